/*
 * Lets a Dagger component inject dependencies into a BaseFeedCommentsFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface BaseFeedCommentsFragment_GeneratedInjector {
  void injectBaseFeedCommentsFragment(BaseFeedCommentsFragment baseFeedCommentsFragment);
}
