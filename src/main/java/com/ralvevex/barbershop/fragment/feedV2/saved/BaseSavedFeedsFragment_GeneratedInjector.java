/*
 * Lets the Hilt component inject dependencies into a BaseSavedFeedsFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

public interface BaseSavedFeedsFragment_GeneratedInjector {
  void injectBaseSavedFeedsFragment(BaseSavedFeedsFragment baseSavedFeedsFragment);
}
