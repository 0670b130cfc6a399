/*
 * Binds a chat input bar inside a FrameLayout root, made of several groups of views. There is a
 * message field with send and record controls, and a panel of buttons for picking gallery images
 * or videos, taking photos or videos and choosing a location. There is also a container for picked
 * items and views that show voice-recording feedback. inflate creates the layout, optionally adds
 * it to a parent and hands the root to bind. bind looks up all twenty-one child views in
 * alphabetical field order and throws at the first one missing. Otherwise it builds an immutable
 * binding exposing each view as a public field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;
import com.dewarder.holdinglibrary.HoldingButtonLayout;

public final class LayoutChatAttachmentPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addAttachmentsBtn;

  @NonNull
  public final LinearLayout chatBottomPickerContainer;

  /**
   * A ViewFlipper shows one child at a time, and the visible child is chosen through its
   * displayed-child index.
   */
  @NonNull
  public final ViewFlipper chatFlipper;

  @NonNull
  public final ImageButton chooseGalleryImageBtn;

  @NonNull
  public final ImageButton chooseGalleryVideoBtn;

  @NonNull
  public final ImageButton chooseLocationBtn;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A Lottie view, which plays the animation loaded from its configured source.
   */
  @NonNull
  public final LottieAnimationView deleteRecordAnimation;

  @NonNull
  public final ConstraintLayout editMessageContainer;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final LinearLayout pickedItemsContainer;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final ImageView recordBtn;

  /**
   * Typed as the holding library's HoldingButtonLayout, so the view at this id must be that class
   * or a subclass.
   */
  @NonNull
  public final HoldingButtonLayout recordingContainer;

  @NonNull
  public final ImageView sendButton;

  /**
   * A second ViewFlipper, separate from chatFlipper, with its own displayed child.
   */
  @NonNull
  public final ViewFlipper sendButtonFlipper;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView swipeToDeleteTv;

  @NonNull
  public final ImageButton takePhotoBtn;

  @NonNull
  public final ImageButton takeVideoBtn;

  @NonNull
  public final TextView voiceRecordingTime;

  /**
   * Private, so an instance exists only after bind has found every one of the twenty-one views.
   * The parameter order matches the field order.
   */
  private LayoutChatAttachmentPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addAttachmentsBtn, @NonNull LinearLayout chatBottomPickerContainer,
      @NonNull ViewFlipper chatFlipper, @NonNull ImageButton chooseGalleryImageBtn,
      @NonNull ImageButton chooseGalleryVideoBtn, @NonNull ImageButton chooseLocationBtn,
      @NonNull ImageView closeBtn, @NonNull LottieAnimationView deleteRecordAnimation,
      @NonNull ConstraintLayout editMessageContainer, @NonNull EditText messageEt,
      @NonNull LinearLayout pickedItemsContainer, @NonNull ConstraintLayout pickerContainer,
      @NonNull ImageView recordBtn, @NonNull HoldingButtonLayout recordingContainer,
      @NonNull ImageView sendButton, @NonNull ViewFlipper sendButtonFlipper,
      @NonNull View shadowView, @NonNull TextView swipeToDeleteTv,
      @NonNull ImageButton takePhotoBtn, @NonNull ImageButton takeVideoBtn,
      @NonNull TextView voiceRecordingTime) {
    this.rootView = rootView;
    this.addAttachmentsBtn = addAttachmentsBtn;
    this.chatBottomPickerContainer = chatBottomPickerContainer;
    this.chatFlipper = chatFlipper;
    this.chooseGalleryImageBtn = chooseGalleryImageBtn;
    this.chooseGalleryVideoBtn = chooseGalleryVideoBtn;
    this.chooseLocationBtn = chooseLocationBtn;
    this.closeBtn = closeBtn;
    this.deleteRecordAnimation = deleteRecordAnimation;
    this.editMessageContainer = editMessageContainer;
    this.messageEt = messageEt;
    this.pickedItemsContainer = pickedItemsContainer;
    this.pickerContainer = pickerContainer;
    this.recordBtn = recordBtn;
    this.recordingContainer = recordingContainer;
    this.sendButton = sendButton;
    this.sendButtonFlipper = sendButtonFlipper;
    this.shadowView = shadowView;
    this.swipeToDeleteTv = swipeToDeleteTv;
    this.takePhotoBtn = takePhotoBtn;
    this.takeVideoBtn = takeVideoBtn;
    this.voiceRecordingTime = voiceRecordingTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAttachmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not converted
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the view is added only through the explicit addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_attachment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAttachmentPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so the error reports the alphabetically
      // first missing view, which is not necessarily the first one in the layout.
      id = R.id.add_attachments_btn;
      // findViewById is generic, so its result is cast to the declared type. A view with this id
      // but an incompatible class throws ClassCastException here rather than the missing-view
      // error.
      ImageView addAttachmentsBtn = rootView.findViewById(id);
      if (addAttachmentsBtn == null) {
        break missingId;
      }

      id = R.id.chat_bottom_picker_container;
      LinearLayout chatBottomPickerContainer = rootView.findViewById(id);
      if (chatBottomPickerContainer == null) {
        break missingId;
      }

      id = R.id.chat_flipper;
      ViewFlipper chatFlipper = rootView.findViewById(id);
      if (chatFlipper == null) {
        break missingId;
      }

      id = R.id.choose_gallery_image_btn;
      ImageButton chooseGalleryImageBtn = rootView.findViewById(id);
      if (chooseGalleryImageBtn == null) {
        break missingId;
      }

      id = R.id.choose_gallery_video_btn;
      ImageButton chooseGalleryVideoBtn = rootView.findViewById(id);
      if (chooseGalleryVideoBtn == null) {
        break missingId;
      }

      id = R.id.choose_location_btn;
      ImageButton chooseLocationBtn = rootView.findViewById(id);
      if (chooseLocationBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_record_animation;
      LottieAnimationView deleteRecordAnimation = rootView.findViewById(id);
      if (deleteRecordAnimation == null) {
        break missingId;
      }

      id = R.id.edit_message_container;
      ConstraintLayout editMessageContainer = rootView.findViewById(id);
      if (editMessageContainer == null) {
        break missingId;
      }

      id = R.id.message_et;
      // Bound as a plain EditText, so any EditText subclass at this id is accepted.
      EditText messageEt = rootView.findViewById(id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.picked_items_container;
      LinearLayout pickedItemsContainer = rootView.findViewById(id);
      if (pickedItemsContainer == null) {
        break missingId;
      }

      id = R.id.picker_container;
      ConstraintLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageView recordBtn = rootView.findViewById(id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recording_container;
      // Lookup for the recording container; a view with this id that is not a HoldingButtonLayout
      // fails the cast on assignment.
      HoldingButtonLayout recordingContainer = rootView.findViewById(id);
      if (recordingContainer == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_flipper;
      ViewFlipper sendButtonFlipper = rootView.findViewById(id);
      if (sendButtonFlipper == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.swipe_to_delete_tv;
      TextView swipeToDeleteTv = rootView.findViewById(id);
      if (swipeToDeleteTv == null) {
        break missingId;
      }

      id = R.id.take_photo_btn;
      ImageButton takePhotoBtn = rootView.findViewById(id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.take_video_btn;
      ImageButton takeVideoBtn = rootView.findViewById(id);
      if (takeVideoBtn == null) {
        break missingId;
      }

      id = R.id.voice_recording_time;
      TextView voiceRecordingTime = rootView.findViewById(id);
      if (voiceRecordingTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new LayoutChatAttachmentPickerBinding((FrameLayout) rootView, addAttachmentsBtn,
          chatBottomPickerContainer, chatFlipper, chooseGalleryImageBtn, chooseGalleryVideoBtn,
          chooseLocationBtn, closeBtn, deleteRecordAnimation, editMessageContainer, messageEt,
          pickedItemsContainer, pickerContainer, recordBtn, recordingContainer, sendButton,
          sendButtonFlipper, shadowView, swipeToDeleteTv, takePhotoBtn, takeVideoBtn,
          voiceRecordingTime);
    }
    // id holds the last id assigned before the break. For example, if record_btn is missing, the
    // ids after it are never assigned and the message names record_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
