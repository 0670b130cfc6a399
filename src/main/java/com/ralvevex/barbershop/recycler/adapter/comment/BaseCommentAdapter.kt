/*
 * Keeps an ordered comment list plus the id of the comment being edited, and binds each row by
 * passing both to the holder. Because of this, a change to the editing id redraws every row.
 * Subclasses only create holders, and each list change here refreshes all rows.
 */
package com.ralvevex.barbershop.recycler.adapter.comment

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.recycler.holder.comment.BaseCommentViewHolder
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection

abstract class BaseCommentAdapter(protected val menuController: MenuController) : RecyclerView.Adapter<BaseCommentViewHolder>() {

    protected val items = mutableListOf<CommentModel>()
    private var editingCommentId: Int? = null

    fun isEmpty() = items.isEmpty()

    /**
     * Returns 0 for an empty list, else the id of the last item; for example, ids 5 then 9 give 9.
     */
    fun getLastCommentId() = if (items.isEmptyOrNullCollection()) 0 else items.last().id

    fun updateList(comments: MutableList<CommentModel>) {
        items.clear()
        items += comments
        notifyDataSetChanged()
    }

    fun addFirst(comment: CommentModel) {
        items.add(0, comment)
        notifyDataSetChanged()
    }

    fun addLast(comments: MutableList<CommentModel>) {
        items += comments
        notifyDataSetChanged()
    }

    /**
     * Changes the text in place, then clears the editing id, which also triggers the redraw. An
     * unknown id does nothing and returns null.
     */
    fun edit(commentId: Int, newText: String) = items.firstOrNull { it.id == commentId }?.let {
        it.text = newText
        updateEditingComment(null)
    }

    /**
     * Matched by equality, not by id; a comment that is not in the list leaves it untouched.
     */
    fun delete(comment: CommentModel) = items.indexOf(comment).takeIf { it != -1 }?.let {
        items.removeAt(it)
        notifyDataSetChanged()
    }

    fun updateEditingComment(commentId: Int?) {
        editingCommentId = commentId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseCommentViewHolder, position: Int) {
        holder.bind(items[position], editingCommentId)
    }

    override fun getItemCount() = items.size
}
