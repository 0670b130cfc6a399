package com.ralvevex.barbershop.fragment.home_screen.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ralvevex.barbershop.fragment.home_screen.BaseHomeScreenFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for EventHomeScreenFragment. The fragment takes its component from the host activity's
 * component when it is attached, and injects its fields once, before onCreate. getContext() and
 * the layout inflater are wrapped so views inflated here can reach the same component.
 */
public abstract class Hilt_EventHomeScreenFragment extends BaseHomeScreenFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread that skips the lock in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean: inject() runs from the attach callbacks, which Fragment calls on the main
   * thread.
   */
  private boolean injected = false;

  Hilt_EventHomeScreenFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // After super.onAttach, so super.getContext() already returns the host context the wrapper
    // wraps.
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to a new activity would keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // componentContext is never replaced once set, so a second attach keeps the first wrapper.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper's inflater is taken from the base context, not cloned from the fragment's own.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null before the first attach; after a detach the component context stays, as Hilt 2.37 generates it.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    // Covers a call after the host is set but before onAttach reaches
    // initializeComponentContext().
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper each call, around the inflater the superclass supplies, not around
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this to the injector interface; a component lacking it throws
    // ClassCastException.
    return this.componentManager().generatedComponent();
  }

  /**
   * Runs from both onAttach overloads; the flag keeps it to one injection per instance.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so if injection throws, a later attach will not retry it.
      injected = true;
      ((EventHomeScreenFragment_GeneratedInjector) this.generatedComponent()).injectEventHomeScreenFragment(UnsafeCasts.<EventHomeScreenFragment>unsafeCast(this));
    }
  }

  /**
   * by viewModels() reads this factory, so @HiltViewModel classes get their constructor
   * dependencies from the ViewModel component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is the fallback for view models not marked @HiltViewModel.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
