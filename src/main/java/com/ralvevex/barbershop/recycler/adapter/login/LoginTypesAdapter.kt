/*
 * Feeds the list of available login providers to a RecyclerView and hands each tap back through
 * onSocialLoginClicked. addAll replaces the whole list, and onCreateViewHolder picks the holder
 * class and layout from the current login template, so every row in one adapter uses the same
 * kind.
 */
package com.ralvevex.barbershop.recycler.adapter.login

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageLoginTemplate
import com.ralvevex.barbershop.model.template.shoptemplate.FashionShopLoginTemplate
import com.ralvevex.barbershop.util.extension.android.inflate

class LoginTypesAdapter(private val baseContract: BaseContract,
                        private val onSocialLoginClicked: (LoginTypeModel) -> Unit) : RecyclerView.Adapter<LoginSocialViewHolder>() {

    private val loginTypes = mutableListOf<LoginTypeModel>()

    fun addAll(loginTypes: List<LoginTypeModel>) {
        this.loginTypes.clear()
        this.loginTypes.addAll(loginTypes.filter { it.provider != "Twitter" }) // Twitter login is not offered
        notifyDataSetChanged()
    }

    /**
     * The second argument is the view type, not a position, and it is unused because the adapter
     * has one view type. Food-and-beverage and fashion-shop templates both get the styled holder
     * and beverage layout, and any other template gets the base holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int) = 
            when (baseContract.loginTemplate) {
                is FoodBeverageLoginTemplate -> FoodBeverageSocialViewHolder(viewGroup.inflate(R.layout.item_social_login_beverage), baseContract, onSocialLoginClicked)
                is FashionShopLoginTemplate -> FoodBeverageSocialViewHolder(viewGroup.inflate(R.layout.item_social_login_beverage), baseContract, onSocialLoginClicked)
                else -> LoginSocialViewHolder(viewGroup.inflate(R.layout.item_social_login), baseContract, onSocialLoginClicked)
            }

    override fun onBindViewHolder(holder: LoginSocialViewHolder, position: Int) { holder.bind(loginTypes[position]) }

    override fun getItemCount() = loginTypes.size
}
