/*
 * Another coupon-selection renderer on the same row layout, built on BaseQuickAdapter's convert
 * callback. It shows the coupon name with its minimum-use amount and a use-before deadline. It
 * styles a type badge by coupon type and availability. The selection mark is drawn as an icon-font
 * glyph whose colour follows the selected flag.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;

import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.R;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponListRecyclerViewAdapter2 extends BaseQuickAdapter<MyCouponReceiveBean.BodyBean.DataBean, BaseViewHolder> {


    private Context context;

    public CouponListRecyclerViewAdapter2(Context context){
        super(R.layout.rry_coupon_selected_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCouponReceiveBean.BodyBean.DataBean data) {
        // Set on every bind so the selection view uses the icon font for the icon strings set
        // further down.
        baseViewHolder.setTypeface(R.id.txv_coupon_selected, FontUtils.getIconfont());
        // For example, name "A" with a least-use amount of 100 gives "A(满100可用)".
        baseViewHolder.setText(R.id.txv_content01,data.getWapperName() +
                "(满" + data.getLeastUseAmount() + "可用)");
        // The literal time 00:00:00 is removed from the cut-off, so only the remaining part
        // appears in the sentence.
        baseViewHolder.setText(R.id.txv_time_limit,"请在" + data.getCutOffTime().replace("00:00:00","") + "前使用此卡");

        if (data.getCouponType().equals("2")){//红包
            baseViewHolder.setText(R.id.txv_coupon_bg,"红包");
            // Unavailable coupons hide the selection view. Available ones show it again, which is
            // needed because rows are recycled.
            if (data.isaAailable()) {
                baseViewHolder.setBackgroundRes(R.id.txv_coupon_bg, R.drawable.coupon_02);
                baseViewHolder.setTextColor(R.id.txv_coupon_bg, context.getResources().getColor(R.color.rry_icon_color2));
               baseViewHolder.setVisible(R.id.txv_coupon_selected,true);
            } else {
                baseViewHolder.setBackgroundRes(R.id.txv_coupon_bg, R.drawable.coupon_unable);
                baseViewHolder.setTextColor(R.id.txv_coupon_bg, context.getResources().getColor(R.color.rry_dimen_color2));
                baseViewHolder.setVisible(R.id.txv_coupon_selected,false);
            }
        }else if(data.getCouponType().equals("5")){//加息卷
            baseViewHolder.setText(R.id.txv_coupon_bg,"加息券");
            if (data.isaAailable()){
                baseViewHolder.setBackgroundRes(R.id.txv_coupon_bg,R.drawable.coupon_01);
                baseViewHolder.setTextColor(R.id.txv_coupon_bg,context.getResources().getColor(R.color.rry_icon_color1));
                baseViewHolder.setVisible(R.id.txv_coupon_selected,true);
            }else {
                baseViewHolder.setBackgroundRes(R.id.txv_coupon_bg,R.drawable.coupon_unable);
                baseViewHolder.setTextColor(R.id.txv_coupon_bg,context.getResources().getColor(R.color.rry_dimen_color2));
                baseViewHolder.setVisible(R.id.txv_coupon_selected,false);
            }
        }

        // Selected and unselected rows differ only in glyph resource and colour.
        if (data.isSelected()){
            baseViewHolder.setText(R.id.txv_coupon_selected,R.string.icon15);
            baseViewHolder.setTextColor(R.id.txv_coupon_selected,context.getResources().getColor(R.color.rry_product_dark_yellow));

        }else {
            baseViewHolder.setText(R.id.txv_coupon_selected,R.string.icon19);
            baseViewHolder.setTextColor(R.id.txv_coupon_selected,context.getResources().getColor(R.color.rry_dimen_color2));
        }

    }
}
