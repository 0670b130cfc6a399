/*
 * Injects the Firebase messaging service's fields through Hilt. onCreate calls inject, which takes
 * the service component from a ServiceComponentManager built on first use and hands this instance
 * to the component's injector.
 */
package com.ralvevex.barbershop.push.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FirebaseNotificationService. The service component is built under the application
 * component, and the fields are injected in onCreate, before the first message or token arrives.
 */
public abstract class Hilt_FirebaseNotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * It is volatile so that a manager published under the lock is seen fully built by threads that
   * read it without the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag keeps injection to one run, even if a subclass calls inject again.
   */
  private boolean injected = false;

  Hilt_FirebaseNotificationService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before FirebaseMessagingService
    // starts delivering anything.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller that finds no manager creates one.
      synchronized (componentManagerLock) {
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
      ((FirebaseNotificationService_GeneratedInjector) this.generatedComponent()).injectFirebaseNotificationService(UnsafeCasts.<FirebaseNotificationService>unsafeCast(this));
    }
  }
}
