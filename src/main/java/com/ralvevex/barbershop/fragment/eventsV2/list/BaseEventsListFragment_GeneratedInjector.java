/*
 * Declares the single method Hilt calls to inject a BaseEventsListFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

public interface BaseEventsListFragment_GeneratedInjector {
  void injectBaseEventsListFragment(BaseEventsListFragment baseEventsListFragment);
}
