/*
 * Lets a Dagger component inject dependencies into a BaseFeedListFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface BaseFeedListFragment_GeneratedInjector {
  void injectBaseFeedListFragment(BaseFeedListFragment baseFeedListFragment);
}
