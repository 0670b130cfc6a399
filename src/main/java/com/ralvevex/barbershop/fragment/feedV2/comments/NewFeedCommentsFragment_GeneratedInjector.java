/*
 * Lets a Dagger component inject dependencies into a NewFeedCommentsFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface NewFeedCommentsFragment_GeneratedInjector {
  void injectNewFeedCommentsFragment(NewFeedCommentsFragment newFeedCommentsFragment);
}
