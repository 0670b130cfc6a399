/*
 * Holds shop categories as selectable rows, colours the selected row and reports taps. The adapter
 * owns the row list and each row's selection flag. A tap in a view holder passes its position back
 * to the adapter. The adapter makes that row the only selected one, redraws every row, then hands
 * the category model to the listener given in the constructor.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.extension.android.gone
import kotlinx.android.synthetic.main.item_category_carousel_beverage.view.*

class FoodBeverageCategoriesCarouselAdapter(private val itemClickListener: (model: ShopCategoryModel) -> Unit)
    : RecyclerView.Adapter<FoodBeverageCategoriesCarouselAdapter.CategoryViewHolder>() {

    // Pairs a category with a mutable selection flag; new wrappers start unselected, so both
    // addItems and submitList add rows with no selection.
    data class Category(val model: ShopCategoryModel, var isSelected: Boolean = false)

    private val items = mutableListOf<Category>()

    fun addItems(list: List<ShopCategoryModel>) {
        val curSize = items.size
        items.addAll(list.map { Category(it) })
        /**
         * New rows start at the old size: with 3 rows and 2 added, positions 3 and 4 are reported
         * as inserted.
         */
        notifyItemRangeInserted(curSize, list.size)
    }

    fun submitList(list: List<ShopCategoryModel>) {
        // Replacing the list drops every previous selection.
        items.clear()
        items.addAll(list.map { Category(it) })
        notifyDataSetChanged()
    }

    fun selectItem(pos: Int) {
        // Clearing first keeps at most one row selected; a position outside 0 until size throws.
        items.forEach { it.isSelected = false }
        items[pos].isSelected = true
        notifyDataSetChanged()
    }

    fun selectCategoryById(id: Int) {
        // Only the first row with a matching id is marked and other rows keep their flags; with no
        // match nothing changes, but all rows still redraw.
        items.find { it.model.id == id }?.isSelected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_carousel_beverage, parent, false), { pos, _ ->
            selectItem(pos)
            // The category id passed by the holder is ignored; the model is looked up by position
            // after the selection is updated.
            itemClickListener.invoke(items[pos].model)
        })
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class CategoryViewHolder(itemView: View, private val clickListener: (position: Int, categoryId: Int) -> Unit)
        : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(category: Category?) {
            if (category != null) {
                itemView.categoryNameTextView.text = category.model.name
                // The position is read when the row is tapped, not when it is bound, so it follows
                // later inserts.
                itemView.setOnClickListener { clickListener.invoke(adapterPosition, category.model.id) }
                select(category.isSelected)
            } else {
                // A null category hides the row and resets it to the unselected colour.
                itemView.gone()
                select(false)
            }
        }

        fun select(isSelected: Boolean) {
            itemView.categoryNameTextView.setTextColor(
                if (isSelected) {
                    // A selected row uses the secondary colour; every other row uses the secondary
                    // variant.
                    ContextCompat.getColor(itemView.context, R.color.color_secondary)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.color_secondary_variant)
                }
            )
        }
    }
}
