/*
 * Gives feed list fragments a shared Hilt-injected base that inflates the layout each subclass
 * passes in and exposes one feed list view model.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedListFragment(
    @LayoutRes layoutRes: Int
) : Hilt_BaseFeedListFragment(layoutRes) {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    protected val vm: FeedListFragmentViewModel by viewModels()

}
