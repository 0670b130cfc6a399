package com.ralvevex.barbershop.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.Location
import java.io.File
import java.util.Locale
import timber.log.Timber

private const val TEXT_MIME_TYPE = "text/plain"
private const val IMAGE_MIME_TYPE = "image/*"
private const val VIDEO_MIME_TYPE = "video/*"

private const val STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap"
private const val STATIC_MAP_ZOOM = 15
private const val STATIC_MAP_SIZE = "600x300"

/**
 * Starts the intent; a device with no app for it logs the failure instead of crashing.
 */
private fun Context.tryStartActivity(intent: Intent) {
    try {
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "No activity for %s", intent)
    }
}

private fun Fragment.tryStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "No activity for %s", intent)
    }
}

/**
 * Opens the link in a browser; a link without a scheme is taken as http. A null or blank link is
 * ignored.
 */
fun Context.openUrl(url: String?) {
    if (url.isNullOrBlank()) return
    val trimmed = url.trim()
    val link = if (Uri.parse(trimmed).scheme.isNullOrEmpty()) "http://$trimmed" else trimmed
    tryStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

@JvmName("openUrlOf")
fun openUrl(context: Context, url: String?) = context.openUrl(url)

/**
 * One intent per installed app that handles [intent], each bound to that app's activity, so a
 * chooser can list them side by side.
 */
fun createIntentList(context: Context, intent: Intent): List<Intent> =
        context.packageManager.queryIntentActivities(intent, 0).map { resolveInfo ->
            Intent(intent).apply {
                setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                `package` = resolveInfo.activityInfo.packageName
            }
        }

fun Context.startShareTextIntent(text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = TEXT_MIME_TYPE
        putExtra(Intent.EXTRA_TEXT, text.orEmpty())
    }
    tryStartActivity(Intent.createChooser(intent, getString(R.string.CHOOSE_OPTION)))
}

@JvmName("startShareTextIntentOf")
fun startShareTextIntent(context: Context, text: String?) = context.startShareTextIntent(text)

/**
 * Shares the image at [imagePath], a file path or a content:// URI (as MediaStore gives for a saved
 * image), with [text] beside it when given.
 */
fun Context.startShareImageIntent(imagePath: String, text: String? = null) {
    val uri = Uri.parse(imagePath)
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) startShareStreamIntent(uri, IMAGE_MIME_TYPE, text)
    else startShareFileIntent(File(imagePath), IMAGE_MIME_TYPE, text)
}

@JvmName("startShareImageIntentOf")
fun startShareImageIntent(context: Context, imagePath: String, text: String? = null) =
        context.startShareImageIntent(imagePath, text)

/**
 * Shares the video file, with [text] beside it when given; a missing file is ignored.
 */
fun Context.startShareVideoIntent(file: File?, text: String? = null) {
    file ?: return
    startShareFileIntent(file, VIDEO_MIME_TYPE, text)
}

private fun Context.startShareFileIntent(file: File, mimeType: String, text: String?) {
    if (!file.exists()) {
        Timber.e("Nothing to share, %s doesn't exist", file)
        return
    }
    startShareStreamIntent(FileProvider.getUriForFile(this, "$packageName.fileprovider", file), mimeType, text)
}

private fun Context.startShareStreamIntent(uri: Uri, mimeType: String, text: String?) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        putExtra(Intent.EXTRA_STREAM, uri)
        text?.let { putExtra(Intent.EXTRA_TEXT, it) }
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    tryStartActivity(Intent.createChooser(intent, getString(R.string.CHOOSE_OPTION)))
}

/**
 * Calls the number at once; the caller must hold the CALL_PHONE permission.
 */
fun startCallPhone(fragment: Fragment, phone: String) {
    fragment.tryStartActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${phone.trim()}")))
}

/**
 * Opens an e-mail app with a new message to [email].
 */
fun startSendingEmail(fragment: Fragment, email: String) {
    fragment.tryStartActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.trim()}")))
}

/**
 * Shows the point in a map app at the given zoom level.
 */
fun openMapApplication(fragment: Fragment, zoom: Float, latitude: Double, longitude: Double) {
    val uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?z=%d&q=%f,%f",
            latitude, longitude, zoom.toInt(), latitude, longitude))
    fragment.tryStartActivity(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * Link to a static map image centered on the location, with a marker on it.
 */
fun Location.getGoogleMapLink(): String {
    val point = String.format(Locale.US, "%f,%f", coordinates.latitude, coordinates.longitude)
    return "$STATIC_MAP_URL?center=$point&zoom=$STATIC_MAP_ZOOM&size=$STATIC_MAP_SIZE&markers=$point"
}

@JvmName("googleMapLinkOf")
fun getGoogleMapLink(location: Location): String = location.getGoogleMapLink()
