/*
 * Declares the hook through which the Hilt component fills an EventHomeScreenFragment's injected
 * fields.
 */
package com.ralvevex.barbershop.fragment.home_screen.event;

public interface EventHomeScreenFragment_GeneratedInjector {
  void injectEventHomeScreenFragment(EventHomeScreenFragment eventHomeScreenFragment);
}
