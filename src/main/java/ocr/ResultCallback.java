/*
 * Receives one string result; onError defaults to doing nothing.
 */
package ocr;

public interface ResultCallback {
    void onSuccess(String result);
    default void onError(String errorMessage) {}
}
