/*
 * Supplies blueberry-layout comment holders, each given the menu controller, while list handling
 * and binding come from the base adapter.
 */
package com.ralvevex.barbershop.recycler.adapter.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.comment.BlueberryCommentViewHolder

class BlueberryCommentAdapter(menuController: MenuController) : BaseCommentAdapter(menuController) {

    /**
     * Not attached to the parent here, since RecyclerView adds the row itself; viewType is unused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BlueberryCommentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_comment_blueberry, parent, false),
            menuController
        )
}
