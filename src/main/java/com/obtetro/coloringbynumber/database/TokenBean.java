/*
 * A single public string field, null until assigned; no logic.
 */
package com.obtetro.coloringbynumber.database;

/** The anonymous token that a best-week vote carries. */
public class TokenBean {
    public String token;
}
