/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. create returns
 * one shared instance. provide checks the module's result against null before handing it on, so a
 * null key fails here rather than entering the set.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeScreenViewPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenViewPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenViewPagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeScreenViewPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
