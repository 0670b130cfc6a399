/*
 * Declares the hook through which the Hilt component fills a NewFeedSearchFragment's injected
 * fields.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

public interface NewFeedSearchFragment_GeneratedInjector {
  void injectNewFeedSearchFragment(NewFeedSearchFragment newFeedSearchFragment);
}
