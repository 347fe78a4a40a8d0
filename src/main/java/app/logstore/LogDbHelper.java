/*
 * Opens a SQLite log database file at schema version 1, passing table setup on first creation to
 * a_2; onUpgrade leaves the schema as it is.
 */
package app.logstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.xj_2;
import com.bytedance.xj.hf.hf.hf.a_2;

public class LogDbHelper extends SQLiteOpenHelper {
    public LogDbHelper(@Nullable Context context) {
        super(new xj_2(context),"npth_log.db",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new a_2().c(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
}
