package com.ralvevex.barbershop.fragment.feedV2.create

/**
 * What the create screen is editing: the featured photo, the text blocks, or a video link.
 * The screens compare the states by identity.
 */
sealed class CreateFeedState

/**
 * Each state is a single object and holds no data of its own.
 */
object ImageState : CreateFeedState()

object TextState : CreateFeedState()

object VideoState : CreateFeedState()
