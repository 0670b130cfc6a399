/*
 * Closed set of one-off events the comments fragment reads from the view model.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

sealed class CommentsScreenEvent
