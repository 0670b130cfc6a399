/*
 * Opens the private-app login by delegating to LoginOneActivity.show with the caller's Context;
 * the template keeps no state and returns nothing.
 */
package com.ralvevex.barbershop.model.template.privatelogin

import android.content.Context

import com.ralvevex.barbershop.activity.privateapp.LoginOneActivity
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate

class LoginOneTemplate : AbstractPrivateLoginTemplate() {

    override fun startPrivateLoginActivity(context: Context) {
        LoginOneActivity.show(context)
    }
}
