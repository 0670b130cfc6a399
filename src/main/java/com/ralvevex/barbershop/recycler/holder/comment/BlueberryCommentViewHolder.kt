/*
 * Comment row whose swipe layout reveals edit and delete buttons. bind resets the swipe and
 * enables swiping only on the user's own comment when it is not the one being edited. It also
 * wires each button to send a broadcast carrying the comment model under the comment key.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel

import kotlinx.android.extensions.LayoutContainer

import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryCommentViewHolder(
    override val containerView: View,
    menuController: MenuController
) : BaseCommentViewHolder(containerView, menuController), LayoutContainer {

    override fun bind(model: CommentModel, editingCommentId: Int?) {
        super.bind(model, editingCommentId)
        // Reset closes any swipe left open by a previously bound comment, since holders are
        // recycled.
        containerView.findViewById<SwipeLayout>(R.id.swipeLayout).reset()
        // Example: if editingCommentId is 7 and model.id is 7, swiping is disabled even on an
        // owned comment. With no comment being edited, ownership alone decides.
        val shouldEnableSwipeability = (editingCommentId == null || model.id != editingCommentId)
                && isMyComment(model)
        manageLayoutSwipeability(shouldEnableSwipeability)
        containerView.findViewById<ImageView>(R.id.leftButton).setOnClickListener {
            val context = containerView.rootView.context
            // The row only announces the request as a broadcast; whatever receives these actions
            // carries it out.
            val intent = Intent("com.ralvevex.app13166.EVENT_COMMENT_EDIT").apply {
                putExtra(IntentExtraKey.COMMENT_KEY.name, model)
            }
            context.sendBroadcast(intent)
        }
        containerView.findViewById<ImageView>(R.id.rightButton).setOnClickListener {
            val context = containerView.rootView.context
            val intent = Intent("com.ralvevex.app13166.EVENT_COMMENT_DELETE").apply {
                putExtra(IntentExtraKey.COMMENT_KEY.name, model)
            }
            context.sendBroadcast(intent)
        }
    }

    private fun manageLayoutSwipeability(canSwipe: Boolean) {
        containerView.findViewById<SwipeLayout>(R.id.swipeLayout).isRightSwipeEnabled = canSwipe
        containerView.findViewById<SwipeLayout>(R.id.swipeLayout).isLeftSwipeEnabled = canSwipe
    }

}
