/*
 * Lists SocialLink entries in a RecyclerView. Each entry gets an ItemSocialLinkViewHolder inflated
 * from the fixed item_social_link layout and handed the BaseContract the adapter was built with.
 * addAll replaces the stored list and redraws all rows.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.recycler.holder.about.ItemSocialLinkViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SocialLinkRecyclerAdapter(private val baseContract: BaseContract) :
    RecyclerView.Adapter<ItemSocialLinkViewHolder>() {

    private val socialLinks: MutableList<SocialLink> = mutableListOf()

    fun addAll(socialLinks: List<SocialLink>) {
        this.socialLinks.clear()
        this.socialLinks.addAll(socialLinks)
        notifyDataSetChanged()
    }

    /**
     * The second parameter is the view type RecyclerView passes, not a row position; it goes
     * unused because every row shares one layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ItemSocialLinkViewHolder {
        return ItemSocialLinkViewHolder(viewGroup.inflate(R.layout.item_social_link), baseContract)
    }

    override fun onBindViewHolder(itemSocialLinkViewHolder: ItemSocialLinkViewHolder, position: Int) {
        itemSocialLinkViewHolder.bind(socialLinks[position])
    }

    override fun getItemCount(): Int {
        return socialLinks.size
    }
}
