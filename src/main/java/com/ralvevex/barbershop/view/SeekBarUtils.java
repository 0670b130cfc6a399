/*
 * Tints a seek bar's filled progress layer and its thumb with one color. Only a progress drawable
 * that is a LayerDrawable is handled; otherwise neither the track nor the thumb changes.
 */
package com.ralvevex.barbershop.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.SeekBar;

import com.ralvevex.barbershop.util.extension.android.DrawableKt;

public final class SeekBarUtils {

    public static void applyColor(SeekBar seekBar, int color) {
        Drawable seekBarDrawable = seekBar.getProgressDrawable();
        if (seekBarDrawable instanceof LayerDrawable) {
            LayerDrawable seekBarLayerDrawable = (LayerDrawable) seekBarDrawable;
            // Looks up the layer by the platform progress id, so background layers keep their
            // color.
            Drawable progressDrawable = seekBarLayerDrawable.findDrawableByLayerId(android.R.id.progress);
            DrawableKt.colorizeDrawable(progressDrawable, color);

            Drawable thumbDrawable = seekBar.getThumb();
            DrawableKt.colorizeDrawable(thumbDrawable, color);
        }
    }
}
