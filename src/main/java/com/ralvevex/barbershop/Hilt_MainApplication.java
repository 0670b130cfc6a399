package com.ralvevex.barbershop;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MainApplication. It holds the singleton component, built on first request from
 * DaggerMainApplication_HiltComponents_SingletonC with this application as the context module.
 * Activities, fragments and services reach their own components through it, so the application
 * class in the manifest must be MainApplication.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when a component is first asked for, never while the application object
   * is constructed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before the subclass's onCreate body, so MainApplication can use its members
   * there.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes injection run at most once per application object, even if
    // hiltInternalInject() is called again by a subclass.
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }
}
