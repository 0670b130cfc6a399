/*
 * Shows the user's loyalty models in a RecyclerView: setLoyalties replaces the backing list and
 * redraws it, and each row inflates item_my_loyalty into a ProfileLoyaltyViewHolder that is also
 * given the shared MenuController.
 */
package com.ralvevex.barbershop.recycler.adapter.loyalty

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.MyLoyaltyModel
import com.ralvevex.barbershop.recycler.holder.loyalty.ProfileLoyaltyViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ProfileLoyaltyAdapter(private val menuController: MenuController) : RecyclerView.Adapter<ProfileLoyaltyViewHolder>() {

    /**
     * This is the adapter's own copy of the last list passed in. getItemCount and onBindViewHolder
     * both read it, so row positions match its indices.
     */
    private val loyalties = mutableListOf<MyLoyaltyModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProfileLoyaltyViewHolder(parent.inflate(R.layout.item_my_loyalty), menuController)

    override fun onBindViewHolder(holder: ProfileLoyaltyViewHolder, position: Int) {
        holder.bind(loyalties[position])
    }

    override fun getItemCount() = loyalties.size

    fun setLoyalties(modelList: List<MyLoyaltyModel>) {
        // Clearing before adding makes this a full replacement, so passing an empty list empties
        // the view.
        loyalties.clear()
        loyalties.addAll(modelList)
        notifyDataSetChanged()
    }

}
