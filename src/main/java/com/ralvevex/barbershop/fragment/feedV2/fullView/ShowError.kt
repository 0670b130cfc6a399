/*
 * Screen event for an error, carrying its message as an Int.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

class ShowError(val message: Int) : FullFeedViewScreenEvent()
