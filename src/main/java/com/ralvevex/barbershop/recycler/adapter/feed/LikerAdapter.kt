/*
 * Shows a list of likes, with one LikerView built in code per row and a single view type.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.recycler.holder.feed.LikerViewHolder
import com.ralvevex.barbershop.view.LikerView

class LikerAdapter(
            private val menuController: MenuController
        ) : RecyclerView.Adapter<LikerViewHolder>() {

    private val likes: ArrayList<LikeModel> = ArrayList()

    /**
     * Replaces all likes and refreshes every row. The returned list is the adapter's own storage,
     * so changes made through it alter the rows without any notification.
     */
    fun add(likes: List<LikeModel>): ArrayList<LikeModel> {
        this.likes.clear()
        this.likes.addAll(likes)

        notifyDataSetChanged()

        return this.likes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikerViewHolder {
        return LikerViewHolder(LikerView(parent.context), menuController)
    }

    override fun onBindViewHolder(holder: LikerViewHolder, position: Int) {
        holder.bind(likes[position])
    }

    override fun getItemCount() = likes.size
}
