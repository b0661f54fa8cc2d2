/*
 * Mirrors a reply whose Body holds a list of rows, each carrying only a fileId string; the order
 * of the list is the only ordering kept.
 */
package com.app.renrenying.feature.Product.Bean;

import java.util.List;

/**
 * Reply of getAnnexFileList: a bid's attachments, by position.
 */
public class BidFileReceiveBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Null until set; a caller must check for null and for size before indexing a row.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String fileId;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }
}
