/*
 * Contract for keeping the signed-in account and its access and refresh tokens: storing them,
 * reading them back as nullable values, updating name, phone or email, and removing the account.
 */
package com.ralvevex.barbershop.component

import android.content.Context
import com.ralvevex.barbershop.model.account.acountmodel.Account

interface AccountManager {
    
    fun isAccountExist(): Boolean
    
    fun isTokenExist(): Boolean
    
    fun removeAccount(context: Context?)
    
    fun restoreAccount(): Account?
    
    fun restoreAccessToken(): String?
    
    fun restoreRefreshToken(): String?
    
    fun setAccountUserName(firstName: String?, lastName: String?)
    
    fun setAccountPhoneNumber(phoneNumber: String)
    
    fun setAccountEmail(email: String)
    
    fun storeAccount(account: Account)
    
    /**
     * Both tokens are always stored together in a single call.
     */
    fun storeToken(accessToken: String, refreshToken: String)
}
