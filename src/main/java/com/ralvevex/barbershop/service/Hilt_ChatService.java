/*
 * Injects the chat JobIntentService's fields through Hilt. onCreate calls inject, which takes the
 * service component from a ServiceComponentManager created once on demand and passes this instance
 * to the component's injector.
 */
package com.ralvevex.barbershop.service;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ChatService. The service component is built under the application component, and the
 * fields are injected in onCreate, before the JobIntentService starts handling work.
 */
public abstract class Hilt_ChatService extends JobIntentService implements GeneratedComponentManagerHolder {
  /**
   * It is volatile so that the unlocked null check sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag stops a second injection if a subclass calls inject again.
   */
  private boolean injected = false;

  Hilt_ChatService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are ready before JobIntentService hands
    // over any work.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // It is checked again under the lock, so two racing threads still create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChatService_GeneratedInjector) this.generatedComponent()).injectChatService(UnsafeCasts.<ChatService>unsafeCast(this));
    }
  }
}
