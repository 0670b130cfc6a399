/*
 * Supplies the ReportFeedViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ReportFeedViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates the shared instance lazily on the first create call, and class
  // initialisation makes that happen once.
  private static final class InstanceHolder {
    private static final ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
