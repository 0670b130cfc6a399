// Stand-in for ExoPlayer 2.11 UI (com.google.android.exoplayer2.ui), which the app was written for and which is not
// served (only 2.14.2 and 2.19.1 are, with another API).
// The playback controls: inflates the controller layout (app:controller_layout_id, else the app's layout
// exo_player_control_view) and drives the views found there by id: exo_play and exo_pause (one shown at a time),
// exo_position and exo_duration (times), exo_progress (a TimeBar). Controls go through the ControlDispatcher. Shown
// for show_timeout ms after show() (0 or less: until hide()).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

public class PlayerControlView extends FrameLayout {

    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    private static final long PROGRESS_UPDATE_MS = 1000;

    private final ComponentListener componentListener = new ComponentListener();
    private final View playButton;
    private final View pauseButton;
    private final TextView positionView;
    private final TextView durationView;
    private final TimeBar timeBar;
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private Player player;
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private int showTimeoutMs;
    private boolean attachedToWindow;
    private boolean scrubbing;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet playbackAttrs) {
        this(context, attrs, defStyleAttr,
                ViewAttributes.resourceId(context, playbackAttrs, "controller_layout_id", "exo_player_control_view",
                        "layout"),
                ViewAttributes.integer(playbackAttrs, "show_timeout", DEFAULT_SHOW_TIMEOUT_MS));
    }

    PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr, int controllerLayoutId,
                      int showTimeoutMs) {
        super(context, attrs, defStyleAttr);
        this.showTimeoutMs = showTimeoutMs;
        if (controllerLayoutId != 0) {
            LayoutInflater.from(context).inflate(controllerLayoutId, this);
        }
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // Only these five ids are wired here; views with ExoPlayer's other control ids, such as
        // exo_prev, exo_next, exo_rew, exo_ffwd, exo_repeat_toggle and exo_shuffle, stay in the
        // layout but do nothing.
        playButton = ViewAttributes.find(this, "exo_play");
        pauseButton = ViewAttributes.find(this, "exo_pause");
        positionView = ViewAttributes.find(this, "exo_position");
        durationView = ViewAttributes.find(this, "exo_duration");
        View progress = ViewAttributes.find(this, "exo_progress");
        timeBar = progress instanceof TimeBar ? (TimeBar) progress : null;
        if (playButton != null) {
            playButton.setOnClickListener(componentListener);
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(componentListener);
        }
        if (timeBar != null) {
            timeBar.addListener(componentListener);
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateAll();
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
        if (isVisible()) {
            hideAfterTimeout();
        }
    }

    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            updateAll();
        }
        hideAfterTimeout();
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        if (isVisible()) {
            hideAfterTimeout();
        }
        updateAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }

    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0 && attachedToWindow) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    private boolean isPlaying() {
        return player != null && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
    }

    private void updateAll() {
        boolean playing = isPlaying();
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
        updateProgress();
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (!isVisible() || !attachedToWindow) {
            return;
        }
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? C.TIME_UNSET : player.getDuration();
        if (positionView != null && !scrubbing) {
            positionView.setText(formatTime(position));
        }
        if (durationView != null) {
            durationView.setText(formatTime(duration));
        }
        if (timeBar != null) {
            timeBar.setDuration(duration);
            timeBar.setBufferedPosition(player == null ? 0 : player.getBufferedPosition());
            if (!scrubbing) {
                timeBar.setPosition(position);
            }
        }
        // Progress is polled every second only while isPlaying is true; ExoPlayer also polls once
        // a second while paused or buffering, and shortens the delay to reach the next whole
        // second of playback.
        if (player != null && player.isPlaying()) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_MS);
        }
    }

    /** "m:ss", or "h:mm:ss" from an hour on; an unknown time reads as 0:00. */
    private static String formatTime(long timeMs) {
        long totalSeconds = timeMs == C.TIME_UNSET ? 0 : (Math.max(0, timeMs) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // Minutes below an hour are not padded here (5 s reads 0:05), where ExoPlayer's
        // Util.getStringForTime writes 00:05 and formats with the default locale rather than
        // Locale.US.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    private final class ComponentListener implements Player.EventListener, TimeBar.OnScrubListener, OnClickListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateAll();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            updateProgress();
        }

        @Override
        public void onScrubStart(TimeBar bar, long position) {
            scrubbing = true;
            removeCallbacks(hideAction);
            if (positionView != null) {
                positionView.setText(formatTime(position));
            }
        }

        @Override
        public void onScrubMove(TimeBar bar, long position) {
            if (positionView != null) {
                positionView.setText(formatTime(position));
            }
        }

        @Override
        public void onScrubStop(TimeBar bar, long position, boolean canceled) {
            scrubbing = false;
            if (!canceled && player != null) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), position);
            }
            hideAfterTimeout();
            updateProgress();
        }

        @Override
        public void onClick(View view) {
            if (player == null) {
                return;
            }
            if (view == playButton) {
                // From the ended state this seeks to 0 before playing; an idle player is not
                // prepared here, whereas ExoPlayer's control view hands that case to a
                // PlaybackPreparer set on it.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), 0);
                }
                controlDispatcher.dispatchSetPlayWhenReady(player, true);
            } else if (view == pauseButton) {
                controlDispatcher.dispatchSetPlayWhenReady(player, false);
            }
            hideAfterTimeout();
        }
    }
}
