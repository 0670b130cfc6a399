/*
 * Bottom sheet with share and report buttons whose root gets a brand-gradient background with
 * rounded top corners. It applies a transparent sheet theme in onCreate and draws the gradient in
 * onViewCreated. Share runs the callback passed to newInstance, and report opens a
 * VioletReportBottomSheet for the view model's feedId.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetVioletFeedOptionsBinding
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletFeedOptionsBottomSheet : Hilt_VioletFeedOptionsBottomSheet(R.layout.bottom_sheet_violet_feed_options) {

    private val binding by viewBinding(BottomSheetVioletFeedOptionsBinding::bind)

    private var onShareClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment applies its style when it creates the dialog,
        // which happens after this.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBrandColor()

        with(binding) {
            btnReport.setOnClickListener {
                // showNow commits the child sheet at once instead of scheduling the transaction.
                VioletReportBottomSheet.newInstance(vm.feedId)
                    .showNow(childFragmentManager, null)
            }
            // Does nothing when no callback was set through newInstance.
            btnShare.setOnClickListener { onShareClick?.invoke() }
        }
    }

    private fun initBrandColor() {
        with(binding) {
            // The gradient runs left to right through the brand gradient colors read from the menu
            // config.
            val drawable = GradientDrawable(
                /* orientation = */ GradientDrawable.Orientation.LEFT_RIGHT,
                /* colors = */ vm.brandGradient
            )
            val roundRadius = getDp(16).toFloat()
            // cornerRadii takes x and y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two top corners are rounded.
            val radius = arrayOf(
                roundRadius, roundRadius,
                roundRadius, roundRadius,
                0f, 0f,
                0f, 0f
            ).toFloatArray()
            drawable.cornerRadii = radius
            root.background = drawable
        }
    }

    companion object {

        /**
         * Stores feedId in the arguments for the view model and keeps the share callback in a
         * field.
         */
        fun newInstance(shareCallback: () -> Unit, feedId: Int): VioletFeedOptionsBottomSheet {
            return VioletFeedOptionsBottomSheet().apply {
                arguments = bundleOf("feedId" to feedId)
                this.onShareClick = shareCallback
            }
        }
    }
}
