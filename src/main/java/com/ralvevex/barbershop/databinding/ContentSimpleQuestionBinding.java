/*
 * Binds a LinearLayout-rooted layout holding a question text view and an answer edit field.
 * inflate creates the tree from the layout resource, and bind resolves both children by id. bind
 * throws a NullPointerException that names the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ContentSimpleQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText simpleAnswerEt;

  @NonNull
  public final TextView simpleQuestionTv;

  private ContentSimpleQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText simpleAnswerEt, @NonNull TextView simpleQuestionTv) {
    this.rootView = rootView;
    this.simpleAnswerEt = simpleAnswerEt;
    this.simpleQuestionTv = simpleQuestionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSimpleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, with attaching left to the addView below.
    View root = inflater.inflate(R.layout.content_simple_question, parent, false);
    // True here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSimpleQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.simple_answer_et;
      EditText simpleAnswerEt = rootView.findViewById(id);
      if (simpleAnswerEt == null) {
        break missingId;
      }

      id = R.id.simple_question_tv;
      TextView simpleQuestionTv = rootView.findViewById(id);
      if (simpleQuestionTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentSimpleQuestionBinding((LinearLayout) rootView, simpleAnswerEt,
          simpleQuestionTv);
    }
    // id is left at the failed lookup when the block is exited by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
