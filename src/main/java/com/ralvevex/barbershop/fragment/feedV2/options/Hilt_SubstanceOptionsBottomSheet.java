package com.ralvevex.barbershop.fragment.feedV2.options;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceOptionsBottomSheet. BaseFeedOptionsBottomSheet already owns the component
 * manager, so this only injects through SubstanceOptionsBottomSheet's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_SubstanceOptionsBottomSheet extends BaseFeedOptionsBottomSheet {
  private boolean injected = false;

  Hilt_SubstanceOptionsBottomSheet(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // This class's own flag guards injection: the override replaces the parent's inject(), so a
    // repeated call from either onAttach overload injects nothing more.
    if (!injected) {
      injected = true;
      ((SubstanceOptionsBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceOptionsBottomSheet(UnsafeCasts.<SubstanceOptionsBottomSheet>unsafeCast(this));
    }
  }
}
