/*
 * Names photo files "IMG_" plus FileUtils.buildDefaultFileName() (a yyyyMMdd_HHmmss timestamp, an
 * underscore and a five-digit random number) plus ".jpg".
 */
package app.util;

public class ImageNameHelper {
    public static String buildImageFileName() {
        return "IMG_" + FileUtils.buildDefaultFileName() + ".jpg";
    }
}
