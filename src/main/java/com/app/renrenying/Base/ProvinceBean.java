package com.app.renrenying.Base;

/**
 * A province of the region list, by its key and name.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(String id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }
}
