/*
 * Binds the brand_placeholder_layout, a ScrollView root holding a text view, a LinearLayout, two
 * ImageView fields, a FrameLayout container and a CircularProgressView. inflate creates the root
 * and optionally attaches it, then bind finds all six children in a fixed order and constructs the
 * binding only when none is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class BrandPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView brandHolderText;

  @NonNull
  public final LinearLayout brandInfo;

  @NonNull
  public final ImageView brandPlaceholder;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView drawerBrandLogo;

  @NonNull
  public final CircularProgressView progressBar;

  private BrandPlaceholderLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView brandHolderText, @NonNull LinearLayout brandInfo,
      @NonNull ImageView brandPlaceholder, @NonNull FrameLayout container,
      @NonNull ImageView drawerBrandLogo, @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.brandHolderText = brandHolderText;
    this.brandInfo = brandInfo;
    this.brandPlaceholder = brandPlaceholder;
    this.container = container;
    this.drawerBrandLogo = drawerBrandLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params without attaching; a true attachToParent then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the first absent view; for a
    // layout missing container, brand_holder_text, brand_info and brand_placeholder are found, the
    // lookups stop at container and its name goes into the exception.
    missingId: {
      id = R.id.brand_holder_text;
      TextView brandHolderText = rootView.findViewById(id);
      if (brandHolderText == null) {
        break missingId;
      }

      id = R.id.brand_info;
      LinearLayout brandInfo = rootView.findViewById(id);
      if (brandInfo == null) {
        break missingId;
      }

      id = R.id.brand_placeholder;
      ImageView brandPlaceholder = rootView.findViewById(id);
      if (brandPlaceholder == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_brand_logo;
      ImageView drawerBrandLogo = rootView.findViewById(id);
      if (drawerBrandLogo == null) {
        break missingId;
      }

      // This id comes from com.ralvevex.app13166.R rather than this package's R, so it must
      // resolve in that resource table for the lookup to find the view.
      id = com.ralvevex.app13166.R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // All six children are found here; the cast requires the root to be a ScrollView, otherwise
      // it throws ClassCastException.
      return new BrandPlaceholderLayoutBinding((ScrollView) rootView, brandHolderText, brandInfo,
          brandPlaceholder, container, drawerBrandLogo, progressBar);
    }
    // The message carries the resource name of whichever id was held when the block was left, as a
    // full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
