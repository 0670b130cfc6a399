/*
 * Registers EventHomeScreenViewModel with Hilt's view model lookup. BindsModule places the view
 * model in a ViewModel map keyed by its fully qualified class name, and KeyModule adds the
 * identical name to a string set, so the set and the map agree on the key.
 */
package com.ralvevex.barbershop.fragment.home_screen.event;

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
public final class EventHomeScreenViewModel_HiltModules {
  private EventHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel needs no method body. A duplicate key in the same map
     * would fail graph construction.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel")
    public abstract ViewModel binds(EventHomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to the shared set, where it sits alongside keys from other view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.home_screen.event.EventHomeScreenViewModel";
    }
  }
}
