/*
 * Declares compile-time UI sizing constants: one font size as a Float and a run of spacing values
 * as Ints, each named after its own value.
 */
package com.ralvevex.barbershop.ui

/**
 * This is the only Float here, while every spacing is an Int.
 */
const val FONT_13 = 13f
/**
 * Because these are const vals, their values are inlined into each use site.
 */
const val SPACING_1 = 1
const val SPACING_2 = 2
const val SPACING_4 = 4
const val SPACING_8 = 8
const val SPACING_12 = 12
const val SPACING_14 = 14
const val SPACING_16 = 16
const val SPACING_18 = 18
const val SPACING_20 = 20
const val SPACING_22 = 22
const val SPACING_24 = 24
const val SPACING_28 = 28
const val SPACING_30 = 30
const val SPACING_32 = 32
const val SPACING_36 = 36
const val SPACING_40 = 40
const val SPACING_44 = 44
const val SPACING_48 = 48
const val SPACING_52 = 52
const val SPACING_56 = 56
const val SPACING_60 = 60
const val SPACING_64 = 64
const val SPACING_128 = 128
