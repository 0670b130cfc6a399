package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.databinding.PlaceholderLayoutBinding;

/**
 * Stands in for an empty list: a spinner while the first answer is awaited, then a short text
 * saying there is nothing to show (or that a search found nothing). Lists show or hide it as a
 * whole (RecyclerViewWithEmptyPlaceholder.setEmptyView).
 */
public class PlaceholderView extends FrameLayout {

    private final PlaceholderLayoutBinding mBinding;
    @ColorInt
    private int mColor;

    public PlaceholderView(Context context) {
        this(context, null);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Merge layout: the content and the spinner become this view's children.
        mBinding = PlaceholderLayoutBinding.inflate(LayoutInflater.from(context), this);
        // Starts in the waiting state.
        showProgress();
    }

    /**
     * The spinner takes this colour.
     */
    public void setColor(@ColorInt int color) {
        // Kept so getColor can return it. The spinner's colour is never read back.
        mColor = color;
        mBinding.progressBar.setColor(color);
    }

    @ColorInt
    public int getColor() {
        return mColor;
    }

    /**
     * Back to the spinner, as before the first answer.
     */
    public void showProgress() {
        // Both the text and its container are hidden, leaving only the spinner.
        mBinding.contentNoResults.setVisibility(View.GONE);
        mBinding.noItemsHolder.setVisibility(View.GONE);
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The answer came and holds nothing.
     */
    public void showText() {
        showMessage(R.string.placeholder_no_items);
    }

    /**
     * A search came back without results.
     */
    public void showEmptySearchResults() {
        showMessage(R.string.placeholder_no_search_results);
    }

    private void showMessage(@StringRes int text) {
        // The spinner is hidden before the text shows. showProgress is the only way back to it.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.noItemsHolder.setText(text);
        mBinding.noItemsHolder.setVisibility(View.VISIBLE);
        mBinding.contentNoResults.setVisibility(View.VISIBLE);
    }
}
