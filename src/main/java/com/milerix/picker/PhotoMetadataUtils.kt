package com.milerix.picker

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

/**
 * Media helpers of the preview screen: the file path behind a media uri, and the square size used
 * when an image's size can't be read.
 */
object PhotoMetadataUtils {
    const val TAG = "PhotoMetadataUtils"
    const val MAX_SIZE = 1600

    /** The file path of a file uri, or the media store's data column of a content uri; null when neither gives one. */
    fun getPath(resolver: ContentResolver, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
            }
        }
        return null
    }
}
