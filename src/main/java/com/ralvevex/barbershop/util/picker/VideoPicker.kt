/*
 * Builds chooser intents for recording a new video or picking one from local content. Both return
 * null when createIntentList finds no matching intent, and callers then launch nothing.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.createIntentList

fun getVideoCameraIntent(context: Context): Intent? {
    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    // The 15-second limit matches the length above which VideoPickerOpener sends a video to the
    // trimmer.
    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
    return getChooserIntent(context, intent)
}

fun getVideoGalleryPickerIntent(context: Context): Intent? {
    val intent = Intent()
    // Normalizing lowercases the MIME type, as intent matching expects.
    intent.setTypeAndNormalize("video/*")
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    intent.action = Intent.ACTION_GET_CONTENT
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    return getChooserIntent(context, intent)
}

// The last matching intent becomes the chooser's target, the rest are offered as initial intents
private fun getChooserIntent(context: Context, intent: Intent): Intent? {
    val intentList = createIntentList(context, intent).toMutableList()
    if (intentList.isNotEmpty()) {
        // With three matching intents, the third becomes the chooser's target and the first two go
        // into EXTRA_INITIAL_INTENTS.
        val primary: Intent = intentList.removeAt(intentList.size - 1)
        val chooserIntent =
            Intent.createChooser(primary, context.getString(R.string.CHOOSE_OPTION))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        return chooserIntent
    }
    return null
}
