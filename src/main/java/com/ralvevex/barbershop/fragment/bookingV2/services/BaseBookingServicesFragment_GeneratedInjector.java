/*
 * Declares the method through which a BaseBookingServicesFragment receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

public interface BaseBookingServicesFragment_GeneratedInjector {
  void injectBaseBookingServicesFragment(BaseBookingServicesFragment baseBookingServicesFragment);
}
