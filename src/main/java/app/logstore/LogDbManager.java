/*
 * Keeps one process-wide holder of a writable log database and an a_2 store, and passes inserts
 * and id lookups to that store under one lock.
 */
package app.logstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.xj.hf.f.k_2;
import com.bytedance.xj.hf.hf.hf.a_2;

import t1.LogRecord;

public class LogDbManager {
    private static volatile LogDbManager instance;
    private SQLiteDatabase database;
    private a_2 store;

    private LogDbManager() {
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the fully constructed
     * instance.
     */
    public static LogDbManager getInstance() {
        if (instance == null) {
            synchronized (LogDbManager.class) {
                if (instance == null) {
                    instance = new LogDbManager();
                }
            }
        }
        return instance;
    }


    /**
     * Must run before insert or contains: until then store is null, so insert does nothing and
     * contains returns false. If opening fails, the error goes to k_2.a and database stays null.
     */
    public void init(Context context) {
        try {
            database = new LogDbHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            k_2.a(e);
        }
        this.store = new a_2();
    }

    synchronized public void insert(LogRecord r) {
        if (store != null) {
            store.insert(database, r);
        }
    }


    synchronized public boolean contains(String id) {
        if (store != null) {
            return store.e(database, id);
        }
        return false;
    }

}
