/*
 * Shows a dialog that lists the entries in the given bean's body data and keeps exactly one of
 * them marked as selected once the user taps. A tap sets that entry's selected flag, clears all
 * the others, records its index and posts a message to a handler that refreshes the adapter. Both
 * the close text and the confirm text only dismiss the dialog, and the choice stays in the data
 * items of the bean the caller passed in.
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
import com.app.renrenying.feature.Product.Adapter.ExperGoldListRecyclerViewAdapter;
import com.app.renrenying.feature.Product.Adapter.HelpPageItemClickListener;
import com.app.renrenying.feature.Product.Bean.MyCouponReceiveBean;

public class ExperGoldSelectedDialog extends BaseDialog{

    private TextView close,txv_sure;
    private LinearLayout linearLayout;
    private RecyclerView recyclerView;
    private ExperGoldListRecyclerViewAdapter couponListRecyclerViewAdapter;
    /**
     * The caller's bean, held by reference. Its body data list supplies the adapter's rows and
     * also holds the selection flags.
     */
    private MyCouponReceiveBean couponBean;

    private Context mContext;

    /**
     * Index of the most recently tapped entry; it starts at 0 and is overwritten on each tap.
     */
    private int finalPosition;
    /**
     * Listener type that callers register through setMakeSureClickListener.
     */
    public interface CouponSelectedClickListener {
        void CouponContent(int couponPosition);
        void getCoupon();
    }

    public CouponSelectedClickListener inputClickListener;

    public ExperGoldSelectedDialog(Context context, MyCouponReceiveBean myCouponReceiveBean) {
        super(context);
        couponBean = myCouponReceiveBean;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_expergold_list);
        close = (TextView) findViewById(R.id.txv_coupon_close);
        linearLayout = (LinearLayout) findViewById(R.id.lay_no_coupon);
        txv_sure = (TextView) findViewById(R.id.txv_sure);


        // Confirming only dismisses the dialog and reports nothing here, so the choice remains
        // only in the selected flags of the bean's items.
        txv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recy_coupon_list);
        FontUtils.getInstant(context).setFontTypeFace(close);

        // getBody() and getData() are chained directly, so the bean must carry a body with a
        // non-null data list. An empty list shows the no-entry layout and leaves the adapter
        // unset.
        if(couponBean.getBody().getData().size()==0) {
            linearLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter gets the bean's data list itself, so the flag changes made by the click
            // listener are what it draws on refresh.
            couponListRecyclerViewAdapter = new ExperGoldListRecyclerViewAdapter(mContext,couponBean.getBody().getData());
            couponListRecyclerViewAdapter.setOnItemClickListener(new HelpPageItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // Unlike the coupon dialog, a tap always selects and there is no availability
                    // check, so tapping the selected entry again keeps it selected. For example,
                    // with entry 1 selected, tapping entry 4 leaves only entry 4 selected.
                    for(int i=0;i<couponBean.getBody().getData().size();i++) {
                        if(i==postion) {
                            couponBean.getBody().getData().get(i).setSelected(true);
                        } else {
                            couponBean.getBody().getData().get(i).setSelected(false);
                        }
                    }

                    finalPosition = postion;

                    // An empty message is enough because the handler only refreshes the adapter.
                    Message msg = new Message();

                    handler.sendMessage(msg);

                }
            });
            recyclerView.setAdapter(couponListRecyclerViewAdapter);
        }

        // Close is wired after the list setup and, like confirm, dismisses the dialog without
        // reporting anything.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
    public void setMakeSureClickListener(CouponSelectedClickListener clickListener) {
        inputClickListener = clickListener;
    }

    /**
     * Bound at construction to the looper of the constructing thread. The adapter it refreshes
     * exists only when the list was non-empty, which is also the only case in which taps can post
     * messages.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            couponListRecyclerViewAdapter.notifyDataSetChanged();
            return true;
        }
    });
}
