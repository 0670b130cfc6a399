/*
 * Event marking that posting a comment failed.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object ErrorCreatingComment: CommentsScreenEvent()
