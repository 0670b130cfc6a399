package com.ralvevex.barbershop.activity.menu.drawerinitializer

import com.ralvevex.barbershop.view.animation.BendDirection
import com.ralvevex.barbershop.view.animation.cutoffFunction

/**
 * Computes per-item horizontal shifts that bend the list of drawer items while the drawer slides.
 */
class TranslationManager(
        private val itemWidth: Int,
        private val isRtl: Boolean
) {
    var drawerOffset = 0f
    var itemCount = 0
    var bendDirection = BendDirection.END

    fun getTranslation(position: Int): Float {
        // When cutoffFunction returns 1 at full open, the factor becomes 0 and all items line up.
        val factor = itemWidth * (1 - cutoffFunction(drawerOffset))
        val result = when (bendDirection) { // if bend direction is END, make the last item have max cut otherwise make first (zero index) item have max cut
            // At most 30% of itemWidth: the item at position itemCount gets -0.3 × factor.
            // itemCount must be non-zero, or the division yields infinity or NaN.
            BendDirection.END -> factor * (-0.3f / itemCount * position)
            BendDirection.START -> factor * (-0.3f / itemCount * (itemCount - position))
        }
        // In right-to-left layouts the sign is mirrored so items bend toward the other edge.
        return if (isRtl) result * -1 else result
    }
}
