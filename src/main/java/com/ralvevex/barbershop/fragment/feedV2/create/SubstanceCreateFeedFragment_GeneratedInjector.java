/*
 * Lets a Dagger component inject dependencies into a SubstanceCreateFeedFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface SubstanceCreateFeedFragment_GeneratedInjector {
  void injectSubstanceCreateFeedFragment(SubstanceCreateFeedFragment substanceCreateFeedFragment);
}
