// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served here): shows an image
// loaded from a Uri (decoded on a worker thread, down-sampled to at most MAX_SIDE pixels, turned upright by its
// EXIF orientation) under a crop window the user moves by dragging inside it and resizes by its corners. The
// window starts 10% in from every edge. getCroppedImage() cuts that part out of the bitmap;
// getCroppedImageAsync() does it on a worker thread and reports a CropResult to the listener on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends View {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop. */
    public static class CropResult {
        @Nullable
        private final Bitmap bitmap;
        @Nullable
        private final Uri originalUri;

        /**
         * This result carries only the bitmap and the source Uri, while the library's CropResult
         * also offers the error, the saved Uri, the crop points, rect and rotation.
         */
        CropResult(@Nullable Bitmap bitmap, @Nullable Uri originalUri) {
            this.bitmap = bitmap;
            this.originalUri = originalUri;
        }

        /** The cropped image (null when the crop failed). */
        public Bitmap getBitmap() {
            return bitmap;
        }

        /** The Uri the image was loaded from. */
        public Uri getOriginalUri() {
            return originalUri;
        }
    }

    private static final int MAX_SIDE = 2048;
    private static final float INITIAL_PADDING_RATIO = 0.1f;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final float touchRadius;
    private final float minWindowSize;

    @Nullable
    private Bitmap bitmap;
    @Nullable
    private Uri imageUri;
    // The crop window in bitmap pixels.
    private final RectF cropRect = new RectF();
    @Nullable
    private OnCropImageCompleteListener onCropImageCompleteListener;
    // Which part of the window the finger holds: 0 none, 1..4 corners (TL, TR, BL, BR), 5 the whole window.
    private int dragTarget;
    private float lastX;
    private float lastY;
    private int loadGeneration;

    public CropImageView(@NonNull Context context) {
        this(context, null);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Only the View attributes are applied here; none of the cropper's own XML attributes
        // (guidelines, aspect ratio, scale type and the like) are read, unlike the library, which
        // builds its options from them.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minWindowSize = 42 * density;
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(170, 255, 255, 255));
        borderPaint.setStrokeWidth(3 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(5 * density);
    }

    // ---- the members the app uses ----

    /** Loads the image on a worker thread and shows it with a fresh crop window. */
    public void setImageUriAsync(@Nullable final Uri uri) {
        final int generation = ++loadGeneration;
        imageUri = uri;
        if (uri == null) {
            setBitmap(null);
            return;
        }
        final Context context = getContext().getApplicationContext();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded = null;
                try {
                    loaded = decodeUpright(context, uri);
                } catch (IOException | RuntimeException e) {
                    loaded = null;
                }
                final Bitmap result = loaded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == loadGeneration) {
                            setBitmap(result);
                        }
                    }
                });
            }
        });
    }

    public void setOnCropImageCompleteListener(@Nullable OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Crops on a worker thread; the listener gets the result on the main thread. */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        final Rect rect = currentCropRect();
        final Uri uri = imageUri;
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                CropResult result;
                if (source == null || rect == null) {
                    result = new CropResult(null, uri);
                } else {
                    try {
                        result = new CropResult(crop(source, rect), uri);
                    } catch (RuntimeException e) {
                        // A failure shows up only as a null bitmap and the exception is dropped,
                        // whereas the library's result hands the exception back through
                        // getError().
                        result = new CropResult(null, uri);
                    }
                }
                final CropResult delivered = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropImageCompleteListener != null) {
                            onCropImageCompleteListener.onCropImageComplete(CropImageView.this, delivered);
                        }
                    }
                });
            }
        });
    }

    /** The part inside the crop window, or null while no image is shown. */
    @Nullable
    public Bitmap getCroppedImage() {
        Rect rect = currentCropRect();
        return bitmap == null || rect == null ? null : crop(bitmap, rect);
    }

    // ---- image ----

    private void setBitmap(@Nullable Bitmap newBitmap) {
        bitmap = newBitmap;
        if (newBitmap != null) {
            float padX = newBitmap.getWidth() * INITIAL_PADDING_RATIO;
            float padY = newBitmap.getHeight() * INITIAL_PADDING_RATIO;
            cropRect.set(padX, padY, newBitmap.getWidth() - padX, newBitmap.getHeight() - padY);
        } else {
            cropRect.setEmpty();
        }
        updateMatrix();
        invalidate();
    }

    @Nullable
    private Rect currentCropRect() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        Rect rect = new Rect();
        cropRect.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect.isEmpty() ? null : rect;
    }

    @NonNull
    private static Bitmap crop(@NonNull Bitmap source, @NonNull Rect rect) {
        // The window is cut from the down-sampled bitmap in memory, so an image larger than
        // MAX_SIDE comes back at reduced resolution, whereas the library crops from the full-size
        // image behind the Uri when the shown image was sampled down.
        return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
    }

    @Nullable
    private static Bitmap decodeUpright(@NonNull Context context, @NonNull Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap decoded;
        in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            decoded = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (decoded == null) {
            return null;
        }
        int degrees = 0;
        in = context.getContentResolver().openInputStream(uri);
        if (in != null) {
            try {
                degrees = new ExifInterface(in).getRotationDegrees();
            } catch (IOException | RuntimeException ignored) {
                // No readable EXIF: taken as upright.
            } finally {
                in.close();
            }
        }
        if (degrees != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
        }
        return decoded;
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Fits the bitmap inside the view, centred. */
    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        imageMatrix.invert(inverseMatrix);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        // Dim the image outside the window.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(window, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(window, borderPaint);
        float corner = touchRadius * 0.8f;
        drawCorner(canvas, window.left, window.top, corner, corner);
        drawCorner(canvas, window.right, window.top, -corner, corner);
        drawCorner(canvas, window.left, window.bottom, corner, -corner);
        drawCorner(canvas, window.right, window.bottom, -corner, -corner);
    }

    private void drawCorner(@NonNull Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dy, cornerPaint);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragTarget = hitTest(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (dragTarget != 0 && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragTarget != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragTarget != 0) {
                    moveBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragTarget = 0;
                return true;
            default:
                return dragTarget != 0;
        }
    }

    /**
     * Only the four corners and the inside of the window can be grabbed here, while the library's
     * overlay also lets each side be dragged on its own.
     */
    private int hitTest(float x, float y) {
        RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        if (near(x, y, window.left, window.top)) {
            return 1;
        }
        if (near(x, y, window.right, window.top)) {
            return 2;
        }
        if (near(x, y, window.left, window.bottom)) {
            return 3;
        }
        if (near(x, y, window.right, window.bottom)) {
            return 4;
        }
        return window.contains(x, y) ? 5 : 0;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    /** Applies a finger move (view pixels) to the held part of the window, inside the image. */
    private void moveBy(float dxView, float dyView) {
        if (bitmap == null) {
            return;
        }
        float[] delta = new float[]{dxView, dyView};
        inverseMatrix.mapVectors(delta);
        float dx = delta[0];
        float dy = delta[1];
        float maxW = bitmap.getWidth();
        float maxH = bitmap.getHeight();
        float[] minSize = new float[]{minWindowSize, minWindowSize};
        inverseMatrix.mapVectors(minSize);
        float minW = Math.min(Math.abs(minSize[0]), maxW);
        float minH = Math.min(Math.abs(minSize[1]), maxH);
        RectF r = cropRect;
        switch (dragTarget) {
            case 5:
                dx = Math.max(-r.left, Math.min(maxW - r.right, dx));
                dy = Math.max(-r.top, Math.min(maxH - r.bottom, dy));
                r.offset(dx, dy);
                break;
            case 1:
                r.left = Math.max(0, Math.min(r.right - minW, r.left + dx));
                r.top = Math.max(0, Math.min(r.bottom - minH, r.top + dy));
                break;
            case 2:
                r.right = Math.min(maxW, Math.max(r.left + minW, r.right + dx));
                r.top = Math.max(0, Math.min(r.bottom - minH, r.top + dy));
                break;
            case 3:
                r.left = Math.max(0, Math.min(r.right - minW, r.left + dx));
                r.bottom = Math.min(maxH, Math.max(r.top + minH, r.bottom + dy));
                break;
            case 4:
                r.right = Math.min(maxW, Math.max(r.left + minW, r.right + dx));
                r.bottom = Math.min(maxH, Math.max(r.top + minH, r.bottom + dy));
                break;
            default:
                break;
        }
    }
}
