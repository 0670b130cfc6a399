/*
 * Lists genders; in JSON, Gson maps MALE to "0" and FEMALE to "1".
 */
package com.ralvevex.barbershop.model.account.acountmodel

import com.google.gson.annotations.SerializedName

enum class Gender {

    @SerializedName("0")
    MALE,
    @SerializedName("1")
    FEMALE

}
