/*
 * Holds the text and the open target of one list row; both constructors accept the type and media
 * arguments but never store them.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

/**
 * One row of the home list: an article (opened by class name) or a stored slot (opened by URL).
 * The type and media values it is made with are shown by no row, so they are not kept.
 */
public class ContentItem {

    private String title;
    private String subTitle;
    private String url;
    private String className;

    /**
     * The five-argument form gives an empty subtitle, which ContentAdapter hides.
     */
    public ContentItem(int type, String title, String url, String media, String className) {
        this(type, title, "", url, media, className);
    }

    /**
     * No argument is checked, so null values are stored and returned as given.
     */
    public ContentItem(int type, String title, String subTitle, String url, String media, String className) {
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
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
