// Stand-in for ExoPlayer 2.11 UI (com.google.android.exoplayer2.ui), which the app was written for and which is not
// served (only 2.14.2 and 2.19.1 are, with another API).
// A FrameLayout showing a player: it inflates the player layout (app:player_layout_id, else the app's layout
// exo_player_view) and uses the views found there by id: exo_shutter (covers the content; with no video rendered it
// stays up), exo_buffering (shown per show_buffering: 0 never, 1 when playing, 2 always) and
// exo_controller_placeholder, replaced by a PlayerControlView built from
// app:controller_layout_id (use_controller, show_timeout, hide_on_touch, auto_show). Attributes are read by name
// (see ViewAttributes).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    public static final int SHOW_BUFFERING_NEVER = 0;
    public static final int SHOW_BUFFERING_WHEN_PLAYING = 1;
    public static final int SHOW_BUFFERING_ALWAYS = 2;

    private final ComponentListener componentListener = new ComponentListener();
    private final View shutterView;
    private final View bufferingView;
    private final PlayerControlView controller;
    private final boolean controllerHideOnTouch;
    private final boolean controllerAutoShow;
    private final int showBuffering;

    private Player player;
    /**
     * Fixed once built; ExoPlayer's PlayerView can also change it later through setUseController.
     */
    private final boolean useController;
    private int controllerShowTimeoutMs;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int playerLayoutId = ViewAttributes.resourceId(context, attrs, "player_layout_id", "exo_player_view", "layout");
        int controllerLayoutId = ViewAttributes.resourceId(context, attrs, "controller_layout_id",
                "exo_player_control_view", "layout");
        controllerShowTimeoutMs = ViewAttributes.integer(attrs, "show_timeout",
                PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS);
        boolean useControllerAttr = ViewAttributes.bool(attrs, "use_controller", true);
        controllerHideOnTouch = ViewAttributes.bool(attrs, "hide_on_touch", true);
        controllerAutoShow = ViewAttributes.bool(attrs, "auto_show", true);
        showBuffering = ViewAttributes.integer(attrs, "show_buffering", SHOW_BUFFERING_NEVER);
        if (playerLayoutId != 0) {
            LayoutInflater.from(context).inflate(playerLayoutId, this);
        }
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        shutterView = ViewAttributes.find(this, "exo_shutter");
        bufferingView = ViewAttributes.find(this, "exo_buffering");
        if (bufferingView != null) {
            bufferingView.setVisibility(GONE);
        }

        View customController = ViewAttributes.find(this, "exo_controller");
        View placeholder = ViewAttributes.find(this, "exo_controller_placeholder");
        if (customController instanceof PlayerControlView) {
            controller = (PlayerControlView) customController;
        } else if (placeholder != null) {
            controller = new PlayerControlView(context, null, 0, controllerLayoutId, controllerShowTimeoutMs);
            int controllerId = ViewAttributes.identifier(context, "exo_controller", "id");
            controller.setId(controllerId != 0 ? controllerId : placeholder.getId());
            controller.setLayoutParams(placeholder.getLayoutParams());
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeView(placeholder);
            parent.addView(controller, index);
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.hide();
        }
        useController = controller != null && useControllerAttr;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // No thread check here; ExoPlayer's PlayerView.setPlayer asserts that it is called on the
        // main thread.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (useController) {
            controller.setPlayer(player);
        }
        if (shutterView != null) {
            shutterView.setVisibility(VISIBLE);
        }
        if (player == null) {
            hideController();
            updateBuffering();
            return;
        }
        player.addListener(componentListener);
        updateBuffering();
        maybeShowController(false);
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        if (controller != null) {
            controller.setControlDispatcher(controlDispatcher);
        }
    }

    /** 0 or less keeps the controller up until it is hidden. */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
        if (controller != null && controller.isVisible()) {
            showController();
        }
    }

    public void showController() {
        showController(shouldShowControllerIndefinitely());
    }

    public void hideController() {
        if (controller != null) {
            controller.hide();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action except ACTION_UP returns false here, ACTION_DOWN included; ExoPlayer's
        // PlayerView returns true for ACTION_DOWN and calls performClick on the ACTION_UP that
        // follows.
        if (!useController || player == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        return performClick();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (useController && player != null) {
            if (controller.isVisible() && controllerHideOnTouch) {
                controller.hide();
            } else {
                maybeShowController(true);
            }
            return true;
        }
        return false;
    }

    private void maybeShowController(boolean isForced) {
        if (!useController || player == null) {
            return;
        }
        boolean wasShowingIndefinitely = controller.isVisible() && controller.getShowTimeoutMs() <= 0;
        boolean showIndefinitely = shouldShowControllerIndefinitely();
        if (isForced || wasShowingIndefinitely || showIndefinitely) {
            showController(showIndefinitely);
        }
    }

    private boolean shouldShowControllerIndefinitely() {
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return controllerAutoShow && (state == Player.STATE_IDLE || state == Player.STATE_ENDED
                || !player.getPlayWhenReady());
    }

    private void showController(boolean showIndefinitely) {
        if (!useController) {
            return;
        }
        controller.setShowTimeoutMs(showIndefinitely ? 0 : controllerShowTimeoutMs);
        controller.show();
    }

    private void updateBuffering() {
        if (bufferingView == null) {
            return;
        }
        boolean show = player != null && player.getPlaybackState() == Player.STATE_BUFFERING
                && (showBuffering == SHOW_BUFFERING_ALWAYS
                || (showBuffering == SHOW_BUFFERING_WHEN_PLAYING && player.getPlayWhenReady()));
        bufferingView.setVisibility(show ? VISIBLE : GONE);
    }

    private final class ComponentListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateBuffering();
            maybeShowController(false);
        }
    }
}
