/*
 * Backs a RecyclerView of wish-list entries, with view holders built by the menu controller's main
 * template and given that controller. updateWishList replaces the list or appends a page, and
 * deleteProductFromWishList removes one entry and animates just that removal.
 */
package com.ralvevex.barbershop.recycler.adapter.history

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.recycler.holder.history.wish.BaseMyWishListViewHolder

class MyWishListAdapter(private val menuController: MenuController) : RecyclerView.Adapter<BaseMyWishListViewHolder>() {

    private val wishes = mutableListOf<WishModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyWishListViewHolder {
        return menuController.mainTemplate.createMyWishListAdapterViewHolder(parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseMyWishListViewHolder, position: Int) = holder.bind(wishes[position])

    override fun getItemCount() = wishes.size

    fun updateWishList(modelList: List<WishModel>, isPagination: Boolean) {
        if (!isPagination) {
            wishes.clear()
            wishes.addAll(modelList)
            notifyDataSetChanged()
        } else {
            wishes.addAll(modelList)
            // The inserted range starts at the size before the append: 5 existing plus 3 new gives
            // positions 5..7.
            notifyItemRangeInserted(wishes.size - modelList.size, modelList.size)
        }
    }

    fun deleteProductFromWishList(wishModel: WishModel) {
        // The entry is matched through WishModel's equals, and only the first match is removed.
        val index = wishes.indexOf(wishModel)
        if (index != -1) {
            wishes.removeAt(index)
            this.notifyItemRemoved(index)
        }
    }
}
