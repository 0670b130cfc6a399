/*
 * Abstract base for Hilt-injected full-view feed fragments, giving each subclass a shared
 * view-model property and a key constant.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedFullViewFragment(@LayoutRes layoutRes: Int) : Hilt_BaseFeedFullViewFragment(layoutRes) {

  /**
   * Created lazily on first access and scoped to this fragment, so it persists across
   * configuration changes.
   */
  protected val vm by viewModels<FeedFullViewFragmentViewModel>()

  companion object {
    const val FEED_ID_KEY = "feedId"
  }
}
