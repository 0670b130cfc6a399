/*
 * Declares the single method that injects dependencies into a BaseBookingCalendarFragment.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

public interface BaseBookingCalendarFragment_GeneratedInjector {
  void injectBaseBookingCalendarFragment(BaseBookingCalendarFragment baseBookingCalendarFragment);
}
