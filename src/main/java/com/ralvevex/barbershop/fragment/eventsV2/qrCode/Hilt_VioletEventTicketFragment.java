package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletEventTicketFragment. BaseEventTicketFragment already owns the component manager,
 * so this only injects through VioletEventTicketFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_VioletEventTicketFragment extends BaseEventTicketFragment {
  private boolean injected = false;

  Hilt_VioletEventTicketFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call returns at once; super.inject() is not
      // called, so only this subclass's injector is used.
      injected = true;
      ((VioletEventTicketFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletEventTicketFragment(UnsafeCasts.<VioletEventTicketFragment>unsafeCast(this));
    }
  }
}
