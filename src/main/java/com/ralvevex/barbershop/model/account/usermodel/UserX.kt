/*
 * Derives User values: a full name, and a User copied from a UserProfile.
 */
package com.ralvevex.barbershop.model.account.usermodel

import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.util.buildFullName

fun User.fullName() = buildFullName(firstName, lastName)

/**
 * Feeds and conversation are dropped, and email and phoneNumber keep their null defaults.
 */
fun fromUserProfile(userProfile: UserProfile) = User(
    id = userProfile.id,
    imageName = userProfile.imageName,
    firstName = userProfile.firstName,
    lastName = userProfile.lastName
)
