/*
 * Abstract base for the feed comments screens: it passes the layout id up the fragment chain and
 * gives subclasses a fragment-scoped FeedCommentsViewModel.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedCommentsFragment(
    @LayoutRes layoutId: Int
) : Hilt_BaseFeedCommentsFragment(layoutId) {

    protected val vm: FeedCommentsViewModel by viewModels()

    companion object {
        // Bundle key that newInstance uses to store the feed id.
        const val FEED_ID = "feedId"
    }
}
