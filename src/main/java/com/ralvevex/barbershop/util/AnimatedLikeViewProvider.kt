package com.ralvevex.barbershop.util

import android.widget.ImageView

/**
 * A view that has its own heart image to play the like animation on.
 */
interface AnimatedLikeViewProvider {
    /**
     * The heart image inside this view that the like animation runs on.
     */
    fun getAnimatedLikeView(): ImageView
}
