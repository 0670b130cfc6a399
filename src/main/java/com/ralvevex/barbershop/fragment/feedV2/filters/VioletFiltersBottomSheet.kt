/*
 * Shows the feed filter choices in a bottom sheet with a brand-gradient background and passes each
 * tap to a callback given to newInstance. Three rows report the chosen filter to itemClick as one
 * of the ITEM constants and leave the sheet open. The clear and apply buttons run their own
 * callback and then close the sheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BottomSheetVioletFeedFiltersBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VioletFiltersBottomSheet : Hilt_VioletFiltersBottomSheet() {

    private val binding by viewBinding(BottomSheetVioletFeedFiltersBinding::bind)
    private val vm by viewModels<FilterBottomSheetViewModel>()

    /**
     * Set only by newInstance; each is called through ?.invoke, so a missing one is skipped. A sheet
     * recreated by the system has none and dismisses itself in onCreate.
     */
    private var itemClick: ((Int) -> Unit)? = null
    private var clearClick: (() -> Unit)? = null
    private var applyClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is built, so it is set here in onCreate and
        // not later.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
        // Only itemClick is checked, because newInstance always sets all three callbacks together.
        if (itemClick == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_violet_feed_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        with(binding) {
            // Row taps do not dismiss the sheet, so the caller decides what happens next.
            tvAuthors.setOnClickListener { itemClick?.invoke(ITEM_AUTHOR) }
            tvCategories.setOnClickListener { itemClick?.invoke(ITEM_CATEGORIES) }
            tvTags.setOnClickListener { itemClick?.invoke(ITEM_TAG) }
            btnClear.setOnClickListener {
                clearClick?.invoke()
                // The callback runs before dismiss, so the caller acts while the sheet is still
                // shown.
                dismiss()
            }
            btnApply.setOnClickListener {
                applyClick?.invoke()
                dismiss()
            }
        }
    }

    private fun initBrandColor() {
        // Colours come from the view model's brandGradient and are drawn left to right.
        binding.root.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient).apply {
            val cornerRadius = getDp(16).toFloat()
            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so the first four values round only the top edge.
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, // top corners
                0F, 0F, 0F, 0F // bottom corners
            )
        }
    }

    companion object {

        /**
         * Each row gets its own value so one itemClick handler can tell the rows apart.
         */
        const val ITEM_AUTHOR = 1
        const val ITEM_CATEGORIES = 2
        const val ITEM_TAG = 3

        fun newInstance(
            itemClickListener: (Int) -> Unit,
            onClearClick: () -> Unit,
            onApplyClick: () -> Unit
        ) =
            VioletFiltersBottomSheet().apply {
                // Callbacks live only in fields, not in the arguments bundle, so a sheet the
                // framework recreates has them null and closes itself.
                itemClick = itemClickListener
                clearClick = onClearClick
                applyClick = onApplyClick
            }
    }
}
