/*
 * Supplies the FeedCommentsViewModel key string as a Dagger Factory. get() and the static
 * provide() both return KeyModule.provide's value after Dagger's null check, and create() returns
 * one shared instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedCommentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
