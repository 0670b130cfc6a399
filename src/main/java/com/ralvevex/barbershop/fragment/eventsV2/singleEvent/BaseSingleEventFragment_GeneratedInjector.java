/*
 * Declares the single method Hilt calls to inject a BaseSingleEventFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

public interface BaseSingleEventFragment_GeneratedInjector {
  void injectBaseSingleEventFragment(BaseSingleEventFragment baseSingleEventFragment);
}
