package com.ralvevex.barbershop.fragment.feedV2.report;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletReportBottomSheet. BaseReportBottomSheet already owns the component manager, so
 * this only injects through VioletReportBottomSheet's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_VioletReportBottomSheet extends BaseReportBottomSheet {
  private boolean injected = false;

  Hilt_VioletReportBottomSheet(int layout) {
    super(layout);
  }

  @Override
  protected void inject() {
    // This class's own flag guards injection: the override replaces the parent's inject(), so a
    // repeated call from either onAttach overload does nothing.
    if (!injected) {
      injected = true;
      ((VioletReportBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletReportBottomSheet(UnsafeCasts.<VioletReportBottomSheet>unsafeCast(this));
    }
  }
}
