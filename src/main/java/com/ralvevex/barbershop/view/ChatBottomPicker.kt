/*
 * Provides a chat input bar that combines a message field, a slide-up attachment picker and a
 * hold-to-record voice button. It inflates one layout and caches its views in nullable fields.
 * Picker buttons forward to a picker helper, a map screen or the host listener. Hold gestures come
 * through the holding-button callbacks, which drive a 50 ms timer and an audio recorder. The host
 * must call setFragment, setOnPickerItemsClickListener and setMenuController before use, and must
 * forward permission, activity-result and state-saving calls so the helpers can finish their
 * flows.
 */
package com.ralvevex.barbershop.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.AudioRecorderHelper
import com.ralvevex.barbershop.util.getAudioTimeFileName
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.picker.PickerOpenerHelper
import com.ralvevex.barbershop.util.picker.ResourceUriListener
import com.dewarder.holdinglibrary.HoldingButtonLayout
import com.dewarder.holdinglibrary.HoldingButtonLayoutListener
import com.dewarder.holdinglibrary.HoldingButtonTouchListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Implements both holding-button interfaces itself, so the same instance receives the press,
 * expand, collapse and slide-offset callbacks registered in initClickListeners.
 */
class ChatBottomPicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), HoldingButtonLayoutListener, HoldingButtonTouchListener {

    /**
     * Callback contract the host implements to receive typed messages, picked media, recorded
     * audio and chosen locations.
     */
    interface OnPickerItemsClickListener {
        /**
         * The flag is true when the picker panel is currently visible, so the host can decide
         * whether to open or close it.
         */
        fun onAddAttachmentsClicked(isPickerOpened: Boolean)
        fun onSendMessageClicked(message: String)
        /**
         * Receives image, video and file picks through createUriListener, and recorded voice
         * messages through addAudioAttachment with the AUDIO type.
         */
        fun onUriReceived(resourceUri: Uri, attachmentType: ServerAttachmentType)
        fun onLocationReceived(location: Location?)
    }

