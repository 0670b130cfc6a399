/*
 * Describes a chat member by an optional numeric id and a member type; Gson maps both, and the
 * class is parcelable.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only the id is nullable, while memberType must always be present in Kotlin code.
 */
@Parcelize
data class Member(
        @SerializedName("id") val id: Int?,
        @SerializedName("memberType") val memberType: MemberType
) : Parcelable
