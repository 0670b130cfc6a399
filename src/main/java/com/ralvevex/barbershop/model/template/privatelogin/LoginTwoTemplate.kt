/*
 * Starts the private-app login flow through LoginTwoActivity.show, handing over the given Context;
 * nothing is returned or stored.
 */
package com.ralvevex.barbershop.model.template.privatelogin

import android.content.Context

import com.ralvevex.barbershop.activity.privateapp.LoginTwoActivity
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate

class LoginTwoTemplate : AbstractPrivateLoginTemplate() {

    override fun startPrivateLoginActivity(context: Context) {
        LoginTwoActivity.show(context)
    }
}
