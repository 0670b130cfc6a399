/*
 * Gives NewUserConversationModel a display name built from its nullable first and last names.
 */
package com.ralvevex.barbershop.model.chat.search.newuserconversation

import com.ralvevex.barbershop.util.buildFullName

val NewUserConversationModel.fullName: String
    get() = buildFullName(firstName, lastName)
