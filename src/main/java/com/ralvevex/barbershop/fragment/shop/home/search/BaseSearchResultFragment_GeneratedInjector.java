/*
 * Declares one hook that receives a BaseSearchResultFragment so its dependencies can be injected.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

public interface BaseSearchResultFragment_GeneratedInjector {
  void injectBaseSearchResultFragment(BaseSearchResultFragment baseSearchResultFragment);
}
