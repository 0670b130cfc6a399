/*
 * Sign-in screen that uses the fragment_login_substance layout and takes its shared sign-in
 * behaviour from BaseSignInFragment. Once the base view is built, it paints the root frame and the
 * sign-up button with the brand gradient from menuController. The back icon returns to the sign-in
 * navigation, and the sign-up button triggers the base onMainButtonClicked.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.ralvevex.barbershop.view.substance.SubstanceGradientFrame

class SubstanceSignInFragment : BaseSignInFragment() {

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // The gradient frame and back icon are looked up without null checks, so the layout must
        // contain them.
        view!!.findViewById<SubstanceGradientFrame>(R.id.gradientRootView)
                .setGradient(menuController.brandGradient)
        view!!.findViewById<AppCompatImageView>(R.id.ivBack)
                .setOnClickListener { loginNavigationController.goSignIn() }
        // The sign-up button is optional, and both its styling and its click handler are skipped
        // if it is missing.
        view!!.findViewById<Button>(R.id.sign_up_btn)?.let {
            it.background = substanceButtonBg(resources, menuController.brandGradient)
        }
        view!!.findViewById<Button>(R.id.sign_up_btn)?.setOnClickListener { onMainButtonClicked() }
    }

    override fun initSuffixStyle() {
        suffixColor = brandColor
    }

    /**
     * This screen supplies no circular progress button.
     */
    override val loginBtn: CircularProgressButton? = null

    override val layoutRes: Int = R.layout.fragment_login_substance

    companion object {

        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener?): SubstanceSignInFragment = SubstanceSignInFragment().apply {
            this.onLoginCompletedListener = onLoginCompletedListener
        }
    }
}
