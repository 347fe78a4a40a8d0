/*
 * The constructor only passes the database to AbstractDaoSession; this session registers no DAOs
 * itself and holds no per-entity state.
 */
package com.obtetro.coloringbynumber.database;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * The greenDAO session the DAOs of this package take; GreenDaoUtils opens the DAOs on a plain
 * DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db) {
        super(db);
    }
}
