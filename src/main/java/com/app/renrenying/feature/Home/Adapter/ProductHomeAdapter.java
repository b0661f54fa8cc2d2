/*
 * Fills each home-page bid row from one bid entry for the BaseQuickAdapter library, which inflates
 * the row layout and calls convert for each item. convert writes the deadline and name as
 * received, the optional subsidy rate and the annual rate, and applies one shared typeface to the
 * numeric views. It then colours the rates and logo by bid status and finally hides the status
 * label. Unlike ProductAdapter, it sets no minimum bid amount and does not turn deadline type 02
 * into days.
 */
package com.app.renrenying.feature.Home.Adapter;

import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductHomeAdapter extends BaseQuickAdapter<BidReceiveBean.BodyBean.DataBean, BaseViewHolder> {

    public ProductHomeAdapter() {
        super(R.layout.rry_product_item_bidlist);
    }


    @Override
    protected void convert(BaseViewHolder helper, BidReceiveBean.BodyBean.DataBean item) {
        // The deadline is shown as received, whatever its deadline type, with its unit.
        helper.setText(R.id.txv_deadline, item.getDeadline());
        helper.setText(R.id.txv_deadlineTypeName, item.getDeadlineTypeName());

        helper.setText(R.id.txv_bidName, item.getBidName());
        // A null, empty or literal "0.00" subsidy rate hides the plus sign and unit and clears the
        // text, which a reused row would otherwise keep; any other value is trimmed, so "2.00"
        // shows as "2".
        if (item.getSubsidyRate() != null && !"".equals(item.getSubsidyRate()) && !"0.00".equals(item.getSubsidyRate())) {

            helper.setText(R.id.txv_subsidyRate, subZeroAndDot(item.getSubsidyRate()));
            helper.setVisible(R.id.txv_add, true);
            helper.setVisible(R.id.txv_subsidyRateUnit, true);
        } else {
            helper.setText(R.id.txv_subsidyRate, "");
            helper.setVisible(R.id.txv_add, false);
            helper.setVisible(R.id.txv_subsidyRateUnit, false);
        }

        // The annual rate must be non-null here; "9.80" is shown as "9.8".
        helper.setText(R.id.txv_annualRate, subZeroAndDot(item.getAnnualRate()));
        //设置字体
        helper.setTypeface(R.id.txv_subsidyRate, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_subsidyRateUnit, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_add, FontUtils.getInstant(mContext).getDimenFontTypeFace());

        helper.setTypeface(R.id.txv_annualRate, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_annualRate_unit, FontUtils.getInstant(mContext).getDimenFontTypeFace());

        helper.setTypeface(R.id.txv_deadline, FontUtils.getInstant(mContext).getDimenFontTypeFace());


        // Status 1 and 2 use ratelogo and rry_theme_yellow, while every other status, null
        // included, uses ratelogo2 and rry_dimen_color8. The state label text that each branch
        // writes is hidden again right after.
        if ("1".equals(item.getBidStatus())) {

            helper.setBackgroundRes(R.id.txv_ratelogo, R.mipmap.ratelogo);

            helper.setTextColor(R.id.txv_subsidyRate, mContext.getResources().getColor(R.color.rry_theme_yellow));
            helper.setTextColor(R.id.txv_subsidyRateUnit, mContext.getResources().getColor(R.color.rry_theme_yellow));
            helper.setTextColor(R.id.txv_add, mContext.getResources().getColor(R.color.rry_theme_yellow));

            helper.setTextColor(R.id.txv_annualRate, mContext.getResources().getColor(R.color.rry_theme_yellow));
            helper.setTextColor(R.id.txv_annualRate_unit, mContext.getResources().getColor(R.color.rry_theme_yellow));

            helper.setText(R.id.txv_bidStateName, "");
        } else if ("2".equals(item.getBidStatus())) {

            helper.setBackgroundRes(R.id.txv_ratelogo, R.mipmap.ratelogo);

            helper.setTextColor(R.id.txv_subsidyRate, mContext.getResources().getColor(R.color.rry_theme_yellow));
            helper.setTextColor(R.id.txv_subsidyRateUnit, mContext.getResources().getColor(R.color.rry_theme_yellow));
            helper.setTextColor(R.id.txv_add, mContext.getResources().getColor(R.color.rry_theme_yellow));

            helper.setTextColor(R.id.txv_annualRate, mContext.getResources().getColor(R.color.rry_theme_yellow));
            helper.setTextColor(R.id.txv_annualRate_unit, mContext.getResources().getColor(R.color.rry_theme_yellow));

            helper.setText(R.id.txv_bidStateName, item.getBidStatusName());
        } else {

            helper.setBackgroundRes(R.id.txv_ratelogo, R.mipmap.ratelogo2);

            helper.setTextColor(R.id.txv_subsidyRate, mContext.getResources().getColor(R.color.rry_dimen_color8));
            helper.setTextColor(R.id.txv_subsidyRateUnit, mContext.getResources().getColor(R.color.rry_dimen_color8));
            helper.setTextColor(R.id.txv_add, mContext.getResources().getColor(R.color.rry_dimen_color8));

            helper.setTextColor(R.id.txv_annualRate, mContext.getResources().getColor(R.color.rry_dimen_color8));
            helper.setTextColor(R.id.txv_annualRate_unit, mContext.getResources().getColor(R.color.rry_dimen_color8));
            helper.setText(R.id.txv_bidStateName, item.getBidStatusName());
        }
        //主页产品界面不显示标的状态
        helper.setVisible(R.id.txv_bidStateName, false);
    }

    /**
     * Trims the same way as ProductAdapter.subZeroAndDot: only strings with a dot after the first
     * character lose their trailing zeros and then a bare dot, so "7.50" gives "7.5" and "20.0"
     * gives "20".
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
