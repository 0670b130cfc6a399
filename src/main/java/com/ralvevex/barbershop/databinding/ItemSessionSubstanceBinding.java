/*
 * Binds the item_session_substance layout, a LinearLayout root with duration, name and session
 * text views. inflate builds the tree and calls bind, which looks up the three children in order
 * and stops at the first one missing, throwing with its resource name; otherwise it returns a
 * holder whose fields are all set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSessionSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, so its place in the hierarchy can change without touching
   * this class.
   */
  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewSession;

  private ItemSessionSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewSession) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewSession = textViewSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionSubstanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Leaving this block early skips the constructor and reaches the throw with id naming the
    // failed lookup.
    missingId: {
      // Order decides which id is reported: with duration present and name missing, the message
      // names textViewName even if session is also missing.
      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSession;
      AppCompatTextView textViewSession = rootView.findViewById(id);
      if (textViewSession == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemSessionSubstanceBinding((LinearLayout) rootView, textViewDuration,
          textViewName, textViewSession);
    }
    // The lookup uses the root's resources, so the reported name matches how the id is declared in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
