/*
 * Colors and scrubber drawable that StyleablePlayerView applies to its controller.
 */
package com.ralvevex.barbershop.view.videoplayer

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class PlayerViewStyle(
    @ColorInt val playedColor: Int,
    @ColorInt val timeDurationColor: Int,
    val scrubber: Drawable
)
