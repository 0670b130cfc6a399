/*
 * Draws a full track circle with an arc on top of it, and a ValueAnimator grows the arc's sweep,
 * mSweep, from 0 to 360 degrees with deceleration. startAnimation first discards any running
 * animator, and stopAnimation cancels it and empties the ring, so each run starts from empty. The
 * end listener is called only when an animator runs to its end without being cancelled. Stopping,
 * restarting or detaching therefore never reports completion. The arc colour starts as the theme's
 * accent and setProgressColor can replace it.
 */
package com.ralvevex.barbershop.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring drawn round over ANIMATION_DURATION_MS; when it closes the listener is told.
 */
public class CircleProgress extends View {

    private static final long ANIMATION_DURATION_MS = 1500;

    /**
     * Told when the ring has been drawn round completely.
     */
    public interface OnAnimationEndListener {
        void onProgressAnimationEnd();
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    @Nullable
    private OnAnimationEndListener mOnAnimationEndListener;
    @Nullable
    private ValueAnimator mAnimator;
    /**
     * Swept part of the ring, 0 to 360 degrees.
     */
    private float mSweep;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints share a stroke of 4dp converted to pixels, so at density 2 the stroke is
        // 8px.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(0x22000000);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(resolveAccentColor(context));
    }

    private static int resolveAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // The accent counts only when it resolves to a plain colour int. A theme whose accent is
        // missing or is not a colour int falls back to dark grey.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }

    public void setOnAnimationEndListener(@Nullable OnAnimationEndListener listener) {
        mOnAnimationEndListener = listener;
    }

    public void setProgressColor(@ColorInt int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    /**
     * Draws the ring round from empty.
     */
    public void startAnimation() {
        // Stopping first cancels the previous animator, so only one animator ever writes mSweep
        // and the old one's cancel flag keeps it from reporting an end.
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(ANIMATION_DURATION_MS);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                mSweep = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Each animator gets its own listener and flag, because cancel() is followed by
            // onAnimationEnd and only the flag tells a cancelled run from a finished one.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled && mOnAnimationEndListener != null) {
                    mOnAnimationEndListener.onProgressAnimationEnd();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * Stops drawing and empties the ring; the listener is not told.
     */
    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mSweep = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unlike stopAnimation, detaching leaves mSweep as it is, so a reattached view still shows
        // the partial arc until it is restarted.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the square instead of
        // clipping its outer half.
        float inset = mProgressPaint.getStrokeWidth() / 2f;
        // The ring fits the largest square inside the padding and is centred in the leftover
        // space. For example, at 100x60 with no padding the size is 60, left 20 and top 0; with an
        // 8px stroke the bounds are 24,4 to 76,56.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(mBounds, mTrackPaint);
        // A start of -90 degrees puts the arc's origin at twelve o'clock, and a positive sweep
        // grows it clockwise.
        canvas.drawArc(mBounds, -90f, mSweep, false, mProgressPaint);
    }
}
