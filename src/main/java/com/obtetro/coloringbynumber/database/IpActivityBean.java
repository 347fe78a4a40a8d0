/*
 * Four public fields with no logic; the level list keeps whatever order it is given and may be
 * null.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/** The IP activity file: the share picture, the header links and the levels in order. */
public class IpActivityBean {
    public String share_pic_url;
    public String header_left_theme;
    public String header_right_shop;
    public List<IpActivityLevelBean> item_list;
}
