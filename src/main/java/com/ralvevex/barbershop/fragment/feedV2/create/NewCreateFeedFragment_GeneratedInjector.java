/*
 * Lets a Dagger component inject dependencies into a NewCreateFeedFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface NewCreateFeedFragment_GeneratedInjector {
  void injectNewCreateFeedFragment(NewCreateFeedFragment newCreateFeedFragment);
}
