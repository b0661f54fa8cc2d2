/*
 * Two-level expandable list of returns. Type-0 header rows show a period and its cumulative return
 * with an expand arrow, and type-1 rows show one day's return. Tapping a header expands or
 * collapses its child rows through the base adapter, and the arrow is redrawn from isExpanded on
 * the next bind. Each item's getItemType must match its class, because convert casts by view type.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.util.Log;
import android.view.View;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.Level_body;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item0_all_return);
        addItemType(TYPE_LEVEL_1, R.layout.item1_all_return);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Fully qualified because the simple name Level1Item resolves to this package's
                // own class, not the Bean one.
                final com.app.renrenying.feature.Personal.Bean.Level1Item lv1 = (com.app.renrenying.feature.Personal.Bean.Level1Item) item;
                helper.setText(R.id.tv_time, lv1.getTime());
                helper.setText(R.id.tv_all_return, "累计"+lv1.getAllReturn()+"元");
                helper.setImageResource(R.id.iv_expand, lv1.isExpanded() ? R.mipmap.up : R.mipmap.down);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time rather than captured at bind time, since
                        // expanding or collapsing an earlier header shifts later rows.
                        int pos = helper.getAdapterPosition();
                        Log.e(TAG, "Level 0 item pos: " + pos);
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level_body lvbody = (Level_body) item;
                helper.setText(R.id.tv_day, lvbody.getToday());
                helper.setText(R.id.tv_day_return, "+"+lvbody.getDayReturn()+"元");
                break;
        }
    }
}
