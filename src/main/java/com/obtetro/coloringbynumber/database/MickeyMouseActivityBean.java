/*
 * Seven public fields with no logic: five boolean switches that read false and two strings that
 * read null until assigned.
 */
package com.obtetro.coloringbynumber.database;

/** The IP activity part of the remote config: the start switch, its entrances and the shop. */
public class MickeyMouseActivityBean {
    public boolean mickey_start;
    public boolean mickey_enter_float;
    public boolean mickey_enter_theme;
    public boolean mickey_enter_pop;
    public String mickey_enter_pop_img;
    public String mickey_shop;
    public boolean mickey_enter_shop;
}
