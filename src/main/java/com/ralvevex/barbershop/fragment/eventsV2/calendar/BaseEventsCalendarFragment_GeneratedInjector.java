/*
 * Declares the method through which a BaseEventsCalendarFragment is injected.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

public interface BaseEventsCalendarFragment_GeneratedInjector {
  void injectBaseEventsCalendarFragment(BaseEventsCalendarFragment baseEventsCalendarFragment);
}
