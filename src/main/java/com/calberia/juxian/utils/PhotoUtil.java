/*
 * Resolves the Intent returned by a gallery pick to a filesystem path, holding the activity only
 * to reach its content resolver.
 */
package com.calberia.juxian.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns the result of a gallery pick into the picked file's path.
 */
public class PhotoUtil {
    /**
     * Supplies the content resolver for the media-store query and is kept for the helper's whole
     * lifetime.
     */
    private final Activity activity;

    public PhotoUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The path of the picture the gallery returned in data: read from the media store for a
     * content uri, taken as is for a file uri; null without a uri.
     */
    public String getCameraPath(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file uri already carries the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        // When the resolver returns no cursor, the uri's own path is the fallback.
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // An empty cursor, with no row for the uri, yields null. The finally closes the cursor
            // on every exit, including the exception getColumnIndexOrThrow raises when the DATA
            // column is absent.
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
