package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletEventCheckOutFragment. BaseEventCheckOutFragment already owns the component
 * manager, so this only injects through VioletEventCheckOutFragment's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_VioletEventCheckOutFragment extends BaseEventCheckOutFragment {
  private boolean injected = false;

  Hilt_VioletEventCheckOutFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call returns at once; super.inject() is not
      // called, so only this subclass's injector is used.
      injected = true;
      ((VioletEventCheckOutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletEventCheckOutFragment(UnsafeCasts.<VioletEventCheckOutFragment>unsafeCast(this));
    }
  }
}
