/*
 * Base for screens that show another user's profile. It reads the user id from its arguments,
 * builds a presenter over the account repository and asks it for that user's profile. Subclasses
 * store the received profile through getUserModel. The send-message button relies on that stored
 * profile to open an existing chat or start a new one.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.BaseProfileFragment
import com.ralvevex.barbershop.model.account.usermodel.fromUserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.util.extension.android.view
import timber.log.Timber

abstract class BaseUserProfileFragment : BaseProfileFragment(), BaseUserProfileContract.View {

    private val sendMessageBtn: Button by view(R.id.send_message_button)

    private var userId: Int = 0
    /**
     * Set only through getUserModel. Reading it before a profile has arrived, for example from a
     * send-message click, throws UninitializedPropertyAccessException.
     */
    private lateinit var userProfile: UserProfile

    private lateinit var presenter: BaseUserProfileContract.Presenter

    override fun getPresenter() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        menuController.mainTemplate.initButton(sendMessageBtn, menuController)

        sendMessageBtn.setOnClickListener {
            val navigationController = menuController.navigationController
            val conversation = userProfile.conversation
            // A profile that already has a conversation reopens that chat. Otherwise a new chat
            // room is opened from a user model built with fromUserProfile.
            if (conversation != null) {
                navigationController.goExistedChatRoom(conversation)
            } else {
                navigationController.goInitialChatRoom(fromUserProfile(userProfile))
            }
        }
    }

    override fun getBundleData() {
        // Arguments must be present, as getArgumentsBundle provides. If the key is missing, getInt
        // yields 0 as the user id.
        val arguments = arguments!!
        userId = arguments.getInt(USER_ID_EXTRA)
    }

    override fun initPresenter() {
        presenter = BaseUserProfilePresenter(this, menuController.myAccountRepository)
    }

    override fun requestProfileData() {
        // Uses the id read by getBundleData, so that must run first or the request goes out for
        // user 0.
        presenter.requestUserProfile(userId)
    }

    override fun initTitle() {
        title = getString(R.string.USER_ACCOUNT)
    }

    /**
     * Stores the profile for the send-message click handler, and subclasses call it from
     * onUserProfileReceived.
     */
    protected fun getUserModel(userProfile: UserProfile) {
        this.userProfile = userProfile
    }

    override fun isDrawerEnabled(): Boolean = true

    companion object {
        /**
         * The id is stored under USER_ID_EXTRA, the same key getBundleData reads back.
         */
        fun getArgumentsBundle(userId: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(USER_ID_EXTRA, userId)
            return bundle
        }

        val TAG = BaseUserProfileFragment::class.java.simpleName
        private const val USER_ID_EXTRA = "USER_ID_EXTRA"
    }
}
