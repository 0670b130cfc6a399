/*
 * Wish row with a swipe-revealed delete button. Pressing it broadcasts a wish-delete event
 * carrying the bound WishModel. Each bind returns the swipe layout to rest so a reused row does
 * not stay open.
 */
package com.ralvevex.barbershop.recycler.holder.history.wish

import android.content.Intent
import android.view.View
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.history.WishModel
import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryMyWishListViewHolder(
        root: View, menuController: MenuController
) : BaseMyWishListViewHolder(root, menuController) {

    private val deleteView: View = root.findViewById(R.id.rightButton)
    private val ramblerSwipeLayout: SwipeLayout = root.findViewById(com.ralvevex.barbershop.R.id.rambler_swipe_layout)

    init {
        deleteView.setOnClickListener {
            itemView.rootView.context.apply {
                Intent("com.ralvevex.app13166.EVENT_WISH_DELETE").let {
                    // The extra key is the enum constant's name, which a receiver must use to read
                    // the wish back.
                    it.putExtra(IntentExtraKey.WISH_KEY.name, wishModel)
                    sendBroadcast(it)
                }
            }
        }
    }

    override fun initContent(model: WishModel) {
        super.initContent(model)
        ramblerSwipeLayout.reset()
    }
}
