/*
 * Lets a Dagger component inject dependencies into a SubstanceFeedListFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface SubstanceFeedListFragment_GeneratedInjector {
  void injectSubstanceFeedListFragment(SubstanceFeedListFragment substanceFeedListFragment);
}
