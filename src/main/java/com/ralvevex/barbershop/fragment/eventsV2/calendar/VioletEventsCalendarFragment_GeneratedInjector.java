/*
 * Declares the method through which a VioletEventsCalendarFragment receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

public interface VioletEventsCalendarFragment_GeneratedInjector {
  void injectVioletEventsCalendarFragment(
      VioletEventsCalendarFragment violetEventsCalendarFragment);
}
