package com.ixdelia.phoneinterviewquestionsanswers4;

/**
 * One row of the home list: an article (opened by class name) or a stored slot (opened by URL).
 */
public class ContentItem {

    private int type;
    private String title;
    private String subTitle;
    private String url;
    private String media;
    private String className;

    public ContentItem(int type, String title, String url, String media, String className) {
        this(type, title, "", url, media, className);
    }

    public ContentItem(int type, String title, String subTitle, String url, String media, String className) {
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
        this.media = media;
        this.className = className;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getClassName() {
        return className;
    }
}
