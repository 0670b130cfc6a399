/*
 * Declares the single method that injects dependencies into a BaseBookingConfirmationFragment
 * instance.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation;

public interface BaseBookingConfirmationFragment_GeneratedInjector {
  void injectBaseBookingConfirmationFragment(
      BaseBookingConfirmationFragment baseBookingConfirmationFragment);
}
