/*
 * Declares the single injection entry point for a HomeScreenViewPagerFragment.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager;

public interface HomeScreenViewPagerFragment_GeneratedInjector {
  void injectHomeScreenViewPagerFragment(HomeScreenViewPagerFragment homeScreenViewPagerFragment);
}
