/*
 * Base for push models that adds an ApplicationType field, defaulting to the private Android code.
 */
package com.ralvevex.barbershop.model.push

import com.google.gson.annotations.SerializedName

open class AndroidDeviceType(
        @SerializedName("ApplicationType")
        val applicationType: Int = APP_TYPE_ANDROID) {
    companion object {
        private const val APP_TYPE_ANDROID = 0
    }
}
