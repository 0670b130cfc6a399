/*
 * Draws its own pill-shaped background in onDraw and morphs it between full width and a circle,
 * instead of using a background drawable. setProgress maps a progress value to a State, and
 * changeState picks the text, colour and morph target for that state. morph animates the collapse
 * fraction and the colour, and when a morph into PROGRESS ends it starts the spin animator that
 * turns the arc. Result states post mBackToIdle, which sets progress 0 again. Each applied
 * setProgress is saved to the StateManager, and a changed layout asks it to check the state.
 */
package com.ralvevex.barbershop.view.cpb;

import android.animation.ArgbEvaluator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that morphs into a spinning circle while an action runs and back into a button that
 * shows how it ended.
 *
 * The state follows the progress value: 0 is idle (the idle text on the fill colour), 1 to 99 is
 * progress (a circle with a spinning arc), 100 is success and -1 is
 * error (the button again, green with a check mark or red with a cross, for a while, then idle).
 * The morph takes MORPH_DURATION_MS, well inside the 1100 ms that callers wait before acting on
 * the result.
 */
public class CircularProgressButton extends AppCompatButton {

    public static final int IDLE_STATE_PROGRESS = 0;
    /**
     * setProgressStart sends this value, but any value from 1 to 99 reaches the same PROGRESS
     * state through stateOf.
     */
    public static final int INDETERMINATE_STATE_PROGRESS = 50;
    public static final int SUCCESS_STATE_PROGRESS = 100;
    public static final int ERROR_STATE_PROGRESS = -1;

    private static final long MORPH_DURATION_MS = 400;
    private static final long SPIN_DURATION_MS = 1000;
    /**
     * showResult posts mBackToIdle after MORPH_DURATION_MS plus this, so 400 + 2000 = 2400 ms
     * after the result is set.
     */
    private static final long RESULT_DISPLAY_MS = 2000;

    @ColorInt
    private static final int SUCCESS_COLOR = 0xFF4CAF50;
    @ColorInt
    private static final int ERROR_COLOR = 0xFFF44336;

    private enum State { IDLE, PROGRESS, COMPLETE, ERROR }

    private final StateManager mStateManager;
    private final GradientDrawable mShape = new GradientDrawable();
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    /**
     * mState is the state last applied, while mProgress can run ahead of it before the first
     * layout.
     */
    private State mState = State.IDLE;
    private int mProgress = IDLE_STATE_PROGRESS;

    private CharSequence mIdleText;
    private CharSequence mCompleteText = "\u2713";
    private CharSequence mErrorText = "\u2715";
    /**
     * Kept so the idle colours come back after showResult has set the text white.
     */
    private ColorStateList mIdleTextColors;

    /**
     * mFillColor is the target for the idle and progress morphs; mCurrentColor is what onDraw
     * paints, and each morph starts from it.
     */
    @ColorInt
    private int mFillColor;
    @ColorInt
    private int mCurrentColor;

    /**
     * 0 shows the full button, 1 the circle.
     */
    private float mCollapse;
    /**
     * Degrees from 0 to 360, set by the spin animator and added to the arc's start angle.
     */
    private float mSpinAngle;
    /**
     * True from the start of a morph until it ends without being cancelled; while true, onDraw
     * hides the arc, and in IDLE the text too.
     */
    private boolean mMorphing;
    private ValueAnimator mMorphAnimator;
    private ValueAnimator mSpinAnimator;

