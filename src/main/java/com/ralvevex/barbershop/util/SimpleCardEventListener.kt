/*
 * Gives empty default bodies to the CardStackView card callbacks declared here, so implementers
 * override only the events they need.
 */
package com.ralvevex.barbershop.util

import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection

interface SimpleCardEventListener: CardStackView.CardEventListener {

    override fun onCardDragging(percentX: Float, percentY: Float) {}

    override fun onCardSwiped(direction: SwipeDirection?) {}

    override fun onCardReversed() {}

    override fun onCardMovedToOrigin() {}

    override fun onCardClicked(index: Int) {}
}
