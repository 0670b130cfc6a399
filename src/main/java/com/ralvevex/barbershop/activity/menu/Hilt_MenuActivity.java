/*
 * Base class for MenuActivity that injects its fields exactly once. The constructor registers a
 * listener that calls inject() when the activity's context becomes available, and inject() hands
 * the activity to the Hilt component's MenuActivity injector.
 */
package com.ralvevex.barbershop.activity.menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvevex.barbershop.activity.base.BasePresenterActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuActivity extends BasePresenterActivity {
  /**
   * Guards inject() so that any later call, from the listener or from elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_MenuActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_MenuActivity>unsafeCast(this)).generatedComponent())
          .injectMenuActivity(UnsafeCasts.<MenuActivity>unsafeCast(this));
    }
  }
}
