// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (CardStackView 1.x, not served here): shows the
// adapter's views as a stack of up to three cards. The top card follows the finger; released past a quarter of
// the view's size (or flung) it flies out and the next card comes up (topIndex grows), otherwise it returns.
// A tap on the top card reports onCardClicked(topIndex).
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardStackView extends FrameLayout {

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped(SwipeDirection direction);

        /**
         * Nothing in this stub calls onCardReversed, as it has no reverse(); in the library,
         * reverse() brings the last swiped card back and reports it here.
         */
        void onCardReversed();

        void onCardMovedToOrigin();

        void onCardClicked(int index);
    }

    private static final int VISIBLE_COUNT = 3;
    private static final float SWIPE_THRESHOLD = 0.25f;
    private static final float SCALE_STEP = 0.05f;
    private static final long ANIMATION_MS = 250;

    @Nullable
    private ArrayAdapter<?> adapter;
    @Nullable
    private CardEventListener cardEventListener;
    private boolean swipeEnabled = true;
    private int topIndex = 0;
    @Nullable
    private View topCard;
    private boolean animating;

    private final int touchSlop;
    private final float minFlingVelocity;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean touchOnTopCard;
    @Nullable
    private VelocityTracker velocityTracker;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            render();
        }

        @Override
        public void onInvalidated() {
            render();
        }
    };

    public CardStackView(@NonNull Context context) {
        this(context, null);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to FrameLayout here, and the stack always shows three cards with a
     * quarter of the view as threshold; the library's CardStackView reads its stack settings, such
     * as visibleCount and swipeThreshold, from these XML attributes.
     */
    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8f;
    }

    // ---- the members the app uses ----

    /** Shows the adapter's items from the first one. */
    public void setAdapter(@Nullable ArrayAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        topIndex = 0;
        render();
    }

    public void setCardEventListener(@Nullable CardEventListener cardEventListener) {
        this.cardEventListener = cardEventListener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** Index of the card on top; equals the item count once every card was swiped away. */
    public int getTopIndex() {
        return topIndex;
    }

    // ---- cards ----

    private void render() {
        removeAllViews();
        topCard = null;
        animating = false;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int shown = Math.max(0, Math.min(VISIBLE_COUNT, count - topIndex));
        // Back to front: the last child added is drawn on top.
        for (int i = shown - 1; i >= 0; i--) {
            View card = adapter.getView(topIndex + i, null, this);
            // The card keeps the size its layout asks for, centred in the stack.
            ViewGroup.LayoutParams own = card.getLayoutParams();
            LayoutParams lp = own instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) own)
                    : own != null ? new LayoutParams(own)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            addView(card, lp);
            float scale = 1f - SCALE_STEP * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0f);
            card.setTranslationY(0f);
            card.setRotation(0f);
            if (i == 0) {
                topCard = card;
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (topCard == null || animating) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                return dragging || checkStartDrag(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topCard == null || animating) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return touchOnTopCard;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                if (dragging || checkStartDrag(ev)) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    topCard.setTranslationX(dx);
                    topCard.setTranslationY(dy);
                    topCard.setRotation(20f * dx / Math.max(1, getWidth()));
                    if (cardEventListener != null) {
                        cardEventListener.onCardDragging(percentX(), percentY());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                track(ev);
                if (dragging) {
                    release();
                } else if (touchOnTopCard && cardEventListener != null) {
                    cardEventListener.onCardClicked(topIndex);
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToOrigin();
                }
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(@NonNull MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        touchOnTopCard = topCard != null && ev.getX() >= topCard.getLeft() && ev.getX() <= topCard.getRight()
                && ev.getY() >= topCard.getTop() && ev.getY() <= topCard.getBottom();
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private boolean checkStartDrag(@NonNull MotionEvent ev) {
        if (!swipeEnabled || !touchOnTopCard) {
            return false;
        }
        if (Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void track(@NonNull MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    private void endGesture() {
        dragging = false;
        touchOnTopCard = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float percentX() {
        return topCard == null ? 0f : clamp(topCard.getTranslationX() / Math.max(1, getWidth()));
    }

    private float percentY() {
        return topCard == null ? 0f : clamp(topCard.getTranslationY() / Math.max(1, getHeight()));
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }

    private void release() {
        float vx = 0f;
        float vy = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            vx = velocityTracker.getXVelocity();
            vy = velocityTracker.getYVelocity();
        }
        float px = percentX();
        float py = percentY();
        SwipeDirection direction = null;
        if (Math.abs(px) >= Math.abs(py)) {
            if (Math.abs(px) > SWIPE_THRESHOLD || (Math.abs(vx) > minFlingVelocity && Math.signum(vx) == Math.signum(px))) {
                direction = px < 0 ? SwipeDirection.Left : SwipeDirection.Right;
            }
        } else {
            if (Math.abs(py) > SWIPE_THRESHOLD || (Math.abs(vy) > minFlingVelocity && Math.signum(vy) == Math.signum(py))) {
                direction = py < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
            }
        }
        if (direction == null) {
            moveToOrigin();
        } else {
            swipeOut(direction);
        }
    }

    private void moveToOrigin() {
        final View card = topCard;
        if (card == null) {
            return;
        }
        animating = true;
        card.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(ANIMATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        animating = false;
                        if (cardEventListener != null) {
                            cardEventListener.onCardMovedToOrigin();
                        }
                    }
                }).start();
    }

    private void swipeOut(@NonNull final SwipeDirection direction) {
        final View card = topCard;
        if (card == null) {
            return;
        }
        animating = true;
        float targetX = card.getTranslationX();
        float targetY = card.getTranslationY();
        switch (direction) {
            case Left:
                targetX = -getWidth() * 1.5f;
                break;
            case Right:
                targetX = getWidth() * 1.5f;
                break;
            case Top:
                targetY = -getHeight() * 1.5f;
                break;
            case Bottom:
                targetY = getHeight() * 1.5f;
                break;
        }
        card.animate().translationX(targetX).translationY(targetY).setDuration(ANIMATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        card.animate().setListener(null);
                        topIndex++;
                        render();
                        if (cardEventListener != null) {
                            cardEventListener.onCardSwiped(direction);
                        }
                    }
                }).start();
    }
}
