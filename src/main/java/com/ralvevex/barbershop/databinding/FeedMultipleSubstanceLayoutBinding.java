/*
 * Binds the five required views of the feed_multiple_substance_layout resource to typed final
 * fields. inflate adds the layout's views into a non-null parent and hands that parent to bind.
 * bind looks up the collage, comment, ogi, title and user-info views in that order and builds the
 * instance only when all are found. The first one missing produces a NullPointerException naming
 * its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.collage.SubstanceCollageView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;
import com.ralvevex.barbershop.view.feed.substance.SubstanceOgiView;

public final class FeedMultipleSubstanceLayoutBinding implements ViewBinding {
  /**
   * Holds the root given to bind; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SubstanceCollageView collageView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final SubstanceOgiView ogiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedMultipleSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull SubstanceCollageView collageView, @NonNull ExpandableTextView comment,
      @NonNull SubstanceOgiView ogiView, @NonNull TextView title,
      @NonNull SubstanceFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.collageView = collageView;
    this.comment = comment;
    this.ogiView = ogiView;
    this.title = title;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMultipleSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard so that a null parent fails with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached into parent, so bind searches parent rather than the value
    // inflate returns.
    inflater.inflate(R.layout.feed_multiple_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedMultipleSubstanceLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that returned null.
    int id;
    // Any null lookup leaves this labelled block early; only a full set of five views reaches the
    // constructor.
    missingId: {
      id = R.id.collage_view;
      SubstanceCollageView collageView = rootView.findViewById(id);
      if (collageView == null) {
        break missingId;
      }

      // comment is looked up with the id from com.ralvevex.app13166.R and title with the one from
      // androidx.media.R, so each needs a descendant carrying that int.
      id = com.ralvevex.app13166.R.id.comment;
      ExpandableTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ogi_view;
      SubstanceOgiView ogiView = rootView.findViewById(id);
      if (ogiView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_info;
      SubstanceFeedUserInfoView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedMultipleSubstanceLayoutBinding(rootView, collageView, comment, ogiView, title,
          userInfo);
    }
    // Produces the package:type/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
