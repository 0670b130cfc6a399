/*
 * Declares the single method Hilt calls to inject a VioletEventsListFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

public interface VioletEventsListFragment_GeneratedInjector {
  void injectVioletEventsListFragment(VioletEventsListFragment violetEventsListFragment);
}
