/*
 * Holds typed references to the views of one message row whose root is a SwipeLayout: an
 * AudioView, the message container, the date text, the remove button and the retry icon. Callers
 * get an instance either from an inflate overload, which inflates
 * R.layout.item_my_single_audio_message_blueberry and then calls bind, or by calling bind on a
 * view they already inflated. bind looks up each required child by id in a fixed order. On the
 * first absent child it stops and throws, so every public field of a returned binding is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.audioplayer.AudioView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMySingleAudioMessageBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final FrameLayout removeMessageButton;

  @NonNull
  public final ImageView retryButton;

  /**
   * Refers to the same object as rootView, because the root of this layout is itself the
   * SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMySingleAudioMessageBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull AudioView audioView, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull FrameLayout removeMessageButton,
      @NonNull ImageView retryButton, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.removeMessageButton = removeMessageButton;
    this.retryButton = retryButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleAudioMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so that bind runs on the new root. A non-null parent still
   * supplies the layout parameters. Passing attachToParent true requires a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static ItemMySingleAudioMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_single_audio_message_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleAudioMessageBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before testing the result, so breaking out of this block leaves id
    // naming the first missing view. For example, if message_date is absent, control jumps here
    // with id equal to R.id.message_date and the later lookups never run.
    missingId: {
      id = R.id.audio_view;
      AudioView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.remove_message_button;
      FrameLayout removeMessageButton = rootView.findViewById(id);
      if (removeMessageButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMySingleAudioMessageBlueberryBinding((SwipeLayout) rootView, audioView,
          messageContainer, messageDate, removeMessageButton, retryButton, swipeLayout);
    }
    // Turns the numeric id left by the break into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
