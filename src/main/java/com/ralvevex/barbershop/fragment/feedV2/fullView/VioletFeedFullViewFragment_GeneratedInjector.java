/*
 * Declares the method a component calls to inject VioletFeedFullViewFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface VioletFeedFullViewFragment_GeneratedInjector {
  void injectVioletFeedFullViewFragment(VioletFeedFullViewFragment violetFeedFullViewFragment);
}
