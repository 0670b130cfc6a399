package com.ralvevex.barbershop.fragment.eventsV2.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletEventsListFragment. BaseEventsListFragment already owns the component manager, so
 * this only injects through VioletEventsListFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_VioletEventsListFragment extends BaseEventsListFragment {
  private boolean injected = false;

  Hilt_VioletEventsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call returns at once; super.inject() is not
      // called, so only this subclass's injector is used.
      injected = true;
      ((VioletEventsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletEventsListFragment(UnsafeCasts.<VioletEventsListFragment>unsafeCast(this));
    }
  }
}
