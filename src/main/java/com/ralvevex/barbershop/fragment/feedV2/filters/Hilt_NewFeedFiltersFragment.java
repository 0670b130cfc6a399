package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NewFeedFiltersFragment. BaseFiltersFragment already owns the component manager, so this
 * only injects through NewFeedFiltersFragment's own injector; the override replaces the parent's
 * inject().
 */
public abstract class Hilt_NewFeedFiltersFragment extends BaseFiltersFragment {
  /**
   * Kept apart from the parent's flag, since this override replaces the parent's inject() and
   * never calls it.
   */
  private boolean injected = false;

  Hilt_NewFeedFiltersFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((NewFeedFiltersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewFeedFiltersFragment(UnsafeCasts.<NewFeedFiltersFragment>unsafeCast(this));
    }
  }
}
