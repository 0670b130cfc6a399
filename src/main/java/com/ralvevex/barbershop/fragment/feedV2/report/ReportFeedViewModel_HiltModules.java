/*
 * Registers ReportFeedViewModel with Hilt. BindsModule maps the instance under its fully qualified
 * class name as a ViewModel, and KeyModule contributes the same name to a string set, so lookup by
 * that key reaches the binding.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportFeedViewModel_HiltModules {
  private ReportFeedViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("ClassNameShadowing")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal KeyModule's string; renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel")
    public abstract ViewModel binds(ReportFeedViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("ClassNameShadowing")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel";
    }
  }
}
