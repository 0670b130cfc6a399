package com.ralvevex.barbershop.fragment.feedV2.options;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletFeedOptionsBottomSheet. BaseFeedOptionsBottomSheet already owns the component
 * manager, so this only injects through VioletFeedOptionsBottomSheet's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_VioletFeedOptionsBottomSheet extends BaseFeedOptionsBottomSheet {
  private boolean injected = false;

  Hilt_VioletFeedOptionsBottomSheet(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // This class's own flag guards injection: the override replaces the parent's inject(), so a
    // repeated call from either onAttach overload injects nothing more here.
    if (!injected) {
      injected = true;
      ((VioletFeedOptionsBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletFeedOptionsBottomSheet(UnsafeCasts.<VioletFeedOptionsBottomSheet>unsafeCast(this));
    }
  }
}
