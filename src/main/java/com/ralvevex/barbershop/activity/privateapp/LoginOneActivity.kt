/*
 * Login screen variant that shows the app name and uses separate error labels under the email and
 * password fields, with a white button and black text.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.util.validation.BaseValidator

class LoginOneActivity : BasePrivateLoginActivity() {

    private val appNameView: TextView by view(R.id.app_name_view)

    private val emailErrorView: TextView by view(R.id.email_error_label)
    private val passwordErrorView: TextView by view(R.id.password_error_label)

    override val layoutRes: Int get() = R.layout.activity_login_one

    /**
     * This is a getter, so each button tap builds new validators. Each one gets its field, its
     * error label, and the default and error colors from the login_one palette.
     */
    override val validationHelper: BaseValidator get() =
        ValidationHelper()
            .add(EmailValidator(emailEt, null, emailErrorView, ContextCompat.getColor(this, R.color.login_one_default_color), ContextCompat.getColor(this, R.color.login_one_error_color)))
            .add(PasswordValidator(passwordEt, null, passwordErrorView, ContextCompat.getColor(this, R.color.login_one_default_color), ContextCompat.getColor(this, R.color.login_one_error_color)))

    override val loginButtonFilledColor: Int get() = Color.WHITE
    override val loginButtonTextColor: Int get() = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate has set the layout, so the app name view is available here.
        appNameView.text = getString(R.string.app_name)
    }

    companion object {
        /**
         * Starts this screen from any context with an explicit intent.
         */
        fun show(context: Context) {
            val intent = Intent(context, LoginOneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
