/*
 * Shows a caller-owned list of FeedAttachment items. Every row is inflated from the layout that
 * the feed template in MenuController supplies, and every holder receives the same crop and delete
 * listeners. The adapter keeps the caller's list by reference and has no method that changes it or
 * notifies about it, so the code that edits that list must also make the notify calls.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.FeedAttachment
import com.ralvevex.barbershop.model.file.attachmentmodel.AttachmentModel
import com.ralvevex.barbershop.recycler.holder.feed.PostAttachmentViewHolder

class PostAttachmentAdapter(private val attachments: MutableList<FeedAttachment>,
                            private val menuController: MenuController,
                            private val onAttachmentCropClickedListener: OnAttachmentCropClickedListener,
							private val onAttachmentDeleteClickedListener: OnAttachmentDeleteClickedListener) :
	RecyclerView.Adapter<PostAttachmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostAttachmentViewHolder {
        // The layout comes from the template on each call and viewType is ignored, so all rows
        // share one layout.
        val layoutId = menuController.feedTemplate.getNewPostAttachmentLayoutRes()
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return PostAttachmentViewHolder(view, menuController, onAttachmentCropClickedListener, onAttachmentDeleteClickedListener)
    }

    override fun onBindViewHolder(holder: PostAttachmentViewHolder, position: Int) {
        holder.bind(attachments[position])
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    /**
     * The crop callback receives the narrower AttachmentModel, while the delete callback receives
     * the whole FeedAttachment.
     */
    interface OnAttachmentCropClickedListener {
        fun onAttachmentCropClicked(attachment: AttachmentModel)
    }

	interface OnAttachmentDeleteClickedListener {
        fun onAttachmentDeleteClicked(attachment: FeedAttachment)
    }
}
