/*
 * Bottom sheet with share and report buttons for a feed item, built through newInstance. Share
 * runs the callback given at creation. Report opens a SubstanceReportBottomSheet that receives the
 * view model's feedId.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetSubstanceFeedOptionsBinding
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubstanceOptionsBottomSheet : Hilt_SubstanceOptionsBottomSheet(R.layout.bottom_sheet_substance_feed_options) {

    private val binding by viewBinding(BottomSheetSubstanceFeedOptionsBinding::bind)

    /**
     * Set only by newInstance and held in memory rather than in the arguments; while it is null,
     * tapping share does nothing.
     */
    private var onShareClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnShare.setOnClickListener { onShareClick?.invoke() }
            btnReport.setOnClickListener { showReportDialog() }
        }
    }

    private fun showReportDialog() {
        SubstanceReportBottomSheet()
            .apply {
                // Forwards the feed id under the same "feedId" key; a null id is stored as null.
                arguments = bundleOf("feedId" to vm.feedId)
            }
            .show(childFragmentManager, null)
    }

    companion object {

        /**
         * The feedId goes into the arguments so the view model's saved-state handle can read it.
         */
        fun newInstance(shareCallback: () -> Unit, feedId: Int): SubstanceOptionsBottomSheet {
            return SubstanceOptionsBottomSheet().apply {
                arguments = bundleOf("feedId" to feedId)
                this.onShareClick = shareCallback
            }
        }
    }
}
