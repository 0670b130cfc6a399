// Stand-in for com.dewarder.holdinglibrary.HoldingButtonLayout (HoldingButton, not served here): pressing and holding
// inside the layout (while the button is enabled) pops a round button up over the screen that follows the finger
// sideways. Sliding it to the left by CANCEL_OFFSET of the layout's width arms cancel; lifting the finger ends the
// hold. Each stage is reported to the listeners; a touch listener may refuse a hold before it starts. While the
// button is disabled, touches go to the children as usual.
package com.dewarder.holdinglibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HoldingButtonLayout extends FrameLayout {

    private static final float CANCEL_OFFSET = 0.3f;
    private static final long ANIMATION_MS = 150;
    private static final int RADIUS_DP = 48;

    private final List<HoldingButtonLayoutListener> listeners = new ArrayList<>();
    @Nullable
    private HoldingButtonTouchListener touchListener;
    private boolean buttonEnabled = true;
    private int color = Color.parseColor("#3F51B5");
    private final int cancelColor = Color.parseColor("#E53935");
    private boolean holding;
    private float downX;
    private float offset;
    private boolean isCancel;
    @Nullable
    private HoldingCircle circle;

    public HoldingButtonLayout(@NonNull Context context) {
        this(context, null);
    }

    public HoldingButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs go only to FrameLayout. Unlike the library, this stub reads none of the holding-button
     * XML attributes (colours, radius, icons, cancel offset), so the field defaults stand until
     * setColor is called.
     */
    public HoldingButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- the members the app uses ----

    public void addListener(@NonNull HoldingButtonLayoutListener listener) {
        listeners.add(listener);
    }

    public void setTouchListener(@Nullable HoldingButtonTouchListener listener) {
        touchListener = listener;
    }

    /** Ends a hold in progress as cancelled. */
    public void cancel() {
        if (holding) {
            collapse(true);
        }
    }

    public void setButtonEnabled(boolean enabled) {
        buttonEnabled = enabled;
    }

    /** Colour of the popped-up button. */
    public void setColor(int color) {
        this.color = color;
        if (circle != null && !isCancel) {
            circle.setColor(color);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An enabled button takes the whole gesture from the children.
        return buttonEnabled && ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!buttonEnabled || holding) {
                    return false;
                }
                if (touchListener != null && !touchListener.onHoldingViewTouched()) {
                    return false;
                }
                downX = ev.getX();
                expand(ev.getX(), ev.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (holding) {
                    float width = Math.max(1, getWidth());
                    float newOffset = Math.max(0f, Math.min(1f, (downX - ev.getX()) / width));
                    if (newOffset != offset) {
                        offset = newOffset;
                        isCancel = offset >= CANCEL_OFFSET;
                        if (circle != null) {
                            circle.setTranslationX(circle.baseX - offset * width);
                            circle.setColor(isCancel ? cancelColor : color);
                        }
                        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
                            listener.onOffsetChanged(offset, isCancel);
                        }
                    }
                }
                return holding;
            case MotionEvent.ACTION_UP:
                if (holding) {
                    collapse(isCancel);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (holding) {
                    collapse(true);
                }
                return true;
            default:
                return holding;
        }
    }

    private void expand(float x, float y) {
        holding = true;
        offset = 0f;
        isCancel = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onBeforeExpand();
        }
        circle = showCircle(x, y);
        if (circle == null) {
            notifyExpanded();
            return;
        }
        final HoldingCircle shown = circle;
        shown.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shown.animate().setListener(null);
                if (holding && circle == shown) {
                    notifyExpanded();
                }
            }
        }).start();
    }

    private void notifyExpanded() {
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onExpand();
        }
    }

    private void collapse(final boolean cancelled) {
        holding = false;
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onBeforeCollapse();
        }
        final HoldingCircle shown = circle;
        circle = null;
        if (shown == null) {
            notifyCollapsed(cancelled);
            return;
        }
        shown.animate().cancel();
        shown.animate().scaleX(0f).scaleY(0f).setDuration(ANIMATION_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shown.animate().setListener(null);
                if (shown.getParent() instanceof ViewGroup) {
                    ((ViewGroup) shown.getParent()).removeView(shown);
                }
                notifyCollapsed(cancelled);
            }
        }).start();
    }

    private void notifyCollapsed(boolean cancelled) {
        offset = 0f;
        isCancel = false;
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onCollapse(cancelled);
        }
    }

    /** Puts the round button over the window, centred on the touch point. */
    @Nullable
    private HoldingCircle showCircle(float x, float y) {
        View root = getRootView();
        if (!(root instanceof ViewGroup) || root == this) {
            return null;
        }
        int[] mine = new int[2];
        int[] rootLocation = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(rootLocation);
        int radius = Math.round(RADIUS_DP * getResources().getDisplayMetrics().density);
        // A plain filled circle with no icon. The library's button also draws an icon, and a
        // cancel icon once cancel is armed.
        HoldingCircle view = new HoldingCircle(getContext(), radius);
        view.setColor(color);
        ((ViewGroup) root).addView(view, new ViewGroup.LayoutParams(radius * 2, radius * 2));
        view.baseX = mine[0] - rootLocation[0] + x - radius;
        view.setTranslationX(view.baseX);
        view.setTranslationY(mine[1] - rootLocation[1] + y - radius);
        view.setScaleX(0f);
        view.setScaleY(0f);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (holding) {
            collapse(true);
        }
        super.onDetachedFromWindow();
    }

    private static final class HoldingCircle extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int radius;
        float baseX;

        HoldingCircle(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            canvas.drawCircle(radius, radius, radius, paint);
        }
    }
}
