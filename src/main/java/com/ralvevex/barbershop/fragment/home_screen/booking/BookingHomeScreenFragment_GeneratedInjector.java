/*
 * Declares the hook through which the Hilt component fills a BookingHomeScreenFragment's injected
 * fields.
 */
package com.ralvevex.barbershop.fragment.home_screen.booking;

public interface BookingHomeScreenFragment_GeneratedInjector {
  void injectBookingHomeScreenFragment(BookingHomeScreenFragment bookingHomeScreenFragment);
}
