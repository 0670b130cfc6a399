/*
 * Shows a separate placeholder view instead of the list whenever the adapter has no items. An
 * adapter data observer routes every range notification into one onChanged check, which compares
 * the item count with zero and switches the visibility of the placeholder and of the list itself.
 * setAdapter moves that observer from the old adapter to the new one, and setEmptyView stores the
 * placeholder. Both then run the check at once, so the two calls may come in either order.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewWithEmptyPlaceholder extends RecyclerView {

    private View mEmptyView;
    /**
     * A single observer instance lets the same object be unregistered from an old adapter. Every
     * range callback delegates to onChanged because only the total count matters.
     */
    private AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            // Until both an adapter and a placeholder are set, the check does nothing and
            // visibility is left unchanged.
            if (adapter == null || mEmptyView == null) {
                return;
            }

            // With zero items the placeholder becomes VISIBLE and this list GONE; a count of one
            // or more reverses both.
            if (adapter.getItemCount() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                RecyclerViewWithEmptyPlaceholder.this.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                RecyclerViewWithEmptyPlaceholder.this.setVisibility(View.VISIBLE);
            }
        }
    };

    public RecyclerViewWithEmptyPlaceholder(Context context) {
        super(context);
    }

    public RecyclerViewWithEmptyPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmptyPlaceholder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is moved off any previous adapter before registering on the new one.
        Adapter<?> oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        // Runs the check right away so visibility matches the new adapter's current count without
        // waiting for a change notification. With a null adapter the check returns early and
        // leaves visibility as it was.
        mEmptyObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        mEmptyObserver.onChanged();
    }

}
