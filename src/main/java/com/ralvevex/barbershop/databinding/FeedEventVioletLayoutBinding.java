/*
 * Binds the ten required child views of the feed_event_violet_layout resource to typed final
 * fields. inflate attaches the layout's views to the supplied parent and then calls bind on that
 * parent. bind resolves each id under the root in a fixed order and constructs the object only if
 * none of the lookups returns null. Otherwise it throws a NullPointerException that names the
 * first id that was missing, so callers never receive a partly bound instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

public final class FeedEventVioletLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when created through inflate this is the parent, which now
   * contains the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonthYear;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  /**
   * Private, so only bind creates instances, and only once all ten lookups have produced a view.
   */
  private FeedEventVioletLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout containerInfo, @NonNull TextView dateDay,
      @NonNull TextView dateMonthYear, @NonNull TextView detailsButton,
      @NonNull TextView eventDescription, @NonNull View lineDivider, @NonNull TextView location,
      @NonNull ImageView photo, @NonNull LinearLayout productContainer,
      @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.dateDay = dateDay;
    this.dateMonthYear = dateMonthYear;
    this.detailsButton = detailsButton;
    this.eventDescription = eventDescription;
    this.lineDivider = lineDivider;
    this.location = location;
    this.photo = photo;
    this.productContainer = productContainer;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedEventVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check replaces a less specific failure later with a NullPointerException whose
    // message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views into parent, so parent, not the returned
    // view, is what gets searched.
    inflater.inflate(R.layout.feed_event_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedEventVioletLayoutBinding bind(@NonNull View rootView) {
    // Updated before every findViewById call, so after an early break it still holds the id that
    // produced null.
    int id;
    // A labelled block lets every lookup share one failure path: a null breaks straight to the
    // throw below, and only a full pass reaches the return. For example, if date_day is missing,
    // id equals R.id.date_day at the break and later ids are never tried.
    missingId: {
      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = rootView.findViewById(id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_month_year;
      TextView dateMonthYear = rootView.findViewById(id);
      if (dateMonthYear == null) {
        break missingId;
      }

      id = R.id.details_button;
      TextView detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = rootView.findViewById(id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // Declared as a plain View, so any view type carrying this id passes; the other lookups cast
      // the result to a narrower type.
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = rootView.findViewById(id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedEventVioletLayoutBinding(rootView, containerInfo, dateDay, dateMonthYear,
          detailsButton, eventDescription, lineDivider, location, photo, productContainer,
          userInfo);
    }
    // Resolves the numeric id to its package:type/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
