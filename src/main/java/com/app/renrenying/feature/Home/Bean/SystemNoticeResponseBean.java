/*
 * Holds a list reply as Body, whose data list carries one DataBean per row with a title and a
 * creation time, both kept as strings. There are only getters and setters, and any level left
 * unset stays null, so readers must check Body and data before use.
 */
package com.app.renrenying.feature.Home.Bean;

import java.util.List;

/**
 * Reply of getInfoPageList: one row per notice.
 */
public class SystemNoticeResponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String articleTitle;
            /**
             * createTime is a plain string; nothing here parses it as a date or checks its format.
             */
            private String createTime;

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
