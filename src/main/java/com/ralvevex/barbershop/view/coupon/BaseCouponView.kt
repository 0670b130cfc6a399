/*
 * Implements a collapsible coupon entry widget in which a tappable, underlined label shows or
 * hides an animated container holding a code field and an apply button. Pressing apply hands the
 * trimmed field text to the registered OnButtonsClickListener. onCouponVerifySuccess and
 * onCouponVerifyError set a status icon on the field and a flag that getCouponCode checks, and any
 * edit to the text clears that flag. Subclasses supply the layout and may add their own styling.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.google.android.material.textfield.TextInputEditText

abstract class BaseCouponView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var mUseCouponView: TextView? = null

    private var mContainerCoupon: LinearLayout? = null

    protected var mPromoCodeView: TextInputEditText? = null

    protected var mApplyCouponButton: Button? = null

    /**
     * getCouponCode returns the field text only while this is true.
     */
    private var isProperCouponUsed = false

    private var mOnButtonsClickListener: BaseCouponView.OnButtonsClickListener? = null

    /**
     * The layout returned here is inflated in init and is searched for the ids enter_coupon,
     * container_coupon, promocode and confirm_button. If an id is missing, its field stays null
     * and the safe calls on it do nothing.
     */
    internal abstract fun getCouponLayout(): Int

    // Declared before init so the listener exists when it is attached there
    private val mOnClickListener = View.OnClickListener {
        when(it.id) {
            R.id.enter_coupon -> showPromoCodeView()
            // The trim drops leading and trailing characters at or below a space, so "  SAVE10 "
            // is sent as "SAVE10". A null field sends an empty string.
            R.id.confirm_button -> mOnButtonsClickListener?.onApplyButtonClicked(mPromoCodeView
                    ?.text?.toString()?.trim { c -> c <= ' ' } ?: "")
        }
    }

    init {
        orientation = VERTICAL
        // Inflating with this as the root attaches the layout's views to this view, which the
        // findViewById calls below need.
        inflate(context, getCouponLayout(), this)
        mUseCouponView = findViewById(R.id.enter_coupon)
        mContainerCoupon = findViewById(R.id.container_coupon)
        mPromoCodeView = findViewById(R.id.promocode)
        mApplyCouponButton = findViewById(R.id.confirm_button)

        setOnClickListener()

        mPromoCodeView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isProperCouponUsed = false
            }
        })

        // Underlines the label's full text so it reads as a link. If the label is missing, the
        // span covers an empty string.
        val spannable = SpannableString(mUseCouponView?.text)
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        mUseCouponView?.text = spannable
    }

    /**
     * Returns the trimmed code only after a verified success with no edits since then. Otherwise
     * it returns an empty string, for example after a failed check or when the user types after a
     * success.
     */
    fun getCouponCode() : String {
        if (isProperCouponUsed) {
            return mPromoCodeView?.text?.toString()?.trim { it <= ' ' } ?: ""
        }

        return ""
    }

    private fun setOnClickListener() {
        mApplyCouponButton?.setOnClickListener(mOnClickListener)
        mUseCouponView?.setOnClickListener(mOnClickListener)
    }

    fun setOnButtonsClickListener(listener: BaseCouponView.OnButtonsClickListener) {
        mOnButtonsClickListener = listener
    }

    /**
     * Chooses the action from the current visibility. hideCoupon sets GONE only when its animation
     * ends, so a tap during the shrink still sees VISIBLE and starts another hide.
     */
    private fun showPromoCodeView() {
        if (mContainerCoupon?.visibility == View.VISIBLE) {
            hideCoupon()
        } else {
            showCoupon()
        }
    }

    private fun hideCoupon() {
        mContainerCoupon?.animate()
                ?.scaleX(0f)
                ?.scaleY(0f)
                ?.withEndAction {
                    mContainerCoupon!!.visibility = View.GONE
                }
                ?.start()
    }

    private fun showCoupon() {
        // The container is made visible before it scales up, so it grows back from the zero scale
        // that hideCoupon left.
        mContainerCoupon?.visibility = View.VISIBLE
        mContainerCoupon?.animate()
                ?.scaleX(1f)
                ?.scaleY(1f)
                ?.start()
    }

    open fun onCouponVerifySuccess() {
        mPromoCodeView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_booking_confirm_coupon_approved,
                0
        )
        // Editing the text afterwards clears this flag, as does onCouponVerifyError.
        isProperCouponUsed = true
    }

    open fun onCouponVerifyError() {
        mPromoCodeView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_booking_confirm_coupon_not_approved,
                0
        )
        isProperCouponUsed = false
    }

    interface OnButtonsClickListener {
        fun onApplyButtonClicked(couponText: String)
    }
}
