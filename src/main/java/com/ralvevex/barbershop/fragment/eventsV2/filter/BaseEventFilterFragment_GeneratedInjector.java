/*
 * Declares the single method Hilt calls to inject a BaseEventFilterFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

public interface BaseEventFilterFragment_GeneratedInjector {
  void injectBaseEventFilterFragment(BaseEventFilterFragment baseEventFilterFragment);
}
