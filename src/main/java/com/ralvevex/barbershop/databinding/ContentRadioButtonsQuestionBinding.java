/*
 * Gives typed access to a question layout whose LinearLayout root holds a question text view and a
 * RecyclerView. inflate creates the tree from the layout resource, and bind resolves both children
 * by id. bind throws a NullPointerException with the resource name of the first child it cannot
 * find.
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

public final class ContentRadioButtonsQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final TextView radioButtonQuestionTv;

  private ContentRadioButtonsQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView questionsRecycler, @NonNull TextView radioButtonQuestionTv) {
    this.rootView = rootView;
    this.questionsRecycler = questionsRecycler;
    this.radioButtonQuestionTv = radioButtonQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRadioButtonsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRadioButtonsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.content_radio_buttons_question, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRadioButtonsQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.questions_recycler;
      RecyclerView questionsRecycler = rootView.findViewById(id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.radio_button_question_tv;
      TextView radioButtonQuestionTv = rootView.findViewById(id);
      if (radioButtonQuestionTv == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ContentRadioButtonsQuestionBinding((LinearLayout) rootView, questionsRecycler,
          radioButtonQuestionTv);
    }
    // Reached via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
