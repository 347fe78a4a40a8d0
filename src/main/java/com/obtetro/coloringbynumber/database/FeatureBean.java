/*
 * A single public picture list, null until assigned; no logic here.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/** The feature file: the bonus pictures, stored hidden under type_bonus. */
public class FeatureBean {
    public List<ImgInfo> listData;
}
