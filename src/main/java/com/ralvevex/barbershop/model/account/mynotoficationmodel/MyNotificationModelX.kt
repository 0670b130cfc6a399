/*
 * Builds a notification's full name from its first and last name.
 */
package com.ralvevex.barbershop.model.account.mynotoficationmodel

import com.ralvevex.barbershop.util.buildFullName

fun MyNotificationModel.fullName() = buildFullName(firstName, lastName)
