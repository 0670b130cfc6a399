/*
 * RecyclerView decoration that draws the given drawable as a horizontal line under each attached
 * child except the last, spanning the list's width inside its left and right padding.
 */
package com.ralvevex.barbershop.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineDividerItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public LineDividerItemDecorator(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Bound of childCount - 2 leaves out the last child: with 3 children, lines go under
        // indices 0 and 1, and with 0 or 1 child the loop never runs.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

}
