/*
 * Declares the single method through which a BaseBookingServiceDetailsFragment receives its
 * injected dependencies.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details;

public interface BaseBookingServiceDetailsFragment_GeneratedInjector {
  void injectBaseBookingServiceDetailsFragment(
      BaseBookingServiceDetailsFragment baseBookingServiceDetailsFragment);
}
