/*
 * A title paired with a picture path, both given to the constructor.
 */
package midetra.xin.dsieu.entity;

public class LinkModel {
    public String title;
    public String img;

    public LinkModel(String title, String img) {
        this.title = title;
        this.img = img;
    }
}
