// Stand-in for life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener (k4l-video-trimmer, not served here):
// what K4LVideoTrimmer reports to its host.
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {

    /** Save was pressed and the trim began. */
    void onTrimStarted();

    /** The trimmed clip (or the source itself when nothing had to be cut). */
    void getResult(final Uri uri);

    /** Cancel was pressed. */
    void cancelAction();

    void onError(final String message);
}
