/*
 * Fills each bid-list row from one bid entry for the BaseQuickAdapter library, which inflates the
 * row layout and calls convert for each item. convert writes the deadline (turning type 02 into
 * days), the optional subsidy rate, the minimum bid amount, the annual rate and the name. It then
 * applies one shared typeface to the numeric views and colours the rates and logo by bid status,
 * with subZeroAndDot trimming decimal strings for display.
 */
package com.app.renrenying.feature.Home.Adapter;

import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductAdapter extends BaseQuickAdapter<BidReceiveBean.BodyBean.DataBean, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.rry_product_item_bidlist);
    }


    @Override
    protected void convert(BaseViewHolder helper, BidReceiveBean.BodyBean.DataBean item) {
        helper.setText(R.id.txv_deadline, item.getDeadline());
        helper.setText(R.id.txv_deadlineTypeName, item.getDeadlineTypeName());
        // Type 02 overwrites the two values just set: the deadline is multiplied by 30 and shown
        // in 天, so "3" becomes 90.0 before IsTrue.subZeroAndDot formats it; any other type keeps
        // the raw deadline and its type name.
        if ("02".equals(item.getDeadlineType())) {
            helper.setText(R.id.txv_deadline, IsTrue.subZeroAndDot(String.valueOf(Double.parseDouble(item.getDeadline()) * 30)));
            helper.setText(R.id.txv_deadlineTypeName, "天");
        }

        // Only a null, empty or literal "0.00" rate hides the plus sign and unit, so "0.0" would
        // still be shown, and "1.50" shows as "1.5". The else branch clears the text, which a
        // reused row would otherwise keep.
        if (item.getSubsidyRate() != null && !"".equals(item.getSubsidyRate()) && !"0.00".equals(item.getSubsidyRate())) {

            helper.setText(R.id.txv_subsidyRate, subZeroAndDot(item.getSubsidyRate()));
            helper.setVisible(R.id.txv_add, true);
            helper.setVisible(R.id.txv_subsidyRateUnit, true);
        } else {
            helper.setText(R.id.txv_subsidyRate, "");
            helper.setVisible(R.id.txv_add, false);
            helper.setVisible(R.id.txv_subsidyRateUnit, false);
        }
        // subZeroAndDot dereferences its argument, so minBidAmt and annualRate must be
        // non-null.
        helper.setText(R.id.txv_minBidAmt, subZeroAndDot(item.getMinBidAmt()) + "元起");
        helper.setText(R.id.txv_annualRate, subZeroAndDot(item.getAnnualRate()));
        helper.setText(R.id.txv_bidName, item.getBidName());

        //设置字体
        helper.setTypeface(R.id.txv_subsidyRate, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_subsidyRateUnit, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_add, FontUtils.getInstant(mContext).getDimenFontTypeFace());

        helper.setTypeface(R.id.txv_annualRate, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_annualRate_unit, FontUtils.getInstant(mContext).getDimenFontTypeFace());

        helper.setTypeface(R.id.txv_deadline, FontUtils.getInstant(mContext).getDimenFontTypeFace());


        // Status 1 and 2 use ratelogo and rry_theme_yellow for both rates and their signs and
        // units, with 1 blanking the state label and 2 showing the status name. Every other
        // status, null included, uses ratelogo2 and rry_dimen_color8, and because each branch sets
        // the same views, a reused row never keeps the previous item's look.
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

    }

    /**
     * Trims a decimal string with a dot after its first character: trailing zeros go, then a bare
     * trailing dot, so "8.500" gives "8.5" and "12.00" gives "12". "100" and ".50" come back
     * unchanged, and a null argument throws.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
