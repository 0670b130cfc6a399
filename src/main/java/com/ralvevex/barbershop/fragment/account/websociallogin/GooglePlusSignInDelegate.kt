/*
 * Wraps Google Sign-In for a fragment. If an account is already signed in,
 * startSignInActivityForResult reports it at once; otherwise it builds a client that requests an
 * ID token and email and launches its sign-in screen. The host fragment must pass its activity
 * results to onActivityResult, which turns the returned intent into a task for handleSignInResult.
 * That path uses the listeners and context saved by the first call, so start must run before a
 * result arrives.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GooglePlusSignInDelegate {

    private var client: GoogleSignInClient? = null

    private var options: GoogleSignInOptions? = null
    /**
     * Set only when the sign-in screen is launched; reading them earlier throws because they are
     * lateinit.
     */
    private lateinit var onSignInSuccessListener: (GoogleSignInAccount) -> Unit
    private lateinit var onSignInFailedListener: (ApiException) -> Unit
    private lateinit var context: Context

    fun startSignInActivityForResult(fragment: Fragment, onSuccess: (GoogleSignInAccount) -> Unit, onFailed: (ApiException) -> Unit) {
        // Throws if the fragment is not attached, since its context is null then.
        context = fragment.context!!
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            onSuccess(account)
        } else {
            onSignInSuccessListener = onSuccess
            onSignInFailedListener = onFailed

            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            options = builder
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            client = options?.run {
                GoogleSignIn.getClient(context, this)
            }

            fragment.startActivityForResult(client!!.signInIntent, SIGN_IN_REQUEST_CODE)
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        when(requestCode) {
            SIGN_IN_REQUEST_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the task's failure as an ApiException, which goes to the failure
            // listener.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                onSignInSuccessListener.invoke(account)
            } else {
                // No account in the result; fall back to the last signed-in one
                val lastAccount = GoogleSignIn.getLastSignedInAccount(context)
                // If both the result and the cached account are null, neither listener is called.
                if (lastAccount != null) {
                    onSignInSuccessListener.invoke(lastAccount)
                }
            }
        } catch (e: ApiException) {
            onSignInFailedListener.invoke(e)
        }
    }

    companion object {
        /**
         * onActivityResult ignores results with any other request code.
         */
        private const val SIGN_IN_REQUEST_CODE = 1000
    }
}
