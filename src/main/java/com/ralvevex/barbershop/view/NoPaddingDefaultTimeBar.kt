package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar

/**
 * Player time bar without side padding, so the bar lines up with the edges of the controls around
 * it. The scrubber can be a drawable (setScrubberDrawable) instead of the default dot; it follows
 * the position, or the finger while scrubbing, and is kept inside the view.
 */
class NoPaddingDefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DefaultTimeBar(context, attrs, defStyleAttr) {

    private var scrubberDrawable: Drawable? = null
    @ColorInt
    private var scrubberColor: Int = DEFAULT_PLAYED_COLOR
    private var position = 0L
    private var duration = 0L
    private var scrubbing = false
    private var scrubPosition = 0L

    /**
     * Tracks the scrub position so the drawable follows the finger while scrubbing.
     */
    private val scrubTracker = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            scrubbing = true
            scrubPosition = position
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            scrubPosition = position
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            scrubbing = false
        }
    }

    init {
        // Keeps the top and bottom padding and clears only the sides.
        setPadding(0, paddingTop, 0, paddingBottom)
        addListener(scrubTracker)
    }

    /**
     * Draws this drawable as the scrubber; null brings the default dot back.
     */
    fun setScrubberDrawable(drawable: Drawable?) {
        scrubberDrawable = drawable
        // The default dot is hidden under a drawable scrubber.
        super.setScrubberColor(if (drawable != null) Color.TRANSPARENT else scrubberColor)
        invalidate()
    }

    override fun setScrubberColor(@ColorInt scrubberColor: Int) {
        this.scrubberColor = scrubberColor
        // Remembered so that clearing the drawable brings this colour back.
        super.setScrubberColor(if (scrubberDrawable != null) Color.TRANSPARENT else scrubberColor)
    }

    override fun setPosition(position: Long) {
        super.setPosition(position)
        this.position = position
    }

    override fun setDuration(duration: Long) {
        super.setDuration(duration)
        this.duration = duration
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = scrubberDrawable ?: return
        // With no duration yet, or when disabled, only the bar is drawn.
        if (duration <= 0 || !isEnabled) return

        val left = paddingLeft
        val right = width - paddingRight
        if (right <= left) return
        // Clamped so a position beyond the duration stays at the right end.
        val time = (if (scrubbing) scrubPosition else position).coerceIn(0L, duration)
        // Computed in Long, multiplying before dividing. For example, a 300px bar at 30 of 120
        // seconds gives x = 75.
        val x = left + ((right - left) * time / duration).toInt()

        val halfWidth = drawable.intrinsicWidth.coerceAtLeast(0) / 2
        val halfHeight = drawable.intrinsicHeight.coerceAtLeast(0) / 2
        // Keeps the drawable inside the bar. A drawable wider than the bar sits against the left
        // edge.
        val centerX = x.coerceIn(left + halfWidth, (right - halfWidth).coerceAtLeast(left + halfWidth))
        val centerY = height / 2
        drawable.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
        drawable.draw(canvas)
    }
}