    /**
     * Only COMPLETE and ERROR are sent back to idle, so a posted run that finds another state does
     * nothing.
     */
    private final Runnable mBackToIdle = new Runnable() {
        @Override
        public void run() {
            if (mState == State.COMPLETE || mState == State.ERROR) {
                setProgress(IDLE_STATE_PROGRESS);
            }
        }
    };

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The text and colours from the layout become the first idle text and colours.
        mIdleText = getText();
        mIdleTextColors = getTextColors();
        mFillColor = resolveAccentColor(context);
        mCurrentColor = mFillColor;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 3 dp stroke, so 6 px at density 2.
        mArcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // The shape is drawn in onDraw, morphing inside the view's bounds, so the view keeps its
        // size and the layout around it does not move.
        setBackground(null);
        // Created last, after the fields it may read through this are set.
        mStateManager = new StateManager(this);
    }

    /**
     * resolveAttribute follows references, and only a colour literal is accepted; anything else,
     * or an unresolved attribute, gives dark grey.
     */
    private static int resolveAccentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }

    /**
     * The progress arc always spins, the mode every caller asks for.
     */
    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
    }

    /**
     * Fills the idle button with the given colour.
     */
    public void setFilledStyle(@ColorInt int color) {
        mFillColor = color;
        setBackground(null);
        // In other states the colour is only stored, and the next morph to progress or idle uses
        // it.
        if (mState == State.IDLE) {
            mCurrentColor = color;
        }
        invalidate();
    }

    public void setIdleText(CharSequence idleText) {
        mIdleText = idleText;
        // Outside IDLE only mIdleText is stored, and entering IDLE sets it as the text.
        if (mState == State.IDLE) {
            setText(idleText);
        }
    }

    public CharSequence getIdleText() {
        return mIdleText;
    }

    public void setProgressStart() {
        setProgress(INDETERMINATE_STATE_PROGRESS);
    }

    public void setProgressSuccess() {
        setProgress(SUCCESS_STATE_PROGRESS);
    }

    public void setProgressError() {
        setProgress(ERROR_STATE_PROGRESS);
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Before the first layout only the value is kept: the StateManager snapshot then differs from
     * it, and onLayout applies it once the button has a size to morph.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        // No size yet means nothing to morph, so the value waits for onLayout.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A pending return to idle from an earlier result must not overwrite the new value.
        removeCallbacks(mBackToIdle);
        State newState = stateOf(progress);
        // An unchanged state only redraws; for example, 30 then 60 are both PROGRESS.
        if (newState != mState) {
            changeState(newState);
        } else {
            invalidate();
        }
        mStateManager.saveProgress(this);
    }

    private static State stateOf(int progress) {
        // 100 or more gives COMPLETE, 1 to 99 PROGRESS, 0 IDLE and any negative value ERROR; for
        // example, 150 is COMPLETE and -5 is ERROR.
        if (progress >= SUCCESS_STATE_PROGRESS) {
            return State.COMPLETE;
        } else if (progress > IDLE_STATE_PROGRESS) {
            return State.PROGRESS;
        } else if (progress == IDLE_STATE_PROGRESS) {
            return State.IDLE;
        }
        return State.ERROR;
    }

    private void changeState(State newState) {
        State oldState = mState;
        // Text is captured only when leaving IDLE, because a result state shows the check mark or
        // cross, which must not become the idle text.
        if (oldState == State.IDLE) {
            // Whatever the idle button shows now (set through setIdleText or setText) comes back
            // with the idle state.
            mIdleTextColors = getTextColors();
            mIdleText = getText();
        }
        mState = newState;
        switch (newState) {
            case PROGRESS:
                // The spin starts only when this morph ends uncancelled, so a new state set
                // mid-morph cancels it and no spin begins.
                morph(1f, mFillColor, new OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        startSpinning();
                    }
                });
                break;
            case COMPLETE:
                showResult(mCompleteText, SUCCESS_COLOR);
                break;
            case ERROR:
                showResult(mErrorText, ERROR_COLOR);
                break;
            case IDLE:
            default:
                stopSpinning();
                // Colours and text are restored at once while the shape widens, but onDraw hides
                // the text until the morph ends.
                setTextColor(mIdleTextColors);
                morph(0f, mFillColor, null);
                setText(mIdleText);
                break;
        }
    }

    private void showResult(CharSequence text, @ColorInt final int color) {
        stopSpinning();
        setText(text);
        setTextColor(Color.WHITE);
        // The button widens back to full width in the result colour, with the result text shown
        // during the morph.
        morph(0f, color, null);
        postDelayed(mBackToIdle, MORPH_DURATION_MS + RESULT_DISPLAY_MS);
    }

    private void morph(final float targetCollapse, @ColorInt final int targetColor,
                       final OnAnimationEndListener onAnimationEndListener) {
        // Cancelling sets that animator's mCancelled flag, so its end listener neither snaps to
        // its targets nor starts a spin.
        if (mMorphAnimator != null) {
            mMorphAnimator.cancel();
        }
        // Starting from the current values lets a reversed morph continue smoothly; from collapse
        // 0.5 towards 0, fraction 0.5 gives 0.25.
        final float startCollapse = mCollapse;
        final int startColor = mCurrentColor;
        mMorphing = true;
        mMorphAnimator = ValueAnimator.ofFloat(0f, 1f);
        mMorphAnimator.setDuration(MORPH_DURATION_MS);
        mMorphAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                mCollapse = startCollapse + (targetCollapse - startCollapse) * fraction;
                mCurrentColor = (Integer) mArgbEvaluator.evaluate(fraction, startColor, targetColor);
                invalidate();
            }
        });
        mMorphAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCancelled) {
                    return;
                }
                // The final values are set exactly, whatever the last update frame produced.
                mCollapse = targetCollapse;
                mCurrentColor = targetColor;
                mMorphing = false;
                invalidate();
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd();
                }
            }
        });
        mMorphAnimator.start();
    }

    private void startSpinning() {
        // The state may have left PROGRESS before the morph's end listener runs.
        if (mState != State.PROGRESS) {
            return;
        }
        // Stopping first leaves at most one spin animator running.
        stopSpinning();
        mSpinAnimator = ValueAnimator.ofFloat(0f, 360f);
        mSpinAnimator.setDuration(SPIN_DURATION_MS);
        // Repeating linearly from 0 to 360 over 1000 ms turns the arc at a steady 360 degrees per
        // second.
        mSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSpinAnimator.setInterpolator(new LinearInterpolator());
        mSpinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                mSpinAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSpinAnimator.start();
    }

    private void stopSpinning() {
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
            mSpinAnimator = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout asks the StateManager to check, which is how a value set before
        // the first layout gets applied.
        if (changed) {
            mStateManager.checkState(this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // onDraw reads isEnabled to pick the fill alpha, so the shape must be redrawn.
        invalidate();
    }

    /**
     * A running action is not started a second time: clicks are ignored while in progress.
     */
    @Override
    public boolean performClick() {
        if (mState == State.PROGRESS) {
            return false;
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // With width 300, height 60 and collapse 0.5 the shape is 300 - 240 * 0.5 = 180 wide with
        // left at 60; at collapse 1 it is a 60 by 60 square, and the corner radius of height / 2
        // makes it a circle.
        float shapeWidth = width - (width - height) * mCollapse;
        float left = (width - shapeWidth) / 2f;
        // Disabled keeps the RGB but sets alpha 0x80, so 0xFF4CAF50 becomes 0x804CAF50.
        mShape.setColor(isEnabled() ? mCurrentColor : (mCurrentColor & 0x00FFFFFF) | 0x80000000);
        mShape.setCornerRadius(height / 2f);
        mShape.setBounds((int) left, 0, (int) (left + shapeWidth), (int) height);
        mShape.draw(canvas);

        // PROGRESS never draws the text, and the arc appears only once the circle is complete.
        if (mState == State.PROGRESS) {
            if (!mMorphing) {
                drawProgressArc(canvas, width, height);
            }
            return;
        }
        // super.onDraw draws the text; during a morph it is skipped only for IDLE, so result texts
        // show while the button widens.
        if (!mMorphing || mState != State.IDLE) {
            super.onDraw(canvas);
        }
    }

    private void drawProgressArc(Canvas canvas, float width, float height) {
        // With height 60 the inset and radius are both 15, giving a 30 px circle centred in the
        // shape; the 270 degree arc starts at the top, turned by the spin angle, in the current
        // text colour.
        float inset = height / 4f;
        float centerX = width / 2f;
        float radius = height / 2f - inset;
        mArcBounds.set(centerX - radius, inset, centerX + radius, height - inset);
        mArcPaint.setColor(getCurrentTextColor());
        canvas.drawArc(mArcBounds, mSpinAngle - 90f, 270f, false, mArcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending the morph here, rather than cancelling it, runs its end listener and clears
        // mMorphing.
        removeCallbacks(mBackToIdle);
        if (mMorphAnimator != null) {
            mMorphAnimator.end();
        }
        // After the morph has ended: a morph into the circle starts the spin when it ends.
        stopSpinning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because detaching ended any morph, a view detached mid-morph into PROGRESS resumes
        // spinning here.
        if (mState == State.PROGRESS && !mMorphing) {
            startSpinning();
        }
    }
}
