/*
 * Shows the change-password form, validates the three password fields locally, and asks a
 * ChangePasswordPresenter to submit the current and new passwords. The host activity must
 * implement MenuController. It is captured in onAttach and supplies the toolbar setup, brand
 * gradient, the presenter's repository and navigation. Views are bound through the view delegate,
 * while the presenter and validator are created in onViewCreated, so the update button only works
 * after that runs. On success the presenter calls onPasswordChanged, which toasts and navigates
 * back. On failure onRequestError shows an error toast and sends a broadcast.
 */
package com.ralvevex.barbershop.fragment.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.listener.OnBackPressListener
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceChangePasswordFragment : BaseFragment(), ChangePasswordContract.View, OnBackPressListener {

    companion object {

        val TAG = SubstanceChangePasswordFragment::class.java.simpleName

        fun newInstance() = SubstanceChangePasswordFragment()
    }

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    /**
     * Unlike the other views, this id comes from the com.ralvevex.app13166 R class.
     */
    private val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    private val currentPasswordEt: EditText by view(R.id.current_password)
    private val newPasswordEt: EditText by view(R.id.new_password)
    private val newPasswordConfirmEt: EditText by view(R.id.confirm_new_password)
    private val updateBtn: Button by view(R.id.update_account)

    private lateinit var menuController: MenuController
    private lateinit var presenter: ChangePasswordContract.Presenter
    private lateinit var changePasswordValidator: BaseValidator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the host context does not implement
        // MenuController.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password_substance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        presenter = ChangePasswordPresenter(this, menuController)
        updateBtn.background = substanceButtonBg(resources, menuController.brandGradient)
        // Runs four checks: each field on its own through PasswordValidator, then
        // ConfirmPasswordValidator over the new password and its confirmation.
        changePasswordValidator = ValidationHelper().apply {
            add(PasswordValidator(currentPasswordEt))
            add(PasswordValidator(newPasswordEt))
            add(PasswordValidator(newPasswordConfirmEt))
            add(ConfirmPasswordValidator(null, newPasswordEt, newPasswordConfirmEt))
        }
        initPasswordsFields()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        substanceToolbar.setTitle(getString(R.string.CHANGE_PASSWORD))
    }

    private fun initPasswordsFields() {
        // Fonts are applied only while a context is available; without one the fields keep their
        // default typeface.
        context?.let {
            val passwordsFont = ResourcesCompat.getFont(it, R.font.avenir_roman)
            currentPasswordEt.typeface = passwordsFont
            newPasswordEt.typeface = passwordsFont
            newPasswordConfirmEt.typeface = passwordsFont
        }
    }

    private fun initListeners() {
        updateBtn.setOnClickListener {
            Timber.d("onUpdateButtonClicked")
            // The request is sent only when isValid() on the ValidationHelper returns true.
            if (changePasswordValidator.isValid()) {
                requestChangePassword()
            }
        }
    }

    private fun requestChangePassword() {
        Timber.d("requestChangePassword")
        // The confirmation field is not sent; it only feeds the ConfirmPasswordValidator.
        val oldPassword = currentPasswordEt.text.toString()
        val newPassword = newPasswordEt.text.toString()
        presenter.requestChangePassword(oldPassword, newPassword)
    }

    override fun getPresenter() = presenter

    override fun onPasswordChanged() {
        Timber.d("onPasswordChanged")
        showSuccessToast(R.string.YOUR_PASSWORD_WAS_CHANGED)
        // Leaves this screen through the shared navigation controller once the success toast is
        // shown.
        menuController.navigationController.goBack()
    }

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestError")
        showErrorToast(context!!, errorId, errorMsg)
        // After the toast, broadcasts this action on the context; the safe call skips the
        // broadcast if the context is gone.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Always answers false, so this screen never reports the drawer as enabled.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }
}
