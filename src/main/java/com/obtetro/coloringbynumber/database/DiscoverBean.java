/*
 * Two public theme lists with no logic; either reads null until assigned.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/**
 * The discover file: the published themes, and new themes that may need a newer app version.
 */
public class DiscoverBean {
    public List<ThemeBean> theme;
    public List<ThemeBean> newTheme;
}
