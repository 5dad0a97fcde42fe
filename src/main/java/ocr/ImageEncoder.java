/*
 * Only wraps Android's Base64 encoder; NO_WRAP keeps the output free of line feeds.
 */
package ocr;

import android.util.Base64;

public class ImageEncoder {
    /**
     * The picture's bytes as Base64 text on one line, the form the recognition service reads.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
