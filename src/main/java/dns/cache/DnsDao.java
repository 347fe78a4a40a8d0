/*
 * Keeps one shared DnsDao that stores DNS records in the dns_data SQLite table, one row per host.
 * open() must run first: it builds a DnsSqliteHelper and keeps its writable database in the
 * database field, which every other method reads. Writes flatten a DnsData into ContentValues and
 * join its IP list with ';'. Reads split that string back into a list as they rebuild each record.
 * Every read and write catches its own exceptions and logs them, so a failure shows up as a row
 * that was not written or as an empty list, never as a throw.
 */
package dns.cache;

import static dns.cache.DnsDbContract.TABLE_NAME;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.httpdns.data.entity.DnsData;
import com.hihonor.hm.httpdns.utils.d;

import dns.cache.DnsDbContract.Columns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * dns的数据库工具类
 */
public class DnsDao {

	private static final String TAG = "DnsDao";
	/**
	 * Created eagerly, so every caller of getInstance() shares the same database field.
	 */
	private static final DnsDao INSTANCE = new DnsDao();
	/**
	 * Set by the first open() and never reset by close(), so a later open() only logs and leaves
	 * the database closed.
	 */
	private final AtomicBoolean opened = new AtomicBoolean(false);

	/**
	 * Stays null until open() succeeds; the other methods read it without synchronization.
	 */
	private SQLiteDatabase database;

	public static DnsDao getInstance() {
		return INSTANCE;
	}

	/**
	 * 打开数据库
	 */
	public synchronized void open(@NonNull Context context) {
		// compareAndSet lets only the first call build the helper; every later call, concurrent or
		// not, takes the else branch.
		boolean scs = opened.compareAndSet(false, true);
		if (scs) {
			// The helper gets the application context rather than the caller's, so it does not
			// hold on to a shorter-lived context such as an Activity.
			DnsSqliteHelper dbHelper = new DnsSqliteHelper(context.getApplicationContext());
			if (database == null || !database.isOpen()) {
				// On the first run getWritableDatabase creates the file and calls
				// DnsSqliteHelper.onCreate; when the version rises it calls onUpgrade instead.
				database = dbHelper.getWritableDatabase();
			}
		} else {
			d.a(TAG, "open: database is opened.");
		}
	}

	/**
	 * 关闭数据库
	 */
	public void close() {
		// 这个close和open不对称，使用时需注意
		if (database != null && database.isOpen()) {
			// Once closed, isOpen() is false, so the other methods stop at their checks and log
			// instead of touching the database.
			database.close();
		}
	}

	/**
	 * @param data data
	 */
	public void insertOrUpdate(@NonNull DnsData data) {
		// 首先检查数据库是否存在
		if (database == null || !database.isOpen()) {
			d.i(TAG, "insertOrUpdate: The database is null or closed. it should be open.");
			return;
		}
		try {
			ContentValues cv = new ContentValues();
			// host is the primary key; a null host is stored as "" so that the row still has a
			// key.
			cv.put(Columns.HOST, nullToEmpty(data.c()));
			cv.put(Columns.IPS, String.join(";", data.d()));
			cv.put(Columns.DNS_TYPE, data.getType());
			cv.put(Columns.TTL, data.h());
			cv.put(Columns.DNS_SERVER_IP, nullToEmpty(data.f()));
			cv.put(Columns.MODIFY_TIME, data.e());
			// replace is INSERT OR REPLACE: if a row with the same host exists, it is removed and
			// this one is inserted. The call returns the new row id, or -1 on error.
			long index = database.replace(TABLE_NAME, null, cv);
			d.a(TAG, "insertOrUpdate: index=" + index);
		} catch (Exception e) {
			d.i(TAG, "insert: " + e.getMessage());
		}
	}

	/**
	 * Removes the row whose host equals the argument; if no row matches, nothing changes.
	 */
	public void delete(String host) {
		try {
			if (database.isOpen()) {
				database.delete(TABLE_NAME, Columns.HOST + "=?", new String[]{host});
			} else {
				d.i(TAG, "delete: The database is closed. it should be open.");
			}
		} catch (Exception e) {
			d.c(TAG, "delete: " + e.getMessage());
		}
	}

	/**
	 * 清空数据库
	 */
	public void clearAll() {
		try {
			if (database.isOpen()) {
				// A DELETE with no WHERE clause empties the table but keeps its schema.
				database.execSQL("DELETE FROM " + TABLE_NAME);
			} else {
				d.i(TAG, "clean: The database is closed. it should be open.");
			}
		} catch (Exception e) {
			d.c(TAG, "clean: " + e.getMessage());
		}
	}

