// Stand-in for FlycoDialog's ActionSheetDialog, written for this app (see the class comment).
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * Stand-in for FlycoDialog's ActionSheetDialog: a dialog at the bottom of the screen with a title,
 * the given items and a cancel button; a tapped item goes to the OnOperItemClickL. Sizes are in
 * sp (text) and dp (item height); widthScale is the part of the screen's width it takes, and
 * heightScale the most of its height. The app sets each of them.
 */
public class ActionSheetDialog extends Dialog {
    private final String[] items;
    private String title;
    private float titleTextSize;
    private int titleTextColor;
    private int itemTextColor;
    private float itemTextSize;
    private float itemHeight;
    private float widthScale;
    private float heightScale;
    private OnOperItemClickL onOperItemClickL;

    /**
     * The animateView argument is ignored, so the sheet shows and hides with no animation of its
     * own. FlycoDialog, by contrast, uses that view in the dialog's show and dismiss animations.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    public ActionSheetDialog title(String title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        titleTextSize = size;
        return this;
    }

    public ActionSheetDialog titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        itemTextColor = color;
        return this;
    }

    public ActionSheetDialog itemTextSize(float size) {
        itemTextSize = size;
        return this;
    }

    public ActionSheetDialog itemHeight(float dp) {
        itemHeight = dp;
        return this;
    }

    public ActionSheetDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    public ActionSheetDialog heightScale(float scale) {
        heightScale = scale;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        onOperItemClickL = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleView.setTextColor(titleTextColor);
        titleView.setGravity(Gravity.CENTER);
        sheet.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(itemHeight * density)));
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setGravity(Gravity.CENTER);
                item.setTextColor(itemTextColor);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
                item.setMinHeight(0);
                item.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(itemHeight * density)));
                return item;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        int listHeight = Math.min(Math.round(items.length * itemHeight * density), Math.round(screenHeight * heightScale - 2 * itemHeight * density));
        sheet.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(listHeight, 0)));
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
        cancel.setTextColor(itemTextColor);
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheet.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(itemHeight * density)));
        setContentView(sheet);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(Math.round(getContext().getResources().getDisplayMetrics().widthPixels * widthScale), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
