package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.databinding.LayoutSubstanceCardBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf

/**
 * Header card of the Substance profile and about screens: a large photo, a title and a location.
 *
 * Once collapsible, it takes the vertical drags that SubstanceToolbarLayout hands it while the
 * toolbar is expanded: dragging up shrinks and fades the photo until the card is collapsed (then
 * the drag goes on to scroll the page), dragging down brings the photo back. The collapsed card
 * shows the title next to where the photo was.
 */
class SubstanceTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSubstanceCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Dragging 160 dp goes from full to collapsed; at density 3 that is 480 px.
     */
    private val collapseDistance = COLLAPSE_DISTANCE_DP * resources.displayMetrics.density

    private var isCollapsible = false
    private var isToolbarExpanded = true

    /**
     * 0 shows the full card, 1 the collapsed one.
     */
    private var collapseProgress = 0f
    private var progressAtGestureStart = 0f
    /**
     * NaN differs from every y, so the first setActionDownY always records a start.
     */
    private var actionDownY = Float.NaN

    /**
     * Set by setActionDownY: the next dispatchTouchEvent comes from SubstanceToolbarLayout, in its
     * coordinates, rather than from normal touch dispatch.
     */
    private var handOverPending = false

    init {
        // The card's content_container shares its id with the toolbar's coordinator; the card keeps no state of its own.
        isSaveFromParentEnabled = false
        applyCollapse()
    }

    fun setTitle(title: String?) {
        binding.titleTv.text = title
        binding.tvUserName.text = title
    }

    fun setLocation(location: String?) {
        binding.locationTv.text = location
        binding.locationTv.visibleIf(!location.isNullOrEmpty())
    }

    fun getImageView(): ImageView = binding.photoIv

    fun setCollapsible(collapsible: Boolean) {
        isCollapsible = collapsible
        if (!collapsible) {
            // Turning collapsing off also restores the full card.
            collapseProgress = 0f
            applyCollapse()
        }
    }

    fun setToolbarExpanded(expanded: Boolean) {
        isToolbarExpanded = expanded
    }

    /**
     * Y where the current drag started; a new value starts a new drag.
     */
    fun setActionDownY(y: Float) {
        // Repeated calls with the same y keep the drag's baseline. A different y starts from the
        // current progress, so a new drag continues where the last one stopped.
        if (y != actionDownY) {
            actionDownY = y
            progressAtGestureStart = collapseProgress
        }
        handOverPending = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!handOverPending) return super.dispatchTouchEvent(ev)
        handOverPending = false
        // The flag is cleared before any return, so each hand-over covers exactly one event.
        // Events other than moves, a card that cannot collapse, or a collapsed toolbar leave the
        // drag to the page.
        if (!isCollapsible || !isToolbarExpanded || ev.actionMasked != MotionEvent.ACTION_MOVE) return false

        val draggedUp = actionDownY - ev.y
        // A positive value means an upward drag. From progress 0, dragging up 80 dp gives 0.5. Any
        // downward drag from 0 stays at 0 after clamping.
        val target = (progressAtGestureStart + draggedUp / collapseDistance).coerceIn(0f, 1f)
        if (target == collapseProgress) {
            // At either end the drag is left to the page.
            return false
        }
        collapseProgress = target
        applyCollapse()
        return true
    }

    private fun applyCollapse() {
        // The photo shrinks linearly: progress 0 gives scale 1, 0.5 gives 0.65 and 1 gives 0.3.
        val scale = 1f - (1f - MIN_PHOTO_SCALE) * collapseProgress
        with(binding.cvPhotoContainer) {
            scaleX = scale
            scaleY = scale
            alpha = 1f - collapseProgress
        }
        binding.llTextContainer.alpha = 1f - collapseProgress
        // The collapsed title fades in as the card's text fades out; the two alphas always add up
        // to 1.
        binding.tvUserName.alpha = collapseProgress
    }

    companion object {
        private const val COLLAPSE_DISTANCE_DP = 160f
        private const val MIN_PHOTO_SCALE = 0.3f
    }
}
