/*
 * Parses the reply that lists the H5 page paths. Each row maps straight to PathDictBean, the type
 * that GlobalApp keeps through setPathDictBean.
 */
package com.app.renrenying.feature.Home.Bean;

import com.app.renrenying.Base.PathDictBean;

import java.util.List;

/**
 * Reply of h5AddressForPhoneClient: data[0] holds the H5 page paths.
 */
public class PathDictRecBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        /**
         * Check for null or empty before data.get(0).
         */
        private List<PathDictBean> data;

        public List<PathDictBean> getData() {
            return data;
        }

        public void setData(List<PathDictBean> data) {
            this.data = data;
        }
    }
}
