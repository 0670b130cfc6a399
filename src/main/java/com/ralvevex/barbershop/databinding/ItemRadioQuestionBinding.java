/*
 * Binds a question row whose root is a ConstraintLayout, holding the question text and a checkable
 * image button that shows the selected state. The inflate overloads end in bind. bind looks up
 * both children and throws a NullPointerException naming the first one that is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.internal.CheckableImageButton;

public final class ItemRadioQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionTextTv;

  @NonNull
  public final CheckableImageButton selectedStatusIv;

  private ItemRadioQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionTextTv, @NonNull CheckableImageButton selectedStatusIv) {
    this.rootView = rootView;
    this.questionTextTv = questionTextTv;
    this.selectedStatusIv = selectedStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives this row's root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_radio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.question_text_tv;
      TextView questionTextTv = rootView.findViewById(id);
      if (questionTextTv == null) {
        break missingId;
      }

      id = R.id.selected_status_iv;
      CheckableImageButton selectedStatusIv = rootView.findViewById(id);
      if (selectedStatusIv == null) {
        break missingId;
      }

      return new ItemRadioQuestionBinding((ConstraintLayout) rootView, questionTextTv,
          selectedStatusIv);
    }
    // id is question_text_tv or selected_status_iv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
