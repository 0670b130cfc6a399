package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletSingleEventFragment. BaseSingleEventFragment already owns the component manager,
 * so this only injects through VioletSingleEventFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_VioletSingleEventFragment extends BaseSingleEventFragment {
  private boolean injected = false;

  Hilt_VioletSingleEventFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call returns at once; super.inject() is not
      // called, so only this subclass's injector is used.
      injected = true;
      ((VioletSingleEventFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletSingleEventFragment(UnsafeCasts.<VioletSingleEventFragment>unsafeCast(this));
    }
  }
}
