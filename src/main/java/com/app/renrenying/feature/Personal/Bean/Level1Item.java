/*
 * Group row for the adapter library's expandable lists: it holds a time label and an allReturn
 * text, and AbstractExpandableItem keeps its Level_body children. getItemType returns 0 and
 * getLevel returns 1, so a multi-type adapter can tell it apart from rows of other types.
 */
package com.app.renrenying.feature.Personal.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item extends AbstractExpandableItem<Level_body> implements MultiItemEntity {
    public String time;
    public String allReturn;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAllReturn() {
        return allReturn;
    }

    public void setAllReturn(String allReturn) {
        this.allReturn = allReturn;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
