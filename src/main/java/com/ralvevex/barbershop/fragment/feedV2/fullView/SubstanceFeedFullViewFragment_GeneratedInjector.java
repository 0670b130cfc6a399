/*
 * Declares the single method a component calls to inject SubstanceFeedFullViewFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface SubstanceFeedFullViewFragment_GeneratedInjector {
  void injectSubstanceFeedFullViewFragment(SubstanceFeedFullViewFragment substanceFeedFullViewFragment);
}
