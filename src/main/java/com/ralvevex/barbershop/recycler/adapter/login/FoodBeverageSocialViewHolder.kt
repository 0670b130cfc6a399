/*
 * Styles a social-login row for the food-and-beverage look: bind picks the card colour and logo
 * from the provider name and makes the whole row clickable. It replaces the base bind entirely, so
 * the base class's background and downloaded-icon loading do not run here, and only the inherited
 * listener is used.
 */
package com.ralvevex.barbershop.recycler.adapter.login

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.network.LoginTypeModel

class FoodBeverageSocialViewHolder(itemView: View,
                                   baseContract: BaseContract,
                                   listener: (loginType: LoginTypeModel) -> Unit)
    : LoginSocialViewHolder(itemView, baseContract, listener) {

    override fun bind(loginTypesModel: LoginTypeModel) {
        // Provider names match case-sensitively, and any other name gets no styling but still gets
        // the click listener below.
        when (loginTypesModel.provider) {
            "Facebook" -> initFacebook()
            "Twitter" -> initTwitter()
            "Instagram" -> initInstagram()
            "Google" -> initGoogle()
        }
        // Here the whole row is the click target, unlike the base holder, which listens on the
        // icon only.
        itemView.setOnClickListener {
            listener.invoke(loginTypesModel)
        }
    }

    private fun initFacebook() {
        with(itemView) {
            findViewById<CardView>(R.id.cardRootView)?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.facebook_brand_color))
            findViewById<AppCompatImageView>(R.id.socialLoginIv)?.setImageResource(R.drawable.ic_facebook_logo)
        }
    }

    private fun initGoogle() {
        with(itemView) {
            findViewById<CardView>(R.id.cardRootView)?.setCardBackgroundColor(Color.WHITE)
            findViewById<AppCompatImageView>(R.id.socialLoginIv)?.setImageResource(R.drawable.ic_google_logo)
        }
    }

    private fun initTwitter() {
        with(itemView) {
            findViewById<CardView>(R.id.cardRootView)?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.twitter_brand_color))
            findViewById<AppCompatImageView>(R.id.socialLoginIv)?.setImageResource(R.drawable.ic_twitter_logo)
        }
    }

    private fun initInstagram() {
        with(itemView) {
            // Sets the card's whole background to a drawable instead of setting its colour as the
            // other providers do.
            findViewById<CardView>(R.id.cardRootView)?.background = ContextCompat.getDrawable(context, R.drawable.bg_instagram_logo)
            findViewById<AppCompatImageView>(R.id.socialLoginIv)?.setImageResource(R.drawable.ic_instagram_logo)
        }
    }
}
