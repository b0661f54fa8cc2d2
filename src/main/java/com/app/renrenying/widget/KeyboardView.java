/*
 * Builds the pad in code. The constructor fills datas with twelve key texts, then adds a fold row
 * that hides the whole view when tapped. Below it goes a RecyclerView in a three-column grid fed
 * by a KeyboardAdapter over that same list. setOnKeyBoardClickListener passes the listener
 * straight to the adapter.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Number pad of the pay-password window: a row to fold the pad away, over a 3 x 4 grid of keys.
 * getDatas gives the key texts by position, so a key click can be turned into its digit.
 */
public class KeyboardView extends LinearLayout {

    private final LinearLayout llBack;
    private final KeyboardAdapter adapter;
    /**
     * Twelve entries indexed by key position: position 4 is "5", position 10 is "0", and positions
     * 9 and 11 are empty.
     */
    private final List<String> datas = new ArrayList<>();

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#d2d2d2"));
        for (int i = 1; i <= 9; i++) {
            datas.add(String.valueOf(i));
        }
        datas.add("");
        datas.add("0");
        // A placeholder at position 11, which the adapter shows as delete whatever this entry
        // holds.
        datas.add("");

        llBack = new LinearLayout(context);
        llBack.setGravity(Gravity.CENTER);
        TextView back = new TextView(context);
        back.setText("收起");
        // The 16 is raw pixels, not dp, so the row's height varies with screen density.
        back.setPadding(0, 16, 0, 16);
        llBack.addView(back);
        llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole pad; nothing else is told it closed.
                setVisibility(GONE);
            }
        });
        addView(llBack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(context);
        // Three columns turn the twelve keys into four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new KeyboardAdapter(context, datas);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * setOnClickListener on the returned row replaces the built-in hide-on-tap listener.
     */
    public LinearLayout getLlBack() {
        return llBack;
    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    /**
     * Returns the list the adapter reads, not a copy.
     */
    public List<String> getDatas() {
        return datas;
    }
}
