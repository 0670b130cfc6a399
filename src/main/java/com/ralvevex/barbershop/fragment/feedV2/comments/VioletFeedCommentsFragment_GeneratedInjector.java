/*
 * Lets a Dagger component inject dependencies into a VioletFeedCommentsFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface VioletFeedCommentsFragment_GeneratedInjector {
  void injectVioletFeedCommentsFragment(VioletFeedCommentsFragment violetFeedCommentsFragment);
}
