/*
 * Registers FeedCommentsViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a
 * set of keys.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedCommentsViewModel_HiltModules {
  private FeedCommentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, or the key and the
     * binding no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel")
    public abstract ViewModel binds(FeedCommentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel";
    }
  }
}
