// Stand-in for ExoPlayer 2.11 UI (com.google.android.exoplayer2.ui), which the app was written for and which is not
// served (only 2.14.2 and 2.19.1 are, with another API).
// Not an ExoPlayer class: reads the ExoPlayer view attributes (app:player_layout_id, app:played_color, ...) by name
// from a layout's AttributeSet, as this stand-in has no R.styleable of its own; and finds views by id name. The app's
// res must declare the attributes its layouts use (for example <attr name="player_layout_id" format="reference"/>).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

final class ViewAttributes {

    private ViewAttributes() {
    }

    private static int index(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** A reference attribute, else the resource of that type named fallbackName in the app, else 0. */
    static int resourceId(Context context, AttributeSet attrs, String name, String fallbackName, String type) {
        int i = index(attrs, name);
        int id = i < 0 ? 0 : attrs.getAttributeResourceValue(i, 0);
        return id != 0 || fallbackName == null ? id : identifier(context, fallbackName, type);
    }

    static int integer(AttributeSet attrs, String name, int defaultValue) {
        int i = index(attrs, name);
        return i < 0 ? defaultValue : attrs.getAttributeIntValue(i, defaultValue);
    }

    static boolean bool(AttributeSet attrs, String name, boolean defaultValue) {
        int i = index(attrs, name);
        return i < 0 ? defaultValue : attrs.getAttributeBooleanValue(i, defaultValue);
    }

    /** A color given literally or as a color resource. */
    static int color(Context context, AttributeSet attrs, String name, int defaultValue) {
        int i = index(attrs, name);
        if (i < 0) {
            return defaultValue;
        }
        int resource = attrs.getAttributeResourceValue(i, 0);
        return resource != 0 ? context.getResources().getColor(resource, context.getTheme())
                : attrs.getAttributeIntValue(i, defaultValue);
    }

    /** A dimension given as a dimension resource or literally ("4dp"), in pixels. */
    static int dimension(Context context, AttributeSet attrs, String name, int defaultValue) {
        int i = index(attrs, name);
        if (i < 0) {
            return defaultValue;
        }
        int resource = attrs.getAttributeResourceValue(i, 0);
        if (resource != 0) {
            return context.getResources().getDimensionPixelSize(resource);
        }
        // Only "dp" and "px" literals are read; "sp", "mm" or "in" give defaultValue, where a
        // TypedArray would convert them.
        String value = attrs.getAttributeValue(i);
        try {
            if (value != null && value.endsWith("dp")) {
                return dp(context, Float.parseFloat(value.substring(0, value.length() - 2)));
            }
            if (value != null && value.endsWith("px")) {
                return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)));
            }
        } catch (NumberFormatException ignored) {
        }
        return defaultValue;
    }

    static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    static int identifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, String idName) {
        int id = identifier(root.getContext(), idName, "id");
        return id == 0 ? null : (T) root.findViewById(id);
    }
}
