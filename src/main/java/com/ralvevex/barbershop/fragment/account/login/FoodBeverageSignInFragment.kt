/*
 * Food and beverage sign-in variant that picks a secondary suffix color before the base setup
 * runs. It tints the login button and both input layouts with the brand color, and loads a header
 * image from the network with Picasso. The listener given to newInstance is stored by the init
 * block, while the no-argument constructor passes null.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import kotlin.jvm.JvmStatic

class FoodBeverageSignInFragment private constructor(listener: OnLoginCompletedListener?)
    : BaseSignInFragment() {

    companion object {
        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener?) =
                FoodBeverageSignInFragment(onLoginCompletedListener)
    }

    constructor() : this(null)

    init {
        this.onLoginCompletedListener = listener
    }

    override val loginBtn: AppCompatButton?
        get() = view?.findViewById(R.id.log_in_btn)

    override val layoutRes = R.layout.fragment_sign_in_beverage

    override fun initSuffixStyle() {
        view!!.findViewById<AppCompatTextView>(R.id.goToSignUpBtnSuffix)
            .setText(R.string.SIGN_UP)
    }

    override fun initLoginBtn() {
        // SRC_ATOP draws the brand color only over the drawable's opaque pixels, keeping the
        // button's shape while replacing its color.
        loginBtn?.background?.colorFilter =
                PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun initBrandColor(color: Int) {
        view!!.findViewById<TextInputLayout>(R.id.sign_up_email_layout).setActionControlColor(color)
        view!!.findViewById<TextInputLayout>(R.id.sign_up_password_layout).setActionControlColor(color)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the value is already set when the base setup
        // runs. Without a context it falls back to gray.
        suffixColor = context?.let {
            ContextCompat.getColor(it, R.color.color_secondary_variant)
        } ?: Color.GRAY
        super.onViewCreated(root, savedInstanceState)
        Picasso.get()
            .load(Uri.parse("https://m.economictimes.com/thumb/msid-73139704,width-1200,height-900,resizemode-4,imgsize-263845/wine-types-istock.jpg"))
            .into(view!!.findViewById<AppCompatImageView>(R.id.headerImageView))
        initBrandColor(menuController.brandColor)
    }
}
