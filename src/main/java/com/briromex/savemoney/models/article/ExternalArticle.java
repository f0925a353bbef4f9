package com.briromex.savemoney.models.article;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

import java.io.Serializable;

/**
 * An external article as the lists show it. Passed between screens as the "Article model" extra,
 * and also read by Gson from the collected-articles list.
 */
public class ExternalArticle implements BaseModel, Serializable {
    public static final String TYPE = "External article";

    private String id;
    private String url;
    private String source;
    private String title;
    private String imageUrl;
    private String content;

    public ExternalArticle(String id, String url, String source, String title, String imageUrl, String content) {
        this.id = id;
        this.url = url;
        this.source = source;
        this.title = title;
        this.imageUrl = imageUrl;
        this.content = content;
    }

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

    @Override
    public String getType() {
        return TYPE;
    }
}
