package com.ralvevex.barbershop.fragment.feedV2.saved;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceSavedFeedsFragment. BaseSavedFeedsFragment already owns the component manager,
 * so this only injects through SubstanceSavedFeedsFragment's own injector; the override replaces
 * the parent's inject().
 */
public abstract class Hilt_SubstanceSavedFeedsFragment extends BaseSavedFeedsFragment {
  private boolean injected = false;

  Hilt_SubstanceSavedFeedsFragment(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // This class's own flag guards injection: the override replaces the parent's inject(), so a
    // repeated call from either onAttach overload injects nothing more.
    if (!injected) {
      injected = true;
      ((SubstanceSavedFeedsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceSavedFeedsFragment(UnsafeCasts.<SubstanceSavedFeedsFragment>unsafeCast(this));
    }
  }
}
