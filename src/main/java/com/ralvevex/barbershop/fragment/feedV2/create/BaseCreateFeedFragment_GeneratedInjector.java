/*
 * Lets a Dagger component inject dependencies into a BaseCreateFeedFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface BaseCreateFeedFragment_GeneratedInjector {
  void injectBaseCreateFeedFragment(BaseCreateFeedFragment baseCreateFeedFragment);
}
