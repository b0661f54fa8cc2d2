/*
 * Renders selectable coupons through BaseQuickAdapter, which inflates the given row layout and
 * calls convert for each item. The coupon type picks the title, text and background. Availability
 * picks enabled or disabled art, and the item's selected flag picks the selection mark.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;

import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponListRecyclerViewAdapter extends BaseQuickAdapter<MyCouponReceiveBean.BodyBean.DataBean, BaseViewHolder> {


    private Context context;

    public CouponListRecyclerViewAdapter(Context context) {
        super(R.layout.rry_coupon_selected_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCouponReceiveBean.BodyBean.DataBean data) {

        // Type "2" shows a threshold-then-deduction text, and type "5" shows a threshold-then-rate
        // text ending in a percent sign. Any other type leaves the title, content and background
        // as the recycled row last had them.
        if (data.getCouponType().equals("2")) {//红包
            baseViewHolder.setText(R.id.txv_title, "红包");
            baseViewHolder.setText(R.id.txv_content, "满" + IsTrue.subZeroAndDot(data.getLeastUseAmount()) + "减" +
                    IsTrue.subZeroAndDot(data.getShowValue()));
            if (data.isaAailable()) {
                baseViewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.cash_coupon_bg);
            } else {
                baseViewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.cash_coupon_disabble);
            }
        } else if (data.getCouponType().equals("5")) {//加息卷
            baseViewHolder.setText(R.id.txv_title, "加息券");
            baseViewHolder.setText(R.id.txv_content, "满" + IsTrue.subZeroAndDot(data.getLeastUseAmount()) + "加息" + IsTrue.subZeroAndDot(data.getShowValue()) + "%");
            if (data.isaAailable()) {
                baseViewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.cash_coupon1_bg);
            } else {
                baseViewHolder.setBackgroundRes(R.id.ll_coupon, R.mipmap.cash_coupon2_bg);
            }
        }

        // Applied for every coupon type, so the mark always follows the current item's selected
        // flag.
        if (data.isSelected()) {
            baseViewHolder.setBackgroundRes(R.id.txv_coupon_selected, R.mipmap.coupon_selected);
        } else {
            baseViewHolder.setBackgroundRes(R.id.txv_coupon_selected, R.mipmap.coupon_select);
        }


    }
}
