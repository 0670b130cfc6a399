/*
 * Lets the Hilt component inject dependencies into a BaseFeedOptionsBottomSheet instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

public interface BaseFeedOptionsBottomSheet_GeneratedInjector {
  void injectBaseFeedOptionsBottomSheet(BaseFeedOptionsBottomSheet baseFeedOptionsBottomSheet);
}
