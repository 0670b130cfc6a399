/*
 * Beverage-styled sign-up screen on top of BaseSignUpFragment. Before the base setup runs, it
 * picks a secondary-variant suffix color. Afterwards it loads a remote header image with Picasso
 * and tints the three input layouts and the sign-up button with the brand color. Its button is
 * looked up from the view on every access instead of being held in a field.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

class FoodBeverageSignUpFragment() : BaseSignUpFragment() {

    /**
     * Used only by newInstance. The public no-arg constructor stays as well, so a plain instance
     * can still be created.
     */
    private constructor(
        onLoginCompletedListener: OnLoginCompletedListener
    ) : this() {
        setOnLoginCompletedListener(onLoginCompletedListener)
    }

    /**
     * Returns null before the view is created or after it is destroyed, because view is null then.
     */
    override val signUpButton: AppCompatButton?
        get() = view?.findViewById(com.ralvevex.app13166.R.id.sign_up_btn)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the value is in place during the base setup. Falls
        // back to Color.GRAY when the fragment has no context.
        suffixColor = context?.let { ContextCompat.getColor(it, R.color.color_secondary_variant) } ?: Color.GRAY
        super.onViewCreated(view, savedInstanceState)
        // Picasso loads the image asynchronously, so the header stays empty until the download
        // finishes or fails.
        Picasso.get()
            .load(Uri.parse("https://m.economictimes.com/thumb/msid-73139704,width-1200,height-900,resizemode-4,imgsize-263845/wine-types-istock.jpg"))
            .into(requireView().findViewById<AppCompatImageView>(R.id.headerImageView))
        initBrandColor(menuController.brandColor)
    }

    /**
     * Must run after onViewCreated, since requireView() throws if there is no view yet.
     */
    private fun initBrandColor(brandColor: Int) {
        requireView().findViewById<TextInputLayout>(R.id.sign_up_email_layout).setActionControlColor(brandColor)
        requireView().findViewById<TextInputLayout>(R.id.sign_up_password_layout).setActionControlColor(brandColor)
        requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout).setActionControlColor(brandColor)

        // SRC_ATOP keeps the drawable's shape and alpha but paints over its color. The safe calls
        // skip tinting when the button or its background is null.
        signUpButton?.background?.setColorFilter(
            PorterDuffColorFilter(
                menuController.brandColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    /**
     * Left empty, so the suffix gets no extra paint flags here.
     */
    override fun initSuffixStyle() {}

    override fun layoutRes() = R.layout.fragment_sign_up_beverage

    companion object {
        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener): FoodBeverageSignUpFragment {
            return FoodBeverageSignUpFragment(onLoginCompletedListener)
        }
    }
}
