/*
 * Builds a profile's full name from its first and last name.
 */
package com.ralvevex.barbershop.model.account.userprofilemodel

import com.ralvevex.barbershop.util.buildFullName

fun UserProfile.fullName() = buildFullName(firstName, lastName)
