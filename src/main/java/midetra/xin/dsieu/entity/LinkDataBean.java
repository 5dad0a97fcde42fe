/*
 * Serializable, so a list of cells passes whole through an Intent extra to LinkLineImageActivity,
 * which sorts the names by row and matches a picture with a name when their pairId values are
 * equal.
 */
package midetra.xin.dsieu.entity;

import java.io.Serializable;

/**
 * One cell of the link game: a picture (type "1") or a name (type "0"); the two cells of a pair
 * share pairId.
 */
public class LinkDataBean implements Serializable {
    public String content;
    public int pairId;
    public String type;
    public int column;
    public int row;

    public LinkDataBean(String content, int pairId, String type, int column, int row) {
        this.content = content;
        this.pairId = pairId;
        this.type = type;
        this.column = column;
        this.row = row;
    }
}
