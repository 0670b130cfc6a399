/*
 * Substance-styled sign-up screen. It exposes no signUpButton to the base class and instead wires
 * its own signUpBtn. That button gets a gradient background, as does the root frame, and its
 * clicks go to the base onMainButtonClicked. The back arrow is hidden and the sign-in suffix takes
 * the brand color.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.invisible
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.ralvevex.barbershop.view.substance.SubstanceGradientFrame

class SubstanceSignUpFragment : BaseSignUpFragment() {

    /**
     * Always null, so any base logic that works on signUpButton does nothing here. The real button
     * is handled in onViewCreated.
     */
    override val signUpButton: CircularProgressButton? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SubstanceGradientFrame>(R.id.signUpRootLayout).setGradient(menuController.brandGradient)

        // invisible() hides the back arrow, so this screen offers no back control of its own.
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).invisible()

        // The ?. on a non-null findViewById result never skips the assignment. If the id is
        // missing, the next line fails instead.
        requireView().findViewById<Button>(R.id.signUpBtn)?.background =
            substanceButtonBg(
                resources,
                menuController.brandGradient
            )
        // Click handling is wired here because signUpButton is null and gives the base class no
        // button to use.
        requireView().findViewById<Button>(R.id.signUpBtn).setOnClickListener {
            onMainButtonClicked()
        }
    }

    override fun initSuffixStyle() {
        // Uses brandColor in place of an underline, unlike the Blueberry screen.
        suffixColor = brandColor
    }

    override fun layoutRes() = R.layout.fragment_substance_signup

    companion object {
        @JvmStatic
        fun newInstance(listener: OnLoginCompletedListener): SubstanceSignUpFragment {
            return SubstanceSignUpFragment().apply {
                setOnLoginCompletedListener(listener)
            }
        }
    }
}
