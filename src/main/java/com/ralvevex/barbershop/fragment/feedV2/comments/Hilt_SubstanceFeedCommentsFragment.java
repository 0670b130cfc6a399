package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SubstanceFeedCommentsFragment. BaseFeedCommentsFragment already owns the component
 * manager, so this only injects through SubstanceFeedCommentsFragment's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_SubstanceFeedCommentsFragment extends BaseFeedCommentsFragment {
  /**
   * Own flag, separate from the parent's private one, which this override bypasses; it limits
   * injection to one call per instance.
   */
  private boolean injected = false;

  Hilt_SubstanceFeedCommentsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceFeedCommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubstanceFeedCommentsFragment(UnsafeCasts.<SubstanceFeedCommentsFragment>unsafeCast(this));
    }
  }
}
