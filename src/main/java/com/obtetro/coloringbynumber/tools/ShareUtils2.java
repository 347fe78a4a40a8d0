/*
 * Saves bitmaps and streams into app storage and builds ACTION_SEND intents to share images,
 * videos and email through the system chooser or a specific messaging app. For a video, a
 * MediaStore content URI is preferred, with a FileProvider URI as the fallback, and the provider
 * authority is assumed to equal the package name. Every share intent gets FLAG_ACTIVITY_NEW_TASK
 * so it can start from a non-Activity Context.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.paint.number.draw.wallpaper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareUtils2 {
    /**
     * Finds the MediaStore video row whose DATA column equals the absolute path and builds its
     * content URI from the row's _ID. It returns null when the cursor is null or no row matches.
     */
    public static Uri getVideoUri(Context context, String fileName) {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{ MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID }, "_data=?", new String[]{ fileName }, null);
        if (cursor != null && cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                if (index != -1) {
                    String curFilePath = cursor.getString(index);
                    if (curFilePath.equals(fileName)) {
                        int idIndex = cursor.getColumnIndex(BaseColumns._ID);
                        long id = cursor.getLong(idIndex);
                        return ContentUris.withAppendedId(uri, id);
                    }
                }
            }
            cursor.close();
        }
        return null;
    }

    /**
     * Writes to StorageUtil's path for name plus ".jpg", truncating any existing file. The bitmap
     * is recycled right after compressing, so the caller must not draw or reuse it. Errors are
     * only printed.
     */
    public static void saveBitmapAsJpg(Bitmap iconBitmap, String iconName) {
        String strImagePath = StorageUtil.getAppFilePath(iconName + ".jpg");
        File f = new File(strImagePath);
        OutputStream os=null;
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            os = new FileOutputStream(f);
            iconBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            iconBitmap.recycle();
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            AppUtils.closeQuietly(os);
        }
    }

    /**
     * Uses the same ".jpg" path as saveBitmapAsJpg, so for a given name both methods write the
     * same file. The bitmap is recycled after compressing.
     */
    public static void saveBitmapAsPng(Bitmap iconBitmap, String iconName) {
        String strImagePath = StorageUtil.getAppFilePath(iconName + ".jpg");
        File f = new File(strImagePath);
        OutputStream os=null;
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            os = new FileOutputStream(f);
            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            iconBitmap.recycle();
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            AppUtils.closeQuietly(os);
        }
    }

    /**
     * Copies the stream in 2048-byte chunks and returns the file's absolute path, or "" after
     * logging a failure. It closes the caller's InputStream in every case.
     */
    public static String saveStreamToFile(InputStream inputStream, String iconName) {
        String strImagePath = StorageUtil.getAppFilePath(iconName + ".jpg");
        File f = new File(strImagePath);
        FileOutputStream fos = null;
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            byte[] buffer = new byte[2048];
            int len;
            fos = new FileOutputStream(f);
            while ((len = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            return f.getAbsolutePath();
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==paint",e.getMessage());
            return "";
        } finally {
            AppUtils.closeQuietly(inputStream);
            AppUtils.closeQuietly(fos);
        }
    }

    /**
     * Resolves filePath against the app's internal files directory, so filePath should be a plain
     * relative name such as "share.png".
     */
    public static boolean shareToTimeline(Context context, String title, String filePath) {
        String externalPath = context.getFilesDir().getAbsolutePath() + "/";
        return shareToWeChatTimeline(context, title, externalPath, filePath);
    }

    /**
     * If the file does not exist, the bundled asset share_base.png is copied into it first, so
     * there is always an image to attach. It returns true once the target activity starts, and
     * false with a toast when the messaging app is missing or any step throws.
     */
    public static boolean shareToWeChatTimeline(Context context, String title, String externalPath, String filePath) {
        try {
            File file = new File(externalPath + filePath);
            if (!file.exists()) {
                InputStream is = context.getAssets().open("share_base.png");
                OutputStream os = new FileOutputStream(file);
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                AppUtils.closeQuietly(is);
                AppUtils.closeQuietly(os);
            }
            if (AppUtils.isAppInstalled(context, "com.tencent.mm")) {
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The stream is attached only when the path is a real file. The FileProvider call
                // throws if the path is outside the configured provider paths, and the catch below
                // turns that into a false return.
                if (file.isFile() && file.exists()) {
                    Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName(), file);
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                }
                // The title goes in under the extra key "Kdescription", with null or empty
                // replaced by "".
                intent.putExtra("Kdescription", TextUtils.isEmpty(title) ? "" : title);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                context.startActivity(intent);
            } else {
                AppUtils.showToast(R.string.string_34);
                return false;
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("DEV==",e.getMessage());
            AppUtils.showToast(R.string.string_35);
            return false;
        }

        return true;
    }

    /**
     * The content parameter is not added to the intent. The MediaStore URI is tried first because
     * it works for files indexed by the media scanner, and a FileProvider URI is used otherwise.
     */
    public static void shareVideo(Context context, String title, String content, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        File file = new File(filePath);
        Uri uri = getVideoUri(context, filePath);
        if (uri == null) {
            uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        }
        LogUtils2.logWithTag("MicroMsg", uri);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooserIntent = Intent.createChooser(intent, "绘涂壁纸");
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooserIntent);
    }

    /**
     * The parameter order differs from shareMedia: filePath comes third here but fourth there.
     */
    public static void shareImage(Context context, String title, String filePath, String content) {
        shareMedia(context, title, content, filePath, "image");
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to external storage /HuiTuBiZhi/ as name plus
     * ".jpg". The caller keeps and recycles the bitmap; a null bitmap writes nothing.
     */
    public static void saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(android.os.Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/");
        dir.mkdirs();
        OutputStream os = null;
        try {
            os = new FileOutputStream(new File(dir, name + ".jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppUtils.closeQuietly(os);
        }
    }

    /**
     * Any mediaTypy other than "image" gives the video type. A null mediaTypy throws, so callers
     * must pass a value.
     */
    public static void shareMedia(Context context, String title, String content, String filePath, String mediaTypy) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (mediaTypy.equals("image")) {
            intent.setType("image/*");
        } else {
            intent.setType("video/*");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooserIntent = Intent.createChooser(intent, "绘涂壁纸");
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(chooserIntent);
    }

    /**
     * isWechat picks which of the two messaging apps to target. If that app is not installed, a
     * toast is shown and nothing starts. The explicit component is set before the intent is
     * wrapped in the chooser.
     */
    public static void shareImageToApp(Context context, boolean isWechat, String filePath, String mediaTypy) {
        if (isWechat) {
            if (!AppUtils.isAppInstalled(context, "com.tencent.mm")) {
                AppUtils.showToast(R.string.string_34);
                return;
            }
        } else {
            if (!AppUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
                AppUtils.showToast(R.string.string_34);
                return;
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (mediaTypy.equals("image")) {
            intent.setType("image/*");
        } else {
            intent.setType("video/*");
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        File imgFile = new File(filePath);
        Uri uri = getVideoUri(context, filePath);
        if (uri == null) {
            uri = FileProvider.getUriForFile(context, context.getPackageName(), imgFile);
        }
        LogUtils2.logWithTag("MicroMsg", uri);
        ComponentName componentName;
        if (isWechat) {
            componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        } else {
            componentName = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        }
        intent.setComponent(componentName);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooserIntent = Intent.createChooser(intent, "绘涂壁纸");
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(chooserIntent);
    }

    /**
     * A non-empty body selects text/html, and an empty or null body selects
     * application/octet-stream. The body is converted through Html.fromHtml, with null treated as
     * "". The single recipient and the attachment are added only when they are non-empty.
     */
    public static void sendEmail(Context ctx, String subject, String body, String recipient, Uri uri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        if (body != null && !body.equals("")) {
            sendIntent.setType("text/html");
        } else {
            sendIntent.setType("application/octet-stream");
        }

        if (recipient != null && !recipient.equals("")) {
            String[] recipients = new String[]{recipient};
            sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        }

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body == null ? "" : body));

        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        ctx.startActivity(Intent.createChooser(sendIntent, ctx.getString(R.string.send_email)));
    }
}
