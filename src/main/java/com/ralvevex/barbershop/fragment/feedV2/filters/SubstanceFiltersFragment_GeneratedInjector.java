/*
 * Declares the method a component calls to inject SubstanceFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface SubstanceFiltersFragment_GeneratedInjector {
  void injectSubstanceFiltersFragment(SubstanceFiltersFragment substanceFiltersFragment);
}
