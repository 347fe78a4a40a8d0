/*
 * Handles the app's file work: it downloads an SVG or a zipped texture into internal storage with
 * progress reports, unpacks the zip into a folder named after the picture, deletes folders
 * recursively, saves a bitmap to the camera folder and the media store, and warms Glide's disk
 * cache. writeSvgFile is the download entry point. For textures it hands the saved zip to
 * unzipArchive and then deletes the zip. That leaves the files in filesDir/name/, which is the
 * first place SvgParser looks.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "u";

    public static void deleteFolder(final String pFolderPath) {
        File file = new File(pFolderPath);
        deleteRecursively(file);
    }

    /**
     * Deletes each file, recurses into each subfolder, then removes the folder itself. A missing
     * path, a null or a plain file is left untouched, and the results of delete are not checked.
     */
    private static void deleteRecursively(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            for (File item : file.listFiles()) {

                if (item.isFile()) {
                    item.delete();
                } else if (item.isDirectory()) {
                    deleteRecursively(item);
                }
            }
            file.delete();
        }
    }

    public static void preloadImage(String url, String name) {
        // Glide fetches the URL and keeps the retrieved data in its disk cache, so a later load of
        // the same URL can be served from disk.
        Glide.with(AppUtils.getApplication()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
    }

    public static void createSaveDirectory() {
        try {
            // Exceptions are logged rather than thrown. mkdir creates only the final folder, not
            // missing parents.
            File dir = new File(Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/");
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            LogUtils2.logWithTag(TAG, e.getMessage());
        }
    }

    public static void saveBitmapToGallery(Context context, Bitmap bmp, String name) {
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        String fileName = null;
        File file = null;
        FileOutputStream outputStream = null;
        try {
            // Writes name.jpg into DCIM/Camera at JPEG quality 100. The stream is closed in
            // finally even when compressing fails.
            file = new File(appDir, name + ".jpg");
            fileName = file.toString();
            outputStream = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }

        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanner broadcast points at the file written above, so the gallery indexes that
        // path.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        AppUtils.showToast("图片保存成功");
    }

    /**
     * 解压给定的zip文件到指定的文件夹
     *
     * @param zipPath   要解压的目标文件
     * @param descDir   指定解压目录
     * @param imageName 解压后的子目录名和文件名
     * @throws Exception
     */
    @SuppressWarnings("rawtypes")
    private static void unzipArchive(String zipPath, String descDir, String imageName) throws Exception {
        // All output lands in descDir/imageName. The folder is created up front so that
        // FileOutputStream can open files inside it.
        File zipFile = new File(descDir + "/" + imageName);
        if (!zipFile.exists()) {
            zipFile.mkdirs();
        }
        FileOutputStream out = null;
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
        ZipEntry zipEntry;
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            if (szName.startsWith("__MAC")) {
                continue;
            }
            // Directory entries add no subfolders. They only make sure the single target folder
            // exists, so the archive is flattened.
            if (zipEntry.isDirectory()) {
                File folder = new File(descDir + "/" + imageName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                // Each file entry is renamed to imageName plus everything from the first dot of
                // its entry name. For example, entry art/cat.svg with imageName 42 becomes
                // descDir/42/42.svg. Entries that share an extension overwrite each other, and a
                // name without a dot makes substring(-1) throw.
                String str = szName.substring(szName.indexOf("."));
                File file = new File(descDir + File.separator + imageName + File.separator + imageName + str);
                // Rejects any entry whose canonical path is not inside the target folder's
                // canonical path, and closes the zip stream before throwing.
                String targetDirPath = zipFile.getCanonicalPath() + File.separator;
                if (!file.getCanonicalPath().startsWith(targetDirPath)) {
                    inZip.close();
                    throw new IOException("Zip entry is outside of the target directory: " + szName);
                }
                out = new FileOutputStream(file);
                byte[] by = new byte[1024];
                int c;
                // Copies in 1 KB chunks until read returns -1, which marks the end of the current
                // entry, not of the whole archive.
                while ((c = inZip.read(by)) != -1) {
                    out.write(by, 0, c);
                    out.flush();
                }
                // 关闭流
                out.close();
            }
        }
        inZip.close();
    }

    public static void writeSvgFile(String svgName, InputStream pInputStream,
                                    boolean pIsTexture, long totalBytes,
                                    IntCallback callback) throws Exception {
        // Textures arrive as a zip and are unpacked after the copy. Plain pictures stay in
        // filesDir as name.svg.
        String end = pIsTexture ? ".zip" : ".svg";
        String absolutePath = AppUtils.getApplication().getFilesDir().getAbsolutePath();
        FileOutputStream outputStream = new FileOutputStream(absolutePath + "/" + svgName + end);
        byte buffer[] = new byte[1024 * 8];
        int len = 0;
        long loadingBytes = 0;
        while ((len = pInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
            // Progress is sent only when there is a callback and the size is known and positive,
            // and it is scaled to top out at 95. For example, 500 of 1000 bytes gives (int)(0.5 *
            // 95) = 47.
            if (callback != null && totalBytes > 0) {
                loadingBytes += len;
                callback.onResult((int) (1.0f * loadingBytes / totalBytes * 95));
            }
        }
        outputStream.flush();
        // 如果是纹理类型
        if (pIsTexture) {
            // The zip has been flushed but is still open when it is read back here. Afterwards it
            // is removed, so only the unpacked folder remains.
            unzipArchive(absolutePath + "/" + svgName + ".zip", absolutePath, svgName);
            File file = new File(absolutePath + "/" + svgName + ".zip");
            if (file.exists()) {
                file.delete();
            }
        }
        // The input stream passed in is closed here as well, so the caller hands over ownership of
        // it.
        AppUtils.closeQuietly(pInputStream);
        AppUtils.closeQuietly(outputStream);
    }
}
