/*
 * Event sent after a comment posts, which clears the input.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object CommentCreated : CommentsScreenEvent()
