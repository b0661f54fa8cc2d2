// Stand-in for the AndroidPicker library's address entity, written for this app (see the class comment).
package cn.addapp.pickers.entity;

/**
 * Stand-in for the AndroidPicker library's address entity: a province, by id and name.
 */
public class Province {
    private final String areaId;
    private final String areaName;

    public Province(String areaId, String areaName) {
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
