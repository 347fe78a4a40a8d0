/*
 * Turns an Android Uri into a local file path. File and scheme-less uris give their path and http
 * uris their full text. Content uris are looked up through the MediaStore DATA column, first on
 * the uri itself and then by id in the external images table.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class UriPathHelper {

  /**
   * Resolves a local file path (or the url itself for http) for the given uri.
   * Content uris that cannot be resolved give an empty string.
   */
  public static String resolveFilePath(Context context, Uri uri) {
    if (null == uri) return null;
    final String scheme = uri.getScheme();
    String data = null;
    // Any other scheme, including https, matches no branch and returns null.
    if (TextUtils.isEmpty(scheme)) {
      data = uri.getPath();
    } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
      data = uri.getPath();
    } else if ("http".equals(scheme)) {
      data = uri.toString();
    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
      // Content uris start from an empty string, so failure here returns "" rather than null.
      data = "";
      String[] proj = {MediaStore.Images.Media.DATA};
      Cursor cursor = null;
      try {
        // Query failures are swallowed so the id fallback below still runs.
        cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (null != cursor) {
          if (cursor.moveToFirst()) {
            data = cursor.getString(0);
          }
          cursor.close();
        }
      } catch (Exception e) {
      } finally {
        if (null != cursor) {
          try {
            cursor.close();
          } catch (Exception e) {
          }
        }
      }
      if (TextUtils.isEmpty(data)) {
        // Fall back to looking the id up in the external images table
        try {
          ContentResolver contentResolver = context.getContentResolver();
          String documentId = uri.getLastPathSegment();
          // Document-style ids keep the second colon-separated part, e.g. "image:42" becomes "42"
          // for the _ID match.
          if (!TextUtils.isEmpty(documentId) && documentId.contains(":")) {
            documentId = documentId.split(":")[1];
          }
          String selection = MediaStore.Images.Media._ID + "= ?";
          String[] selectionArgs = {documentId};
          cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs, null);
          if (null != cursor) {
            if (cursor.moveToFirst()) {
              data = cursor.getString(0);
            }
            cursor.close();
          }
        } catch (Exception e) {
        } finally {
          if (null != cursor) {
            try {
              cursor.close();
            } catch (Exception e) {
            }
          }
        }
      }
    }

    return data;
  }

  /**
   * Queries all columns with an unparameterised selection and returns the DATA value of the first
   * row, or null when the cursor is null or empty.
   */
  public static String getDataColumn(Context context, Uri uri, String selection) {
    String data = null;
    Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        data = cursor.getString(column_index);
      }
      cursor.close();
    }

    return data;
  }

}
