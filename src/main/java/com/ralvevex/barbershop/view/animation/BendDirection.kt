/*
 * Selects whether WaveBackgroundView pulls its right edge in most near the top (START) or the
 * bottom (END).
 */
package com.ralvevex.barbershop.view.animation

enum class BendDirection {
    START,
    END
}
