package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletFiltersFragment. BaseFiltersFragment already owns the component manager, so this
 * only injects through VioletFiltersFragment's own injector; the override replaces the parent's
 * inject().
 */
public abstract class Hilt_VioletFiltersFragment extends BaseFiltersFragment {
  private boolean injected = false;

  Hilt_VioletFiltersFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call to inject() on this instance does nothing.
      injected = true;
      ((VioletFiltersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletFiltersFragment(UnsafeCasts.<VioletFiltersFragment>unsafeCast(this));
    }
  }
}
