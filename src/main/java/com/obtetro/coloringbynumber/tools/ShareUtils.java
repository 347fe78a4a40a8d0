/*
 * Finds apps that accept ACTION_SEND for a MIME type and launches shares of local image or video
 * files. Files are exposed through FileProvider with the package name as the authority, so a
 * provider with that authority must cover the file's directory. findShareApp and addShareApps turn
 * PackageManager results into AppInfo entries, whose package and class names shareToApp uses to
 * target one app directly. shareVideo and shareFile open a system chooser instead. shareVideo
 * first looks for a MediaStore content URI for the path and falls back to FileProvider only when
 * none is found.
 */
package com.obtetro.coloringbynumber.tools;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * 分享工具类
 */
@SuppressLint("InflateParams")
public class ShareUtils {

	/**
	 * 是否有支持此intent的app
	 *
	 * @param context
	 * @param intent
	 * @return
	 */
	public static boolean canHandleIntent(Context context, Intent intent) {
		// MATCH_DEFAULT_ONLY counts only activities that declare CATEGORY_DEFAULT, which are the
		// ones an implicit startActivity can reach.
		PackageManager manager = context.getPackageManager();
		List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return infos.size() > 0;
	}

	/**
	 * 寻找指定包中的分享组件
	 * 
	 * @param pkgName
	 * @return
	 */
	public AppInfo findShareApp(Context context, String pkgName, String type) {
		// Matching is by substring, so the first activity in PackageManager order whose package
		// name contains pkgName wins; a null or empty name returns null.
		if (pkgName == null || pkgName.equals("")) {
			return null;
		}
		boolean existFlag = false;
		AppInfo shareApp = null;
		// 分享应用 intent
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setType(type);
		PackageManager pManager = context.getPackageManager();
		List<ResolveInfo> appList = pManager.queryIntentActivities(intent, 0);
		ResolveInfo appRect = null;
		ActivityInfo app = null;
		for (int i = 0; i < appList.size(); i++) {
			appRect = appList.get(i);
			if (appRect == null)
				continue;
			app = appRect.activityInfo;
			if (app == null)
				continue;
			String pkName = app.packageName;
			if (pkName != null && pkName.indexOf(pkgName) > -1) {
				existFlag = true;
				break;
			}
		}
		// app still holds the last activity visited when nothing matched, so existFlag is what
		// decides the result.
		if (existFlag && app != null && app.packageName != null && app.name != null) {
			shareApp = new AppInfo();
			shareApp.setAppIcon(appRect.loadIcon(pManager));
			shareApp.setLauncherClassName(appRect.activityInfo.name);
			shareApp.setAppName(appRect.loadLabel(pManager).toString());
			shareApp.setPackageName(app.packageName);
		} else {
			shareApp = null;
		}
		return shareApp;
	}

	/**
	 * Queries the external video table for rows whose DATA column equals the path and builds a
	 * content URI from the matching row's id. Returns null when no row matches or the query gives
	 * no cursor; the string comparison repeats the selection as a guard.
	 */
	public Uri findVideoUri(Context ctx, String fileNamePath) {
		Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		String[] projection = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
		String selection = MediaStore.Video.Media.DATA + "=" + "?";
		String[] selectionArgs = new String[] { fileNamePath };
		Cursor cursor = ctx.getContentResolver().query(uri, projection, selection, selectionArgs, null);
		if (cursor != null && cursor.getCount() > 0) {
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				int columnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
				if (columnIndex != -1) {
					String dataString = cursor.getString(columnIndex);
					if(dataString.equals(fileNamePath)){
						long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
						cursor.close();
						return ContentUris.withAppendedId(uri, id);
					}
				}
			}
			cursor.close();
		}
		return null;
	}

	/**
	 * 向列表中添加分享应用
	 * 
	 * @param shareAppInfos
	 * @return
	 */
	public List<AppInfo> addShareApps(Context ctx, List<AppInfo> shareAppInfos, String type) {
		// Appends to the caller's list and returns that same list; it returns null, leaving the
		// list unchanged, only when the query result is null.
		PackageManager pm = ctx.getPackageManager();
		List<ResolveInfo> shareReceiverList = queryShareActivities(ctx, type);
		if (shareReceiverList == null) {
			return null;
		}
		for (ResolveInfo shareinfo : shareReceiverList) {
			AppInfo shareApp = new AppInfo();
			shareApp.setPackageName(shareinfo.activityInfo.packageName);
			shareApp.setLauncherClassName(shareinfo.activityInfo.name);
			shareApp.setAppName(shareinfo.loadLabel(pm).toString());
			shareApp.setAppIcon(shareinfo.loadIcon(pm));
			shareAppInfos.add(shareApp);
		}
		return shareAppInfos;
	}

	/**
	 * 查询可用的分享app
	 * 
	 * @return
	 */
	public List<ResolveInfo> queryShareActivities(Context ctx, String type) {
		Intent intent = new Intent(Intent.ACTION_SEND, null);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setType(type);
		return ctx.getPackageManager().queryIntentActivities(intent, 0);
	}

	/**
	 * 分享文件
	 * 
	 * @param appInfo
	 * @param fileNamePath
	 */
	public void shareToApp(Context ctx, AppInfo appInfo, String fileNamePath, String type) {
		if (appInfo != null) {
			File file = new File(fileNamePath);
			Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName(), file);

			// 分享对应的app
			Intent singleIntent = new Intent(Intent.ACTION_SEND);
			ComponentName component = new ComponentName(appInfo.getPackageName(), appInfo.getLauncherClassName());
			singleIntent.setComponent(component);
			singleIntent.putExtra(Intent.EXTRA_STREAM, uri);
			if (type.equals("image"))
				singleIntent.setType("image/*");
			else
				singleIntent.setType("video/*");
			// NEW_TASK lets the share start from a context that is not an Activity.
			singleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(singleIntent);
		}
	}

	/**
	 * 分享视频到其他应用
	 * 
	 * @param title
	 * @param text
	 * @param fileNamePath
	 */
	public void shareVideo(Context context, String title, String text, String fileNamePath) {
		String videoFilePath = fileNamePath;
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("video/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		File file = new File(videoFilePath);
		// The MediaStore URI is preferred; getUriForFile is the fallback and throws when the path
		// lies outside the provider's configured paths.
		Uri share_uri = findVideoUri(context, videoFilePath);
		if(share_uri == null)
			share_uri = FileProvider.getUriForFile(context,context
					.getPackageName(), file);
		intent.putExtra(Intent.EXTRA_STREAM, share_uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Both the inner intent and the chooser carry NEW_TASK so that a non-Activity context can
		// start them.
		Intent shareIntent = Intent.createChooser(intent, "绘涂壁纸");
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(shareIntent);
	}

	/**
	 * 分享文件到其他应用
	 *
	 * @param title
	 * @param text
	 * @param fileNamePath
	 */
	public void shareFile(Context context, String title, String text, String fileNamePath, String type) {
		String videoFilePath = fileNamePath;
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (type.equals("image"))
			intent.setType("image/*");
		else
			intent.setType("video/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		File file = new File(videoFilePath);
		Uri imageUri = FileProvider.getUriForFile(context,context
				.getPackageName(), file);

		intent.putExtra(Intent.EXTRA_STREAM, imageUri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Intent shareIntent = Intent.createChooser(intent, "绘涂壁纸");
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(shareIntent);
	}

}
