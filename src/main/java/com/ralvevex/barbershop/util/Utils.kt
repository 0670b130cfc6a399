/*
 * Static helpers for Java callers: a deprecated null-or-empty check, and a lookup of the file path
 * behind an image content URI, read from the MediaStore DATA column.
 */
package com.ralvevex.barbershop.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object Utils {

    @Suppress("DEPRECATION")
    @Deprecated(message = "Use standard function str.isNullOrEmpty()",
            replaceWith = ReplaceWith("str.isNullOrEmpty()"))
    @JvmStatic
    fun isEmptyOrNullString(str: String?): Boolean {
        return (str == null || str.isEmpty())
    }

    @SuppressLint("NewApi")
    @JvmStatic
    fun getRealImagePathFromURI(context: Context, contentURI: Uri): String {
        val result: String?
        val cursor = context.contentResolver.query(contentURI, null, null, null, null)
        if (cursor != null) {
            val hasRow = cursor.moveToFirst()
            // The DATA column may be missing (index -1) or null, in which case the URI's own path
            // is used instead.
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (hasRow && index >= 0) cursor.getString(index) else null
            // The cursor is closed on the non-null branch after the string is read and before the
            // function returns.
            cursor.close()
        } else {
            result = contentURI.path
        }
        // Falls back to the URI path, and then to an empty string when that is null too, so
        // callers never receive null.
        return result ?: contentURI.path ?: ""
    }

}
