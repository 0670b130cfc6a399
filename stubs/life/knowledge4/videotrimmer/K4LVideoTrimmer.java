// Stand-in for life.knowledge4.videotrimmer.K4LVideoTrimmer (k4l-video-trimmer, not served here): plays a video,
// lets the user pick a part of at most maxDuration seconds on a two-thumb range bar, and on Save writes that
// part as an MP4 into the destination folder (MediaExtractor + MediaMuxer, on a worker thread) and reports it
// through OnTrimVideoListener; Cancel reports cancelAction.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer extends FrameLayout {

    private final VideoView videoView;
    private final TextView timeText;
    private final RangeBar rangeBar;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private Uri src;
    @Nullable
    private String destinationPath;
    @Nullable
    private OnTrimVideoListener onTrimVideoListener;
    private int maxDurationMs = Integer.MAX_VALUE;
    private int durationMs;
    private int startMs;
    private int endMs;
    @Nullable
    private Thread trimThread;
    private volatile boolean destroyed;

    public K4LVideoTrimmer(@NonNull Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        // The screen is built in code here: a video area, a text line with the times, a plain
        // two-thumb bar and two buttons. The library's own trimmer instead shows a timeline of
        // frame thumbnails under its range bar.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout videoFrame = new FrameLayout(context);
        videoView = new VideoView(context);
        videoFrame.addView(videoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        column.addView(videoFrame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setGravity(Gravity.CENTER);
        int pad = dp(8);
        timeText.setPadding(pad, pad, pad, pad);
        column.addView(timeText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        rangeBar = new RangeBar(context);
        column.addView(rangeBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        Button save = new Button(context);
        save.setText("Save");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(save, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        column.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        });
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });
        videoFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp.getDuration() > 0) {
                    setDuration(mp.getDuration());
                }
                videoView.seekTo(startMs);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                reportError("Something went wrong reason : " + what);
                return true;
            }
        });
        updateTimeText();
    }

    // ---- the members the app uses ----

    /** Longest clip the user may keep, in seconds. */
    public void setMaxDuration(int maxDuration) {
        maxDurationMs = maxDuration * 1000;
        if (durationMs > 0) {
            setRange(startMs, Math.min(endMs, startMs + maxDurationMs));
        }
    }

    public void setOnTrimVideoListener(@Nullable OnTrimVideoListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    /** Folder the trimmed clip is written to. */
    public void setDestinationPath(@Nullable String finalPath) {
        destinationPath = finalPath;
    }

    public void setVideoURI(@NonNull Uri videoURI) {
        src = videoURI;
        durationMs = 0;
        // The length is read from the file right away; the player's prepare confirms it later.
        int length = readDuration(videoURI);
        if (length > 0) {
            setDuration(length);
        } else {
            updateTimeText();
        }
        videoView.setVideoURI(videoURI);
        videoView.requestFocus();
    }

    /** Stops playback and any trim still running; nothing is reported afterwards. */
    public void destroy() {
        destroyed = true;
        videoView.stopPlayback();
        if (trimThread != null) {
            trimThread.interrupt();
            trimThread = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    // ---- range ----

    private void setDuration(int duration) {
        durationMs = duration;
        setRange(0, Math.min(duration, maxDurationMs));
    }

    private void setRange(int start, int end) {
        startMs = Math.max(0, start);
        endMs = Math.min(durationMs, Math.max(end, startMs));
        rangeBar.invalidate();
        updateTimeText();
    }

    private void updateTimeText() {
        if (durationMs <= 0) {
            timeText.setText("");
            return;
        }
        timeText.setText(formatTime(startMs) + " - " + formatTime(endMs) + "  (" + ((endMs - startMs) / 1000) + " sec)");
    }

    private static String formatTime(int ms) {
        int totalSeconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    private int readDuration(@NonNull Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isFileUri(uri)) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(getContext(), uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Integer.parseInt(value) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing was opened.
            }
        }
    }

    private static boolean isFileUri(@NonNull Uri uri) {
        return uri.getScheme() == null || "file".equalsIgnoreCase(uri.getScheme());
    }

    private void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            if (videoView.getCurrentPosition() < startMs || videoView.getCurrentPosition() >= endMs) {
                videoView.seekTo(startMs);
            }
            videoView.start();
            schedulePlaybackStop();
        }
    }

    // Playback stops at the end of the chosen part.
    private final Runnable playbackWatcher = new Runnable() {
        @Override
        public void run() {
            if (!videoView.isPlaying()) {
                return;
            }
            if (videoView.getCurrentPosition() >= endMs) {
                videoView.pause();
                videoView.seekTo(startMs);
            } else {
                mainHandler.postDelayed(this, 100);
            }
        }
    };

    private void schedulePlaybackStop() {
        mainHandler.removeCallbacks(playbackWatcher);
        mainHandler.postDelayed(playbackWatcher, 100);
    }

    // ---- buttons ----

    private void onCancelClicked() {
        videoView.stopPlayback();
        if (onTrimVideoListener != null) {
            onTrimVideoListener.cancelAction();
        }
    }

    private void onSaveClicked() {
        final Uri source = src;
        if (source == null || durationMs <= 0) {
            reportError("No video to trim");
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        if (onTrimVideoListener != null) {
            onTrimVideoListener.onTrimStarted();
        }
        if (startMs <= 0 && endMs >= durationMs) {
            // The whole video is kept: the source is the result.
            reportResult(source);
            return;
        }
        final File target = new File(destinationPath != null ? destinationPath : getContext().getCacheDir().getPath(),
                "MP4_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
        final long startUs = startMs * 1000L;
        final long endUs = endMs * 1000L;
        trimThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    trim(source, target, startUs, endUs);
                    reportResult(Uri.fromFile(target));
                } catch (Exception e) {
                    //noinspection ResultOfMethodCallIgnored
                    target.delete();
                    reportError(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }
        }, "K4LVideoTrimmer");
        trimThread.start();
    }

    private void reportResult(@NonNull final Uri uri) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && onTrimVideoListener != null) {
                    onTrimVideoListener.getResult(uri);
                }
            }
        });
    }

    private void reportError(@NonNull final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && onTrimVideoListener != null) {
                    onTrimVideoListener.onError(message);
                }
            }
        });
    }

    /** Copies the samples of every track between startUs and endUs into a new MP4, without re-encoding. */
    private void trim(@NonNull Uri source, @NonNull File target, long startUs, long endUs) throws Exception {
        // The library cuts the clip with mp4parser, while this stub copies the samples with
        // MediaExtractor and MediaMuxer. Reading starts at the sync sample at or before startUs,
        // so the clip can begin a little before the chosen start.
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new java.io.IOException("Cannot create " + parent);
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            if (isFileUri(source)) {
                extractor.setDataSource(source.getPath());
            } else {
                extractor.setDataSource(getContext(), source, null);
            }
            muxer = new MediaMuxer(target.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> trackMap = new HashMap<>();
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                trackMap.put(i, muxer.addTrack(format));
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            if (trackMap.isEmpty()) {
                throw new IllegalStateException("No audio or video track in " + source);
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (isFileUri(source)) {
                    retriever.setDataSource(source.getPath());
                } else {
                    retriever.setDataSource(getContext(), source);
                }
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } catch (RuntimeException ignored) {
                // Without metadata the clip keeps the default orientation.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing was opened.
                }
            }
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            while (!Thread.currentThread().isInterrupted()) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                if (info.presentationTimeUs > endUs) {
                    break;
                }
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                Integer track = trackMap.get(extractor.getSampleTrackIndex());
                if (track != null) {
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException("Trim cancelled");
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // Already released after a failed stop.
                }
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The two-thumb bar over the whole video; the part between the thumbs is kept. */
    private final class RangeBar extends View {

        private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float thumbRadius = dp(10);
        private int draggedThumb = -1;

        RangeBar(Context context) {
            super(context);
            trackPaint.setColor(Color.DKGRAY);
            trackPaint.setStrokeWidth(dp(4));
            rangePaint.setColor(Color.WHITE);
            rangePaint.setStrokeWidth(dp(4));
            thumbPaint.setColor(Color.WHITE);
        }

        private float left() {
            return getPaddingLeft() + thumbRadius;
        }

        private float span() {
            return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
        }

        private float xOf(int ms) {
            return durationMs > 0 ? left() + span() * ms / durationMs : left();
        }

        private int msAt(float x) {
            float fraction = Math.max(0f, Math.min(1f, (x - left()) / span()));
            return Math.round(fraction * durationMs);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float cy = getHeight() / 2f;
            canvas.drawLine(left(), cy, left() + span(), cy, trackPaint);
            if (durationMs <= 0) {
                return;
            }
            canvas.drawLine(xOf(startMs), cy, xOf(endMs), cy, rangePaint);
            canvas.drawCircle(xOf(startMs), cy, thumbRadius, thumbPaint);
            canvas.drawCircle(xOf(endMs), cy, thumbRadius, thumbPaint);
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent event) {
            if (durationMs <= 0) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The nearer thumb is taken.
                    draggedThumb = Math.abs(event.getX() - xOf(startMs)) <= Math.abs(event.getX() - xOf(endMs)) ? 0 : 1;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    moveThumb(event.getX());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    moveThumb(event.getX());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    draggedThumb = -1;
                    videoView.seekTo(startMs);
                    return true;
                default:
                    return true;
            }
        }

        private void moveThumb(float x) {
            int ms = msAt(x);
            if (draggedThumb == 0) {
                int start = Math.min(ms, endMs);
                // Moving a thumb past the longest allowed part drags the other one along.
                setRange(start, Math.min(endMs, start + maxDurationMs));
                videoView.seekTo(startMs);
            } else if (draggedThumb == 1) {
                int end = Math.max(ms, startMs);
                setRange(Math.max(startMs, end - maxDurationMs), end);
            }
        }
    }
}
