/*
 * Wraps one email address so Gson writes it under the key email.
 */
package com.ralvevex.barbershop.model.network

import com.google.gson.annotations.SerializedName

data class Email(@SerializedName("email") val email: String)
