/*
 * Supplies HomeScreenViewPagerViewModel instances to Dagger. The view model has a no-argument
 * constructor, so get and newInstance both just construct a new one, and create hands back one
 * shared factory object.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeScreenViewPagerViewModel_Factory implements Factory<HomeScreenViewPagerViewModel> {
  @Override
  public HomeScreenViewPagerViewModel get() {
    return newInstance();
  }

  public static HomeScreenViewPagerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeScreenViewPagerViewModel newInstance() {
    return new HomeScreenViewPagerViewModel();
  }

  // INSTANCE is built on the first create call, when this holder class is first loaded.
  private static final class InstanceHolder {
    private static final HomeScreenViewPagerViewModel_Factory INSTANCE = new HomeScreenViewPagerViewModel_Factory();
  }
}
