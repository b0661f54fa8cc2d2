package com.app.renrenying.feature.Personal.Bean;

/**
 * A county of the region list, by its key and name.
 */
public class AreaBean {
    private String id;
    private String name;

    public AreaBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
