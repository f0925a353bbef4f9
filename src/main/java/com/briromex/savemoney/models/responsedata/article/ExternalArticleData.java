/*
 * Read-only holder with the same six text fields as the ExternalArticle list model; nothing here
 * assigns them, so each getter returns null unless the fields are filled from outside this class.
 */
package com.briromex.savemoney.models.responsedata.article;

public class ExternalArticleData {
    private String id;
    private String url;
    private String source;
    private String title;
    private String imageUrl;
    private String content;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }
}
