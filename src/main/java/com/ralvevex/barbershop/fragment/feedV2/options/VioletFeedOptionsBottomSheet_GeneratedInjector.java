/*
 * Lets the Hilt component inject dependencies into a VioletFeedOptionsBottomSheet instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

public interface VioletFeedOptionsBottomSheet_GeneratedInjector {
  void injectVioletFeedOptionsBottomSheet(VioletFeedOptionsBottomSheet violetFeedOptionsBottomSheet);
}
