/*
 * Resolves an image Uri to a file path. A file Uri gives its own path, and any other Uri is
 * queried through the content resolver for the media DATA column. A null Uri, a missing cursor, an
 * empty result or a null value each yield "".
 */
package com.obvelix.garsalor.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片工具
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * 由图库返回的Uri得到图片的文件路径; "" when it cannot be found.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        String path = "";
        String[] projection = {MediaStore.Images.Media.DATA};
        // query may return null, and then path stays "".
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is read.
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if the result has no DATA column.
                    String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    path = data == null ? "" : data;
                }
            } finally {
                // Closing in finally releases the cursor even when reading throws.
                cursor.close();
            }
        }
        return path;
    }
}
