/*
 * Declares the single hook a component uses to inject BaseFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface BaseFiltersFragment_GeneratedInjector {
  void injectBaseFiltersFragment(BaseFiltersFragment baseFiltersFragment);
}
