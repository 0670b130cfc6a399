package com.ralvevex.barbershop.fragment.feedV2.fullView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletFeedFullViewFragment. BaseFeedFullViewFragment already owns the component
 * manager, so this only injects through VioletFeedFullViewFragment's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_VioletFeedFullViewFragment extends BaseFeedFullViewFragment {
  private boolean injected = false;

  Hilt_VioletFeedFullViewFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call to inject() on this instance injects
      // nothing twice.
      injected = true;
      ((VioletFeedFullViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletFeedFullViewFragment(UnsafeCasts.<VioletFeedFullViewFragment>unsafeCast(this));
    }
  }
}
