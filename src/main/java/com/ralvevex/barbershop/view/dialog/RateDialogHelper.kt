package com.ralvevex.barbershop.view.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig
import com.ralvevex.barbershop.databinding.ContentMarketingDialogNegativeButtonBinding
import com.ralvevex.barbershop.databinding.ContentMarketingDialogPositiveButtonBinding
import com.ralvevex.barbershop.databinding.MarketingDialogLayoutBinding
import timber.log.Timber

/**
 * Asks the user to rate the app. "Rate now" opens the app's page in the store (Play Store app, or
 * its web page when the app is missing) and marks the app as rated, so the question is not asked
 * again; "Not now" only closes the dialog.
 */
class RateDialogHelper(
    private val activity: Activity,
    private val marketingPopupConfig: MarketingPopupConfig,
    @ColorInt private val brandColor: Int
) {

    /**
     * Builds the content by hand: the message, then the positive and negative buttons, stacked in
     * the order they are inflated.
     */
    fun show() {
        val inflater = LayoutInflater.from(activity)
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        MarketingDialogLayoutBinding.inflate(inflater, content).message.setText(R.string.rate_dialog_message)
        val positiveButton = ContentMarketingDialogPositiveButtonBinding.inflate(inflater, content, true).positiveButton
        val negativeButton = ContentMarketingDialogNegativeButtonBinding.inflate(inflater, content, true).negativeButton

        // Created before the listeners are set, because both buttons dismiss this instance.
        val dialog = AlertDialog.Builder(activity)
            .setView(content)
            .create()

        with(positiveButton) {
            setText(R.string.rate_dialog_positive)
            setTextColor(brandColor)
            setOnClickListener {
                // Marked as rated before the store opens, so the flag is set even when no app can
                // show the page.
                marketingPopupConfig.setIsRatedTrue()
                openStorePage()
                dialog.dismiss()
            }
        }
        with(negativeButton) {
            setText(R.string.rate_dialog_negative)
            setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    private fun openStorePage() {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + packageName)))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "No app can show the store page")
            }
        }
    }

    companion object {
        private const val MARKET_URL = "market://details?id="
        private const val STORE_WEB_URL = "https://play.google.com/store/apps/details?id="
    }
}
