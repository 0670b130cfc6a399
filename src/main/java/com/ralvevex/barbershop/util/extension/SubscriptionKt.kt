/*
 * Unsubscribes a subscription; null or already unsubscribed is a no-op.
 */
package com.ralvevex.barbershop.util.extension

import rx.Subscription

fun Subscription?.tryRxUnsubscribe() {
    if (this?.isUnsubscribed == false) {
        unsubscribe()
    }
}
