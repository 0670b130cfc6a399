/*
 * Declares the single method Hilt calls to inject a VioletSingleEventFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

public interface VioletSingleEventFragment_GeneratedInjector {
  void injectVioletSingleEventFragment(VioletSingleEventFragment violetSingleEventFragment);
}
