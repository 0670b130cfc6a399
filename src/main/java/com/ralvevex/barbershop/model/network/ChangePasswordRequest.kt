/*
 * Carries the old and new password for Gson; both fields are nullable and mutable.
 */
package com.ralvevex.barbershop.model.network

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("oldPassword")
        var oldPassword: String?,
        @SerializedName("newPassword")
        var newPassword: String?)
