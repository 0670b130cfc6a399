package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VioletFeedCommentsFragment. BaseFeedCommentsFragment already owns the component
 * manager, so this only injects through VioletFeedCommentsFragment's own injector; the override
 * replaces the parent's inject().
 */
public abstract class Hilt_VioletFeedCommentsFragment extends BaseFeedCommentsFragment {
  /**
   * This flag, not the parent's private one, keeps injection to a single call per instance, since
   * this override replaces the parent's.
   */
  private boolean injected = false;

  Hilt_VioletFeedCommentsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletFeedCommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVioletFeedCommentsFragment(UnsafeCasts.<VioletFeedCommentsFragment>unsafeCast(this));
    }
  }
}
