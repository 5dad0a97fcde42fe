/*
 * Gson fills result from the answer's "result" array; getResult returns null when that key is
 * absent.
 */
package midetra.xin.dsieu.entity;

import java.util.List;

/**
 * The recognition service's answer, read by Gson.
 */
public class RecognitionResult {
    private List<RecognitionResultItem> result;

    public List<RecognitionResultItem> getResult() {
        return result;
    }
}
