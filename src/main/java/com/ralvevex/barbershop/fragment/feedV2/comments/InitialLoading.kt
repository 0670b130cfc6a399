/*
 * Event that replaces the whole list with one loader.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

object InitialLoading : CommentsScreenEvent()
