/*
 * Violet-style report sheet: it has the same send flow through BaseReportBottomSheet as the
 * Substance sheet, but paints its own white, top-rounded background, tints the send button with
 * the single brand color and marks an empty message on the EditText itself.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetVioletFeedReportBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletReportBottomSheet : Hilt_VioletReportBottomSheet(R.layout.bottom_sheet_violet_feed_report) {

    private val binding by viewBinding(BottomSheetVioletFeedReportBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs here, before the dialog is built, so the theme reaches the dialog.
        super.onCreate(savedInstanceState)
        // As the Violet options sheet: the transparent theme lets the rounded background show.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // This drawable replaces whatever background the layout gave the root view.
            root.background = GradientDrawable().apply {
                setColor(android.graphics.Color.WHITE)
                // cornerRadii takes x,y pairs clockwise from top-left, so the first four values
                // shape the two top corners and the four zeros keep the bottom square.
                val radius = getDp(SHEET_CORNER_DP).toFloat()
                // Only the two top corners are rounded.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            // A flat tint from brandColor, where the Substance sheet uses brandGradient.
            btnSend.backgroundTintList = ColorStateList.valueOf(vm.brandColor)
            // sendReport trims the text and stops on blank input before any account check or
            // request.
            btnSend.setOnClickListener { sendReport(etMessage.text) }
        }
    }

    override fun showEmptyMessageError(error: String?) {
        // The error goes on the EditText, as this layout has no separate input layout; null
        // removes it.
        binding.etMessage.error = error
    }

    override fun onReportLoading(isLoading: Boolean) {
        // The button stays disabled while the report is Loading, so taps cannot queue further
        // reports.
        binding.btnSend.isEnabled = !isLoading
    }

    companion object {
        private const val SHEET_CORNER_DP = 16

        /**
         * The "feedId" argument becomes the SavedStateHandle key that ReportFeedViewModel reads.
         */
        fun newInstance(feedId: Int?): VioletReportBottomSheet {
            return VioletReportBottomSheet().apply {
                // The argument is stored even when feedId is null; ReportFeedViewModel then posts
                // an Error instead of calling the API.
                arguments = bundleOf("feedId" to feedId)
            }
        }
    }
}
