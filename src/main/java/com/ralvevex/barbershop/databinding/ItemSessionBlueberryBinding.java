/*
 * Binds the item_session_blueberry layout: a ConstraintLayout root holding duration, name and
 * session text views. inflate creates the view tree and passes it to bind, which finds each child
 * by id in a fixed order and either returns a holder with every field set or throws naming the
 * first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSessionBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved through findViewById, so it may be any descendant of the root, not only a direct
   * child.
   */
  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewSession;

  private ItemSessionBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewSession) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewSession = textViewSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent; when attachToParent is
    // true the view is added here and parent must not be null.
    View root = inflater.inflate(R.layout.item_session_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBlueberryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      // Lookups run duration, name, then session; if both name and session are absent, the error
      // names only textViewName.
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

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemSessionBlueberryBinding((ConstraintLayout) rootView, textViewDuration,
          textViewName, textViewSession);
    }
    // Turns the numeric id back into its resource name so the exception text reads like the
    // layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
