/*
 * Supplies the SavedFeedsFragmentViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide. Since it keeps no state, create always returns the same shared instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SavedFeedsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building the shared instance until create is first called, and JVM class
  // initialisation makes that happen once.
  private static final class InstanceHolder {
    private static final SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
