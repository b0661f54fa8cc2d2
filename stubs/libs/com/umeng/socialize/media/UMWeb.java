// Stand-in for the UMeng share SDK, written for this app (see the class comment).
package com.umeng.socialize.media;

/**
 * Stand-in for the UMeng share SDK: a link to share, with its title and description.
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
    }
}
