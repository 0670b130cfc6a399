/*
 * Keeps the visible drawer rows, the special buttons and a wave background in step with a single
 * drawer offset. Setting drawerOffset shifts each visible row sideways, fades the buttons through
 * cutoffFunction and moves the background, in that order. The new offset reaches
 * TranslationManager only after the rows have been positioned. bendDirection is stored in both the
 * translation manager and the background, so the two stay in agreement.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.screenWidth
import com.ralvevex.barbershop.view.animation.BendDirection
import com.ralvevex.barbershop.view.animation.WaveBackgroundView
import com.ralvevex.barbershop.view.animation.cutoffFunction

internal class AnimationController(private val layoutManager: LinearLayoutManager,
                                   private val specialBtns: List<View>,
                                   private val background: WaveBackgroundView,
                                   isRtl: Boolean) {

    /**
     * Requires specialBtns to be non-empty, because first() throws otherwise. The first button's
     * activity supplies the screen width.
     */
    private val translationManager = TranslationManager(specialBtns.first().activity.screenWidth, isRtl)

    var drawerOffset: Float = 0f
        set(value) {
            field = value

            updateItemShift(value)
            updateSpecialButtonAlpha()
            updateBackground()
            translationManager.drawerOffset = value
        }

    var bendDirection: BendDirection
        get() = translationManager.bendDirection
        set(value) {
            translationManager.bendDirection = value
            background.bendDirection = value
        }

    private fun updateBackground() {
        background.offset = drawerOffset
    }

    private fun updateSpecialButtonAlpha() {
        specialBtns.forEach {
            // Uses a lower cutoff threshold when bending toward END than in the other direction.
            val offset = if (bendDirection == BendDirection.END) 0.9f else 0.99f
            it.alpha = cutoffFunction(drawerOffset, offset)
        }
    }

    private fun updateItemShift(offset: Float) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Set to one less than the number of visible rows, for example 4 for positions 3..7. With
        // no visible rows both finders return -1, which gives 0, and findViewByPosition(-1) finds
        // no view.
        translationManager.itemCount = lastVisiblePosition - firstVisiblePosition

        // When the drawer is fully open, rows are reset to no shift instead of being given a
        // computed translation.
        if (offset == 1f) {
            for (i in firstVisiblePosition..lastVisiblePosition) {
                layoutManager.findViewByPosition(i)?.translationX = 0f
            }
        } else {
            for (i in firstVisiblePosition..lastVisiblePosition) {
                // Indexes rows from 0 relative to the first visible one, so the shift depends on a
                // row's position on screen rather than its adapter position.
                layoutManager.findViewByPosition(i)?.translationX = translationManager.getTranslation(i - firstVisiblePosition)
            }
        }
    }
}
