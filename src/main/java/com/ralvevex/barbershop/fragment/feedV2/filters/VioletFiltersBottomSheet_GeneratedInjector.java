/*
 * Declares the method a component calls to inject VioletFiltersBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface VioletFiltersBottomSheet_GeneratedInjector {
  void injectVioletFiltersBottomSheet(VioletFiltersBottomSheet violetFiltersBottomSheet);
}
