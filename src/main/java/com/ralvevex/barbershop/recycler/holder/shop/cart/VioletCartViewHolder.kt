/*
 * Shows one cart product with a delete button that removes it at once, its picked options in a
 * nested list, and a plural count of its picked components. Views are looked up once at
 * construction, and the nested list is wired in init. Each bind reloads the options and refreshes
 * the count label.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartOptionRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletCartViewHolder(root: View, menuController: MenuController, onUpdateListener: () -> Unit)
    : BaseCartViewHolder(root, menuController, onUpdateListener) {

    private val deleteOptionIv: ImageView = root.findViewById(R.id.delete_option_iv)
    private val optionsRv: RecyclerView = root.findViewById(R.id.options_recycler_view)
    private val itemsCountTv = root.findViewById<TextView>(R.id.ingredients_count)
    private val recyclerAdapter = CartOptionRecyclerAdapter(R.layout.item_text_option_violet, R.layout.item_color_option_violet)

    init {
        optionsRv.layoutManager = LinearLayoutManager(optionsRv.context)
        optionsRv.adapter = recyclerAdapter
    }

    override fun onViewBind() {
        // Unlike the popup variant, one tap removes the product with no confirmation step.
        deleteOptionIv.setOnClickListener { onRemoveFromCartClicked() }
        // A null picked dimension adds an empty list rather than failing.
        recyclerAdapter.addAll(product.pickedDimension?.options.orEmpty())

        val hasIngredients = product.pickedComponents.isNotEmpty()
        itemsCountTv.visibleIf(hasIngredients)
        // When there are no components the label is only hidden, and its text from an earlier bind
        // is left as it was.
        if (hasIngredients) {
            val itemsCount = product.pickedComponents.size
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so 3 components pick the plural form and print 3.
            itemsCountTv.text = root.context.resources.getQuantityString(R.plurals.QUANTITY_ITEM, itemsCount, itemsCount)
        }
    }
}
