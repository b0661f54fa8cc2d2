/*
 * Backs a grid of type labels in which one cell is highlighted. Each cell is a centred TextView
 * built in code with a fixed height. The cell's colours come from comparing its position with
 * selectedPosition. Both the labels and the starting selection come from the constructor.
 */
package com.app.renrenying.feature.Personal.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of record types to filter by. The type at selectedPosition is highlighted; -1 marks none.
 */
public class ChooseTypeAdapter extends BaseAdapter {

    private Context context;
    private String[] types;
    /**
     * Compared with every cell position. A value outside 0 to length - 1 highlights no cell.
     */
    private int selectedPosition;

    public ChooseTypeAdapter(Context context, String[] types, int selectedPosition) {
        this.context = context;
        this.types = types;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Only stores the index; the grid shows it once it redraws.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // types must not be null, since its length is read directly.
        return types.length;
    }

    @Override
    public Object getItem(int position) {
        return types[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only TextViews built below ever come back as convertView, so the cast holds. New cells
        // are set up once and then reused.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // The size is in sp.
            textView.setTextSize(14);
            // 36dp in pixels: at density 2.0 that is 36 * 2 = 72 px, and the int cast drops any
            // fraction. The grid needs AbsListView.LayoutParams on its children.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (36 * context.getResources().getDisplayMetrics().density)));
        }
        textView.setText(types[position]);
        // Both branches set the colours, so a recycled cell drops the previous highlight.
        if (position == selectedPosition) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.parseColor("#f5a623"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.parseColor("#f0f0f0"));
        }
        return textView;
    }
}
