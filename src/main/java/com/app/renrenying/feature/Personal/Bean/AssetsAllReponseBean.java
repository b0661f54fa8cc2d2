/*
 * Holds only a Body whose data is a list of boxed Float values; the list index gives the month, so
 * index 0 is January and 11 is December.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * Reply of getMonthOfYearRepay: one amount a month, January first.
 */
public class AssetsAllReponseBean {
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {
        private List<Float> data;

        public List<Float> getData() {
            return data;
        }

        public void setData(List<Float> data) {
            this.data = data;
        }
    }
}
