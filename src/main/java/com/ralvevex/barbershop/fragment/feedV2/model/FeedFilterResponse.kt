/*
 * Bundles the author, category and tag filter options, parcelable so it can be passed between
 * Android components.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Each list defaults to empty.
 */
@Parcelize
data class FeedFilterResponse(
    val authors: List<PostAuthor> = emptyList(),
    val categories: List<PostCategory> = emptyList(),
    val tags: List<PostTag> = emptyList()
) : Parcelable
