/*
 * One public int field; unassigned, it reads 0 rather than 1.
 */
package com.obtetro.coloringbynumber.database;

/** The permission popup config: promission 1 offers the reject option. */
public class PermissionConfig {
    public int promission;
}
