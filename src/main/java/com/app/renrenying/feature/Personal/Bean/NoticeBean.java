package com.app.renrenying.feature.Personal.Bean;

/**
 * A platform notice as the home page's scrolling notice row shows it: its title and time.
 */
public class NoticeBean {
    private String title;
    private String time;

    public NoticeBean(String title, String time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
