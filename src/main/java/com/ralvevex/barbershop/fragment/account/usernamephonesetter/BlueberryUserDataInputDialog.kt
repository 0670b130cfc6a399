/*
 * A Blueberry-styled variant of the base dialog that paints the done and update buttons with a
 * rounded fill in the brand color and shows validation errors inline on TextInputLayouts. One
 * shared text watcher on all three inputs clears those errors as soon as the user types.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg
import com.google.android.material.textfield.TextInputLayout

class BlueberryUserDataInputDialog : BaseUserDataInputDialog() {

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryUserDataInputDialog()
    }

    override val layoutId: Int
        get() = R.layout.dialog_blueberry_name_phone_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fillDrawable = filledRoundedButtonBg(resources, menuController.brandColor)
        // The same drawable instance is assigned to both buttons.
        listOf(doneBtn, updateUserDataBtn).forEach { btn ->
            btn.background = fillDrawable
        }
        listOf(userNameEt, userPhoneEt, userSecondNameEt).forEach {
                // One watcher serves all three fields, since any edit clears every error.
                et -> et.addTextChangedListener(textWatcher)
        }
    }

    override fun showFirstNameInvalidError() {
        // requireView only works while the view exists, which holds here because these methods run
        // from the submit click.
        requireView().findViewById<TextInputLayout>(R.id.userNameInputLayout).error =
                getString(R.string.WRONG_FIRST_NAME_VALIDATION)
    }

    override fun showSecondNameInvalidError() {
        requireView().findViewById<TextInputLayout>(R.id.userSecondNameInputLayout).error =
                getString(R.string.WRONG_LAST_NAME_VALIDATION)
    }

    override fun showPhoneInvalidError() {
        requireView().findViewById<TextInputLayout>(R.id.userPhoneInputLayout).error =
                getString(R.string.WRONG_PHONE_NUMBER_VALIDATION)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Any change in any field turns off errors on all three layouts, not just the edited one;
        // setting isErrorEnabled to false also hides the message set by the show methods.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            listOf(
                    requireView().findViewById<TextInputLayout>(R.id.userSecondNameInputLayout),
                    requireView().findViewById<TextInputLayout>(R.id.userPhoneInputLayout),
                    requireView().findViewById<TextInputLayout>(R.id.userNameInputLayout)
            ).forEach { it.isErrorEnabled = false }
        }
    }

}
