package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletEventsCalendarFragment. BaseEventsCalendarFragment already owns the component
 * manager, so this only injects through VioletEventsCalendarFragment's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_VioletEventsCalendarFragment extends BaseEventsCalendarFragment {
  /**
   * Separate from the parent's private flag; the parent's inject() is replaced, so only this flag
   * guards injection.
   */
  private boolean injected = false;

  Hilt_VioletEventsCalendarFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The component still comes from the parent's component manager; only the injector type
      // differs.
      injected = true;
      ((VioletEventsCalendarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletEventsCalendarFragment(UnsafeCasts.<VioletEventsCalendarFragment>unsafeCast(this));
    }
  }
}
