/*
 * Fetches a user profile through the account repository on the presenter's coroutine context. A
 * success goes to onUserProfileReceived on the view, and a failure goes to onProfileRequestError
 * with its id and message.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import timber.log.Timber

class BaseUserProfilePresenter(private val view: BaseUserProfileContract.View,
                               private val myAccountRepository: MyAccountRepository)
    : BaseUserProfileContract.Presenter() {

    override fun requestUserProfile(userId: Int) {
        Timber.d("requestUserProfile")
        myAccountRepository.getUserProfile(userId,
            coroutineContext,
            { view.onUserProfileReceived(it) },
            { id, message -> view.onProfileRequestError(id, message) })
    }
}
