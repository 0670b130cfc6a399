/*
 * Registers FeedSearchViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model in a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings. Both strings are identical, so the key set
 * and the map refer to the same entry.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedSearchViewModel_HiltModules {
  private FeedSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class as ViewModel lets the map hold it with no provider body. A second
     * binding under the same key in that map would fail graph construction.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel")
    public abstract ViewModel binds(FeedSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set, so keys from other view models accumulate alongside this
     * one.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel";
    }
  }
}
