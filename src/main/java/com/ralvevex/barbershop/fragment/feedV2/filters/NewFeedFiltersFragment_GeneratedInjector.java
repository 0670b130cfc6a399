/*
 * Declares the method a component calls to inject NewFeedFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface NewFeedFiltersFragment_GeneratedInjector {
  void injectNewFeedFiltersFragment(NewFeedFiltersFragment newFeedFiltersFragment);
}
