/*
 * Supplies the FeedOptionsViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide. The factory holds no state, so create hands out one shared instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(FeedOptionsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building the shared instance until create first runs, and JVM class
  // initialisation makes that creation happen once.
  private static final class InstanceHolder {
    private static final FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
