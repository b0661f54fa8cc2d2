// Stand-in for the AndroidPicker library's address entity, written for this app (see the class comment).
package cn.addapp.pickers.entity;

/**
 * Stand-in for the AndroidPicker library's address entity: a county of a city, by id and name.
 */
public class County {
    private final String areaId;
    private final String areaName;

    public County(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
