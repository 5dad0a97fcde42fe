/*
 * Gson fills the private description field by name; getDescription returns null when the key is
 * absent.
 */
package midetra.xin.dsieu.entity;

public class BaikeInfo {
    private String description;

    public String getDescription() {
        return description;
    }
}
