/*
 * Login screen variant with a brand-colored button and a horizontal row of social links, using
 * validators that take only their fields.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.adapter.about.SocialLinkRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper

class LoginTwoActivity : BasePrivateLoginActivity() {

    private val socialLinksRv: RecyclerView by view(R.id.social_links_recycler)

    override val layoutRes: Int get() = R.layout.activity_login_two

    /**
     * Because this is a getter, every tap rebuilds the validators from the current fields.
     */
    override val validationHelper: BaseValidator get() =
        ValidationHelper()
            .add(EmailValidator(emailEt))
            .add(PasswordValidator(passwordEt))

    override val loginButtonFilledColor: Int get() = brandColor
    override val loginButtonTextColor: Int get() = Color.WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the window instead of resizing it when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        socialLinksRv.apply {
            setHasFixedSize(true)
            // Lays the links out in a single horizontal line in list order, not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            val adapter = SocialLinkRecyclerAdapter(this@LoginTwoActivity)
            // Links whose url is empty are dropped, so only entries with an address appear in the
            // row.
            adapter.addAll(appConfigStorage.socialLinks.filter { it.url.isNotEmpty() })
            setAdapter(adapter)
        }
    }

    companion object {
        /**
         * Opens this screen from any context with an explicit intent.
         */
        fun show(context: Context) {
            val intent = Intent(context, LoginTwoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
