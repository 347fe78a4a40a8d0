/*
 * Creates and versions dns_database.db for DnsDao. SQLiteOpenHelper calls onCreate when the file
 * has no schema yet, and onUpgrade when DATABASE_VERSION is higher than the stored version.
 */
package dns.cache;

import static dns.cache.DnsDbContract.TABLE_NAME;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.hihonor.hm.httpdns.utils.d;

import dns.cache.DnsDbContract.Columns;

public class DnsSqliteHelper extends SQLiteOpenHelper {


    private static final String TAG = "SQLiteHelper";
    private static final String DATABASE_NAME = "dns_database.db";
    /**
     * Raising this number runs onUpgrade the next time the database is opened, and that discards
     * every cached row.
     */
    private static final int DATABASE_VERSION = 1;

    public DnsSqliteHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(@NonNull SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS ")
                .append(TABLE_NAME)
                .append("(")
                .append(Columns.HOST + " TEXT PRIMARY KEY, ")
                .append(Columns.IPS + " TEXT, ")
                .append(Columns.DNS_TYPE + " INTEGER, ")
                .append(Columns.TTL + " INTEGER, ")
                .append(Columns.DNS_SERVER_IP + " TEXT, ")
                .append(Columns.MODIFY_TIME + " INTEGER")
                .append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        /*升级数据库的时候调用*/
        if (newVersion > oldVersion) {
            d.a(TAG, "onUpgrade: The database need update.");
            // 先删除原先的表
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            // 再重建表
            onCreate(sqLiteDatabase);
        }
    }
}
