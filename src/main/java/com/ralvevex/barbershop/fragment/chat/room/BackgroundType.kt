/*
 * Defines four background kinds: SINGLE, TOP, MIDDLE and BOTTOM.
 */
package com.ralvevex.barbershop.fragment.chat.room

enum class BackgroundType { SINGLE, TOP, MIDDLE, BOTTOM }
