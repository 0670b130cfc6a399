/*
 * Navigation callbacks for moving between the login-related screens.
 */
package com.ralvevex.barbershop.fragment.account

interface LoginNavigationController {

    fun goSignIn()
    fun goForgetPassword()
    fun goLogin()
    fun goSocialLogin(loginProvider: String)
}
