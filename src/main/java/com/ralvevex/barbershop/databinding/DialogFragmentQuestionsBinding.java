/*
 * Binds the dialog_fragment_questions layout, a LinearLayout root with ten required views. These
 * are two ViewFlippers, two Buttons, a skip TextView, a ProgressBar, a steps LinearLayout and
 * three custom question views. bind resolves them in the alphabetical order of their IDs and stops
 * at the first one missing. It constructs the binding only when all ten are found. inflate
 * inflates without attaching, optionally adds the root to the parent, and delegates to bind. The
 * resulting fields are final and fixed for the binding's lifetime.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.questions.EmojiQuestionView;
import com.ralvevex.barbershop.view.questions.RadioButtonsQuestionView;
import com.ralvevex.barbershop.view.questions.SimpleQuestionView;

public final class DialogFragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper actionButtonsViewFlipper;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final EmojiQuestionView emojiQuestionView;

  @NonNull
  public final Button nextQuestionBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout questionsStepsLayout;

  @NonNull
  public final ViewFlipper questionsTypeFlipper;

  @NonNull
  public final RadioButtonsQuestionView radioButtonQuestionView;

  @NonNull
  public final SimpleQuestionView simpleQuestionView;

  @NonNull
  public final TextView skipTv;

  /**
   * Only stores references; callers obtain instances solely through bind, which checks every
   * argument before this runs.
   */
  private DialogFragmentQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper actionButtonsViewFlipper, @NonNull Button doneBtn,
      @NonNull EmojiQuestionView emojiQuestionView, @NonNull Button nextQuestionBtn,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout questionsStepsLayout,
      @NonNull ViewFlipper questionsTypeFlipper,
      @NonNull RadioButtonsQuestionView radioButtonQuestionView,
      @NonNull SimpleQuestionView simpleQuestionView, @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.actionButtonsViewFlipper = actionButtonsViewFlipper;
    this.doneBtn = doneBtn;
    this.emojiQuestionView = emojiQuestionView;
    this.nextQuestionBtn = nextQuestionBtn;
    this.progressBar = progressBar;
    this.questionsStepsLayout = questionsStepsLayout;
    this.questionsTypeFlipper = questionsTypeFlipper;
    this.radioButtonQuestionView = radioButtonQuestionView;
    this.simpleQuestionView = simpleQuestionView;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_questions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.action_buttons_view_flipper;
      ViewFlipper actionButtonsViewFlipper = rootView.findViewById(id);
      if (actionButtonsViewFlipper == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.emoji_question_view;
      // findViewById is generic, so the result is assigned as EmojiQuestionView without a visible
      // cast. A view of another class at this ID throws ClassCastException on assignment rather
      // than yielding null.
      EmojiQuestionView emojiQuestionView = rootView.findViewById(id);
      if (emojiQuestionView == null) {
        break missingId;
      }

      id = R.id.next_question_btn;
      Button nextQuestionBtn = rootView.findViewById(id);
      if (nextQuestionBtn == null) {
        break missingId;
      }

      // progressBar alone among these lookups takes its ID from the com.ralvevex.app13166 R class,
      // so the layout's progress bar must carry that exact value.
      id = com.ralvevex.app13166.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questions_steps_layout;
      LinearLayout questionsStepsLayout = rootView.findViewById(id);
      if (questionsStepsLayout == null) {
        break missingId;
      }

      id = R.id.questions_type_flipper;
      ViewFlipper questionsTypeFlipper = rootView.findViewById(id);
      if (questionsTypeFlipper == null) {
        break missingId;
      }

      id = R.id.radio_button_question_view;
      RadioButtonsQuestionView radioButtonQuestionView = rootView.findViewById(id);
      if (radioButtonQuestionView == null) {
        break missingId;
      }

      id = R.id.simple_question_view;
      SimpleQuestionView simpleQuestionView = rootView.findViewById(id);
      if (simpleQuestionView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      // Eleven arguments go in constructor order. Swapping two of the same type, such as the two
      // ViewFlippers or the two Buttons, would still compile but wire the wrong views.
      return new DialogFragmentQuestionsBinding((LinearLayout) rootView, actionButtonsViewFlipper,
          doneBtn, emojiQuestionView, nextQuestionBtn, progressBar, questionsStepsLayout,
          questionsTypeFlipper, radioButtonQuestionView, simpleQuestionView, skipTv);
    }
    // If skip_tv is the only absent ID, the nine earlier lookups succeed, id ends as R.id.skip_tv,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
