/*
 * Event that appends a loader below the current comments.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object PaginationLoading : CommentsScreenEvent()
