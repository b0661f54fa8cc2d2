// Stand-in for the AndroidPicker library's address entity, written for this app (see the class comment).
package cn.addapp.pickers.entity;

/**
 * Stand-in for the AndroidPicker library's address entity: a county of a city, by name.
 */
public class County {
    private final String areaName;

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
