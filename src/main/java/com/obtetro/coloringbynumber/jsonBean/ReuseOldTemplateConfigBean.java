/*
 * Plain public-field holder nesting one Region under CN; unset fields keep Java defaults, null and
 * 0.
 */
package com.obtetro.coloringbynumber.jsonBean;

/** The template reuse config: per region, how many old pictures come back a day and from which day range. */
public class ReuseOldTemplateConfigBean {
    public Region CN;

    public static class Region {
        public int updateCountPerDay;
        // "from,to" in days, as AppPreferences stores it
        public String daysRange;
    }
}
