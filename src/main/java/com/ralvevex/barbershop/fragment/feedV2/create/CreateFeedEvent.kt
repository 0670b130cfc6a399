package com.ralvevex.barbershop.fragment.feedV2.create

import androidx.annotation.StringRes
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostMetaData
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

/**
 * One-off signals from CreateFeedFragmentViewModel to the create screens. Sealed, so a when over
 * them can cover every case.
 */
sealed class CreateFeedEvent

/**
 * The post was accepted by the server; the screen closes.
 */
object FeedCreatedSuccessfully : CreateFeedEvent()

/**
 * message is a string resource id; observers show nothing when it is null.
 */
class FeedCreationError(@StringRes val message: Int?) : CreateFeedEvent()

/**
 * The entered link is not a YouTube link, or its metadata could not be read.
 */
object VideoLinkError : CreateFeedEvent()

/**
 * The video link was accepted; metadata is what the server read from the page.
 */
class VideoLinkValid(val metadata: PostMetaData) : CreateFeedEvent()

/**
 * These are plain classes, not data classes, so two events with equal values are still distinct
 * instances.
 */
class TagAdded(val tag: PostTag) : CreateFeedEvent()

/**
 * Carries the category that was added, for the screen to show.
 */
class CategoryAdded(val category: PostCategory) : CreateFeedEvent()
