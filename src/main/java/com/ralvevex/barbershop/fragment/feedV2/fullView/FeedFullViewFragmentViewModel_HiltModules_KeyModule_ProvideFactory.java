/*
 * Wraps KeyModule's string for FeedFullViewFragmentViewModel in a Dagger Factory. get delegates to
 * provide, which runs KeyModule.provide through checkNotNullFromProvides, so a null value throws
 * instead of being injected.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedFullViewFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created on first access from create.
   */
  private static final class InstanceHolder {
    private static final FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
