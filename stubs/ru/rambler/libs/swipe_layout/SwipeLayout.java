// Stand-in for ru.rambler.libs.swipe_layout.SwipeLayout (rambler swipe-layout, not served here): a row whose
// center child can be dragged sideways to uncover the child placed on its left or right. A child with
// android:layout_gravity left/start sits on the left, right/end on the right, any other child is the center.
// Swiping to the left uncovers the right child, swiping to the right the left one; a release past half of the
// uncovered child opens it fully, otherwise the row slides back.
package ru.rambler.libs.swipe_layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeLayout extends ViewGroup {

    private static final long SETTLE_DURATION_MS = 200;

    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;

    // Horizontal shift of the center child: negative uncovers the right child, positive the left one.
    private int offset;

    private final int touchSlop;
    private final float minFlingVelocity;
    private float downX;
    private float downY;
    private int dragStartOffset;
    private boolean dragging;
    @Nullable
    private VelocityTracker velocityTracker;
    @Nullable
    private ValueAnimator settleAnimator;

    public SwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4f;
    }

    // ---- the members the app uses ----

    /** Puts the center child back in place at once, closing any open side. */
    public void reset() {
        cancelSettle();
        dragging = false;
        setOffset(0);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** Whether the row can be swiped to the left (this uncovers the right child). */
    public boolean isLeftSwipeEnabled() {
        return leftSwipeEnabled;
    }

    public void setLeftSwipeEnabled(boolean leftSwipeEnabled) {
        this.leftSwipeEnabled = leftSwipeEnabled;
    }

    /** Whether the row can be swiped to the right (this uncovers the left child). */
    public boolean isRightSwipeEnabled() {
        return rightSwipeEnabled;
    }

    public void setRightSwipeEnabled(boolean rightSwipeEnabled) {
        this.rightSwipeEnabled = rightSwipeEnabled;
    }

    // ---- children ----

    @Nullable
    private View findChild(int side) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (sideOf(child) == side) {
                return child;
            }
        }
        return null;
    }

    private static final int SIDE_CENTER = 0;
    private static final int SIDE_LEFT = 1;
    private static final int SIDE_RIGHT = 2;

    private int sideOf(@NonNull View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (absolute == Gravity.LEFT) {
            return SIDE_LEFT;
        }
        if (absolute == Gravity.RIGHT) {
            return SIDE_RIGHT;
        }
        return SIDE_CENTER;
    }

    private int minOffset() {
        View right = findChild(SIDE_RIGHT);
        return (right != null && swipeEnabled && leftSwipeEnabled) ? -right.getMeasuredWidth() : 0;
    }

    private int maxOffset() {
        View left = findChild(SIDE_LEFT);
        return (left != null && swipeEnabled && rightSwipeEnabled) ? left.getMeasuredWidth() : 0;
    }

    private void setOffset(int newOffset) {
        if (offset != newOffset) {
            offset = newOffset;
            layoutChildren();
            invalidate();
        }
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View center = findChild(SIDE_CENTER);
        int width = 0;
        int height = 0;
        if (center != null) {
            measureChildWithMargins(center, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) center.getLayoutParams();
            width = center.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = center.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        int measuredWidth = resolveSize(width, widthMeasureSpec);
        int measuredHeight = resolveSize(height, heightMeasureSpec);
        if (center == null) {
            // Without a center child the tallest side child sets the height.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    measuredHeight = Math.max(measuredHeight, resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
                }
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);

        // Side children take the row's height; their width is their own (a match_parent one takes the row's).
        int innerWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        int innerHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child == center) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int childHeight = Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin);
            int childHeightSpec = lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, childHeightSpec);
        }
        // A side child may have shrunk or gone since the last swipe.
        offset = Math.max(minOffset(), Math.min(maxOffset(), offset));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int parentLeft = getPaddingLeft();
        int parentRight = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        View center = findChild(SIDE_CENTER);
        int centerLeft = parentLeft + offset;
        int centerRight = parentRight + offset;
        if (center != null) {
            LayoutParams lp = (LayoutParams) center.getLayoutParams();
            centerLeft = parentLeft + lp.leftMargin + offset;
            center.layout(centerLeft, top + lp.topMargin, centerLeft + center.getMeasuredWidth(),
                    top + lp.topMargin + center.getMeasuredHeight());
            centerRight = centerLeft + center.getMeasuredWidth() + lp.rightMargin;
            centerLeft -= lp.leftMargin;
        }
        View left = findChild(SIDE_LEFT);
        if (left != null) {
            LayoutParams lp = (LayoutParams) left.getLayoutParams();
            int right = centerLeft - lp.rightMargin;
            left.layout(right - left.getMeasuredWidth(), top + lp.topMargin, right, top + lp.topMargin + left.getMeasuredHeight());
        }
        View rightChild = findChild(SIDE_RIGHT);
        if (rightChild != null) {
            LayoutParams lp = (LayoutParams) rightChild.getLayoutParams();
            int leftEdge = centerRight + lp.leftMargin;
            rightChild.layout(leftEdge, top + lp.topMargin, leftEdge + rightChild.getMeasuredWidth(),
                    top + lp.topMargin + rightChild.getMeasuredHeight());
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                return dragging || checkStartDrag(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    return true;
                }
                recycleVelocityTracker();
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // Taken so the following moves arrive here even when no child wanted the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                if (!dragging && !checkStartDrag(ev)) {
                    return true;
                }
                int target = dragStartOffset + Math.round(ev.getX() - downX);
                setOffset(Math.max(minOffset(), Math.min(maxOffset(), target)));
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev);
                if (dragging) {
                    settle(currentVelocity());
                } else if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                    performClick();
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(0f);
                }
                endGesture();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startGesture(@NonNull MotionEvent ev) {
        cancelSettle();
        downX = ev.getX();
        downY = ev.getY();
        dragStartOffset = offset;
        dragging = false;
        recycleVelocityTracker();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private boolean checkStartDrag(@NonNull MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            boolean canMove = dx < 0 ? offset > minOffset() : offset < maxOffset();
            if (canMove) {
                dragging = true;
                // Measured from here so the row does not jump by the slop.
                downX = ev.getX();
                dragStartOffset = offset;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
        return false;
    }

    private void trackVelocity(@NonNull MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    private float currentVelocity() {
        if (velocityTracker == null) {
            return 0f;
        }
        velocityTracker.computeCurrentVelocity(1000);
        return velocityTracker.getXVelocity();
    }

    private void endGesture() {
        dragging = false;
        recycleVelocityTracker();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Opens the uncovered side or closes the row, by distance or by a fling. */
    private void settle(float velocityX) {
        int target;
        if (offset < 0) {
            boolean open = velocityX < -minFlingVelocity || (velocityX <= minFlingVelocity && offset < minOffset() / 2);
            target = open ? minOffset() : 0;
        } else if (offset > 0) {
            boolean open = velocityX > minFlingVelocity || (velocityX >= -minFlingVelocity && offset > maxOffset() / 2);
            target = open ? maxOffset() : 0;
        } else {
            target = 0;
        }
        animateOffsetTo(target);
    }

    private void animateOffsetTo(int target) {
        cancelSettle();
        if (offset == target) {
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(SETTLE_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (settleAnimator == animator) {
                    settleAnimator = null;
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSettle();
        super.onDetachedFromWindow();
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** Children's params: margins plus android:layout_gravity, which says on which side a child sits. */
    public static class LayoutParams extends MarginLayoutParams {

        /**
         * Only android:layout_gravity is read from a child here. The library's own child
         * attributes (app:gravity, app:clamp, app:sticky, app:bring_to_clamp) are ignored. So a
         * child placed with app:gravity alone counts as the center, and a side always snaps open
         * or shut at half its width, as settle decides.
         */
        private static final int[] ATTRS = new int[]{android.R.attr.layout_gravity};

        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(@NonNull Context c, @Nullable AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, ATTRS);
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(@NonNull MarginLayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                gravity = ((LayoutParams) source).gravity;
            }
        }

        public LayoutParams(@NonNull ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
