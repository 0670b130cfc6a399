// Stand-in for the old support-library android.support.v7.widget.RecyclerView (recyclerview-v7 is not served).
// AndroidSlidingUpPanel 3.4.0's ScrollableViewHelper tests its scrollable view with "instanceof" this class; the
// app's RecyclerViews are androidx ones, so the test is false and the helper reports a scroll position of 0 for them.
// The class exists so that the test (and the class's verification) can run; it is never instantiated.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {

    public abstract static class Adapter {
        public abstract int getItemCount();
    }

    public abstract static class LayoutManager {
        public abstract int getDecoratedTop(View child);

        public abstract int getDecoratedBottom(View child);

        public abstract int getDecoratedMeasuredHeight(View child);
    }

    private RecyclerView(Context context) {
        super(context);
    }

    public abstract Adapter getAdapter();

    public abstract LayoutManager getLayoutManager();

    public abstract int getChildLayoutPosition(View child);
}
