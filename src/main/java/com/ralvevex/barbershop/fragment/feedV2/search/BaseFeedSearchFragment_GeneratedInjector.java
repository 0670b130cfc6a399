/*
 * Declares the hook through which the Hilt component fills a BaseFeedSearchFragment's injected
 * fields.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

public interface BaseFeedSearchFragment_GeneratedInjector {
  void injectBaseFeedSearchFragment(BaseFeedSearchFragment baseFeedSearchFragment);
}
