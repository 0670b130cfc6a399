package com.ralvevex.barbershop.fragment.feedV2.create

import android.Manifest
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shared part of the create-post screens (New, Substance, Violet): the view model, the gallery and
 * camera sources for images, and the bold / italic / underline buttons, which style the selected
 * text of the text block being edited.
 */
@AndroidEntryPoint
abstract class BaseCreateFeedFragment(@LayoutRes layoutId: Int) : Hilt_BaseCreateFeedFragment(layoutId) {

    /**
     * Scoped to the fragment, so the blocks being written survive configuration changes.
     */
    protected val vm by viewModels<CreateFeedFragmentViewModel>()

    /**
     * Launchers must be registered before the fragment is created, so these stay property
     * initializers and cannot move into a click handler.
     */
    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                loadGalleryUris()
            } else {
                // Without access the picker shows only its buttons.
                vm.galleryUris.postValue(emptyList())
            }
        }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
            // A cancelled capture returns no bitmap and changes nothing.
            bitmap?.let { onPhotoTaken(it) }
        }

    /**
     * Fills vm.galleryUris with the device's images, newest first, once the read permission is
     * granted.
     */
    protected fun getGalleryUris() {
        // If the permission is already held, the result comes back granted without a dialog.
        galleryPermissionLauncher.launch(galleryPermission())
    }

    /**
     * From API 33, image access has its own permission; READ_EXTERNAL_STORAGE only applies to
     * older releases.
     */
    private fun galleryPermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    private fun loadGalleryUris() {
        // Taken on the main thread before the coroutine, so the IO work doesn't call
        // requireContext(), which throws once the fragment is detached.
        val resolver = requireContext().applicationContext.contentResolver
        lifecycleScope.launch(Dispatchers.IO) {
            val uris = mutableListOf<Uri>()
            try {
                resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    null,
                    null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
                )?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    // Keeps at most GALLERY_LIMIT entries; with 250 images, only the 100 newest by
                    // DATE_ADDED are listed.
                    while (cursor.moveToNext() && uris.size < GALLERY_LIMIT) {
                        uris += ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
                    }
                }
            } catch (e: Exception) {
                // The list is still posted after a failure, with whatever rows were read, possibly
                // none.
                Timber.e(e)
            }
            vm.galleryUris.postValue(uris)
        }
    }

    /**
     * Opens the camera; the picture becomes an image block once it is uploaded.
     */
    protected fun takePhoto() {
        takePhotoLauncher.launch(null)
    }

    private fun onPhotoTaken(bitmap: Bitmap) {
        // byteCount only sets the starting buffer size; the JPEG is normally smaller, and the
        // stream grows if it is not.
        val stream = ByteArrayOutputStream(bitmap.byteCount)
        bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, stream)
        vm.addImage(stream.toByteArray())
        // After the photo is added, editing goes back to the text blocks.
        vm.moveToState(TextState)
    }

    protected fun setBold() = toggleStyle({ it is StyleSpan && it.style == Typeface.BOLD }) { StyleSpan(Typeface.BOLD) }

    protected fun setItalic() = toggleStyle({ it is StyleSpan && it.style == Typeface.ITALIC }) { StyleSpan(Typeface.ITALIC) }

    protected fun setUnderline() = toggleStyle({ it is UnderlineSpan }) { UnderlineSpan() }

    /**
     * Applies the style to the selection of the focused text field, or takes it off when the
     * selection already has it. The text is then set again, so the block's text watcher stores the
     * new formatting. With no focused field or an empty selection nothing happens.
     */
    private fun toggleStyle(isStyle: (CharacterStyle) -> Boolean, newStyle: () -> CharacterStyle) {
        // The search covers only this fragment's views; focus on anything but an EditText makes
        // this a no-op.
        val editText = view?.findFocus() as? EditText ?: return
        val start = editText.selectionStart
        val end = editText.selectionEnd
        // selectionStart is -1 when there is no selection, and start == end is a bare cursor;
        // neither is styled.
        if (start < 0 || start >= end) return
        val text: Editable = editText.text

        // Any overlap counts: with bold on 2..5 and 0..8 selected, the button removes bold rather
        // than adding it.
        val existing = text.getSpans(start, end, CharacterStyle::class.java).filter(isStyle)
        if (existing.isEmpty()) {
            text.setSpan(newStyle(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            existing.forEach { span ->
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                text.removeSpan(span)
                // The parts of the span outside the selection keep the style.
                if (spanStart < start) text.setSpan(newStyle(), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Example: bold on 0..10, selection 3..6; bold stays on 0..3 and 6..10.
                if (spanEnd > end) text.setSpan(newStyle(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        editText.setText(text)
        // setText moves the cursor, so the same range is selected again for the next button press.
        editText.setSelection(start, end)
    }

    companion object {
        private const val GALLERY_LIMIT = 100
        /**
         * JPEG quality on the 0–100 scale.
         */
        private const val PHOTO_QUALITY = 90
    }
}
