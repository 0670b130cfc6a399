/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the view model's key can be fed
 * into the string set. The factory has no state, so a single shared instance serves every caller.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the instance until create() first runs, and class
    // initialization guarantees it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides value may not be null.
    return Preconditions.checkNotNullFromProvides(FeedSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
