/*
 * Declares the method through which a VioletEventCheckOutFragment receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

public interface VioletEventCheckOutFragment_GeneratedInjector {
  void injectVioletEventCheckOutFragment(
      VioletEventCheckOutFragment violetEventCheckOutFragment);
}
