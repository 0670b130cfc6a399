/*
 * Login templates, which Gson reads from the JSON strings "1001" and "1002".
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class PrivateLoginTemplateType {

    @SerializedName("1001")
    LOGIN_ONE,

    @SerializedName("1002")
    LOGIN_TWO
}
