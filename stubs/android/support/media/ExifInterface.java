// Stand-in for the old support-library android.support.media.ExifInterface (support exifinterface 27 is not served),
// which Picasso 2.71828 reads a decoded file's orientation with: the androidx ExifInterface under the old name.
package android.support.media;

import java.io.IOException;

public class ExifInterface extends androidx.exifinterface.media.ExifInterface {

    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
