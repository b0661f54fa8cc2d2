/*
 * Shows one bank line-number entry as a row. ButterKnife injects its views in the constructor, and
 * setData picks a highlighted or plain background from the bean's selected flag.
 */
package com.app.renrenying.feature.Personal.Item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.BankLineNumberReceiveBean;

public class BankCodeItem extends LinearLayout{

    private Context mContext;
    @BindView(R.id.txv_bankCode)
    public TextView txv_bankCode;
    @BindView(R.id.txv_bankName)
    public TextView txv_bankName;
    @BindView(R.id.txv_bankTypeName)
    public TextView txv_bankTypeName;
    @BindView(R.id.ll_bankcode)
    public LinearLayout ll_bankcode;

    public BankCodeItem(Context context){
        super(context);
        this.mContext=context;
        LayoutInflater.from(context).inflate(R.layout.rry_item_bankcode,this,true);
        // Binding must come after inflate, because ButterKnife looks up the four annotated views
        // among this row's children. Until then the fields are null.
        ButterKnife.bind(this);
    }

    public void setData(BankLineNumberReceiveBean.BodyBean.DataBean info){
        txv_bankCode.setText(info.getBankCode());
        txv_bankName.setText(info.getBankName());
        txv_bankTypeName.setText(info.getBankTypeName());

        // The selected flag alone decides the highlight, so changing the highlight means changing
        // the bean and calling setData again.
        if (info.getSelected()){
            ll_bankcode.setBackgroundResource(R.drawable.bg_bankcode_selected_radius);
        }else {
            ll_bankcode.setBackgroundResource(R.drawable.bg_bankcode_radius);
        }
    }
}
