package com.app.renrenying.feature.Personal.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A day's return under its month on the cumulative return screen.
 */
public class Level_body implements MultiItemEntity {
    private String today;
    private String dayReturn;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getDayReturn() {
        return dayReturn;
    }

    public void setDayReturn(String dayReturn) {
        this.dayReturn = dayReturn;
    }

    @Override
    public int getItemType() {
        // TYPE_LEVEL_1 of ExpandableItemAdapter, below Level1Item's 0.
        return 1;
    }
}
