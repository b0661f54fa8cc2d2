/*
 * Binds invested products into item_my_product rows: bid name, invested amount, expected profit,
 * invest time, and annual rate with an optional subsidy rate. A status badge takes its colour and
 * background from the bid status code. Rates pass through subZeroAndDot so trailing zeros are
 * trimmed before display.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.R;
import com.app.renrenying.feature.Home.Bean.BidReceiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyProductAdapter extends BaseQuickAdapter<BidReceiveBean.BodyBean.DataBean, BaseViewHolder> {

    public MyProductAdapter() {
        super(R.layout.item_my_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidReceiveBean.BodyBean.DataBean dataBean) {

        helper.setText(R.id.txv_bidName, dataBean.getBidName());
        helper.setText(R.id.txv_benjin, "" + dataBean.getTotalInvestAmt());
        // An empty profit or the exact string "0.00" shows a dashed placeholder; other zero
        // spellings such as "0" are shown as they are.
        if (TextUtils.isEmpty(dataBean.getExceptProfit()) || "0.00".equals(dataBean.getExceptProfit())) {
            helper.setText(R.id.tv_qiwang, "----");
        } else {
            helper.setText(R.id.tv_qiwang, "" + dataBean.getExceptProfit());
        }

        helper.setText(R.id.tv_time, "" + dataBean.getInvestTime());

        helper.setText(R.id.txv_annualRate, subZeroAndDot(dataBean.getAnnualRate()));
        // Without a subsidy rate the text is cleared and the plus sign and unit are hidden. Each
        // branch sets all three views because rows are recycled.
        if (dataBean.getSubsidyRate() == null || "".equals(dataBean.getSubsidyRate()) || "0.00".equals(dataBean.getSubsidyRate())) {
            helper.setText(R.id.txv_subsidyRate, "");
            helper.setVisible(R.id.txv_add, false);
            helper.setVisible(R.id.txv_subsidyRateUnit, false);

        } else {
            helper.setText(R.id.txv_subsidyRate, subZeroAndDot(dataBean.getSubsidyRate()));
            helper.setVisible(R.id.txv_add, true);
            helper.setVisible(R.id.txv_subsidyRateUnit, true);
        }

        helper.setTypeface(R.id.txv_subsidyRate, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_subsidyRateUnit, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_add, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_annualRate, FontUtils.getInstant(mContext).getDimenFontTypeFace());
        helper.setTypeface(R.id.txv_annualRate_unit,FontUtils.getInstant(mContext).getDimenFontTypeFace());

        helper.setVisible(R.id.txv_subName, true);
        helper.setText(R.id.txv_subName, dataBean.getBidStatusName());
        // Codes 1 to 3 share the blue badge, 4 is orange, 5 green and 6 grey. Any other code hides
        // the badge, which is why it is made visible again above on each bind.
        if (dataBean.getBidStatus().equals("1") || dataBean.getBidStatus().equals("2") || dataBean.getBidStatus().equals("3")) {
            helper.setTextColor(R.id.txv_subName, Color.parseColor("#268de4"));
            helper.setBackgroundRes(R.id.txv_subName, R.drawable.rry_product_blue1_radius);
        } else if (dataBean.getBidStatus().equals("4")) {
            helper.setTextColor(R.id.txv_subName, Color.parseColor("#ff8605"));
            helper.setBackgroundRes(R.id.txv_subName, R.drawable.rry_product_yellow_radius);
        } else if (dataBean.getBidStatus().equals("5")) {
            helper.setTextColor(R.id.txv_subName, Color.parseColor("#39b21d"));
            helper.setBackgroundRes(R.id.txv_subName, R.drawable.rry_product_qingse_radius);
        } else if (dataBean.getBidStatus().equals("6")) {//灰色 cccccc
            helper.setTextColor(R.id.txv_subName, Color.parseColor("#cccccc"));
            helper.setBackgroundRes(R.id.txv_subName, R.drawable.rry_product_gray_radius);
        } else {
            helper.setVisible(R.id.txv_subName, false);
        }

    }

    /**
     * Trims trailing zeros, then a trailing dot, from a decimal string: "8.50" gives "8.5", and
     * "12.00" gives "12." then "12". The dot check keeps whole numbers like "100" intact. A string
     * starting with "." such as ".50" is returned unchanged because indexOf returns 0.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
