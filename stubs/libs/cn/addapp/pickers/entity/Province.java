// Stand-in for the AndroidPicker library's address entity, written for this app (see the class comment).
package cn.addapp.pickers.entity;

/**
 * Stand-in for the AndroidPicker library's address entity: a province, by name.
 */
public class Province {
    private final String areaName;

    public Province(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
