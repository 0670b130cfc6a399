package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NewFeedCommentsFragment. BaseFeedCommentsFragment already owns the component manager,
 * so this only injects through NewFeedCommentsFragment's own injector; the override replaces the
 * parent's inject().
 */
public abstract class Hilt_NewFeedCommentsFragment extends BaseFeedCommentsFragment {
  /**
   * The parent's private flag is never set on this path, so this flag alone limits injection to
   * once per instance.
   */
  private boolean injected = false;

  Hilt_NewFeedCommentsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewFeedCommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewFeedCommentsFragment(UnsafeCasts.<NewFeedCommentsFragment>unsafeCast(this));
    }
  }
}
