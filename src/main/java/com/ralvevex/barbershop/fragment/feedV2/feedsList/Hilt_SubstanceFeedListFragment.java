package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceFeedListFragment. BaseFeedListFragment already owns the component manager, so
 * this only injects through SubstanceFeedListFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_SubstanceFeedListFragment extends BaseFeedListFragment {
  /**
   * Kept apart from the parent's flag, since this override replaces the parent's inject() and
   * never calls it.
   */
  private boolean injected = false;

  Hilt_SubstanceFeedListFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once without touching the component.
    if (!injected) {
      injected = true;
      ((SubstanceFeedListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceFeedListFragment(UnsafeCasts.<SubstanceFeedListFragment>unsafeCast(this));
    }
  }
}
