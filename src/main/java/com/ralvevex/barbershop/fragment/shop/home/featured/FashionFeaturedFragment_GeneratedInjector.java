/*
 * Declares the one entry point that performs member injection on a given FashionFeaturedFragment.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

public interface FashionFeaturedFragment_GeneratedInjector {
  void injectFashionFeaturedFragment(FashionFeaturedFragment fashionFeaturedFragment);
}
