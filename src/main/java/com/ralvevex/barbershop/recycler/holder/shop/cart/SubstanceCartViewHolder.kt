/*
 * Shows one cart product with a popup-confirmed delete, its picked options in a nested list, and a
 * divider. The constructor wires the popup menu and the nested list once per holder. Each bind
 * from the base class then reattaches the delete click, loads the picked dimension's options and
 * toggles the divider. Removal only runs after the user taps the delete entry in the popup, never
 * on the first button tap.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartOptionRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceCartViewHolder(root: View, menuController: MenuController, onUpdateListener: () -> Unit)
    : BaseCartViewHolder(root, menuController, onUpdateListener) {

    private val deleteOptionBtn: ImageView by view(R.id.delete_option_iv)
    private val optionsRv: RecyclerView by view(R.id.options_recycler_view)
    private val divider: View by view(R.id.divider)
    /**
     * The popup is anchored to the delete button, so the menu opens next to it; it must be
     * declared after deleteOptionBtn, which it reads.
     */
    private val popupMenu = PopupMenu(root.context, deleteOptionBtn)
    private val recyclerAdapter = CartOptionRecyclerAdapter(R.layout.item_text_option_substance, R.layout.item_color_option_substance)
    /**
     * Returns true for every item, marking the click as handled; only the delete entry removes the
     * product.
     */
    private val onMenuItemClickListener = PopupMenu.OnMenuItemClickListener { menuItem ->
        if (menuItem.itemId == R.id.delete_product_item) {
            onRemoveFromCartClicked()
        }
        true
    }

    init {
        val inflater = popupMenu.menuInflater
        // The menu must be inflated before the popup is shown, or it opens with no entries.
        inflater.inflate(R.menu.menu_delete_product, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener)

        optionsRv.layoutManager = LinearLayoutManager(optionsRv.context)
        optionsRv.adapter = recyclerAdapter
    }

    override fun onViewBind() {
        deleteOptionBtn.setOnClickListener { popupMenu.show() }
        // A product with no picked dimension gives a null options list, which orEmpty turns into
        // an empty list instead of a crash.
        recyclerAdapter.addAll(product.pickedDimension?.options.orEmpty())
        // The divider shows only when the product has picked components, e.g. two components show
        // it and zero hide it.
        divider.visibleIf(product.pickedComponents.isNotEmpty())
    }
}
