package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletFeedListFragment. BaseFeedListFragment already owns the component manager, so
 * this only injects through VioletFeedListFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_VioletFeedListFragment extends BaseFeedListFragment {
  /**
   * Kept apart from the parent's flag, since this override replaces the parent's inject() and
   * never calls it.
   */
  private boolean injected = false;

  Hilt_VioletFeedListFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((VioletFeedListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletFeedListFragment(UnsafeCasts.<VioletFeedListFragment>unsafeCast(this));
    }
  }
}
