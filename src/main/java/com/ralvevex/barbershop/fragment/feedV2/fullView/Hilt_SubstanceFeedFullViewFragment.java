package com.ralvevex.barbershop.fragment.feedV2.fullView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceFeedFullViewFragment. BaseFeedFullViewFragment already owns the component
 * manager, so this only injects through SubstanceFeedFullViewFragment's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_SubstanceFeedFullViewFragment extends BaseFeedFullViewFragment {
  private boolean injected = false;

  Hilt_SubstanceFeedFullViewFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call to inject() on this instance injects
      // nothing a second time.
      injected = true;
      ((SubstanceFeedFullViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceFeedFullViewFragment(UnsafeCasts.<SubstanceFeedFullViewFragment>unsafeCast(this));
    }
  }
}
