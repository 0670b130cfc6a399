/*
 * Binds an empty-state LinearLayout, a message TextView and a CircularProgressView from
 * placeholder_layout. inflate puts the layout directly into the caller's parent, which then serves
 * as the root. bind checks the three ids in order and throws a NullPointerException naming the
 * first one missing, so the fields are never null after construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class PlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentNoResults;

  @NonNull
  public final TextView noItemsHolder;

  @NonNull
  public final CircularProgressView progressBar;

  private PlaceholderLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout contentNoResults, @NonNull TextView noItemsHolder,
      @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.contentNoResults = contentNoResults;
    this.noItemsHolder = noItemsHolder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent gives a NullPointerException with message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The call attaches the layout to parent and returns parent; bind is then run on parent, so
    // its lookups search the whole container.
    inflater.inflate(R.layout.placeholder_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failure at any step keeps id at that step's value for the message below.
    missingId: {
      id = R.id.content_no_results;
      LinearLayout contentNoResults = rootView.findViewById(id);
      if (contentNoResults == null) {
        break missingId;
      }

      id = R.id.no_items_holder;
      TextView noItemsHolder = rootView.findViewById(id);
      if (noItemsHolder == null) {
        break missingId;
      }

      // The progress bar id is taken from the com.ralvevex.app13166 R class, not the
      // barbershop R; the layout must declare it under that package's id.
      id = com.ralvevex.app13166.R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new PlaceholderLayoutBinding(rootView, contentNoResults, noItemsHolder, progressBar);
    }
    // For example, if only the progress bar is missing, the message names the progressBar id from
    // the app13166 R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
