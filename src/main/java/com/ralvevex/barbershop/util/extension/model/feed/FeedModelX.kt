/*
 * Derives display values from feed posts: attachment shortcuts, owner fields with fallbacks, a
 * description chosen by feedViewType, and an integer layout code from type(). type() checks login
 * access first, then the RemoteFeedViewType code, then the attachment list.
 */
package com.ralvevex.barbershop.util.extension.model.feed

import com.ralvevex.barbershop.model.account.OwnerType
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty

fun FeedModel.firstThumbnail(): String? = firstAttachment?.thumbnail

fun FeedModel.firstFileName(): String? = firstAttachment?.fileName

fun FeedModel.firstMediaSize(): MediaSize? = firstAttachment?.mediaSize

/**
 * type() returns only these twelve codes, so each must keep a distinct value.
 */
const val TYPE_TEXT_ONLY = 0
const val TYPE_IMAGE = 1
const val TYPE_VIDEO = 2
const val TYPE_MULTIPLE = 3
const val TYPE_PRODUCT_IMAGE = 4
const val TYPE_PRODUCT_VIDEO = 5
const val TYPE_POST_UNAVAILABLE = 6
const val TYPE_YOUTUBE = 7
const val TYPE_BOOKING = 8
const val TYPE_EVENT = 9
const val TYPE_COUPON = 10
const val TYPE_YOUKU = 11

val FeedModel.firstAttachment: ServerAttachment?
    get() = attachments?.firstOrNull()

/**
 * True only when there is exactly one attachment and it is a VIDEO, so two videos or no
 * attachments give false.
 */
val FeedModel.isSingleVideo: Boolean
    get() = (if (attachments?.size == 1) attachments else null)?.firstOrNull()?.type == ServerAttachmentType.VIDEO

val FeedModel.isClient: Boolean
    get() = ownerType == OwnerType.CLIENT

fun FeedModel.userImageName(): String? = feedOwner?.imageName.takeIfNotNullNorEmpty()

/**
 * Falls back to "Unknown" when feedOwner is null or takeIfNotNullNorEmpty returns null for the
 * name.
 */
fun FeedModel.userName(): String = feedOwner?.userName.takeIfNotNullNorEmpty() ?: "Unknown"

fun FeedModel.userId(): Int? = feedOwner?.id

/**
 * Each special view type reads its own nested model; for example, PRODUCT uses the first
 * description text. A missing model or text yields an empty string, and COMMON or any other code
 * uses the post's own description.
 */
fun FeedModel.descriptionByType(): String = when (feedViewType) {
    RemoteFeedViewType.EVENT -> this.eventModel?.description ?: ""
    RemoteFeedViewType.PRODUCT -> this.productModel?.descriptions?.firstOrNull()?.text ?: ""
    RemoteFeedViewType.BOOKING -> this.booking?.description ?: ""
    RemoteFeedViewType.COUPON -> this.couponFeed?.description ?: ""
    else -> this.description ?: ""
}

/**
 * A members-only post seen by a logged-out user is unavailable whatever its view type. For
 * example, one YOUTUBE attachment on a COMMON post gives TYPE_YOUTUBE, while two attachments give
 * TYPE_MULTIPLE.
 */
fun FeedModel.type(isUserLogged: Boolean): Int {
    return when {
        isOnlyForLoggedUsers && !isUserLogged -> TYPE_POST_UNAVAILABLE
        feedViewType == RemoteFeedViewType.COUPON -> TYPE_COUPON
        feedViewType == RemoteFeedViewType.BOOKING -> TYPE_BOOKING
        feedViewType == RemoteFeedViewType.EVENT -> TYPE_EVENT
        // Only the first product file decides the layout: VIDEO gives the video layout, and any
        // other type or no files gives the image layout.
        feedViewType == RemoteFeedViewType.PRODUCT -> if (!productModel!!.files.isEmptyOrNullCollection() && productModel!!.files.first().type == ServerAttachmentType.VIDEO) {
            TYPE_PRODUCT_VIDEO
        } else TYPE_PRODUCT_IMAGE
        attachments.isNullOrEmpty() -> TYPE_TEXT_ONLY
        attachments!!.size == 1 -> when (attachments?.firstOrNull()?.type) {
                ServerAttachmentType.VIDEO -> TYPE_VIDEO
                ServerAttachmentType.YOUTUBE -> TYPE_YOUTUBE
                ServerAttachmentType.YOUKU -> TYPE_YOUKU
                else -> TYPE_IMAGE
            }
        else -> TYPE_MULTIPLE
    }
}

// Copies the post fields; the remaining constructor parameters keep their defaults.
fun FeedModel.clone(): FeedModel = FeedModel(
    feedViewType, createdOn, isOnlyForLoggedUsers, isWithTitle, title,
    visibilityType, pinnedDateTime, imageName, videoName, url, description,
    location, id, ownerType, isFixed, feedOwner, isLiked, likesCount,
    commentsCount, amountOfReports, openGraph, attachments
)
