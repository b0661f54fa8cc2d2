// Stand-in for the AndroidPicker library's address entity, written for this app (see the class comment).
package cn.addapp.pickers.entity;

/**
 * Stand-in for the AndroidPicker library's address entity: a city of a province, by name.
 */
public class City {
    private final String areaName;

    public City(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
