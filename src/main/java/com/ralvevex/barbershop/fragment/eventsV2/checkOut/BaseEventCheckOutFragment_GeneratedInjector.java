/*
 * Declares the method through which a BaseEventCheckOutFragment is injected.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

public interface BaseEventCheckOutFragment_GeneratedInjector {
  void injectBaseEventCheckOutFragment(BaseEventCheckOutFragment baseEventCheckOutFragment);
}