    companion object {

        private const val ANIMATION_DURATION = 200

        /**
         * A zero end margin applied by centerPickerItems to the last picker button.
         */
        private const val LAST_ITEM_MARGIN_END = 0

        /**
         * Request code used when launching the location picker; onActivityResult matches it to
         * recognise the map screen's result.
         */
        private const val REQUEST_CODE = 105

        /**
         * Recordings shorter than this many milliseconds are dropped in onCollapse instead of
         * being sent, so a quick tap does not produce an attachment.
         */
        private const val RECORDED_AUDIO_DURATION_MIN = 1 * 1000
        /**
         * Cap in milliseconds that is passed to the recorder and also checked by the timer
         * runnable, which stops and sends the recording once it is reached.
         */
        private const val RECORDED_AUDIO_DURATION_MAX = 60 * 1000

        /**
         * Formats elapsed milliseconds as a clock. UTC keeps the local offset from shifting the
         * value; for example, 75340 ms is formatted as 01:15:340, because SS prints the full
         * millisecond count.
         */
        private val TIME_FORMATTER = SimpleDateFormat("mm:ss:SS", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        /**
         * Delay in milliseconds between timer label refreshes.
         */
        private const val TIME_INVALIDATION_FREQUENCY = 50L

        /**
         * Index of the child inside the send-button flipper; the text watcher switches between the
         * voice and send children.
         */
        private const val VOICE_BUTTON_CHILD = 0
        private const val SEND_BUTTON_CHILD = 1

        /**
         * Fade speed of the slide-to-cancel hint. With this value the hint is fully transparent
         * once the drag offset reaches 0.4.
         */
        private const val SLIDE_TO_CANCEL_ALPHA_MULTIPLIER = 2.5f

        /**
         * Wraps the host listener so each picker kind reports its own attachment type with the URI
         * it returns.
         */
        private fun createUriListener(listener: OnPickerItemsClickListener, attachmentType: ServerAttachmentType) =
                object : ResourceUriListener {
            override fun onUriReceived(uri: Uri) {
                listener.onUriReceived(uri, attachmentType)
            }
        }
    }

    /**
     * Created in setOnPickerItemsClickListener. Until then, the camera and gallery buttons and the
     * state and result forwarding do nothing.
     */
    private var mPickerOpenerHelper: PickerOpenerHelper? = null
    private var mOnPickerItemsClickListener: OnPickerItemsClickListener? = null
    /**
     * Fragment used to launch pickers and request permissions. The click handlers and
     * onHoldingViewTouched dereference it with !!, so it has to be set first.
     */
    private var mFragment: Fragment? = null
    private var mMenuController: MenuController? = null

    private val mAudioRecorder = AudioRecorderHelper()
    private var mSlideToCancelAnimator: ViewPropertyAnimator? = null
    private var mVoiceRecordTimeAnimator: ViewPropertyAnimator? = null
    /**
     * Wall-clock start of the current recording in milliseconds, set in onExpand and read by
     * recordingTime.
     */
    private var mVoiceRecordStartTime = 0L
    /**
     * Path of the file being recorded. addAudioAttachment clears it after sending, so the same
     * file is not delivered twice.
     */
    private var mRecordedAudioFilePath: String? = null
    /**
     * Latest scheduled timer tick; stopTimer removes only this instance from the handler.
     */
    private var mVoiceRecordTimerRunnable: Runnable? = null
    /**
     * Recreated on every hold attempt, so onRequestPermissionsResult forwards results to the most
     * recent request.
     */
    private var mAudioRecordPermissionHelper: PermissionHelper? = null
    /**
     * Guards startReverseDeleteAnimation so that repeated offset callbacks do not start
     * overlapping rewinds.
     */
    private var isReverseAnimationStarted = false

    private var mAttachOptionsView: HoldingButtonLayout? = null
    private var mPickerLayout: ConstraintLayout? = null
    private var mCloseBtn: ImageView? = null
    private var mTakePhotoBtn: ImageButton? = null
    private var mTakeVideoBtn: ImageButton? = null
    private var mChooseImageBtn: ImageButton? = null
    private var mChooseVideoBtn: ImageButton? = null
    private var mChooseLocationBtn: ImageButton? = null

    private var mRecordBtn: ImageView? = null

    private var mAddAttachmentBtn: ImageView? = null
    private var mSendBtn: ImageView? = null
    private var mMessageEt: EditText? = null
    private var mViewFlipper: ViewFlipper? = null
    private var mVoiceRecordingTimeView: TextView? = null
    private var mSendButtonFlipper: ViewFlipper? = null
    private var mSwipeToDeleteTv: TextView? = null
    private var mDeleteAnimationView: LottieAnimationView? = null

    /**
     * Shared click handler for every button, dispatching on the view id.
     */
    private val mOnClickListener = object : OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.send_button -> {
                    if (mOnPickerItemsClickListener != null) {
                        // Sends the text trimmed of leading and trailing characters at or below
                        // space, which covers control characters as well as whitespace.
                        val text = mMessageEt?.text.toString()

                        mOnPickerItemsClickListener!!.onSendMessageClicked(
                                text.trim { it <= ' ' })
                    }
                }

                R.id.add_attachments_btn -> {
                    if (mOnPickerItemsClickListener != null) {
                        // Reports the picker's current visibility. The host, not this view,
                        // decides whether to open or close the panel.
                        mOnPickerItemsClickListener!!.onAddAttachmentsClicked(
                                mPickerLayout != null && mPickerLayout!!.visibility == VISIBLE)
                    }
                }

                R.id.take_photo_btn -> {
                    mPickerOpenerHelper?.openPhotoCamera(mFragment!!)
                }

                R.id.take_video_btn -> {
                    mPickerOpenerHelper?.openVideoCamera(mFragment!!)
                }

                R.id.choose_gallery_image_btn -> {
                    mPickerOpenerHelper?.openGalleryPhotoPicker(mFragment!!)
                }

                R.id.choose_gallery_video_btn -> {
                    mPickerOpenerHelper?.openGalleryVideoPicker(mFragment!!)
                }

                // Opens the map screen for a result, which comes back through onActivityResult
                // with REQUEST_CODE.
                R.id.choose_location_btn -> MapActivity.pickLocation(mFragment!!, REQUEST_CODE)

                R.id.close_btn -> closePicker()

                else -> Unit

            }
        }

    }

    /**
     * Toggles between the send and voice buttons. Typing the first character shows send and
     * disables holding-to-record. Clearing the field restores the voice button and enables
     * recording again.
     */
    private val mTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // The displayedChild check avoids resetting the flipper and button on every keystroke
            // while text is present.
            if (s.isNotEmpty() && mSendButtonFlipper?.displayedChild != SEND_BUTTON_CHILD) {
                mSendButtonFlipper?.displayedChild = SEND_BUTTON_CHILD
                mAttachOptionsView?.setButtonEnabled(false)
            } else
                if (s.isEmpty()) {
                    mSendButtonFlipper?.displayedChild = VOICE_BUTTON_CHILD
                    mAttachOptionsView?.setButtonEnabled(true)
                }

        }
    }

    /**
     * Vertical LinearLayout that inflates the picker layout into itself, then looks up the child
     * views and wires the listeners.
     */
    init {
        orientation = VERTICAL

        val bottomPickerLayout = inflate(context, R.layout.layout_chat_attachment_picker, this)
        mAttachOptionsView = bottomPickerLayout.findViewById<HoldingButtonLayout>(R.id.recording_container)
        mPickerLayout = bottomPickerLayout.findViewById<ConstraintLayout>(R.id.picker_container)
        mCloseBtn = bottomPickerLayout.findViewById<ImageView>(R.id.close_btn)

        mTakePhotoBtn = bottomPickerLayout.findViewById<ImageButton>(R.id.take_photo_btn)
        mTakeVideoBtn = bottomPickerLayout.findViewById<ImageButton>(R.id.take_video_btn)
        mChooseImageBtn = bottomPickerLayout.findViewById<ImageButton>(R.id.choose_gallery_image_btn)
        mChooseVideoBtn = bottomPickerLayout.findViewById<ImageButton>(R.id.choose_gallery_video_btn)
        mChooseLocationBtn = bottomPickerLayout.findViewById<ImageButton>(R.id.choose_location_btn)

        mRecordBtn = bottomPickerLayout.findViewById<ImageView>(R.id.record_btn)
        mAddAttachmentBtn = bottomPickerLayout.findViewById<ImageView>(R.id.add_attachments_btn)
        mSendBtn = bottomPickerLayout.findViewById<ImageView>(R.id.send_button)
        mMessageEt = bottomPickerLayout.findViewById<EditText>(R.id.message_et)
        mViewFlipper = bottomPickerLayout.findViewById<ViewFlipper>(R.id.chat_flipper)
        mVoiceRecordingTimeView = bottomPickerLayout.findViewById<TextView>(R.id.voice_recording_time)
        mSendButtonFlipper = bottomPickerLayout.findViewById<ViewFlipper>(R.id.send_button_flipper)
        mSwipeToDeleteTv = bottomPickerLayout.findViewById<TextView>(R.id.swipe_to_delete_tv)
        mDeleteAnimationView = bottomPickerLayout.findViewById<LottieAnimationView>(R.id.delete_record_animation)

        initClickListeners()
    }

    /**
     * Elapsed recording time formatted for the timer label.
     */
    private val formattedTime: String
        get() = TIME_FORMATTER.format(Date(recordingTime()))

    /**
     * Replaces the layout params of the last picker button with wrap-content params that have a
     * zero end margin.
     */
    private fun centerPickerItems() {
        val lastChild = mChooseVideoBtn
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMarginEnd(LAST_ITEM_MARGIN_END)
        lastChild?.layoutParams = layoutParams
    }

    fun setFragment(fragment: Fragment) {
        mFragment = fragment
    }

    /**
     * Applies the template icons, background and brand colour, so it must be called after
     * inflation, which the constructor already did.
     */
    fun setMenuController(menuController: MenuController) {
        mMenuController = menuController
        initViews()
    }

    /**
     * Any part is skipped when the controller or its main template is null, leaving the layout's
     * defaults in place.
     */
    private fun initViews() {
        if (mMenuController != null) {
            val mainTemplate = mMenuController!!.mainTemplate
            if (mainTemplate != null) {
                mAddAttachmentBtn?.setImageResource(mainTemplate.getChatRoomAttachmentIcon())
                mRecordBtn?.setImageResource(mainTemplate.getChatRoomMicroIcon())
                mMessageEt?.setBackgroundResource(mainTemplate.getChatRoomMessageEditTextBackground())
            }
        }

        if (mMenuController != null) {
            val brandColor = mMenuController!!.brandColor
            mAttachOptionsView?.setColor(brandColor)
        }
    }

    /**
     * Forwards to the picker helper only; nothing is saved if the listener was never set.
     */
    fun saveState(outState: Bundle) {
        mPickerOpenerHelper?.saveState(outState)
    }

    fun restoreState(savedInstanceState: Bundle) {
        mPickerOpenerHelper?.restoreState(savedInstanceState)
    }

    /**
     * Building the picker helper here ties each picker's results to this listener. Calling it
     * again replaces both the listener and the helper.
     */
    fun setOnPickerItemsClickListener(listener: OnPickerItemsClickListener) {
        mOnPickerItemsClickListener = listener

        mPickerOpenerHelper = PickerOpenerHelper()
                .addImagePicker(createUriListener(listener, ServerAttachmentType.IMAGE))
                .addVideoPicker(createUriListener(listener, ServerAttachmentType.VIDEO))
                .addFilePicker(createUriListener(listener, ServerAttachmentType.FILE))
    }

    private fun initClickListeners() {
        mAddAttachmentBtn?.setOnClickListener(mOnClickListener)
        mSendBtn?.setOnClickListener(mOnClickListener)
        mTakePhotoBtn?.setOnClickListener(mOnClickListener)
        mTakeVideoBtn?.setOnClickListener(mOnClickListener)
        mChooseImageBtn?.setOnClickListener(mOnClickListener)
        mChooseVideoBtn?.setOnClickListener(mOnClickListener)
        mChooseLocationBtn?.setOnClickListener(mOnClickListener)
        mRecordBtn?.setOnClickListener(mOnClickListener)
        mCloseBtn?.setOnClickListener(mOnClickListener)
        mMessageEt?.addTextChangedListener(mTextWatcher)
        mAttachOptionsView?.addListener(this)
        mAttachOptionsView?.setTouchListener(this)
    }

    /**
     * Shows the panel first so the slide-in animation is visible.
     */
    fun openPicker() {
        mPickerLayout?.visibility = VISIBLE

        val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
        mPickerLayout?.startAnimation(slideInAnimation)
    }

    /**
     * The panel is hidden only when the slide-out ends. Until then it stays VISIBLE, and the
     * attachments button still reports it as open.
     */
    fun closePicker() {
        val slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_down)
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mPickerLayout?.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mPickerLayout?.startAnimation(slideOutAnimation)
    }

    /**
     * Both helpers get every result; the helpers themselves filter by request code.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        mPickerOpenerHelper?.onRequestPermissionsResult(requestCode, grantResults)
        mAudioRecordPermissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The picker helper sees every result. Results with REQUEST_CODE and RESULT_OK are also parsed
     * as a map location.
     */
    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        mPickerOpenerHelper?.onActivityResult(fragment, requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null)
                    parseLocationResultBundle(data)
            }
        }
    }

    /**
     * A location whose address is null or empty is dropped without notifying the host.
     */
    private fun parseLocationResultBundle(data: Intent) {
        val location = MapActivity.getLocation(data)

        if (!location?.address.isNullOrEmpty()) {
            mOnPickerItemsClickListener?.onLocationReceived(location)
        }
    }

    /**
     * Requests the microphone permission on each press and returns whether it is already granted.
     * The returned flag is this view's answer to the holding layout when a press begins.
     */
    override fun onHoldingViewTouched(): Boolean {
        //Request Audio record permission
        mAudioRecordPermissionHelper = PermissionHelper(
                Manifest.permission.RECORD_AUDIO,
                null,
                PermissionHelper.createToastOnDeniedListener(context, R.string.PERMISSION_AUDIO_RECORD)
        )
        mAudioRecordPermissionHelper?.attemptRequestPermissions(mFragment!!)

        return PermissionHelper.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Resets the cancel hint and the timer label, then fades in the hint and slides the label up
     * from one view height below. A label height of 48 px starts it 48 px lower.
     */
    override fun onBeforeExpand() {
        cancelAllAnimations()
        mDeleteAnimationView?.progress = 0f
        mVoiceRecordingTimeView?.translationX = 0f
        mVoiceRecordingTimeView?.alpha = 0f
        mSwipeToDeleteTv?.translationX = 0f
        mSwipeToDeleteTv?.alpha = 0f
        mSwipeToDeleteTv?.visibility = View.VISIBLE

        mSlideToCancelAnimator = mSwipeToDeleteTv?.animate()?.alpha(1f)?.setDuration(ANIMATION_DURATION.toLong())
        mSlideToCancelAnimator?.start()

        mVoiceRecordingTimeView?.translationY = mVoiceRecordingTimeView?.height!!.toFloat()
        mVoiceRecordingTimeView?.alpha = 0f
        mVoiceRecordingTimeView?.visibility = View.VISIBLE

        mVoiceRecordTimeAnimator = mVoiceRecordingTimeView?.animate()?.translationY(0f)?.alpha(1f)?.setDuration(ANIMATION_DURATION.toLong())
        mVoiceRecordTimeAnimator?.start()
    }

    /**
     * Switches to the record view, stamps the start time, starts the ticking timer and begins
     * recording to a new file. The path is kept for addAudioAttachment.
     */
    override fun onExpand() {
        Timber.d("onExpand")

        showRecordView()

        mVoiceRecordStartTime = System.currentTimeMillis()

        invalidateTimer()

        mRecordedAudioFilePath = getAudioTimeFileName().also {
            mAudioRecorder.setOutputFilePath(it)
                    .setMaxDuration(RECORDED_AUDIO_DURATION_MAX)
                    .startRecording()
        }
    }

    /**
     * Slides the timer label down and fades the hint out. Each end listener hides its view and
     * then removes itself, so a later reuse of the animator does not hide the view again.
     */
    override fun onBeforeCollapse() {
        Timber.d("onBeforeCollapse")

        cancelAllAnimations()

        mVoiceRecordTimeAnimator = mVoiceRecordingTimeView?.animate()
                ?.translationY(mVoiceRecordingTimeView?.height!!.toFloat())
                ?.alpha(0f)
                ?.setDuration(ANIMATION_DURATION.toLong())
        mSlideToCancelAnimator = mSwipeToDeleteTv?.animate()
                ?.alpha(0f)
                ?.setDuration(ANIMATION_DURATION.toLong())
        mSlideToCancelAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mSwipeToDeleteTv?.visibility = View.INVISIBLE
                mSlideToCancelAnimator?.setListener(null)
            }
        })
        mSlideToCancelAnimator?.start()

        mVoiceRecordTimeAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mVoiceRecordingTimeView?.visibility = View.INVISIBLE
                mVoiceRecordTimeAnimator?.setListener(null)
            }
        })

        mVoiceRecordTimeAnimator?.start()
    }

    /**
     * The duration is measured before the timer stops. A cancelled gesture or one under the
     * minimum is discarded; for example, an 800 ms hold stops the recorder but sends nothing.
     */
    override fun onCollapse(isCancel: Boolean) {
        Timber.d("onCollapse")

        val isShortTime = recordingTime() < RECORDED_AUDIO_DURATION_MIN

        stopTimer()
        mAudioRecorder.stopRecording()

        if (!isCancel && !isShortTime) {
            addAudioAttachment()
        }

        hideRecordView()
    }

    /**
     * Moves the hint left by the drag fraction of the container width and fades it. For example,
     * with width 1000 and offset 0.2 the hint sits at -200 px with alpha 0.5.
     */
    override fun onOffsetChanged(offset: Float, isCancel: Boolean) {
        Timber.d("onOffsetChanged")

        if (mAttachOptionsView != null) {
            val width = mAttachOptionsView!!.width
            mSwipeToDeleteTv?.translationX = -width * offset
        }

        mSwipeToDeleteTv?.alpha = 1 - offset * SLIDE_TO_CANCEL_ALPHA_MULTIPLIER

        // Plays the delete animation once, only when it is idle at progress 0. Leaving the cancel
        // zone rewinds it instead.
        if (isCancel && !mDeleteAnimationView?.isAnimating!! && mDeleteAnimationView?.progress == 0f) {
            mDeleteAnimationView?.playAnimation()
        } else if (!isCancel && !isReverseAnimationStarted) {
            startReverseDeleteAnimation()
        }
    }

    /**
     * Rewinds the delete animation from its current progress over a proportional time. For
     * example, progress 0.6 with a 1000 ms animation runs from -0.6 to 0 over 600 ms, and abs
     * turns this into progress 0.6 falling to 0.
     */
    private fun startReverseDeleteAnimation() {
        isReverseAnimationStarted = true

        val progress = mDeleteAnimationView?.progress
        val animation = ValueAnimator.ofFloat(-progress!!, 0f)
        animation.duration = (mDeleteAnimationView?.duration!! * progress).toLong()
        animation.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            mDeleteAnimationView?.progress = Math.abs(value)

            // The flag clears when the animator reaches 0, allowing the next rewind.
            if (value == 0f) {
                isReverseAnimationStarted = false
            }
        }
        animation.start()
    }

    /**
     * Sends the file as an AUDIO attachment, then clears the path so a second call does nothing.
     */
    private fun addAudioAttachment() {
        if (mRecordedAudioFilePath != null) {
            val audioFile = File(mRecordedAudioFilePath)
            mOnPickerItemsClickListener?.onUriReceived(Uri.fromFile(audioFile), ServerAttachmentType.AUDIO)
            mRecordedAudioFilePath = null
        }
    }

    /**
     * Closes the attachment picker, then moves the chat flipper forward to the recording view.
     * hideRecordView moves it back, so the two calls must stay paired.
     */
    private fun showRecordView() {
        closePicker()

        mViewFlipper?.showNext()
    }

    private fun hideRecordView() {
        mViewFlipper?.showPrevious()
    }

    fun setSendButtonEnable(isEnable: Boolean) {
        mSendBtn?.isEnabled = isEnable
    }

    /**
     * Meaningful only after onExpand has set the start time.
     */
    private fun recordingTime() = System.currentTimeMillis() - mVoiceRecordStartTime

    /**
     * Cancels only the timer label animator; the slide-to-cancel animator is left running.
     */
    private fun cancelAllAnimations() {
        mVoiceRecordTimeAnimator?.cancel()
    }

    /**
     * Schedules one tick on the label's handler. Each tick updates the label, then either ends the
     * recording at the cap or schedules the next tick.
     */
    private fun invalidateTimer() {
        mVoiceRecordTimerRunnable = object : Runnable {
            override fun run() {
                mVoiceRecordingTimeView?.text = formattedTime

                if (recordingTime() >= RECORDED_AUDIO_DURATION_MAX) {
                    // At the cap, cancels the gesture and recorder, then delivers what was
                    // recorded.
                    cancelAudioRecording()
                    addAudioAttachment()
                    return
                }

                // Re-arms itself every tick below the cap, so the timer keeps running until stopTimer
                // removes the pending runnable from the handler; only the latest runnable is stored,
                // which is the one stopTimer removes.
                invalidateTimer()
            }
        }

        mVoiceRecordingTimeView?.postDelayed(mVoiceRecordTimerRunnable, TIME_INVALIDATION_FREQUENCY)
    }

    /**
     * Cancels the hold gesture, stops the recorder and the label animation, and removes the
     * pending tick.
     */
    private fun cancelAudioRecording() {
        mAttachOptionsView?.cancel()

        mAudioRecorder.stopRecording()

        cancelAllAnimations()

        stopTimer()
    }

    /**
     * Removes the pending tick, if one was scheduled and the label is present. A tick already
     * running can still schedule its successor.
     */
    private fun stopTimer() {
        if (mVoiceRecordTimerRunnable != null && mVoiceRecordingTimeView != null) {
            mVoiceRecordingTimeView?.handler?.removeCallbacks(mVoiceRecordTimerRunnable)
        }
    }

}
