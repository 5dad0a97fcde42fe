/*
 * A serializable item record; DetailActivity.startWithData passes on only its title, img and
 * content.
 */
package midetra.xin.dsieu.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public int id;
    public String title;
    public String des;
    public String img;
    public String content;
    public String tag;
}
