package com.ralvevex.barbershop.fragment.feedV2.create;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceCreateFeedFragment. BaseCreateFeedFragment already owns the component manager,
 * so this only injects through SubstanceCreateFeedFragment's own injector; the override replaces
 * the parent's inject().
 */
public abstract class Hilt_SubstanceCreateFeedFragment extends BaseCreateFeedFragment {
  /**
   * Kept apart from the parent's flag, since this override replaces the parent's inject() and
   * never calls it.
   */
  private boolean injected = false;

  Hilt_SubstanceCreateFeedFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once without touching the component.
    if (!injected) {
      injected = true;
      ((SubstanceCreateFeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceCreateFeedFragment(UnsafeCasts.<SubstanceCreateFeedFragment>unsafeCast(this));
    }
  }
}
