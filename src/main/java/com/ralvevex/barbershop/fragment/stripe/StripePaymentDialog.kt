/*
 * Shows a bottom sheet with a card form that confirms a Stripe PaymentIntent and reports the
 * result through two callbacks. newInstance stores the success and error lambdas; onCreate
 * dismisses at once if there are none, and otherwise sets up PaymentConfiguration with the
 * publishable key. The lazy Stripe client later reads that key back from PaymentConfiguration.
 * Tapping confirm shows the progress bar and calls confirmPayment with the card details and the
 * client secret. The result comes back through onActivityResult, which dismisses the sheet and
 * then passes on either the intent status as a string or the exception.
 */
package com.ralvevex.barbershop.fragment.stripe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.view.CardInputWidget

class StripePaymentDialog(private val clientSecretKey: String? = null,
                          private val stripePublishableKey: String? = null)
    : BottomSheetDialogFragment() {

    /**
     * Callbacks live only in fields, so a fragment recreated by the system has none and dismisses
     * itself in onCreate.
     */
    private var onTokenSuccess: ((String) -> Unit)? = null
    private var onTokenError: ((Throwable) -> Unit)? = null

    /**
     * Built lazily on the first confirm, after onCreate has run PaymentConfiguration.init, because
     * it takes the key from there and not from the constructor field; it is null when the fragment
     * has no context.
     */
    private val stripe by lazy {
        context?.applicationContext?.let { context ->
            Stripe(context, PaymentConfiguration.getInstance(context).publishableKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss returns Unit, so this ends onCreate early and PaymentConfiguration is never set
        // up.
        if (onTokenSuccess == null) return dismiss()

        // A null publishable key is passed on as an empty string.
        context?.let { context ->
            PaymentConfiguration.init(context, stripePublishableKey ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            View.inflate(context, R.layout.dialog_stripe_payment, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener {
            // The loading state is set before the card is checked, and nothing is sent when the
            // widget yields no params.
            setLoadingState()
            val paymentMethodCreateParams = view.findViewById<CardInputWidget>(R.id.cardInputWidget).paymentMethodCreateParams
            paymentMethodCreateParams?.let { model ->
                val confirmParams = ConfirmPaymentIntentParams
                        .createWithPaymentMethodCreateParams(model, clientSecretKey ?: "")
                // Passing this fragment makes the library deliver the outcome, including any
                // authentication step, to onActivityResult below.
                stripe?.confirmPayment(this, confirmParams)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {

            override fun onError(e: Exception) {
                // The sheet is dismissed before the callback runs, so callers get control after it
                // closes.
                dismiss()
                onTokenError?.invoke(e)
            }

            override fun onSuccess(result: PaymentIntentResult) {
                dismiss()
                // The status is turned into text by string interpolation, so a null status arrives
                // as "null".
                onTokenSuccess?.invoke("${result.intent.status}")
            }
        })
    }

    /**
     * requireView throws if there is no view; this is only called from the button listener, where
     * a view exists.
     */
    private fun setLoadingState() {
        requireView().findViewById<AppCompatTextView>(R.id.provideDetailsTextView).gone()
        requireView().findViewById<ProgressBar>(R.id.processingProgressBar).visible()
    }

    private fun setOnTokenSuccess(block: (String) -> Unit) {
        onTokenSuccess = block
    }

    private fun setOnTokenError(block: (Throwable) -> Unit) {
        onTokenError = block
    }

    companion object {
        const val TAG = "StripePaymentDialog"

        /**
         * The creation path for callers, since it is what sets the callbacks.
         */
        fun newInstance(clientSecretKey: String?,
                        stripePublishableKey: String?,
                        success: (String) -> Unit,
                        error: (Throwable) -> Unit) = StripePaymentDialog(clientSecretKey, stripePublishableKey).apply {
            // apply sets the callbacks before the fragment is shown, so the null check in onCreate
            // passes.
            setOnTokenSuccess(success)
            setOnTokenError(error)
        }
    }
}
