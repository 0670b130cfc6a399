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

/**
 * Unlike the library's builder, no gravity, drag distance or scale can be set here.
 */
public class SlidingRootNavBuilder {

    private final Activity activity;
    @LayoutRes
    private int menuLayoutRes;

    public SlidingRootNavBuilder(@NonNull Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(@LayoutRes int layout) {
        menuLayoutRes = layout;
        return this;
    }

    @NonNull
    public SlidingRootNav inject() {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View oldRoot = contentView.getChildAt(0);
        contentView.removeAllViews();

        SlidingRootNavLayout newRoot = new SlidingRootNavLayout(activity);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, newRoot, false);
        newRoot.addView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (oldRoot != null) {
            newRoot.addView(oldRoot);
            newRoot.setRootView(oldRoot);
        }
        contentView.addView(newRoot);
        return newRoot;
    }
}
