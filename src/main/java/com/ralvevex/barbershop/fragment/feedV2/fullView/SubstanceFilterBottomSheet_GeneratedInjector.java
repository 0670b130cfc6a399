/*
 * Declares the method a component calls to inject SubstanceFilterBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface SubstanceFilterBottomSheet_GeneratedInjector {
  void injectSubstanceFilterBottomSheet(SubstanceFilterBottomSheet substanceFilterBottomSheet);
}
