/*
 * Base holder for a comment row. bind finds the comment view and hands it the image downloader,
 * the menu controller and then the comment data, while subclasses use isMyComment to gate
 * owner-only controls.
 */
package com.ralvevex.barbershop.recycler.holder.comment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.view.comment.BaseCommentView

abstract class BaseCommentViewHolder(
    private val root: View,
    protected val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    open fun bind(model: CommentModel, editingCommentId: Int?) {
        val commentView = root.findViewById<BaseCommentView>(R.id.commentView)
        commentView.setImageDownloader(menuController.imageDownloader)
        commentView.setMenuView(menuController)
        commentView.setData(model)
    }

    protected fun isMyComment(model: CommentModel): Boolean {
        // A missing owner gives a null id, which matches only if loggedUserId is also null.
        return model.commentOwner?.id == menuController.loggedUserId
    }

}
