// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNavLayout (SlidingRootNav, not served here): holds the
// menu view (behind, hidden while closed) and the activity's content (in front). The content is dragged or animated to the right by
// up to dragDistance, shrinking to rootViewScale, to uncover the menu; a release past halfway opens it.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private final ViewDragHelper dragHelper;
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    @Nullable
    private View rootView;
    private boolean menuLocked;
    private final int maxDragDistance;
    /**
     * Fixed here, whereas the library takes this scale from
     * SlidingRootNavBuilder.withRootViewScale, with this value as its default.
     */
    private final float rootViewScale = 0.65f;
    // 0 = menu hidden, 1 = menu shown.
    private float dragProgress;
    private int rootLeft;
    private boolean pendingOpen;
    private float downX;
    private float downY;

    public SlidingRootNavLayout(@NonNull Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Fixed at 180 dp here, whereas the library takes the distance from
        // SlidingRootNavBuilder.withDragDistance, with 180 dp as its default.
        maxDragDistance = Math.round(180 * context.getResources().getDisplayMetrics().density);
    }

    // ---- SlidingRootNav ----

    @Override
    public boolean isMenuOpened() {
        return dragProgress == 1f;
    }

    @Override
    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    @Override
    public boolean isMenuLocked() {
        return menuLocked;
    }

    @Override
    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    @Override
    public void openMenu() {
        openMenu(true);
    }

    @Override
    public void openMenu(boolean animated) {
        changeMenuVisibility(animated, maxDragDistance);
    }

    @Override
    public void closeMenu() {
        closeMenu(true);
    }

    @Override
    public void closeMenu(boolean animated) {
        changeMenuVisibility(animated, 0);
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    public void addDragStateListener(@NonNull DragStateListener listener) {
        dragStateListeners.add(listener);
    }

    // ---- set up by the builder ----

    void setRootView(@NonNull View rootView) {
        this.rootView = rootView;
        setProgress(dragProgress);
    }

    // ---- moving the content ----

    private void changeMenuVisibility(boolean animated, int targetLeft) {
        if (rootView == null) {
            return;
        }
        if (getWidth() == 0) {
            // Not laid out yet: applied on the first layout.
            pendingOpen = targetLeft > 0;
            rootLeft = targetLeft;
            setProgress(targetLeft / (float) maxDragDistance);
            return;
        }
        if (animated) {
            if (dragHelper.smoothSlideViewTo(rootView, targetLeft, rootView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            notifyDragStart();
            rootView.offsetLeftAndRight(targetLeft - rootView.getLeft());
            rootLeft = targetLeft;
            setProgress(targetLeft / (float) maxDragDistance);
            notifyDragEnd();
        }
    }

    private void setProgress(float progress) {
        dragProgress = Math.max(0f, Math.min(1f, progress));
        if (rootView != null) {
            float scale = 1f - (1f - rootViewScale) * dragProgress;
            rootView.setScaleX(scale);
            rootView.setScaleY(scale);
        }
        // A closed menu shows nothing and takes no touches.
        View menu = getChildAt(0);
        if (menu != null && menu != rootView) {
            menu.setVisibility(dragProgress > 0f ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (rootView != null) {
            if (pendingOpen) {
                rootLeft = maxDragDistance;
                pendingOpen = false;
            }
            // Layout puts children back at 0; the content keeps its slid position.
            rootView.offsetLeftAndRight(rootLeft - rootView.getLeft());
            rootView.setPivotX(0f);
            rootView.setPivotY(rootView.getHeight() / 2f);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return !menuLocked && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!menuLocked) {
            dragHelper.processTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isMenuOpened() && isTouchOnContent(ev)
                && Math.abs(ev.getX() - downX) < dragHelper.getTouchSlop()
                && Math.abs(ev.getY() - downY) < dragHelper.getTouchSlop()) {
            // A tap on the shifted content closes the menu.
            closeMenu();
        }
        return true;
    }

    private boolean isTouchOnContent(@NonNull MotionEvent ev) {
        return rootView != null && dragHelper.isViewUnder(rootView, (int) ev.getX(), (int) ev.getY());
    }

    // ---- listeners ----

    private void notifyDragStart() {
        for (DragStateListener listener : new ArrayList<>(dragStateListeners)) {
            listener.onDragStart();
        }
    }

    private void notifyDragEnd() {
        for (DragStateListener listener : new ArrayList<>(dragStateListeners)) {
            listener.onDragEnd(isMenuOpened());
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        private boolean moving;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !menuLocked && child == rootView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return child == rootView ? maxDragDistance : 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Here the content only slides to the right, whereas the library can also slide it to
            // the left when the builder is given a right-side gravity.
            return Math.max(0, Math.min(maxDragDistance, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            rootLeft = left;
            setProgress(left / (float) maxDragDistance);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int target;
            if (Math.abs(xvel) > dragHelper.getMinVelocity()) {
                target = xvel > 0 ? maxDragDistance : 0;
            } else {
                target = dragProgress > 0.5f ? maxDragDistance : 0;
            }
            dragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (!moving && state != ViewDragHelper.STATE_IDLE) {
                moving = true;
                notifyDragStart();
            } else if (moving && state == ViewDragHelper.STATE_IDLE) {
                moving = false;
                notifyDragEnd();
            }
        }
    }
}
