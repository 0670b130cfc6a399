/*
 * Shows a count on a round coloured background. The oval GradientDrawable is created once and kept
 * as the text's background, and later colour changes recolour it in place. Setting the count
 * rewrites the text each time.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.databinding.ContentBadgeTextBinding

/**
 * Round badge with a count, such as the unread chat messages next to a drawer item. Counts above
 * MAX_SHOWN_COUNT read "99+".
 */
class NotificationBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ContentBadgeTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is one drawable instance, so badgeColor recolours the background without replacing it.
     */
    private val badgeBackground = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    var notificationCount: Int = 0
        set(value) {
            field = value
            // For example, 150 shows "99+", while 99 and any negative count are shown as they are.
            binding.notificationCounterTv.text =
                if (value > MAX_SHOWN_COUNT) "$MAX_SHOWN_COUNT+" else value.toString()
        }

    @ColorInt
    var badgeColor: Int = 0
        set(value) {
            field = value
            badgeBackground.setColor(value)
        }

    init {
        binding.notificationCounterTv.background = badgeBackground
        // Property initialisers bypass the setter, so this assignment writes the initial "0" into
        // the text. The background colour stays unset until badgeColor is assigned.
        notificationCount = 0
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.notificationCounterTv.setTextColor(color)
    }

    companion object {
        private const val MAX_SHOWN_COUNT = 99
    }
}
