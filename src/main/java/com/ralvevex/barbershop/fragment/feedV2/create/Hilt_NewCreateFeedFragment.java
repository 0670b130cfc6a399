package com.ralvevex.barbershop.fragment.feedV2.create;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NewCreateFeedFragment. BaseCreateFeedFragment already owns the component manager, so
 * this only injects through NewCreateFeedFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_NewCreateFeedFragment extends BaseCreateFeedFragment {
  /**
   * Replaces the parent's flag, which this override never touches; injection therefore happens at
   * most once per instance.
   */
  private boolean injected = false;

  Hilt_NewCreateFeedFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewCreateFeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewCreateFeedFragment(UnsafeCasts.<NewCreateFeedFragment>unsafeCast(this));
    }
  }
}
