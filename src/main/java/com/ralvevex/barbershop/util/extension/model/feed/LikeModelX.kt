/*
 * Reads a like's owner details, using -1 as the id when the owner is missing; isClient compares
 * the owner type.
 */
package com.ralvevex.barbershop.util.extension.model.feed

import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.feed.LikeModel

val LikeModel.isClient: Boolean
    get() = ownerType == OwnerType.CLIENT

fun LikeModel.ownerId(): Int = owner?.id ?: -1

fun LikeModel.ownerName(): String? = owner?.userName

fun LikeModel.ownerImageName(): String? = owner?.imageName
