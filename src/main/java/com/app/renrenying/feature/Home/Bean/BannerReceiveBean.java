/*
 * Parses the banner reply: Body.data is a list of rows, each with an image id, an alt title and a
 * link. GlobalApp saves one such row as JSON under the welcome-banner key and reads it back with
 * Gson. Renaming these fields therefore changes the saved keys, and banners saved before the
 * rename would come back with those fields null.
 */
package com.app.renrenying.feature.Home.Bean;

import java.util.List;

/**
 * Reply of getBannerImgList: one row per banner image.
 */
public class BannerReceiveBean {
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
            private String imageId;
            private String altTile;
            /**
             * Held as a string. It is null when the row has no link key.
             */
            private String link;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            public String getAltTile() {
                return altTile;
            }

            public void setAltTile(String altTile) {
                this.altTile = altTile;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
