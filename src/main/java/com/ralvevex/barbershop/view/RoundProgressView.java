/*
 * Combines a circular progress indicator, a central image and a check mark inflated from a layout,
 * and shows the check mark once the progress animation finishes. init wires the children and
 * registers this view as the progress listener. onProgressAnimationEnd then scales the check mark
 * from 0 to 1 with the check mark's animator. startProgressAnimation stops first, which cancels
 * any running check mark animation and collapses the mark, so a restart never shows a stale mark.
 * On every measure pass the central image is sized to half the progress view's measured size.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvevex.barbershop.R;

import timber.log.Timber;

public class RoundProgressView extends FrameLayout implements CircleProgress.OnAnimationEndListener {

    private static final int START_SCALE_VALUE = 0;
    private static final int END_SCALE_VALUE = 1;
    private CircleProgress mProgress;
    private ImageView mCheckBox;
    private ImageView mMainImage;
    /**
     * Obtained once, so hideReadyView cancels the same animator that onProgressAnimationEnd
     * starts.
     */
    private ViewPropertyAnimator mCheckBoxAnimator;

    public RoundProgressView(Context context) {
        super(context);
        init();
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.round_progress_view, this);
        mProgress = (CircleProgress) findViewById(R.id.progress);
        mCheckBox = (ImageView) findViewById(R.id.check_box);
        mMainImage = (ImageView) findViewById(R.id.image);

        mCheckBoxAnimator = mCheckBox.animate();

        mProgress.setOnAnimationEndListener(this);
        // Starts with the check mark scaled to zero, so it stays invisible until an animation
        // completes.
        hideReadyView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure so the progress child already has measured dimensions; for
        // example, a 200x200 progress view gives a 100x100 image.
        initMainImageSize();
    }

    private void initMainImageSize() {
        ViewGroup.LayoutParams layoutParams = mMainImage.getLayoutParams();
        Timber.d(mProgress.getMeasuredWidth() + " " + mProgress.getMeasuredHeight());
        layoutParams.width = mProgress.getMeasuredWidth() / 2;
        layoutParams.height = mProgress.getMeasuredHeight() / 2;
        mMainImage.setLayoutParams(layoutParams);
    }

    private void hideReadyView() {
        // Cancelling first keeps a running scale-up from overriding the reset to zero.
        mCheckBoxAnimator.cancel();
        mCheckBox.setScaleX(START_SCALE_VALUE);
        mCheckBox.setScaleY(START_SCALE_VALUE);
    }

    public void startProgressAnimation() {
        stopProgressAnimation();
        mProgress.startAnimation();
    }

    public void stopProgressAnimation() {
        hideReadyView();
        mProgress.stopAnimation();
    }

    public void setMainImage(int resId) {
        mMainImage.setImageResource(resId);
    }

    public ImageView getImage() {
        return mMainImage;
    }

    @Override
    public void onProgressAnimationEnd() {
        mCheckBoxAnimator
                .scaleX(END_SCALE_VALUE)
                .scaleY(END_SCALE_VALUE)
                .start();
    }
}
