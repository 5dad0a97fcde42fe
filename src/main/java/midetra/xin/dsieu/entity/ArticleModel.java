/*
 * An article's title, picture and text; DetailActivity.startWithArticle copies all three into its
 * extras.
 */
package midetra.xin.dsieu.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String img;
    public String content;
}
