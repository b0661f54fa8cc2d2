/*
 * The outer class and BodyBean declare no fields and act only as enclosing names; each row stores
 * a title and a content string, and both are null until set.
 */
package com.app.renrenying.feature.Product.Bean;

/**
 * Reply of the help pages; its rows are HelpPageDataBean, which HelpPageRecyclerViewAdapter shows.
 */
public class HelpPageReceiveBean {

    public static class BodyBean {

        public static class HelpPageDataBean {
            private String articleTitle;
            private String content;

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
