/*
 * Parses the reply of the file upload, which is shaped unlike the other replies: status and
 * message sit at the top level instead of inside a Head. The stored file's id is read from the
 * first row of Body.data.
 */
package com.app.renrenying.Base;

import java.util.List;

/**
 * Reply of the file upload: status "0000" on success, else message; data[0].fileId names the stored
 * file.
 */
public class UpLoadRecBean {
    /**
     * Compare it with "0000".equals(status). Called that way round, a missing status is null and
     * counts as not successful, with no NullPointerException.
     */
    private String status;
    private String message;
    private BodyBean Body;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Check for null and for size before data.get(0).getFileId().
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
