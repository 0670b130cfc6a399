package com.ralvevex.barbershop.fragment.feedV2.saved

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saved posts screen. It owns the SavedFeedsFragmentViewModel, which its child pages (grid and
 * list) share through requireParentFragment().
 */
@AndroidEntryPoint
abstract class BaseSavedFeedsFragment(@LayoutRes layoutId: Int) : Hilt_BaseSavedFeedsFragment(layoutId) {

    /**
     * Scoped to this fragment, so a child page gets this same instance only when it uses the
     * parent fragment as its owner.
     */
    protected val vm: SavedFeedsFragmentViewModel by viewModels()
}
