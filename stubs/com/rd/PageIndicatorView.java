// Stand-in for com.rd.PageIndicatorView (romandanylyk PageIndicatorView, not served here): a row of dots, one per
// page (count), with the dot of the current page (selection) drawn in the selected colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.utils.DensityUtils;

public class PageIndicatorView extends View {

    private static final int DEFAULT_RADIUS_DP = 3;
    private static final int DEFAULT_PADDING_DP = 8;
    private static final int DEFAULT_UNSELECTED_COLOR = Color.parseColor("#33ffffff");
    private static final int DEFAULT_SELECTED_COLOR = Color.parseColor("#ffffff");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DensityUtils.dpToPx(DEFAULT_RADIUS_DP);
    private final int dotPadding = DensityUtils.dpToPx(DEFAULT_PADDING_DP);
    /**
     * The colours are fixed in this stub and have no setters, while the library offers
     * setSelectedColor and setUnselectedColor to change them.
     */
    private final int unselectedColor = DEFAULT_UNSELECTED_COLOR;
    private final int selectedColor = DEFAULT_SELECTED_COLOR;
    private int count;
    private int selection;

    public PageIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public PageIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the plain View attributes are applied here; none of the piv_ attributes are read,
     * unlike the library, which takes count, colours and radius from XML.
     */
    public PageIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getCount() {
        return count;
    }

    /** Number of dots; the selection is kept inside the new range. */
    public void setCount(int count) {
        if (count < 0) {
            count = 0;
        }
        if (this.count != count) {
            this.count = count;
            selection = Math.max(0, Math.min(selection, count - 1));
            requestLayout();
            invalidate();
        }
    }

    public int getSelection() {
        return selection;
    }

    /** Marks the dot of this page; out-of-range values are clamped. */
    public void setSelection(int selection) {
        int clamped = Math.max(0, Math.min(selection, count - 1));
        if (this.selection != clamped) {
            this.selection = clamped;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = radius * 2;
        int desiredWidth = count > 0 ? count * diameter + (count - 1) * dotPadding : 0;
        desiredWidth += getPaddingLeft() + getPaddingRight();
        int desiredHeight = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        int diameter = radius * 2;
        int contentWidth = count * diameter + (count - 1) * dotPadding;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The dots are centred in the view.
        float startX = getPaddingLeft() + (innerWidth - contentWidth) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            int index = rtl ? count - 1 - i : i;
            paint.setColor(index == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(startX + i * (diameter + dotPadding), cy, radius, paint);
        }
    }
}
