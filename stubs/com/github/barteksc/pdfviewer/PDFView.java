// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served here; the real one needs pdfium's
// native library): fromFile(file).load() renders every page of the PDF with android.graphics.pdf.PdfRenderer on a
// worker thread, at the view's width, and shows the pages one under another in a vertical scroll. load() may be
// called from any thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the library's view, this stub offers no zoom or page callbacks: pages are fixed-width
 * images in a plain scroll, and a failed load is only logged rather than reported to an error
 * listener.
 */
public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";
    private static final int PAGE_SPACING_DP = 4;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout pages;
    // Bumped by each load; pages of an older load are dropped.
    private volatile int loadGeneration;

    public PDFView(@NonNull Context context) {
        this(context, null);
    }

    public PDFView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Configurator fromFile(@NonNull File file) {
        return new Configurator(file);
    }

    /** What to show; load() shows it. */
    public class Configurator {
        private final File file;

        Configurator(@NonNull File file) {
            this.file = file;
        }

        public void load() {
            loadFile(file);
        }
    }

    private void loadFile(@NonNull final File file) {
        final int generation = ++loadGeneration;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pages.removeAllViews();
            }
        });
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                render(file, generation);
            }
        }, "PDFView");
        worker.start();
    }

    private void render(@NonNull File file, int generation) {
        ParcelFileDescriptor descriptor = null;
        PdfRenderer renderer = null;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            for (int i = 0; i < renderer.getPageCount() && generation == loadGeneration; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                try {
                    int width = targetWidth();
                    int height = Math.max(1, Math.round(width * (float) page.getHeight() / Math.max(1, page.getWidth())));
                    // Each page is held as a full-width ARGB_8888 bitmap for as long as the view
                    // shows it, whereas the library renders only the visible parts, on demand.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    showPage(bitmap, generation);
                } finally {
                    page.close();
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // Not a PDF, unreadable, or no renderer on this platform: the view stays empty.
            Log.e(TAG, "Cannot render " + file, e);
        } finally {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                    // Already closed.
                }
            }
        }
    }

    private int targetWidth() {
        int width = getWidth();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        return Math.max(1, width);
    }

    private void showPage(@NonNull final Bitmap bitmap, final int generation) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation != loadGeneration) {
                    return;
                }
                ImageView pageView = new ImageView(getContext());
                pageView.setAdjustViewBounds(true);
                pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                pageView.setImageBitmap(bitmap);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (pages.getChildCount() > 0) {
                    lp.topMargin = Math.round(PAGE_SPACING_DP * getResources().getDisplayMetrics().density);
                }
                pages.addView(pageView, lp);
            }
        });
    }
}
