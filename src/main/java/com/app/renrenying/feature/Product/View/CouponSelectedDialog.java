/*
 * Shows a dialog that lists the coupons passed in, lets the user toggle at most one available
 * coupon, and reports the choice through the registered listener when the close text is tapped.
 * The constructor keeps the caller's list by reference, and every selection change writes the
 * selected flag straight into those list items. Item clicks update the flags and then post an
 * empty message to a handler that refreshes the adapter. setMakeSureClickListener has to be called
 * before close is tapped, because the close handler calls the listener directly.
 */
package com.app.renrenying.feature.Product.View;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.renrenying.Base.FontUtils;
import com.app.renrenying.R;
import com.app.renrenying.View.BaseDialog;
import com.app.renrenying.feature.Product.Adapter.CouponListRecyclerViewAdapter;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CouponSelectedDialog extends BaseDialog{

    private TextView close;
    private LinearLayout linearLayout;
    private RecyclerView recyclerView;
    private CouponListRecyclerViewAdapter couponListRecyclerViewAdapter;
    private Context mContext;
    /**
     * The caller's list, held by reference; the selected flags of its items are the dialog's only
     * selection state.
     */
    private List<MyCouponReceiveBean.BodyBean.DataBean> couponBean;
    /**
     * Close-time callback: CouponContent receives the index of the selected coupon, and getCoupon
     * is called when none is selected.
     */
    public interface CouponSelectedClickListener {
        void CouponContent(int couponPosition);
        void getCoupon();
    }

    public CouponSelectedClickListener inputClickListener;

    public CouponSelectedDialog(Context context, List<MyCouponReceiveBean.BodyBean.DataBean> myCouponReceiveBean) {
        super(context);
        couponBean = myCouponReceiveBean;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_coupon_list);
        close = (TextView) findViewById(R.id.txv_coupon_close);
        linearLayout = (LinearLayout) findViewById(R.id.lay_no_coupon);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the result is reported. The loop returns at
                // the first selected item, and the single-select rule below keeps at most one item
                // selected. For example, if item 2 is selected, CouponContent(2) is called and
                // getCoupon is skipped.
                cancel();


                for(int i=0;i<couponBean.size();i++) {
                    if(couponBean.get(i).isSelected()) {
                        inputClickListener.CouponContent(i);
                        return;
                    }
                }

                // Reached when no item is selected, which includes an empty list.
                inputClickListener.getCoupon();



            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recy_coupon_list);
        FontUtils.getInstant(context).setFontTypeFace(close);

        // An empty list shows the no-coupon layout instead of the list, and no adapter or item
        // listener is created in that case.
        if(couponBean.size()==0) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            couponListRecyclerViewAdapter = new CouponListRecyclerViewAdapter(mContext);

            couponListRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clicks on items that are not available change nothing. For an available
                    // item, the loop toggles that item and clears every other one, so tapping the
                    // selected coupon again leaves none selected. For example, with item 0
                    // selected, tapping item 3 leaves only item 3 selected.
                    if(couponBean.get(position).isaAailable()) {
                        for (int i = 0; i < couponBean.size(); i++) {//单选功能
                            if (i == position) {
                                couponBean.get(i).setSelected(!couponBean.get(i).isSelected());
                            } else {
                                couponBean.get(i).setSelected(false);
                            }
                        }

                        // The refresh is posted as an empty message, and handleMessage below
                        // redraws the rows so they show the new flags.
                        Message msg = new Message();
                        handler.sendMessage(msg);
                    }
                }
            });
            // The adapter is filled with the same list, so flags changed in the click listener
            // appear on the next refresh.
            couponListRecyclerViewAdapter.replaceData(couponBean);
            recyclerView.setAdapter(couponListRecyclerViewAdapter);
            couponListRecyclerViewAdapter.notifyDataSetChanged();
        }

    }
    public void setMakeSureClickListener(CouponSelectedClickListener clickListener) {
        inputClickListener = clickListener;
    }

    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * dialog. It ignores the message contents and only redraws the list.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            couponListRecyclerViewAdapter.notifyDataSetChanged();
            return true;
        }
    });
}
