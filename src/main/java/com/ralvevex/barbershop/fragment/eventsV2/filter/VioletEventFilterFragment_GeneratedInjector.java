/*
 * Declares the single method Hilt calls to inject a VioletEventFilterFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

public interface VioletEventFilterFragment_GeneratedInjector {
  void injectVioletEventFilterFragment(VioletEventFilterFragment violetEventFilterFragment);
}
