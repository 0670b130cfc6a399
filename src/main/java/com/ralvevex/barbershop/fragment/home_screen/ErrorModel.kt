/*
 * Holds an error as a nullable string resource id and nullable message.
 */
package com.ralvevex.barbershop.fragment.home_screen

import androidx.annotation.StringRes

data class ErrorModel(
    @StringRes val errorId: Int?,
    val errorMsg: String?
)
