/*
 * Declares the method a component calls to inject NewFeedFilterTypeFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface NewFeedFilterTypeFragment_GeneratedInjector {
  void injectNewFeedFilterTypeFragment(NewFeedFilterTypeFragment newFeedFilterTypeFragment);
}
