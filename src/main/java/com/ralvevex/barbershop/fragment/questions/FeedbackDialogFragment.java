/*
 * Shows a stepped feedback questionnaire in a dialog, one question at a time, and sends the
 * collected answers through a presenter. The questions come from a FeedbackModel passed in the
 * arguments. Simple, radio and emoji questions are merged in that order into one list, and a row
 * of numbered StepViews mirrors that list by tag. Next saves the current answer and advances, and
 * the Done button replaces it on the last question. Done sends all non-empty answers, or just
 * closes if there are none, and dismissal broadcasts the model's show place.
 */
package com.ralvevex.barbershop.fragment.questions;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey;
import com.ralvevex.barbershop.model.feedback.AnswerModel;
import com.ralvevex.barbershop.model.feedback.BaseQuestion;
import com.ralvevex.barbershop.model.feedback.EmojiQuestion;
import com.ralvevex.barbershop.model.feedback.QuestionAnswerBody;
import com.ralvevex.barbershop.model.feedback.RadioButtonModel;
import com.ralvevex.barbershop.model.feedback.RadioQuestion;
import com.ralvevex.barbershop.model.feedback.SimpleQuestion;
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel;
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackShowPlace;
import com.ralvevex.barbershop.util.ColorButtonHelperKt;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.CollectionsKt;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.util.toast.ToastType;
import com.ralvevex.barbershop.view.AnimatedDialogFragment;
import com.ralvevex.barbershop.view.questions.BaseQuestionView;
import com.ralvevex.barbershop.view.questions.EmojiQuestionView;
import com.ralvevex.barbershop.view.questions.RadioButtonsQuestionView;
import com.ralvevex.barbershop.view.questions.SimpleQuestionView;
import com.ralvevex.barbershop.view.questions.StepView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackDialogFragment extends AnimatedDialogFragment implements FeedbackContract.View {

    /**
     * Index of the Done button among the action flipper's children, displayed once the last
     * question is reached.
     */
    public static final int DONE_BTN_CHILD = 1;

    public static final String TAG = FeedbackDialogFragment.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the FeedbackModel and initQuestions reads it
     * back.
     */
    private static final String QUESTIONS_PREF = "QUESTIONS_PREF";

    /**
     * Child indexes of the question-type flipper. They must follow the order of its children in
     * the dialog layout; the progress bar child is shown while answers are being sent.
     */
    private static final int SIMPLE_QUESTION_CHILD = 0;
    private static final int RADIO_QUESTION_CHILD = 1;
    private static final int EMOJI_QUESTION_CHILD = 2;
    private static final int PROGRESS_BAR_CHILD = 3;

    private FeedbackContract.Presenter mPresenter;
    private ViewFlipper mQuestionsTypeFlipper;
    private LinearLayout mQuestionsLayout;
    private Button mNextQuestionBtn;
    private Button mDoneBtn;

    /**
     * Index into mQuestionsList of the question on screen. After Done it moves one past the end so
     * that the last step can be marked.
     */
    private int mCurrentStepPosition;

    private View mRoot;
    private TextView mSkipTv;
    private AlertDialog mAlertDialog;
    private ViewFlipper mActionButtonsViewFlipper;
    private FeedbackModel mFeedbackModel;
    private MenuController mMenuController;
    private int mBrandColor;
    /**
     * Whichever of the three question views is showing; Next and Done read its getAnswer.
     */
    private BaseQuestionView mCurrentQuestionView;
    private SimpleQuestionView mSimpleQuestionView;
    private RadioButtonsQuestionView mRadioButtonsQuestionView;
    private EmojiQuestionView mEmojiQuestionView;
    /**
     * Answers gathered so far, at most one per question and only for non-empty answers; they are
     * sent together as one AnswerModel.
     */
    private List<QuestionAnswerBody> mQuestionAnswerModels;
    private List<BaseQuestion> mQuestionsList;

    /**
     * The model goes into the fragment arguments rather than a field, and initQuestions reads it
     * back from the Bundle.
     */
    public static FeedbackDialogFragment newInstance(FeedbackModel questionsModel) {
        Bundle args = new Bundle();
        args.putParcelable(QUESTIONS_PREF, questionsModel);
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMenuController = ActivityKt.castActivity(activity, MenuController.class);
        mBrandColor = mMenuController.getBrandColor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the view becomes the AlertDialog's content below.
        mRoot = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_questions, null);
        mQuestionsLayout = mRoot.findViewById(R.id.questions_steps_layout);
        mQuestionsTypeFlipper = mRoot.findViewById(R.id.questions_type_flipper);
        mActionButtonsViewFlipper = mRoot.findViewById(R.id.action_buttons_view_flipper);
        mSimpleQuestionView = mRoot.findViewById(R.id.simple_question_view);
        mRadioButtonsQuestionView = mRoot.findViewById(R.id.radio_button_question_view);
        mEmojiQuestionView = mRoot.findViewById(R.id.emoji_question_view);
        mNextQuestionBtn = mRoot.findViewById(R.id.next_question_btn);
        mDoneBtn = mRoot.findViewById(R.id.done_btn);
        mSkipTv = mRoot.findViewById(R.id.skip_tv);

        mNextQuestionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextQuestionClicked();
            }
        });
        mDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneBtnClicked();
            }
        });

        mSkipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Built after the views are found but before initQuestions, with this fragment as its
        // view.
        mPresenter = new FeedbackPresenter(this, mMenuController);

        mQuestionAnswerModels = new ArrayList<>();
        mQuestionsList = new ArrayList<>();
        initQuestions();

        ColorButtonHelperKt.colorizeButtons(mBrandColor, mNextQuestionBtn, mDoneBtn);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(mRoot);
        mAlertDialog = alertDialogBuilder.create();
        // Requested after create but before the dialog is shown, because window features cannot be
        // requested once content has been added.
        mAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return mAlertDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window background transparent; getDialog is already set because onCreateDialog
        // has run by now.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on each dismissal, whether from skip, a successful send or any other close, and
        // carries the show place of the dismissed feedback.
        Intent intent = new Intent("com.ralvevex.app13166.EVENTS_DISMISS_DIALOG");
        FeedbackShowPlace showPlace = mFeedbackModel.getTypeOfShow();
        intent.putExtra(IntentExtraKey.FEEDBACK_KEY.name(), (Parcelable) showPlace);
        Objects.requireNonNull(getContext()).sendBroadcast(intent);
    }

    /**
     * Advances only while another question exists, so calls on the last question do nothing.
     * Example with 3 questions: from index 0 it moves to 1 and marks step 0; from 1 it moves to 2,
     * marks step 1 and swaps Next for Done.
     */
    private void showNextQuestionIfExist() {
        int questionSize = questionsCount();
        if (mCurrentStepPosition < questionSize - 1) {
            mCurrentStepPosition++;
            setStepViewVisible();
            showQuestion();

            if (mCurrentStepPosition == questionSize - 1) {
                mActionButtonsViewFlipper.setDisplayedChild(DONE_BTN_CHILD);
            }
        }
    }

    /**
     * Picks the flipper child and fills the matching view from the runtime type of the current
     * question. A question of any other type leaves the previous view and mCurrentQuestionView
     * unchanged.
     */
    private void showQuestion() {
        BaseQuestion questionModel = mQuestionsList.get(mCurrentStepPosition);
        if (questionModel instanceof SimpleQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(SIMPLE_QUESTION_CHILD);
            initSimpleQuestion((SimpleQuestion) questionModel);
        } else if (questionModel instanceof RadioQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(RADIO_QUESTION_CHILD);
            initRadioQuestion((RadioQuestion) questionModel);
        } else if (questionModel instanceof EmojiQuestion) {
            mQuestionsTypeFlipper.setDisplayedChild(EMOJI_QUESTION_CHILD);
            initEmojiQuestion((EmojiQuestion) questionModel);
        }
    }

    /**
     * Marks the step tagged one less than the current position, which is the question just left,
     * so callers must increment first. Tags are boxed Integers from addQuestionsSteps, and
     * findViewWithTag matches them by equals.
     */
    private void setStepViewVisible() {
        StepView stepView = mRoot.findViewWithTag(mCurrentStepPosition - 1);
        stepView.setStepSelected();
    }

    private void initSimpleQuestion(SimpleQuestion simpleQuestion) {
        mSimpleQuestionView.setQuestion(simpleQuestion.getText());
        // Recording the shown view here lets Next and Done read the answer from whatever is on
        // screen.
        mCurrentQuestionView = mSimpleQuestionView;
    }

    private void initRadioQuestion(RadioQuestion radioQuestion) {
        List<RadioButtonModel> simpleAnswers = radioQuestion.getRadioButtons();
        mRadioButtonsQuestionView.setQuestion(radioQuestion.getText());
        mRadioButtonsQuestionView.setAnswers(simpleAnswers);
        mCurrentQuestionView = mRadioButtonsQuestionView;
    }

    private void initEmojiQuestion(EmojiQuestion emojiQuestion) {
        mEmojiQuestionView.setQuestion(emojiQuestion.getText());
        mEmojiQuestionView.setAnswers(emojiQuestion.getVariants(), mMenuController.getImageDownloader());
        mCurrentQuestionView = mEmojiQuestionView;
    }

    /**
     * Null or empty answers are dropped, so an unanswered question adds nothing to the list.
     */
    private void saveAnswer(String answer) {
        if (!Utils.isEmptyOrNullString(answer)) {
            BaseQuestion questionModel = mQuestionsList.get(mCurrentStepPosition);
            // Stays 0 if the question is none of the three known types.
            int questionId = 0;
            if (questionModel instanceof SimpleQuestion) {
                questionId = ((SimpleQuestion) questionModel).getSimpleQuestionId();
            } else if (questionModel instanceof RadioQuestion) {
                questionId = ((RadioQuestion) questionModel).getRadioQuestionId();
            } else if (questionModel instanceof EmojiQuestion) {
                questionId = ((EmojiQuestion) questionModel).getEmojiQuestionId();
            }
            // Each answer carries the id of the account restored at the moment it is saved.
            QuestionAnswerBody questionAnswerModel = new QuestionAnswerBody(answer, questionId, mMenuController.getAccountManager().restoreAccount().getId());
            mQuestionAnswerModels.add(questionAnswerModel);
        }
    }

    @Override
    public void showErrorMessage(Integer errorCode, String errorMessage) {
        ShowToastHelperKt.showErrorToast(getContext(), errorCode, errorMessage);
        // After the error toast, a broadcast asks for the block screen.
        final Intent stateErrorIntent = new Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN");
        Objects.requireNonNull(getContext()).sendBroadcast(stateErrorIntent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Needs the views found in onCreateDialog, because it adds steps to mQuestionsLayout and shows
     * the first question. If the arguments hold no model, nothing is added.
     */
    public void initQuestions() {
        mFeedbackModel = getArguments().getParcelable(QUESTIONS_PREF);
        if (mFeedbackModel != null) {
            int questionSize = questionsCount();
            // Example with 3 questions: steps tagged 0, 1 and 2 are added, and only the step
            // tagged 2 hides its divider, since questionsSize - 1 is 2.
            for (int i = 0; i < questionSize; i++) {
                addQuestionsSteps(i, questionSize - 1);
            }
            fillQuestionsList();
        }
    }

    /**
     * This order (simple, radio, emoji) fixes both the order of the questions and which step each
     * question maps to.
     */
    private void fillQuestionsList() {
        mQuestionsList.addAll(mFeedbackModel.getSimpleQuestions());
        mQuestionsList.addAll(mFeedbackModel.getRadioQuestions());
        mQuestionsList.addAll(mFeedbackModel.getEmojiQuestions());
        showQuestion();

        // With a single question, showNextQuestionIfExist would never switch to Done, so Done is
        // shown from the start.
        if (mQuestionsList.size() == 1) {
            mActionButtonsViewFlipper.setDisplayedChild(DONE_BTN_CHILD);
        }
    }

    private void addQuestionsSteps(int position, int questionsSize) {
        // Reset on each step, so the dialog opens on question 0.
        mCurrentStepPosition = 0;
        StepView stepView = new StepView(getContext(), mBrandColor);
        stepView.setTag(position);
        int stepNumber = position + 1;
        stepView.setStepNumber(stepNumber);
        // Only the last step has no divider after it.
        stepView.setDividerVisibility(position != questionsSize);
        mQuestionsLayout.addView(stepView);
    }

    /**
     * Counts from the model rather than from mQuestionsList, so it is valid before
     * fillQuestionsList runs.
     */
    private int questionsCount() {
        return mFeedbackModel.getSimpleQuestions().size() +
                mFeedbackModel.getRadioQuestions().size() +
                mFeedbackModel.getEmojiQuestions().size();
    }

    @Override
    public void onSendFeedbackSuccess() {
        ShowToastHelperKt.showToast(getContext(), R.string.SEND_FEEDBACK_SUCCESS, ToastType.SUCCESS);
        // Dismissing the dialog also runs onDismiss, which sends the dismiss broadcast.
        mAlertDialog.dismiss();
    }

    private void onNextQuestionClicked() {
        // Saves before advancing, because saveAnswer looks up the question id at the current
        // position.
        saveAnswer(mCurrentQuestionView.getAnswer());
        showNextQuestionIfExist();
    }

    private void onDoneBtnClicked() {
        // Disabled at once so repeated taps cannot send twice; nothing here enables it again.
        mDoneBtn.setEnabled(false);
        saveAnswer(mCurrentQuestionView.getAnswer());
        // If every question was left empty, nothing is sent and the dialog just closes.
        if (!CollectionsKt.isEmptyOrNullCollection(mQuestionAnswerModels)) {
            mQuestionsTypeFlipper.setDisplayedChild(PROGRESS_BAR_CHILD);
            hideButtons();
            AnswerModel answerModel = new AnswerModel(mQuestionAnswerModels);
            mPresenter.sendFeedback(answerModel);
            // Moving past the last index lets setStepViewVisible mark the final step; with 3
            // questions the position goes from 2 to 3 and step 2 is marked.
            mCurrentStepPosition++;
            setStepViewVisible();
        } else {
            dismiss();
        }
    }

    /**
     * Hiding the whole flipper removes both Next and Done, and the skip link goes too.
     */
    private void hideButtons() {
        mActionButtonsViewFlipper.setVisibility(View.GONE);
        mSkipTv.setVisibility(View.GONE);
    }
}
