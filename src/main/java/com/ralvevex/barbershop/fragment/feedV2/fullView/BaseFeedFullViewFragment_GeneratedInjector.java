/*
 * Declares the method a component calls to inject BaseFeedFullViewFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface BaseFeedFullViewFragment_GeneratedInjector {
  void injectBaseFeedFullViewFragment(BaseFeedFullViewFragment baseFeedFullViewFragment);
}
