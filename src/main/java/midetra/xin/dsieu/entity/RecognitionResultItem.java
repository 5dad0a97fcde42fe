/*
 * Gson fills these private fields by their names, so baike_info must keep the JSON key's spelling;
 * each getter returns null for a missing key.
 */
package midetra.xin.dsieu.entity;

/**
 * One entry of the recognition service's "result" array.
 */
public class RecognitionResultItem {
    private String keyword;
    private String root;
    private BaikeInfo baike_info;

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }
}
