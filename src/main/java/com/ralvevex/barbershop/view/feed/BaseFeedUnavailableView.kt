/*
 * Shows a feed card whose login button sends the user to the sign-in screen through the menu
 * controller. The click listener is attached once in init, while bindModel passes the button to a
 * hook on every bind.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel

abstract class BaseFeedUnavailableView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    private lateinit var loginButton: TextView

    override fun init() {
        super.init()
        loginButton = findViewById(R.id.login_button)
        loginButton.setOnClickListener { menuController.navigationController.goLoginSignIn() }
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        initLoginButton(loginButton)
    }

    // Empty by default; a subclass can override it to adjust the button for each bound model.
    protected open fun initLoginButton(loginButton: TextView) {
    }
}
