package com.ralvevex.barbershop.view.navigationdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * DrawerLayout whose opening and closing animation can be given a fixed duration
 * (setAnimationDuration) instead of DrawerLayout's own, which depends on the distance left to go;
 * resetAnimationDuration goes back to the default.
 *
 * DrawerLayout animates its drawers through two ViewDragHelpers that settle with an OverScroller;
 * those scrollers are swapped for ones that apply the fixed duration. If that is not possible, the
 * drawer keeps working with its default timing.
 */
public class AnimationSpeedDrawerLayout extends DrawerLayout {

    /**
     * Any value of 0 or less means DrawerLayout's own duration; see DurationScroller.startScroll.
     */
    private static final int DEFAULT_DURATION = -1;
    /**
     * Private DrawerLayout fields holding the left and right drawers' ViewDragHelper, read by
     * reflection. If either name is missing, no drawer gets a fixed duration.
     */
    private static final String[] DRAGGER_FIELDS = {"mLeftDragger", "mRightDragger"};

    /**
     * The settle curve ViewDragHelper uses: a quintic ease-out.
     */
    private static final Interpolator SETTLE_INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // At t = 0.5, t becomes -0.5 and (-0.5)^5 = -0.03125, so the result is 0.96875.
            // Keeping the same curve means only the duration changes, not the shape of the motion.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    private final List<DurationScroller> mScrollers = new ArrayList<>();

    public AnimationSpeedDrawerLayout(Context context) {
        this(context, null);
    }

    public AnimationSpeedDrawerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.drawerlayout.R.attr.drawerLayoutStyle);
    }

    public AnimationSpeedDrawerLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after super, which creates the drag helpers read here.
        installScrollers(context);
    }

    private void installScrollers(Context context) {
        try {
            Field scrollerField = ViewDragHelper.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            for (String draggerFieldName : DRAGGER_FIELDS) {
                Field draggerField = DrawerLayout.class.getDeclaredField(draggerFieldName);
                draggerField.setAccessible(true);
                ViewDragHelper dragger = (ViewDragHelper) draggerField.get(this);
                DurationScroller scroller = new DurationScroller(context);
                // Replaces the helper's OverScroller, so the helper settles with this one from now
                // on.
                scrollerField.set(dragger, scroller);
                mScrollers.add(scroller);
            }
        } catch (NoSuchFieldException | IllegalAccessException | ClassCastException e) {
            Timber.w(e, "Drawer animation duration cannot be changed");
            // A scroller installed before the failure stays in place with the default duration,
            // since the emptied list no longer reaches it.
            mScrollers.clear();
        }
    }

    /**
     * Every later open and close of a drawer takes durationMs.
     */
    public void setAnimationDuration(int durationMs) {
        for (DurationScroller scroller : mScrollers) {
            // Read only when a settle starts, so an animation already running keeps its duration.
            scroller.fixedDuration = durationMs;
        }
    }

    /**
     * Back to DrawerLayout's own timing.
     */
    public void resetAnimationDuration() {
        setAnimationDuration(DEFAULT_DURATION);
    }

    /**
     * Children get this layout's own LayoutParams, so callers can name them through this class.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // DrawerLayout.LayoutParams is checked before MarginLayoutParams, which it extends, so a
        // drawer's gravity is copied and not dropped.
        if (p instanceof DrawerLayout.LayoutParams) {
            return new LayoutParams((DrawerLayout.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's LayoutParams pass, so ViewGroup converts any other params given to
        // addView through generateLayoutParams.
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    /**
     * DrawerLayout's LayoutParams (gravity of a drawer child), named through this class.
     */
    public static class LayoutParams extends DrawerLayout.LayoutParams {

        public LayoutParams(@NonNull Context c, @Nullable AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(@NonNull DrawerLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(@NonNull ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(@NonNull MarginLayoutParams source) {
            super(source);
        }
    }

    /**
     * DrawerLayout's listener with empty callbacks, named through this class.
     */
    public abstract static class SimpleDrawerListener extends DrawerLayout.SimpleDrawerListener {
    }

    private static final class DurationScroller extends OverScroller {

        int fixedDuration = DEFAULT_DURATION;

        DurationScroller(Context context) {
            super(context, SETTLE_INTERPOLATOR);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // A fixed duration of 0 or less keeps the duration the helper computed from the
            // distance. After setAnimationDuration(250), every settle takes 250 ms.
            super.startScroll(startX, startY, dx, dy, fixedDuration > 0 ? fixedDuration : duration);
        }
    }
}
