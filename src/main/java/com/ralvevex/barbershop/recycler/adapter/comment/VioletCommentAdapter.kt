/*
 * Supplies comment holders whose row view is built in code rather than inflated from a layout,
 * sized to the list's width and its own content height.
 */
package com.ralvevex.barbershop.recycler.adapter.comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.comment.BaseCommentViewHolder
import com.ralvevex.barbershop.recycler.holder.comment.VioletCommentViewHolder
import com.ralvevex.barbershop.view.comment.VioletCommentView

class VioletCommentAdapter(menuController: MenuController) : BaseCommentAdapter(menuController) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCommentViewHolder =
        VioletCommentViewHolder(
            VioletCommentView(parent.context).apply {
                id = R.id.commentView
                // A view built in code has no layout params, so RecyclerView's own params type is
                // set here. Width fills the list and height wraps the content.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
            menuController
        )
}
