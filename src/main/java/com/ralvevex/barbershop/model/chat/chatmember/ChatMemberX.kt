/*
 * Builds a member's full name from the first and last names, also callable from Java.
 */
package com.ralvevex.barbershop.model.chat.chatmember

import com.ralvevex.barbershop.util.buildFullName

val ChatMember.fullName: String
    get() = buildFullName(this.firstName, this.lastName)

@JvmName("fullNameOf")
fun ChatMember.getFullName(): String = fullName
