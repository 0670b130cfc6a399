/*
 * A dialog fragment base that collects a first name, last name and phone, checks them and hands
 * them to UserNamePhonePresenter. onAttach gets the hosting MenuController and the stored account,
 * onCreateDialog inflates the subclass layout into an untitled AlertDialog, and onViewCreated
 * builds the presenter and wires the buttons, so these callbacks must run in that order. A submit
 * trims the names and checks first name, then last name, then phone; only if all pass does it
 * advance the view flipper one child and call the presenter. The presenter's callbacks then move
 * the flipper to its last child on success or back one child on error. Subclasses supply the
 * layout and decide how each validation error is shown.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.personalinfosetter.PersonalInfoSetterDialogFragment
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.isValidCellPhone
import com.ralvevex.barbershop.view.AnimatedDialogFragment

abstract class BaseUserDataInputDialog : AnimatedDialogFragment(), UserNamePhoneContract.View {

    companion object {
        /**
         * Tag under which UserDataPopupHelper shows these dialogs; its value is the simple class
         * name of PersonalInfoSetterDialogFragment.
         */
        @JvmStatic
        val TAG: String = PersonalInfoSetterDialogFragment::class.java.simpleName
    }

    protected lateinit var menuController: MenuController
    private var account: Account? = null

    private lateinit var presenter: UserNamePhonePresenter

    protected lateinit var root: View
    private var alertDialog: AlertDialog? = null

    protected val updateUserDataBtn by view<Button>(R.id.update_user_data_button)
    protected val userNameEt by view<EditText>(com.ralvevex.barbershop.R.id.user_name_et)
    protected val userSecondNameEt by view<EditText>(com.ralvevex.barbershop.R.id.user_second_name_et)
    protected val userPhoneEt by view<EditText>(com.ralvevex.barbershop.R.id.user_phone_et)

    protected val doneBtn by view<Button>(com.ralvevex.barbershop.R.id.doneBtn)
    protected val skipBtn by view<TextView>(com.ralvevex.barbershop.R.id.skipButton)

    protected val viewFlipper by view<ViewFlipper>(com.ralvevex.barbershop.R.id.user_data_fields_view_flipper)
    
    private var userName: String? = null
    private var userSecondName: String? = null
    private var userPhone: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context.castActivity(MenuController::class.java)
        // Restored once at attach; if it is null, the cached name and phone fields stay unset.
        account = menuController.accountManager.restoreAccount()
    }

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the view inflated in onCreateDialog; DialogFragment builds the dialog before
        // asking for its content view, so root is already set here.
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        root = activity!!.layoutInflater.inflate(layoutId, null)
        val builder = AlertDialog.Builder(activity!!)
        builder.setView(root)
        alertDialog = builder.create()
        // The title feature has to be requested before the dialog's content is installed, so it is
        // done right after create and before the dialog is shown.
        alertDialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return alertDialog!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = UserNamePhonePresenter(this, menuController)
        initViews()
    }

    private fun initViews() {
        val account = account
        if (account != null) {
            userName = account.firstName
            userPhone = account.phoneNumber
            userSecondName = account.lastName
        }
        // Both skip and done only close the dialog, without sending anything.
        listOf<TextView>(skipBtn, doneBtn).forEach { it.setOnClickListener { dismiss() } }
        updateUserDataBtn.setOnClickListener { onUpdateUserDataClicked() }
        setupViewFlipper()
    }

    private fun setupViewFlipper() {
        viewFlipper.inAnimation = AnimationUtils.loadAnimation(context, com.ralvevex.barbershop.R.anim.fade_in)
    }

    private fun onUpdateUserDataClicked() {
        userName = userNameEt.text.toString().trim()
        userSecondName = userSecondNameEt.text.toString().trim()
        // Names are trimmed, but the phone goes to isValidCellPhone exactly as typed.
        userPhone = userPhoneEt.text.toString()
        if (areNameFieldsValid() && isPhoneValid()) updateData()
    }

    private fun updateData() {
        // Moves forward one child, for example from 0 to 1, before the request runs; the error
        // callback steps back by one to undo this.
        viewFlipper.displayedChild = viewFlipper.displayedChild + 1
        presenter.attemptSetInfo(userName, userSecondName, userPhone)
    }

    protected abstract fun showFirstNameInvalidError()
    protected abstract fun showSecondNameInvalidError()
    protected abstract fun showPhoneInvalidError()

    /**
     * Stops at the first empty field, so one click shows at most one name error; for example, a
     * first name of only spaces trims to empty, shows the first-name error, and the last name and
     * phone are not checked.
     */
    private fun areNameFieldsValid() = when {
        userName.isNullOrEmpty() -> {
            showFirstNameInvalidError()
            false
        }
        userSecondName.isNullOrEmpty() -> {
            showSecondNameInvalidError()
            false
        }
        else -> true
    }

    private fun isPhoneValid(): Boolean {
        val phone = userPhone
        return if (isValidCellPhone(phone)) {
            true
        } else {
            showPhoneInvalidError()
            false
        }
    }

    override fun onChangeContactInfoSuccess() {
        // Jumps to the last child whatever the current one is; with three children it goes to
        // index 2.
        viewFlipper.displayedChild = viewFlipper.childCount - 1
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        // Undoes the step taken in updateData before the toast is shown.
        viewFlipper.displayedChild = viewFlipper.displayedChild - 1
        showErrorToast(requireContext(), errorId, errorMsg)
    }

    override fun getPresenter(): BasePresenter = presenter
}
