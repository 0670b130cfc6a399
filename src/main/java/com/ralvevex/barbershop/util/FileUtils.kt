package com.ralvevex.barbershop.util

import android.app.DownloadManager
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.ralvevex.barbershop.activity.menu.MenuController
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Finds the file behind a content or file Uri, for code that needs a path rather than a stream.
 */
object FileUtils {

    /**
     * Authorities of the platform's document providers; each encodes its document ids differently.
     */
    private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
    private const val DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents"
    private const val MEDIA_AUTHORITY = "com.android.providers.media.documents"
    private const val PUBLIC_DOWNLOADS_URI = "content://downloads/public_downloads"

    /**
     * The file path of the Uri, or null when the provider doesn't expose one (a cloud document,
     * for example).
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                EXTERNAL_STORAGE_AUTHORITY -> {
                    // "primary:DCIM/a.jpg" is a path on the primary shared storage
                    val split = documentId.split(":")
                    // split always has a first element; ids on other volumes fall through to null.
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        @Suppress("DEPRECATION")
                        return "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    }
                }
                DOWNLOADS_AUTHORITY -> {
                    // Newer providers hand out "raw:/path" ids that already hold the path
                    if (documentId.startsWith("raw:")) return documentId.removePrefix("raw:")
                    // An id that is neither "raw:" nor numeric can't be mapped to a downloads row.
                    val id = documentId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(Uri.parse(PUBLIC_DOWNLOADS_URI), id)
                    return getDataColumn(context, contentUri, null, null)
                }
                MEDIA_AUTHORITY -> {
                    // "image:42" names the row 42 of the image table
                    val split = documentId.split(":")
                    // Other media types have no table here and give null.
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // A missing row number queries "", which matches no row, so the result is
                    // null.
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrElse(1) { "" }))
                }
            }
            return null
        }
        // The scheme is compared in lower case since URI schemes are case-insensitive.
        return when (uri.scheme?.lowercase()) {
            "content" -> getDataColumn(context, uri, null, null)
            "file" -> uri.path
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        return try {
            // use closes the cursor; a null cursor gives null.
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // A provider without the column or an empty result gives null.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            // Providers that don't know the DATA column throw instead of returning null
            Timber.e(e)
            null
        }
    }
}

/**
 * Where the app keeps a downloaded file of that name (the brand image, the watermark, shared
 * media); an empty string when there is no name.
 */
fun getFileUri(context: Context, fileName: String?): String {
    // No name returns "" rather than the directory's path.
    if (fileName.isNullOrEmpty()) return ""
    // Without shared storage the internal files dir is used, so a file written then isn't found at
    // this path once shared storage is back.
    val directory = context.getExternalFilesDir(null) ?: context.filesDir
    return File(directory, fileName).path
}

/**
 * Writes the body to the app's file of that name (see getFileUri), replacing an older copy.
 * Returns the file, or null when writing failed.
 */
fun Context.writeResponseBodyToDisk(fileName: String, body: ResponseBody): File? {
    val file = File(getFileUri(this, fileName))
    return try {
        file.parentFile?.mkdirs()
        // Both streams are closed by use, even when the copy fails.
        body.byteStream().use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        file
    } catch (e: IOException) {
        Timber.e(e, "Can't write %s", file)
        // A half-written file is removed so later reads don't see truncated content.
        file.delete()
        null
    }
}

/**
 * Same as writeResponseBodyToDisk, returning the path of the written file.
 */
fun saveResponseToFile(context: Context, fileName: String, body: ResponseBody): String? =
        context.writeResponseBodyToDisk(fileName, body)?.path

/**
 * Hands the file to the system download manager, which saves it in Downloads under its display
 * name and shows the progress in a notification. A null url is ignored.
 */
fun MenuController.downloadUrl(displayName: String?, url: String?) {
    url ?: return
    val uri = Uri.parse(url)
    // Without a display name the last path segment is used; with neither the download is skipped.
    val name = displayName?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment ?: return
    try {
        val request = DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    } catch (e: Exception) {
        // No shared storage, or the download manager is disabled
        Timber.e(e, "Can't download %s", url)
    }
}
