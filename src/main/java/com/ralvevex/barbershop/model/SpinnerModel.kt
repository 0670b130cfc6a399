package com.ralvevex.barbershop.model

/**
 * Values of the day, month and year birthday pickers.
 */
data class SpinnerModel(
        val daysList: List<CharSequence>,
        val monthList: List<CharSequence>,
        val yearsList: List<CharSequence>
)
