/*
 * A Substance-styled variant of the base dialog that gives the update and done buttons a
 * brand-gradient background and reports each validation error as a toast rather than inline.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.toast.showErrorToast

class SubstanceUserDataInputDialog : BaseUserDataInputDialog() {

    companion object {
        @JvmStatic
        fun newInstance() = SubstanceUserDataInputDialog()
    }

    override val layoutId: Int
        get() = R.layout.dialog_substance_name_phone_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A separate background drawable is built for each button; the update button is looked up
        // by id from the passed view.
        listOf(view.findViewById<Button>(R.id.update_user_data_button), doneBtn).forEach { btn ->
            btn.background = substanceButtonBg(resources, menuController.brandGradient)
        }
    }

    override fun showFirstNameInvalidError() = showError(R.string.WRONG_FIRST_NAME_VALIDATION)

    override fun showSecondNameInvalidError() = showError(R.string.WRONG_LAST_NAME_VALIDATION)

    override fun showPhoneInvalidError() = showError(R.string.WRONG_PHONE_NUMBER_VALIDATION)

    private fun showError(messageId: Int) {
        // A null error id means only the resolved message string is shown.
        showErrorToast(requireActivity(), null, getString(messageId))
    }
}
