/*
 * Wish row with a three-dot button that opens a popup menu whose only listed item is delete.
 * Choosing it broadcasts the same wish-delete event with the bound WishModel. Each bind makes the
 * button visible again.
 */
package com.ralvevex.barbershop.recycler.holder.history.wish

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.showPopup

class SubstanceMyWishListViewHolder(
        root: View, menuController: MenuController
) : BaseMyWishListViewHolder(root, menuController) {

    private val threeDotsMenuView: ImageView = root.findViewById(R.id.menu_button)

    init {
        threeDotsMenuView.setOnClickListener {
            showPopup(R.menu.menu_item_my_wish_substance, it,
                    PopupMenu.OnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.menu_item_delete -> removeWishItem()
                        }
                        // Returning false reports the click to PopupMenu as not consumed, delete
                        // included; the broadcast has already been sent by then.
                        return@OnMenuItemClickListener false
                    },
                    menuItemsVisibility())
        }
    }

    override fun initContent(model: WishModel) {
        super.initContent(model)
        threeDotsMenuView.visible()
    }

    /**
     * Built on every button press; it holds only the delete item's id, paired with true and null.
     */
    private fun menuItemsVisibility(): List<Triple<Int, Boolean, Any?>> {
        return listOf(
                Triple(R.id.menu_item_delete, true, null)
        )
    }

    /**
     * Uses the item view's root context; the holder changes no list itself and only sends the
     * broadcast.
     */
    private fun removeWishItem() {
        itemView.rootView.context.apply {
            Intent("com.ralvevex.app13166.EVENT_WISH_DELETE").let {
                it.putExtra(IntentExtraKey.WISH_KEY.name, wishModel)
                sendBroadcast(it)
            }
        }
    }
}
