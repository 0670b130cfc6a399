/*
 * Lets a Dagger component inject dependencies into a VioletFeedListFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface VioletFeedListFragment_GeneratedInjector {
  void injectVioletFeedListFragment(VioletFeedListFragment violetFeedListFragment);
}
