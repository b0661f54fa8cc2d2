/*
 * Shows a full-screen popup with a row of password points over a custom keypad and collects a
 * fixed-length code from it. Keypad clicks write the pressed key's text into the numbers array at
 * currentIndex and reveal the matching point, and delete steps back one slot. When the last slot
 * fills and a listener is set, the input row and keypad are hidden, the paying view is shown and
 * the listener receives passwordView.getPassword(). The forget link opens RryCodeRestDealActivity
 * and closes the popup, as do both close icons.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.renrenying.R;
import com.app.renrenying.View.OnPasswordFinishedListener;
import com.app.renrenying.feature.Personal.View.New.RryCodeRestDealActivity;

import java.util.List;

/**
 * Desc 支付密码输入窗口
 */

public class AliPayWindow extends PopupWindow implements KeyboardAdapter.OnKeyboardClickListener {
    private PasswordView passwordView;
    private RelativeLayout rlPaying;
    private KeyboardView keyboardView;
    private ImageView ivClose;
    private ImageView ivClose1;
    private TextView tvForget;
    private LinearLayout ll_pay;

    private List<String> datas;
    private String[] numbers;
    private ImageView[] points;
    /**
     * Number of digits entered and also the next slot to fill; the guards in onKeyClick and
     * onDeleteClick keep it between 0 and numbers.length.
     */
    private int currentIndex;
    private Context context;

    public OnPasswordFinishedListener listener;

    public AliPayWindow(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        //把布局加载成view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ali_pay, null);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives touches and back presses. Turning clipping off lets it
        // extend past the screen bounds, and the 0xAA000000 background is translucent black behind
        // the content.
        setFocusable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0xAA000000));
        setAnimationStyle(R.style.MyPopupWindow_anim_style);

        initView(view);
    }

    private void initView(View popupView) {
        passwordView = popupView.findViewById(R.id.password_view);
        keyboardView = popupView.findViewById(R.id.keyboard_view);
        keyboardView.getLlBack().setVisibility(View.GONE);
        keyboardView.setOnKeyBoardClickListener(this);

        rlPaying = popupView.findViewById(R.id.rl_paying);
        ivClose1 = popupView.findViewById(R.id.iv_close1);
        ll_pay = popupView.findViewById(R.id.ll_pay);

        ivClose = popupView.findViewById(R.id.iv_close);
        tvForget = popupView.findViewById(R.id.tv_forget);

        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,RryCodeRestDealActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });

        ivClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Fetched once here. onKeyClick reads key text from datas by position and writes into
        // numbers and points by currentIndex.
        datas = keyboardView.getDatas();
        numbers = passwordView.getNumbers();
        points = passwordView.getPoints();
    }

    /**
     * 显示
     */
    public void show(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        //键盘点击事件
        switch (position) {
            case 9:
                break;
            default:
                // Presses after the last slot is filled are ignored, and position 9 never reaches
                // here. Example with four slots and two digits entered: pressing position 4 stores
                // datas.get(4) in numbers[2], shows points[2] and moves currentIndex to 3.
                if (currentIndex >= 0 && currentIndex < numbers.length) {
                    numbers[currentIndex] = datas.get(position);
                    points[currentIndex].setVisibility(View.VISIBLE);
                    currentIndex++;
                    if(currentIndex == numbers.length){
                        // With no listener, the views stay as they are, and further key presses
                        // are ignored until a delete.
                        if(listener != null){
                            ll_pay.setVisibility(View.GONE);
                            keyboardView.setVisibility(View.GONE);
                            rlPaying.setVisibility(View.VISIBLE);
                            listener.onFinish(passwordView.getPassword());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        //键盘删除事件
        if (currentIndex > 0 && currentIndex <= numbers.length) {
            currentIndex--;
            numbers[currentIndex] = "";
            points[currentIndex].setVisibility(View.GONE);
        }
    }
    public void setOnPasswordFinishedListener(OnPasswordFinishedListener listener){
        this.listener = listener;
    }
}
