/*
 * Builds bottom-anchored dialogs entirely in code. alertBottomWheelOption wraps a list of texts in
 * a WheelView through textAdapter. It then passes the wheel to showBottomDialog with a confirm
 * callback that reads the wheel's position when confirm is tapped. showBottomDialog stacks a bar
 * of cancel, title and confirm over the given content, pins the window to the bottom at full width
 * and shows it. Each call builds a new Dialog and keeps nothing between calls.
 */
package com.app.renrenying.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.renrenying.widget.wheelview.WheelAdapter;
import com.app.renrenying.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs that rise from the bottom of the screen with a title bar of cancel and confirm.
 */
public class BottomDialogUtil {

    /**
     * postion is the wheel's current item index, counted in the list given to
     * alertBottomWheelOption.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    /**
     * Lets the user turn a wheel of the options; confirm closes the dialog and reports the index
     * of the chosen option.
     */
    public static void alertBottomWheelOption(Context context, ArrayList<String> list, String title, final OnWheelViewClick click) {
        final WheelView wheelView = new WheelView(context);
        wheelView.setAdapter(textAdapter(list));
        showBottomDialog(context, title, wheelView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read at tap time, so it is wherever the user left the wheel. The
                // dialog has already been dismissed when click runs, because the confirm handler
                // dismisses first.
                click.onClick(view, wheelView.getCurrentItem());
            }
        });
    }

    /**
     * Shows content under a bar of "取消", the title and "确定". Both buttons close the dialog;
     * confirm first calls onSure.
     */
    static void showBottomDialog(Context context, String title, View content, final View.OnClickListener onSure) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The density factor turns 14 dp into pixels; for example, 3.0 gives 42 px, and the int
        // cast drops any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (14 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#f5a623"));
        sure.setPadding(padding, padding, padding, padding);
        bar.addView(cancel);
        // Width 0 with weight 1 gives the title all the space left between the two buttons. This
        // keeps cancel at the left edge and confirm at the right.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before onSure runs, so the callback cannot see it on
                // screen.
                dialog.dismiss();
                onSure.onClick(view);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // BOTTOM gravity here, together with the full-width layout set after show, makes the
        // dialog span the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Wheel items from a list of texts.
     */
    static WheelAdapter textAdapter(final List<String> items) {
        return new WheelAdapter() {
            @Override
            public int getItemsCount() {
                // The adapter reads the caller's list each time rather than a copy, so later
                // changes to that list show up in the wheel.
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int getMaximumLength() {
                // Starts at 0, so an empty list reports 0; for ["A", "BCD"] the loop ends at 3
                // characters.
                int max = 0;
                for (String item : items) {
                    max = Math.max(max, item.length());
                }
                return max;
            }
        };
    }
}
