/*
 * Binds the item_title_recycler_layout layout: a LinearLayout with a title TextView and a
 * RecyclerView. inflate builds the layout and passes its root to bind, which looks up the recycler
 * and then the title by ID and fails on the first missing one. The root LinearLayout is exposed
 * twice, through getRoot and through forthFieldContainer.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemTitleRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fieldRecycler;

  @NonNull
  public final TextView fieldTitle;

  /**
   * Not looked up by ID: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout forthFieldContainer;

  private ItemTitleRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fieldRecycler, @NonNull TextView fieldTitle,
      @NonNull LinearLayout forthFieldContainer) {
    this.rootView = rootView;
    this.fieldRecycler = fieldRecycler;
    this.fieldTitle = fieldTitle;
    this.forthFieldContainer = forthFieldContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result the LinearLayout root instead of parent.
    View root = inflater.inflate(R.layout.item_title_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRecyclerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If field_recycler is missing, the message names it even when field_title is missing too,
    // because the lookups stop at the first null.
    missingId: {
      id = R.id.field_recycler;
      RecyclerView fieldRecycler = rootView.findViewById(id);
      if (fieldRecycler == null) {
        break missingId;
      }

      id = R.id.field_title;
      TextView fieldTitle = rootView.findViewById(id);
      if (fieldTitle == null) {
        break missingId;
      }

      // Cast rather than lookup; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout forthFieldContainer = (LinearLayout) rootView;

      return new ItemTitleRecyclerLayoutBinding((LinearLayout) rootView, fieldRecycler, fieldTitle,
          forthFieldContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
