/*
 * Checks a coupon code against a set of product ids and reports a valid one back to the caller.
 * The apply button runs validateCoupon, which rejects blank input on the spot or shows the
 * progress bar and hands the text to the presenter. The presenter answers through
 * onCouponValidationSuccess, which closes the dialog and forwards the code and model, or through
 * onCouponValidationError, which hides the progress bar and shows the error. The hosting activity
 * must implement MenuController, since it supplies the brand color used on the button and the
 * input field.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.textfield.TextInputLayout

/**
 * Dialog that checks a coupon code against the given product ids and, on success, passes the
 * entered code and the resulting model back through onSuccess. A dialog recreated by the system
 * gets neither and dismisses itself in onCreate.
 */
class FoodBeverageCouponDialogFragment(
    private val onSuccess: ((code: String, model: CouponModel) -> Unit)? = null,
    private val productIds: List<Int> = emptyList(),
    shopRepository: ShopRepository? = null
) : DialogFragment(), CouponValidationContract.View {

    /**
     * Built lazily, on the first apply with non-blank text, so a null repository only throws
     * (NullPointerException from !!) at that point and not when the dialog is constructed.
     */
    private val presenter: CouponValidationContract.Presenter by lazy {
        CouponValidationPresenter(shopRepository!!, this)
    }

    /**
     * The cast runs on first access in onViewCreated and throws ClassCastException if the hosting
     * activity does not implement MenuController.
     */
    private val menuController: MenuController by lazy { activity as MenuController }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onSuccess == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_coupon_food_beverage, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is set here so the dialog spans the full width and its height wraps
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.applyCouponButton).apply {
            setTextColor(menuController.brandColor)
            setOnClickListener { validateCoupon() }
        }
        requireView().findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        // Any edit clears the error shown below the field, so a stale "invalid" message disappears
        // as soon as the user starts retyping.
        requireView().findViewById<AppCompatEditText>(R.id.couponEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<TextInputLayout>(R.id.couponInputLayout).error = null
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        requireView().findViewById<TextInputLayout>(R.id.couponInputLayout).setActionControlColor(menuController.brandColor)
    }

    private fun validateCoupon() {
        // Blank input such as "   " shows the invalid-code error without calling the presenter.
        if (!requireView().findViewById<AppCompatEditText>(R.id.couponEditText).text.isNullOrBlank()) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visible()
            // The text is sent as typed, without trimming, so " ABC " reaches the presenter with
            // its spaces.
            presenter.validateCoupon(requireView().findViewById<AppCompatEditText>(R.id.couponEditText).text.toString(), productIds)

        } else {
            requireView().findViewById<TextInputLayout>(R.id.couponInputLayout).error =
                getString(R.string.COUPON_CODE_INVALID)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Keeps the keyboard hidden on the activity after the dialog closes, whether through
        // cancel, success or back.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCouponValidationSuccess(model: CouponModel) {
        dismiss()
        // The code is read from the field when the callback fires, so it is the validated text
        // unless the field was edited while the request was pending.
        onSuccess?.invoke(requireView().findViewById<AppCompatEditText>(R.id.couponEditText).text.toString(), model)
    }

    /**
     * Only errorId is shown and errorMsg is ignored; with a null errorId the progress bar simply
     * hides and no message appears.
     */
    override fun onCouponValidationError(errorId: Int?, errorMsg: String?) {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.gone()
        errorId?.let {
            requireView().findViewById<TextInputLayout>(R.id.couponInputLayout).error = getString(it)
        }
    }

    companion object {
        val TAG: String = FoodBeverageCouponDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            onSuccess: (String, CouponModel) -> Unit,
            productIds: List<Int>,
            shopRepository: ShopRepository
        ) = FoodBeverageCouponDialogFragment(onSuccess, productIds, shopRepository)
    }
}
