/*
 * Hilt base of UserLocationService: it creates a service component manager on first request and
 * uses that component's generated injector to set the subclass's fields once per instance.
 */
package com.ralvevex.barbershop;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for UserLocationService. The service component is built under the application component,
 * and the fields are injected in onCreate, before the first start command.
 */
public abstract class Hilt_UserLocationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_UserLocationService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside it keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager calls this at most once per instance, under the lock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeated calls do nothing, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((UserLocationService_GeneratedInjector) this.generatedComponent()).injectUserLocationService(UnsafeCasts.<UserLocationService>unsafeCast(this));
    }
  }
}
