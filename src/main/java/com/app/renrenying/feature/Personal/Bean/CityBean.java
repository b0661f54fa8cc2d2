package com.app.renrenying.feature.Personal.Bean;

/**
 * A city of the region list, by its key and name.
 */
public class CityBean {
    private String id;
    private String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
