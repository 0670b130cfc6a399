/*
 * Recolors a RecyclerView's overscroll glow by installing a factory that builds colored EdgeEffect
 * objects.
 */
package com.ralvevex.barbershop.util.extension.android

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets [EdgeEffect]'s color
 *
 * @param color color in android.graphics.Color format
 */
fun RecyclerView.setEdgeEffectColor(color: Int) {
    // Replacing the factory affects edge effects created from now on, and every direction gets the
    // same color.
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return EdgeEffect(view.context).apply { this.color = color }
        }
    }
}
