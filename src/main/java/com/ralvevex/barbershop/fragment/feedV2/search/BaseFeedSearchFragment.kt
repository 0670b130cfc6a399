/*
 * Base class for feed search screens: search() stores the query in recent searches, publishes it
 * as a fragment result on the activity's fragment manager, then pops this screen.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedSearchFragment(
    @LayoutRes layoutId: Int
) : Hilt_BaseFeedSearchFragment(layoutId) {

    protected val vm: FeedSearchViewModel by viewModels()

    fun search() {
        vm.saveQuery()
        activity?.supportFragmentManager?.apply {
            // saveQuery only launches its write, so the result is sent without waiting for the
            // database.
            setFragmentResult("feedSearchQuery", bundleOf("feedSearchQuery" to vm.searchQuery))
            popBackStack()
        }
    }
}
