/*
 * Each Content entry pairs a template's long id with its hot value, cover URL and week id; nothing
 * here sorts the list.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

/** The best-week list: the week's pictures by votes, and how many users voted. */
public class BestWeekVoteBean {
    public int userNum;
    public List<Content> content;

    public static class Content {
        public long templateId;
        public int hotValue;
        public String coverUrl;
        public String weekId;
    }
}
