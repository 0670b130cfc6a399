/*
 * Comment row whose container is itself the comment view, so the three-dots toggle is called on it
 * directly instead of through a view lookup.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.view.comment.VioletCommentView

import kotlinx.android.extensions.LayoutContainer

class VioletCommentViewHolder(
    override val containerView: VioletCommentView,
    menuController: MenuController
) : BaseCommentViewHolder(containerView, menuController), LayoutContainer {

    override fun bind(model: CommentModel, editingCommentId: Int?) {
        super.bind(model, editingCommentId)
        // As in the other themes, dots show on the user's own comments except the one being
        // edited.
        val threeDotsVisible = (editingCommentId == null || model.id != editingCommentId)
                && isMyComment(model)
        containerView.setThreeDotsVisible(threeDotsVisible)
    }

}