	public List<DnsData> queryAll() {
		// 首先检查数据库是否存在
		if (database == null || !database.isOpen()) {
			d.i(TAG, "queryAll: The database is null or closed. it should be open.");
			return Collections.emptyList();
		}
		// try-with-resources closes the cursor on every path, including the early return and an
		// exception.
		try (Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null)) {
			if (cursor == null) {
				return Collections.emptyList();
			}
			List<DnsData> dataList = new ArrayList<>();
			while (cursor.moveToNext()) {
				DnsData.b_2 dnsData = new DnsData.b_2(cursor.getString(cursor.getColumnIndex(Columns.HOST)));
				// 拆分ip,回转为List
				String ipString = cursor.getString(cursor.getColumnIndex(Columns.IPS));
				// An empty IPS value is skipped because "".split(";") would give [""], a list
				// holding one empty address.
				if (ipString != null && !ipString.isEmpty()) {
					// Arrays.asList returns a fixed-size list, so adding to or removing from it
					// later throws UnsupportedOperationException.
					dnsData.j(Arrays.asList(ipString.split(";")));
				}
				dnsData.n(cursor.getInt(cursor.getColumnIndex(Columns.DNS_TYPE)));
				dnsData.m(cursor.getInt(cursor.getColumnIndex(Columns.TTL)));
				dnsData.l(cursor.getString(cursor.getColumnIndex(Columns.DNS_SERVER_IP)));
				dnsData.k(cursor.getLong(cursor.getColumnIndex(Columns.MODIFY_TIME)));
				dnsData.i(true);
				dataList.add(dnsData.h());
			}
			return dataList;
		} catch (Exception e) {
			d.i(TAG, "queryAll: " + e.getMessage());
		}
		// Reached only after the catch above has logged an exception.
		return Collections.emptyList();
	}

	@NonNull
	public List<DnsData> query(@NonNull String... hosts) {
		if (database == null || !database.isOpen()) {
			d.i(TAG, "queryAll: The database is null or closed. it should be open.");
			return Collections.emptyList();
		}
		/*
		 * 构造一个数组 占位符数量保持和入参数量一致
		 * */
		String[] arrays = new String[hosts.length];
		// With hosts {"a.com", "b.com"} the selection becomes "host in(?,?)" and each value is
		// bound in place of a '?', so no host text goes into the SQL itself.
		Arrays.fill(arrays, "?");
		try (Cursor cursor = database.query(
						TABLE_NAME,
						new String[]{
								Columns.HOST,
								Columns.IPS,
								Columns.DNS_TYPE,
								Columns.TTL,
								Columns.DNS_SERVER_IP,
								Columns.MODIFY_TIME
						},
						Columns.HOST + " in(" + String.join(",", arrays) + ")",
						hosts,
						null,
						null,
						null)) {
			if (cursor == null) {
				return Collections.emptyList();
			}
			List<DnsData> dataList = new ArrayList<>();
			// There is no ORDER BY, so the rows do not follow the order of the arguments. A host
			// passed twice still matches its row only once.
			while (cursor.moveToNext()) {
				DnsData.b_2 dnsData = new DnsData.b_2(cursor.getString(cursor.getColumnIndex(Columns.HOST)));
				// 拆分ip,回转为List
				String ipString = cursor.getString(cursor.getColumnIndex(Columns.IPS));
				if (ipString != null && !ipString.isEmpty()) {
					dnsData.j(Arrays.asList(ipString.split(";")));
				}
				dnsData.n(cursor.getInt(cursor.getColumnIndex(Columns.DNS_TYPE)));
				dnsData.m(cursor.getInt(cursor.getColumnIndex(Columns.TTL)));
				dnsData.l(cursor.getString(cursor.getColumnIndex(Columns.DNS_SERVER_IP)));
				dnsData.k(cursor.getLong(cursor.getColumnIndex(Columns.MODIFY_TIME)));
				dnsData.i(true);
				dataList.add(dnsData.h());
			}
			return dataList;
		} catch (Exception e) {
			d.i(TAG, "query: " + e.getMessage());
		}
		return Collections.emptyList();
	}

	/**
	 * Only rows that already exist change. If the host is absent, no row is written, unlike
	 * insertOrUpdate.
	 */
	public void update(@NonNull DnsData data) {
		// 首先检查数据库是否存在
		if (database != null && database.isOpen()) {
			try {
				ContentValues cv = new ContentValues();
				cv.put(Columns.HOST, nullToEmpty(data.c()));
				cv.put(Columns.IPS, String.join(";", data.d()));
				cv.put(Columns.DNS_TYPE, data.getType());
				cv.put(Columns.TTL, data.h());
				cv.put(Columns.DNS_SERVER_IP, nullToEmpty(data.f()));
				cv.put(Columns.MODIFY_TIME, data.e());
				database.update(TABLE_NAME, cv, Columns.HOST + "=?", new String[]{data.c()});
			} catch (Exception ex) {
				d.i(TAG, "update: " + ex.getMessage());
			}
		} else {
			d.i(TAG, "update: The database is null or closed. it should be open.");
		}
	}

	/**
	 * Rewrites only the IPS column, so TTL and modify_time keep their old values.
	 */
	public void updateIps(@NonNull String host, @NonNull List<String> ips) {
		if (database == null || !database.isOpen()) {
			d.i(TAG, "updateIps: The database is closed. it should be open first.");
			return;
		}
		try {
			ContentValues cv = new ContentValues();
			cv.put(Columns.IPS, String.join(";", ips));
			database.update(TABLE_NAME, cv, Columns.HOST + "=?", new String[]{host});
		} catch (Exception ex) {
			d.i(TAG, "update: " + ex.getMessage());
		}
	}

	public void insert(@NonNull DnsData data) {
		try {
			ContentValues cv = new ContentValues();
			cv.put(Columns.HOST, nullToEmpty(data.c()));
			cv.put(Columns.IPS, String.join(";", data.d()));
			cv.put(Columns.DNS_TYPE, data.getType());
			cv.put(Columns.TTL, data.h());
			cv.put(Columns.DNS_SERVER_IP, nullToEmpty(data.f()));
			cv.put(Columns.MODIFY_TIME, data.e());
			// SQLiteDatabase.insert reports a constraint error by returning -1, not by throwing.
			// If the host already has a row, that row is kept and this data is dropped.
			database.insert(TABLE_NAME, null, cv);
		}
		catch (Exception e) {
			d.i(TAG, "insert: " + e.getMessage());
		}

	}

	@NonNull
	private String nullToEmpty(@Nullable String str) {
		// Maps null to "" so that the key and server IP columns receive text instead of a null.
		return str == null ? "" : str;
	}
}
