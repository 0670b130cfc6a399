/*
 * Comment row that, after the base bind, shows the three-dots control only on the user's own
 * comments and hides it on the comment currently being edited.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.view.comment.SubstanceCommentView

import kotlinx.android.extensions.LayoutContainer

class SubstanceCommentViewHolder(
    override val containerView: View,
    menuController: MenuController
) : BaseCommentViewHolder(containerView, menuController), LayoutContainer {

    override fun bind(model: CommentModel, editingCommentId: Int?) {
        super.bind(model, editingCommentId)
        // Example: while comment 3 is being edited, comment 3 hides the dots and the user's other
        // comments keep them. A null editing id leaves ownership alone to decide.
        val threeDotsVisible = (editingCommentId == null || model.id != editingCommentId)
                && isMyComment(model)
        containerView.findViewById<SubstanceCommentView>(R.id.commentView)
            .setThreeDotsVisible(threeDotsVisible)
    }
}
