/*
 * A FeedListScreenEvent subclass whose only payload is an Android Intent.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent

class ShareFeed(
    val intent: Intent
) : FeedListScreenEvent()
