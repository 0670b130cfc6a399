// Stand-in for ExoPlayer 2.11 UI (com.google.android.exoplayer2.ui), which the app was written for and which is not
// served (only 2.14.2 and 2.19.1 are, with another API).
// The default TimeBar: a horizontal bar (unplayed, buffered and played parts) with a round scrubber that can be
// dragged. Reads the layout attributes bar_height, touch_target_height, scrubber_enabled_size, scrubber_dragged_size,
// played_color, scrubber_color, buffered_color and unplayed_color (see ViewAttributes).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.C;

import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultTimeBar extends View implements TimeBar {

    public static final int DEFAULT_PLAYED_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_UNPLAYED_COLOR = 0x33FFFFFF;
    public static final int DEFAULT_BUFFERED_COLOR = 0xCCFFFFFF;

    private final Rect seekBounds = new Rect();
    private final Rect progressBar = new Rect();
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scrubberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A list, so a listener added twice is called twice per event; ExoPlayer's DefaultTimeBar
     * keeps its listeners in a set, where a second add changes nothing.
     */
    private final CopyOnWriteArrayList<OnScrubListener> listeners = new CopyOnWriteArrayList<>();
    private final int barHeight;
    private final int touchTargetHeight;
    private final int scrubberEnabledSize;
    private final int scrubberDraggedSize;

    private long duration = C.TIME_UNSET;
    private long position;
    private long bufferedPosition;
    private boolean scrubbing;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet timebarAttrs) {
        super(context, attrs, defStyleAttr);
        barHeight = ViewAttributes.dimension(context, timebarAttrs, "bar_height", ViewAttributes.dp(context, 4));
        touchTargetHeight = ViewAttributes.dimension(context, timebarAttrs, "touch_target_height",
                ViewAttributes.dp(context, 26));
        scrubberEnabledSize = ViewAttributes.dimension(context, timebarAttrs, "scrubber_enabled_size",
                ViewAttributes.dp(context, 12));
        scrubberDraggedSize = ViewAttributes.dimension(context, timebarAttrs, "scrubber_dragged_size",
                ViewAttributes.dp(context, 16));
        int playedColor = ViewAttributes.color(context, timebarAttrs, "played_color", DEFAULT_PLAYED_COLOR);
        playedPaint.setColor(playedColor);
        scrubberPaint.setColor(ViewAttributes.color(context, timebarAttrs, "scrubber_color", playedColor));
        bufferedPaint.setColor(ViewAttributes.color(context, timebarAttrs, "buffered_color", DEFAULT_BUFFERED_COLOR));
        unplayedPaint.setColor(ViewAttributes.color(context, timebarAttrs, "unplayed_color", DEFAULT_UNPLAYED_COLOR));
        // Focus enlarges the scrubber in onDraw, but this bar has no key handling; in ExoPlayer
        // the D-pad left and right keys move the scrubber.
        setFocusable(true);
    }

    public void setPlayedColor(int playedColor) {
        playedPaint.setColor(playedColor);
        invalidate();
    }

    public void setScrubberColor(int scrubberColor) {
        scrubberPaint.setColor(scrubberColor);
        invalidate();
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    /** C.TIME_UNSET (unknown) disables scrubbing. */
    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (scrubbing && duration == C.TIME_UNSET) {
            stopScrubbing(true);
        }
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (scrubbing && !enabled) {
            stopScrubbing(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? touchTargetHeight
                : heightMode == MeasureSpec.EXACTLY ? heightSize : Math.min(touchTargetHeight, heightSize);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int barY = (height - touchTargetHeight) / 2;
        seekBounds.set(getPaddingLeft(), barY, width - getPaddingRight(), barY + touchTargetHeight);
        int progressY = seekBounds.top + (touchTargetHeight - barHeight) / 2;
        // The bar spans the whole seek area here, so a scrubber at the start or end is centred on
        // its edge; ExoPlayer insets the bar on each side by half the largest scrubber size.
        progressBar.set(seekBounds.left, progressY, seekBounds.right, progressY + barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = progressBar.top;
        int bottom = progressBar.bottom;
        if (duration <= 0) {
            canvas.drawRect(progressBar.left, top, progressBar.right, bottom, unplayedPaint);
            return;
        }
        int bufferedX = xFor(bufferedPosition);
        int playedX = xFor(scrubbing ? scrubPosition : position);
        canvas.drawRect(Math.max(bufferedX, playedX), top, progressBar.right, bottom, unplayedPaint);
        if (bufferedX > playedX) {
            canvas.drawRect(playedX, top, bufferedX, bottom, bufferedPaint);
        }
        canvas.drawRect(progressBar.left, top, playedX, bottom, playedPaint);
        if (isEnabled()) {
            int size = scrubbing || isFocused() ? scrubberDraggedSize : scrubberEnabledSize;
            canvas.drawCircle(playedX, progressBar.centerY(), size / 2f, scrubberPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBounds.contains(x, y)) {
                    scrubbing = true;
                    setPressed(true);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    scrubPosition = positionFor(x);
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubStart(this, scrubPosition);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubPosition = positionFor(x);
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        setPressed(false);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
    }

    private int xFor(long time) {
        if (duration <= 0 || progressBar.width() <= 0) {
            return progressBar.left;
        }
        long clamped = Math.max(0, Math.min(time, duration));
        return progressBar.left + (int) (progressBar.width() * clamped / duration);
    }

    private long positionFor(int x) {
        int clamped = Math.max(progressBar.left, Math.min(x, progressBar.right));
        return progressBar.width() <= 0 ? 0 : (clamped - progressBar.left) * duration / progressBar.width();
    }
}
