/*
 * Declares the method a component calls to inject VioletFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface VioletFiltersFragment_GeneratedInjector {
  void injectVioletFiltersFragment(VioletFiltersFragment violetFiltersFragment);
}
