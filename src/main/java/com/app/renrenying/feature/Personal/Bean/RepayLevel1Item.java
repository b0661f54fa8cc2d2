package com.app.renrenying.feature.Personal.Bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A period on the repayment detail screen, over its RepayBodyBean amount lines.
 */
public class RepayLevel1Item extends AbstractExpandableItem<RepayBodyBean> implements MultiItemEntity {
    private String title;//total periods
    private String subTitle;//current period

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        // TYPE_LEVEL_0 of RepayItemAdapter; RepayBodyBean is 1.
        return 0;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
