/*
 * Lets a Dagger component inject dependencies into a SubstanceFeedCommentsFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface SubstanceFeedCommentsFragment_GeneratedInjector {
  void injectSubstanceFeedCommentsFragment(SubstanceFeedCommentsFragment substanceFeedCommentsFragment);
}
