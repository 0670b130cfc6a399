// Stand-in for ExoPlayer 2.11 UI (com.google.android.exoplayer2.ui), which the app was written for and which is not
// served (only 2.14.2 and 2.19.1 are, with another API).
// The player layout's content frame; with no video rendered it has no aspect ratio to keep.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
