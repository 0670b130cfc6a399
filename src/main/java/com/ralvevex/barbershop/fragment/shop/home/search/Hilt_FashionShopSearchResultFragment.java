package com.ralvevex.barbershop.fragment.shop.home.search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FashionShopSearchResultFragment. BaseSearchResultFragment already owns the component
 * manager, so this only injects through FashionShopSearchResultFragment's own injector; the
 * override replaces the parent's inject().
 */
public abstract class Hilt_FashionShopSearchResultFragment extends BaseSearchResultFragment {
  /**
   * The parent's flag is private and its inject() is replaced by this override, so this flag alone
   * keeps injection to once per instance.
   */
  private boolean injected = false;

  Hilt_FashionShopSearchResultFragment() {
    super();
  }

  Hilt_FashionShopSearchResultFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FashionShopSearchResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFashionShopSearchResultFragment(UnsafeCasts.<FashionShopSearchResultFragment>unsafeCast(this));
    }
  }
}
