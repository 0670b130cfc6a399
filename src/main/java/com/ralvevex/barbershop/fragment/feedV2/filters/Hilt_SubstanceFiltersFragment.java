package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceFiltersFragment. BaseFiltersFragment already owns the component manager, so
 * this only injects through SubstanceFiltersFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_SubstanceFiltersFragment extends BaseFiltersFragment {
  /**
   * Set before the injector runs, so a repeat call to inject() on this instance does nothing.
   */
  private boolean injected = false;

  Hilt_SubstanceFiltersFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceFiltersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceFiltersFragment(UnsafeCasts.<SubstanceFiltersFragment>unsafeCast(this));
    }
  }
}
