/*
 * Lets a Dagger component inject dependencies into a VioletCreateFeedFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface VioletCreateFeedFragment_GeneratedInjector {
  void injectVioletCreateFeedFragment(VioletCreateFeedFragment violetCreateFeedFragment);
}
