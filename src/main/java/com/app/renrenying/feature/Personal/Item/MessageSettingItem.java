/*
 * Toggle row for one notification setting. setData shows the title and sets the switch from
 * isNotice: "00" is off, and any other value, null included, is on. It then attaches a listener.
 * Each toggle after that sends a message with what = 1 to RryMessageSettingActivity's static
 * handler. The message carries the code, the new isNotice, the message type and the notice type.
 */
package com.app.renrenying.feature.Personal.Item;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.renrenying.R;
import com.app.renrenying.feature.Personal.Bean.MessageSettingReceiveBean;
import com.app.renrenying.feature.Personal.View.RryMessageSettingActivity;

public class MessageSettingItem extends LinearLayout {

    private Context mContext;
    private TextView txv_messageName;
    private ToggleButton btn_open;
    private MessageSettingReceiveBean.BodyBean.DataBean databean;

    public MessageSettingItem(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.rry_item_messagesetting, this, true);
    }

    public void setData(MessageSettingReceiveBean.BodyBean.DataBean info) {
        databean = info;

        txv_messageName = findViewById(R.id.txv_messageName);
        btn_open = findViewById(R.id.btn_open);
        txv_messageName.setText(info.getTitle());

        //00关闭，01开启
        if ("00".equals(info.getIsNotice())) {
            // On the first setData call the listener is attached only after this setChecked, so
            // the initial state sends no update. On a later call the earlier listener is still
            // attached here, so a change of state does send one.
            btn_open.setChecked(false);
        } else {
            btn_open.setChecked(true);
        }

       btn_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               //发送通知修改按钮开关
               Message msg = new Message();
               msg.what = 1;
               Bundle b = new Bundle();
               // The bundle uses the same "00"/"01" encoding as the bean. For example, switching
               // on sends isNotice "01" with this row's messageCode, messageType and noticeType.
               b.putString("messageCode", databean.getMessageCode());

               if (isChecked) {
                   b.putString("isNotice", "01");
               } else {
                   b.putString("isNotice", "00");
               }

               b.putString("messageType", databean.getMessageType());
               b.putString("noticeType", databean.getNoticeType());
               // The static handler must be non-null when the user toggles, or sendMessage throws
               // a NullPointerException.
               msg.setData(b);
               //发送更新
               RryMessageSettingActivity.handler.sendMessage(msg);
           }
       });
    }
}
