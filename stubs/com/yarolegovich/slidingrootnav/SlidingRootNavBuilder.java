// Stand-in for com.yarolegovich.slidingrootnav.SlidingRootNavBuilder (not served here): the library's way to make a
// SlidingRootNav. inject() takes the activity's content view out of android.R.id.content, puts it in front of the
// menu inside a SlidingRootNavLayout and puts that layout back.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

public class SlidingRootNavBuilder {

    private static final int DEFAULT_DRAG_DIST_DP = 180;
    private static final float DEFAULT_END_SCALE = 0.65f;

    private final Activity activity;
    @Nullable
    private View menuView;
    @LayoutRes
    private int menuLayoutRes;
    @Nullable
    private Toolbar toolbar;
    private boolean contentClickableWhenMenuOpened = true;
    private int dragDistance;
    private float rootViewScale = DEFAULT_END_SCALE;

    public SlidingRootNavBuilder(@NonNull Activity activity) {
        this.activity = activity;
        this.dragDistance = dpToPx(DEFAULT_DRAG_DIST_DP);
    }

    public SlidingRootNavBuilder withMenuView(@NonNull View view) {
        menuView = view;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(@LayoutRes int layout) {
        menuLayoutRes = layout;
        return this;
    }

    /** The toolbar's navigation icon becomes a hamburger that turns into an arrow as the menu opens and toggles it. */
    public SlidingRootNavBuilder withToolbarMenuToggle(@NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
        return this;
    }

    /** How far the content moves, in dp. */
    public SlidingRootNavBuilder withDragDistance(int dp) {
        dragDistance = dpToPx(dp);
        return this;
    }

    /** Scale of the content when the menu is fully open. */
    public SlidingRootNavBuilder withRootViewScale(float scale) {
        rootViewScale = scale;
        return this;
    }

    @NonNull
    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();

        SlidingRootNavLayout newRoot = new SlidingRootNavLayout(activity);
        newRoot.setMaxDragDistance(dragDistance);
        newRoot.setRootViewScale(rootViewScale);
        newRoot.setContentClickableWhenMenuOpened(contentClickableWhenMenuOpened);

        View menu = menuView != null ? menuView
                : LayoutInflater.from(activity).inflate(menuLayoutRes, newRoot, false);
        newRoot.addView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (oldRoot != null) {
            newRoot.addView(oldRoot);
            newRoot.setRootView(oldRoot);
        }
        contentView.addView(newRoot);

        if (toolbar != null) {
            initToolbarMenuToggle(newRoot, toolbar);
        }
        return newRoot;
    }

    private void initToolbarMenuToggle(@NonNull final SlidingRootNavLayout layout, @NonNull Toolbar toolbar) {
        final DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationIcon(arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout.isMenuClosed()) {
                    layout.openMenu();
                } else {
                    layout.closeMenu();
                }
            }
        });
        layout.addDragProgressListener(new SlidingRootNavLayout.DragProgressListener() {
            @Override
            public void onDrag(float progress) {
                arrow.setProgress(progress);
            }
        });
    }

    private int dpToPx(int dp) {
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }
}
