package com.ralvevex.barbershop.fragment.eventsV2.filter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletEventFilterFragment. BaseEventFilterFragment already owns the component manager,
 * so this only injects through VioletEventFilterFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_VioletEventFilterFragment extends BaseEventFilterFragment {
  private boolean injected = false;

  Hilt_VioletEventFilterFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call returns at once; super.inject() is not
      // called, so only this subclass's injector is used.
      injected = true;
      ((VioletEventFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletEventFilterFragment(UnsafeCasts.<VioletEventFilterFragment>unsafeCast(this));
    }
  }
}
