/*
 * Shows one attachment of a post being composed: a thumbnail, a video marker, upload state
 * overlays, a crop button, and a remove button styled by the feed template. bind prefers the local
 * file when present and falls back to the server copy. Local items reflect their upload progress,
 * while server items are always shown as uploaded with no crop option. Crop and delete clicks are
 * forwarded to the listeners defined in PostAttachmentAdapter.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.FeedAttachment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.model.file.attachmentmodel.isUploadedFileExists
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.feed.PostAttachmentAdapter
import com.ralvevex.barbershop.util.getThumbnailFromVideo

class PostAttachmentViewHolder(root: View,
                               private val menuController: MenuController,
                               private val onCropListener: PostAttachmentAdapter.OnAttachmentCropClickedListener,
                               private val onAttachmentDeleteClickedListener: PostAttachmentAdapter.OnAttachmentDeleteClickedListener)
    : RecyclerView.ViewHolder(root) {

    val imageView: ImageView = root.findViewById(R.id.image)
    private val removeBtn: FrameLayout = root.findViewById(R.id.button_remove)
    private val removeIcon: ImageView = root.findViewById(R.id.icon_remove)
    private val videoMarkerView = root.findViewById<View>(R.id.video_marker_area)
    private val progressView = root.findViewById<View>(R.id.progress_bar_area)
    private val uploadDoneOverlay = root.findViewById<View>(R.id.upload_done_overlay)
    private val cropView = root.findViewById<View>(R.id.crop)

    /**
     * Assigned at the start of every bind; reading it before the first bind throws.
     */
    private lateinit var attachment: FeedAttachment

    init {
        menuController.feedTemplate.initRemoveAttachmentButton(removeBtn, removeIcon)
    }

    fun bind(attachment: FeedAttachment) {
        this.attachment = attachment

        // If the attachment has neither a local nor a server part, no view is updated and the
        // holder keeps whatever the previous binding showed.
        attachment.localAttachment?.let { bindLocalAttachment(it) }
                ?: run { attachment.serverAttachment?.let { bindServerAttachment(it) } }

        // Reassigned on each bind so the delete callback receives the attachment now shown, not
        // one from an earlier binding.
        removeBtn.setOnClickListener { onAttachmentDeleteClickedListener.onAttachmentDeleteClicked(attachment) }
    }

    private fun bindLocalAttachment(localAttachment: AttachmentModel) {
        // Crop is offered only for local files that are not videos.
        cropView.visibility = if (localAttachment.type == ServerAttachmentType.VIDEO) View.GONE else View.VISIBLE

        if (localAttachment.type == ServerAttachmentType.VIDEO) {
            // A URI without a path yields an empty string here rather than null.
            val videoPath = localAttachment.fileUri.path.orEmpty()
            val bitmapVideoPreview = getThumbnailFromVideo(videoPath)
            imageView.setImageBitmap(bitmapVideoPreview)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            imageView.setImageURI(localAttachment.fileUri)
            videoMarkerView.visibility = View.GONE

            // Set only for images; for videos the crop view is hidden, so a listener left from an
            // earlier binding cannot be clicked.
            cropView.setOnClickListener { onCropListener.onAttachmentCropClicked(localAttachment) }
        }

        // The spinner follows isUploading, and the done overlay follows isUploadedFileExists.
        // Because they are checked independently, both can be visible at once.
        progressView.visibility = if (localAttachment.isUploading) View.VISIBLE else View.GONE
        uploadDoneOverlay.visibility = if (localAttachment.isUploadedFileExists()) View.VISIBLE else View.GONE
    }

    private fun bindServerAttachment(serverAttachment: ServerAttachment) {
        cropView.visibility = View.GONE

        val placeholderId = R.drawable.image_placeholder
        if (serverAttachment.type == ServerAttachmentType.VIDEO) {
            // For videos the thumbnail is loaded rather than the file itself, and
            // image_placeholder is passed as the placeholder.
            menuController.imageDownloader.downloadArtyGeekImage(imageView, serverAttachment.thumbnail, placeholderId)
            videoMarkerView.visibility = View.VISIBLE
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, serverAttachment.fileName, placeholderId)
            videoMarkerView.visibility = View.GONE
        }
        // Server attachments count as finished uploads: the spinner is hidden and the done overlay
        // is always shown.
        progressView.visibility = View.GONE
        uploadDoneOverlay.visibility = View.VISIBLE
    }
}
