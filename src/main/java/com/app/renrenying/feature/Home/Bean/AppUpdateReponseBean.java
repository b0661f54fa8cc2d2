/*
 * Parses the reply of the version check. Body.data holds rows with the newest version name, its
 * versionCode, the change log, the forced-update flag and the download address. No Head field is
 * declared, so only the body can be read through this type. Every value stays a string, including
 * versionCode, which must be parsed before it is compared with the installed code.
 */
package com.app.renrenying.feature.Home.Bean;

import java.util.List;

/**
 * Reply of getAPPVersion: the newest version; forciblyUpdate "00" leaves the update optional.
 */
public class AppUpdateReponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Null when the key is absent and empty when there are no rows, so check both before
         * data.get(0).
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String version;
            /**
             * Compare this as a number, not as text. As text, "10" sorts before "9", so a newer
             * build would look older.
             */
            private String versionCode;
            private String updateLog;
            /**
             * Compare it with "00".equals(value). Called that way round, a null value counts as
             * not "00", with no NullPointerException.
             */
            private String forciblyUpdate;
            private String downloadUrl;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }

            public String getUpdateLog() {
                return updateLog;
            }

            public void setUpdateLog(String updateLog) {
                this.updateLog = updateLog;
            }

            public String getForciblyUpdate() {
                return forciblyUpdate;
            }

            public void setForciblyUpdate(String forciblyUpdate) {
                this.forciblyUpdate = forciblyUpdate;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
    }
}
