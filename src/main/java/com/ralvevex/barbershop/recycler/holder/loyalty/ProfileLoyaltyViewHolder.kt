/*
 * Shows one loyalty discount in a list row. The two text views are looked up once when the holder
 * is created, and bind copies the model's discount description and value into them each time the
 * row is reused.
 */
package com.ralvevex.barbershop.recycler.holder.loyalty

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.MyLoyaltyModel

class ProfileLoyaltyViewHolder(root: View,
                               private val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    private val loyaltyDescriptionView: TextView = root.findViewById(R.id.loyalty_description)
    private val loyaltyValueView: TextView = root.findViewById(R.id.loyalty_value)

    fun bind(model: MyLoyaltyModel) {
        loyaltyDescriptionView.text = model.discountDescription
        loyaltyValueView.text = model.discountValue
    }
}
