/*
 * Shows one bound bank card as a row and turns its status into an action. setData fills the views
 * from a bound-card bean: bank name, card type, status, card number, logo and recharge limits. A
 * tap on status "3" opens a confirm dialog. Confirming posts the card's bindId to the card-list
 * screen's static handler. A tap on status "4" opens the company bind-card screen with that
 * bindId. Every view field is looked up inside setData, so none can be used before the first
 * setData call.
 */
package com.app.renrenying.feature.Personal.Item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.Base.IsTrue;
import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.BindCardReceiveBean;
import com.app.renrenying.feature.Personal.View.NewCompany.RryCompBindCardActivity;
import com.app.renrenying.feature.Personal.View.RryBankCardListActivity;
import com.app.renrenying.feature.Personal.View.UnBindCardDialog;
import com.bumptech.glide.Glide;

public class AccountBankItem extends LinearLayout {

    private Context mContext;
    private TextView txv_bankName;
    private LinearLayout ll_bank;
    private TextView txv_cardtype;
    private TextView txv_state;
    private TextView txv_cartno;
    private TextView txv_limit;
    private ImageView iv_banklogo;
    /**
     * Kept as a field so the click listener reads the bean from the latest setData call when the
     * tap happens.
     */
    private BindCardReceiveBean.BodyBean.DataBean accountBankBean;

    public AccountBankItem(Context context) {
        super(context);
        this.mContext = context;
        // attachToRoot is true, so the inflated views become children of this row and findViewById
        // on this row can reach them.
        LayoutInflater.from(context).inflate(R.layout.rry_item_account_bank, this, true);
    }

    public void setData(BindCardReceiveBean.BodyBean.DataBean info){
        accountBankBean=info;
        // The lookups run on every setData call rather than in the constructor, so setData is the
        // first point where these fields are non-null.
        txv_bankName=findViewById(R.id.txv_bankName);
        txv_cardtype=findViewById(R.id.txv_cardtype);
        txv_state=findViewById(R.id.txv_state);
        txv_cartno=findViewById(R.id.txv_cartno);
        txv_limit=findViewById(R.id.txv_limit);
        iv_banklogo=findViewById(R.id.iv_banklogo);

        txv_bankName.setText(info.getBankName());

        ll_bank=findViewById(R.id.ll_bank);

        // Only the exact string "1" shows 储蓄卡 (debit card); any other value, null included, shows
        // 信用卡 (credit card).
        if ("1".equals(info.getCardType())){
            txv_cardtype.setText("储蓄卡");
        }else {
            txv_cardtype.setText("信用卡");
        }

        // Each bind-state code from "1" to "5" sets its own status text, card-type color and
        // background. Any other code leaves the status text and background as inflated or as set
        // by an earlier call.
        if ("1".equals(info.getIsBindCard())){
            txv_state.setText("初始化");
            txv_cardtype.setTextColor(getResources().getColor(R.color.rry_bank_white1));
            ll_bank.setBackgroundResource(R.drawable.rry_person_bank_red);
        }else if ("2".equals(info.getIsBindCard())){
            txv_state.setText("待审核");
            txv_cardtype.setTextColor(getResources().getColor(R.color.rry_bank_white1));
            ll_bank.setBackgroundResource(R.drawable.rry_person_bank_red);
        }else if ("3".equals(info.getIsBindCard())){
            txv_state.setText("解绑");
            txv_cardtype.setTextColor(getResources().getColor(R.color.rry_bank_white2));
            ll_bank.setBackgroundResource(R.drawable.rry_person_bank_blue);
        }else if ("4".equals(info.getIsBindCard())){
            txv_state.setText("重新提交");
            ll_bank.setBackgroundResource(R.drawable.rry_person_bank_gray);
            txv_cardtype.setTextColor(getResources().getColor(R.color.rry_bank_white3));
        }else if ("5".equals(info.getIsBindCard())){
            txv_state.setText("已解绑");
            txv_cardtype.setTextColor(getResources().getColor(R.color.rry_bank_white1));
            ll_bank.setBackgroundResource(R.drawable.rry_person_bank_red);
        }

        txv_cartno.setText(info.getCardNo());

        // Taps only do something for state "3" (unbind dialog) and state "4" (resubmit); every
        // other state ignores the tap.
        txv_state.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("3".equals(accountBankBean.getIsBindCard())){
                    UnBindCardDialog unBindCardDialog = new UnBindCardDialog(getContext());
                    unBindCardDialog.setMakeSureClickListener(new UnBindCardDialog.MakeSureClickListener() {
                        @Override
                        public void SureClick() {
                            //发通知刷新页面
                            String bindId= accountBankBean.getBindId();
                            // arg1 = 1 and the bindId under key "bindId" are all the card-list
                            // screen receives. Its static handler must be non-null when the user
                            // confirms, or sendMessage throws a NullPointerException.
                            Message message = new Message();
                            message.arg1 = 1;
                            Bundle b = new Bundle();// 存放数据
                            b.putString("bindId", bindId);
                            message.setData(b);
                            RryBankCardListActivity.handler.sendMessage(message);
                        }

                        @Override
                        public void CancelClick() {

                        }
                    });
                    unBindCardDialog.show();
                }
                else if ("4".equals(accountBankBean.getIsBindCard())){
                    //重新提交绑卡
                    String bindId= accountBankBean.getBindId();
                    // The bindId extra tells the company bind-card screen which existing binding
                    // to resubmit.
                    Intent intent = new Intent(getContext(), RryCompBindCardActivity.class);
                    intent.putExtra("bindId",bindId);
                    getContext().startActivity(intent);
                }
            }
        });
        // Logo URL is the dynamic base path + "image/" + image path + "/100/-1/-1". For example,
        // image path "abc" gives base + "image/abc/100/-1/-1".
        String url= BaseUrl.BASEPATHdynamicFilePath + "image/" + accountBankBean.getImagePath() + "/100/-1/-1";
        Glide.with(getContext())
                .load(url)
                .into(iv_banklogo);

        // Joins the single-transaction limit and the daily limit into one line, each passed
        // through IsTrue.subZeroAndDot and followed by 元.
        txv_limit.setText("充值单笔限额"+IsTrue.subZeroAndDot(accountBankBean.getOneLimit())+"元 "+"日累计限额"+ IsTrue.subZeroAndDot(accountBankBean.getDailyLimit())+"元");


    }
}
