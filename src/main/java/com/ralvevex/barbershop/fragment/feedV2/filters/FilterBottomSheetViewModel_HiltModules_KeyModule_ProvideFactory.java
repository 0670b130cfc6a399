/*
 * Supplies KeyModule's class-name string through Dagger's Factory interface. get delegates to
 * provide, which runs KeyModule.provide through checkNotNullFromProvides, so a null return throws.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single shared instance is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
