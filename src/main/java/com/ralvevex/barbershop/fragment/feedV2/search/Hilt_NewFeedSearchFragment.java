package com.ralvevex.barbershop.fragment.feedV2.search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NewFeedSearchFragment. BaseFeedSearchFragment already owns the component manager, so
 * this only injects through NewFeedSearchFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_NewFeedSearchFragment extends BaseFeedSearchFragment {
  /**
   * Separate from the parent's private flag, which this override never reads.
   */
  private boolean injected = false;

  Hilt_NewFeedSearchFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * The holder cast reaches the component manager owned by the parent class.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewFeedSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewFeedSearchFragment(UnsafeCasts.<NewFeedSearchFragment>unsafeCast(this));
    }
  }
}
