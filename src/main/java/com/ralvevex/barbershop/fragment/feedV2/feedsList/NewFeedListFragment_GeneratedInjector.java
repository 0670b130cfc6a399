/*
 * Lets a Dagger component inject dependencies into a NewFeedListFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface NewFeedListFragment_GeneratedInjector {
  void injectNewFeedListFragment(NewFeedListFragment newFeedListFragment);
}
