/*
 * Screen event carrying a ready-made Intent used to share a feed.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent

class ShareFeed(val intent: Intent) : FullFeedViewScreenEvent()
