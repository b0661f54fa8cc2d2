/*
 * Holds the list of relation choices for an emergency contact, each a value paired with its
 * display text. Unlike the reply beans beside it, the list sits at the top level with no Body
 * wrapper.
 */
package com.app.renrenying.feature.Personal.Bean;

import java.util.List;

/**
 * The relation options of an emergency contact.
 */
public class RelationBean {
    /**
     * Null until setData is called, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
