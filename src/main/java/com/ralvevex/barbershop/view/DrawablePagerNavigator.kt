/*
 * Acts as a MagicIndicator navigator that moves a single thumb drawable across its own width to
 * show pager progress. Scroll and selection callbacks store the page position and fractional
 * offset, and syncUi turns them into the thumb's start margin. The caller sets itemsCount;
 * notifyDataSetChanged then redraws with the new count.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.min
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class DrawablePagerNavigator(context: Context, thumb: Drawable) : FrameLayout(context), IPagerNavigator {

    private val imageView: ImageView
    var position: Int = 0
    var itemsCount: Int = 0
    private var positionOffset: Float = 0f

    init {
        imageView = ImageView(context)
        imageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
        imageView.setImageDrawable(thumb)
        addView(imageView)
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        syncUi()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        syncUi()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        positionOffset = 0f
        syncUi()
    }

    override fun onDetachFromMagicIndicator() {
    }

    /**
     * Splits the free track width into one step per gap between pages; for example, width 300,
     * thumb 60 and 5 items give 240 / 4 = 60 px per page.
     */
    private fun tickWidth(): Float = (width - imageView.width) / (itemsCount - 1).toFloat()

    fun syncUi() {
        if (itemsCount == 0) {
            return
        }
        // On the last page, a positive offset is clamped to 0 so the thumb stops at the end of the
        // track; a negative offset is kept.
        if (position == itemsCount - 1) {
            positionOffset = min(positionOffset, 0f)
        }
        val tickWidth = tickWidth()
        // For example, with position 1, offset 0.5 and a 60 px step, this gives 60 + 30 = 90 px.
        val diff: Float = position * tickWidth + tickWidth * positionOffset
        val imageViewLayoutParams = imageView.layoutParams as LayoutParams
        imageViewLayoutParams.marginStart = diff.toInt()
        // Assigning the params back requests a new layout, so the changed margin takes effect.
        imageView.layoutParams = imageViewLayoutParams
    }

}
