package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NewFeedListFragment. BaseFeedListFragment already owns the component manager, so this
 * only injects through NewFeedListFragment's own injector; the override replaces the parent's
 * inject().
 */
public abstract class Hilt_NewFeedListFragment extends BaseFeedListFragment {
  /**
   * Kept apart from the parent's flag, since this override replaces the parent's inject() and
   * never calls it.
   */
  private boolean injected = false;

  Hilt_NewFeedListFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((NewFeedListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewFeedListFragment(UnsafeCasts.<NewFeedListFragment>unsafeCast(this));
    }
  }
}
