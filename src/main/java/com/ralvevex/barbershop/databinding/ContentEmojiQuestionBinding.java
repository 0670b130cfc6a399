/*
 * Binds the emoji question row, which is a question text view and a container for the emoji views,
 * to typed fields. Both inflate overloads inflate the layout as a standalone LinearLayout root and
 * pass it to bind. bind finds the two children by ID and casts the root to LinearLayout, throwing
 * on the first missing child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

/**
 * Emoji-question row — question text + emojis container.
 */
public final class ContentEmojiQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView emojiQuestionsTv;
    @NonNull
    public final LinearLayout emojiesContainer;

    private ContentEmojiQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView emojiQuestionsTv,
        @NonNull LinearLayout emojiesContainer) {
      this.rootView = rootView;
      this.emojiQuestionsTv = emojiQuestionsTv;
      this.emojiesContainer = emojiesContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ContentEmojiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root receives no layout params from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEmojiQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching the root while still letting parent supply
      // layout params; attaching, if asked for, is done explicitly below.
      View root = inflater.inflate(R.layout.content_emoji_question, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true; with a null parent this call
        // throws a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContentEmojiQuestionBinding bind(@NonNull View rootView) {
      // Keeps the ID of the current lookup, so a break leaves it pointing at the missing view.
      int id;
      missingId: {
        id = R.id.emoji_questions_tv;
        TextView emojiQuestionsTv = rootView.findViewById(id);
        if (emojiQuestionsTv == null) break missingId;

        id = R.id.emojies_container;
        LinearLayout emojiesContainer = rootView.findViewById(id);
        if (emojiesContainer == null) break missingId;

        // The root itself must be a LinearLayout, otherwise this cast throws a ClassCastException
        // even though both children were found.
        LinearLayout rootView_ = (LinearLayout) rootView;
        return new ContentEmojiQuestionBinding(rootView_, emojiQuestionsTv, emojiesContainer);
      }
      // For example, if emoji_questions_tv exists but emojies_container does not, the message ends
      // in id/emojies_container.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
