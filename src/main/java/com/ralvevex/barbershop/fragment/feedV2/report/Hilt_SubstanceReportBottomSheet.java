package com.ralvevex.barbershop.fragment.feedV2.report;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceReportBottomSheet. BaseReportBottomSheet already owns the component manager,
 * so this only injects through SubstanceReportBottomSheet's own injector; the override replaces
 * the parent's inject().
 */
public abstract class Hilt_SubstanceReportBottomSheet extends BaseReportBottomSheet {
  private boolean injected = false;

  Hilt_SubstanceReportBottomSheet(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // This class's own flag guards injection: the override replaces the parent's inject(), so a
    // repeated call from either onAttach overload injects nothing more.
    if (!injected) {
      injected = true;
      ((SubstanceReportBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceReportBottomSheet(UnsafeCasts.<SubstanceReportBottomSheet>unsafeCast(this));
    }
  }
}
