/*
 * Renders an event checkout screen as a Groupie list and switches it between payment, processing
 * and success states. observeData fills the list with three items: event info, a payment total and
 * a comment item. observeEvents then drives the state. Processing swaps the list for a single
 * progress status item and hides the fab. Success recolours the fab green with a homepage label.
 * Error restores the payment items from vm.data and shows a snackbar. initBrandColor applies the
 * brand colour to the toolbar gradient, the list's edge glow and the fab.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventCheckoutBinding
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.decorators.VioletEventCheckoutDecorator
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletCheckoutCommentItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletCheckoutPaymentItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletCheckoutStatusItem
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet.VioletEventInfoItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.util.sp
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setBackgroundTint
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import kotlin.random.Random

@AndroidEntryPoint
class VioletEventCheckOutFragment : Hilt_VioletEventCheckOutFragment(R.layout.fragment_violet_event_checkout) {

    companion object {

        fun newInstance(): VioletEventCheckOutFragment {
            return VioletEventCheckOutFragment()
        }
    }

    /**
     * Binds lazily with bind against the layout id passed to the base constructor, so the view
     * must already be inflated when binding is first read.
     */
    private val binding by viewBinding(FragmentVioletEventCheckoutBinding::bind)

    /**
     * One adapter serves the whole fragment; each state swaps its full item list through
     * updateAsync rather than editing single items.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * The gradient array is drawn top to bottom as the toolbar background, while the single colour
     * tints both the overscroll glow and the fab.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbar.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                gradient
        )

        binding.rv.setEdgeEffectColor(color)

        binding.fab.setBackgroundColor(color)
    }

    override fun initializeViews() {
        initRecyclerView()
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
    }

    override fun observeData(data: ShortEventResponse) {
        rvAdapter.updateAsync(providePaymentInfoItems(data))
    }

    /**
     * Each event variant maps to exactly one screen state, and the when is an expression, so
     * adding a variant forces a new branch here.
     */
    override fun observeEvents(event: EventCheckOutEvent) = when (event) {
        is EventCheckOutEvent.Processing -> setProcessingState()
        is EventCheckOutEvent.Success -> setSuccessState()
        is EventCheckOutEvent.Error -> showErrorAndReturn(event.message)
    }

    /**
     * Shows the fab and the payment items again so checkout can be retried; vm.data must hold a
     * value, or the !! throws a NullPointerException.
     */
    private fun showErrorAndReturn(@StringRes message: Int) {
        binding.fab.isVisible = true
        rvAdapter.updateAsync(providePaymentInfoItems(vm.data.value!!))

        showColorizedSnackBar(getString(message), vm.brandColor, Color.WHITE, Snackbar.LENGTH_LONG)
    }

    /**
     * Item order fixes the on-screen order: event details first, then the total, then the comment
     * box, with both lower items styled in the brand colour.
     */
    private fun providePaymentInfoItems(data: ShortEventResponse): List<BindableItem<out ViewBinding>> {
        return listOf(
            VioletEventInfoItem(provideEventInfoText(data)),
            VioletCheckoutPaymentItem(provideTotalPaymentTypeText(), vm.brandColor),
            VioletCheckoutCommentItem(vm.brandColor)
        )
    }

    /**
     * Replaces every item with one status row; the fab stays hidden until Success or Error makes
     * it visible again.
     */
    private fun setProcessingState() {
        rvAdapter.updateAsync(
            listOf(
                VioletCheckoutStatusItem(
                    R.drawable.ic_violet_events_checkout_progress,
                    R.string.your_payment_is_processing
                )
            )
        )

        binding.fab.isGone = true
    }

    /**
     * Leaves the list untouched, so the processing status row remains while the fab turns into a
     * homepage button.
     */
    private fun setSuccessState() {
        val fab = binding.fab
        fab.setBackgroundTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.violet_green
            )
        )
        fab.setText(R.string.go_to_homepage)
        fab.isVisible = true
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = rvAdapter

            addItemDecoration(
                VioletEventCheckoutDecorator(
                    ContextCompat.getColor(context, R.color.divider_feed_substance_color)
                )
            )
        }
    }

    /**
     * Produces a blank line, a right-aligned total line, another blank line and then the payment
     * method label at 16sp.
     */
    private fun provideTotalPaymentTypeText(): SpannedString {
        return buildSpannedString {
            appendLine()
            val start = length
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)) {
                appendLine(
                    getString(
                        R.string.total_currency_price,
                        Currency.getInstance("EUR").symbol,
                        Random.nextDouble(0.0, 5000.0)
                    )
                )
            }
            // Sizes the total line at 22sp from its start up to three characters before the end,
            // which excludes the trailing line break and the two characters before it;
            // EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting the size.
            setSpan(AbsoluteSizeSpan(22.sp), start, length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            appendLine()
            inSpans(AbsoluteSizeSpan(16.sp)) { append(getString(R.string.PAYMENT_METHOD)) }
        }
    }

    /**
     * Builds three label and value blocks separated by blank lines, with the labels at 18sp and
     * the values at the default size.
     */
    private fun provideEventInfoText(data: ShortEventResponse): SpannedString {
        return buildSpannedString {
            inSpans(AbsoluteSizeSpan(18.sp)) {
                appendLine(getString(R.string.event_name))
            }
            appendLine(data.name)
            appendLine()
            inSpans(AbsoluteSizeSpan(18.sp)) {
                appendLine(getString(R.string.event_type))
            }
            appendLine(
                getString(
                    when (data.eventType) {
                        EventType.Online -> R.string.online
                        EventType.Offline -> R.string.offline
                    }
                )
            )
            appendLine()
            inSpans(AbsoluteSizeSpan(18.sp)) {
                appendLine(getString(R.string.date_amp_time))
            }
            append("May 10, 14:30 - 16:30")
        }
    }

}
