/*
 * Substance-style report sheet: it inflates its layout through BaseReportBottomSheet, sends the
 * message field's text through sendReport when the button is tapped, and maps the base's two
 * callbacks onto the input layout's error and the button's enabled state. Status handling, the
 * toast and dismiss stay in the base.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetSubstanceFeedReportBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceReportBottomSheet : Hilt_SubstanceReportBottomSheet(R.layout.bottom_sheet_substance_feed_report) {

    private val binding by viewBinding(BottomSheetSubstanceFeedReportBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super registers the reportStatus observer that drives onReportLoading, the toasts and
        // dismiss.
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Substance buttons carry the brand gradient.
            btnReport.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient).apply {
                cornerRadius = getDp(BUTTON_CORNER_DP).toFloat()
            }
            // The raw text is passed on; sendReport trims it, so a message of only spaces shows
            // the EMPTY_FIELD error and sends nothing.
            btnReport.setOnClickListener { sendReport(etMessage.text) }
        }
    }

    override fun showEmptyMessageError(error: String?) {
        // A null error clears the mark, as sendReport does before each report goes out.
        binding.tilMessage.error = error
    }

    override fun onReportLoading(isLoading: Boolean) {
        // Disabled from Loading until Success or Error, which blocks a second tap from sending a
        // duplicate report.
        binding.btnReport.isEnabled = !isLoading
    }

    companion object {
        private const val BUTTON_CORNER_DP = 24

        /**
         * The "feedId" argument becomes the SavedStateHandle key that ReportFeedViewModel reads.
         */
        fun newInstance(feedId: Int?): SubstanceReportBottomSheet {
            return SubstanceReportBottomSheet().apply {
                // A null feedId still goes into the bundle; the view model then reads null and
                // posts an Error when report runs.
                arguments = bundleOf("feedId" to feedId)
            }
        }
    }
}
