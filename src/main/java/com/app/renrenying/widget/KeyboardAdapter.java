/*
 * Builds each key as a TextView in code, 54 dp high with 1 px margins that leave gaps between
 * keys. Binding takes the text from datas by position, except position 11, which always reads as
 * delete. Positions 9 and 11 are coloured grey. Each bound key gets a click listener that routes
 * by position to the listener, which is looked up when the tap happens.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Keys of the number pad, three to a row: 1 to 9, an empty key (position 9), 0, and delete
 * (position 11). A tap on delete goes to onDeleteClick, any other tap to onKeyClick.
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.KeyHolder> {

    public interface OnKeyboardClickListener {
        /**
         * position is the key's adapter position; the caller maps it to a key text through the
         * same list.
         */
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Position 11 is the twelfth key, bottom right in a three-column grid.
     */
    private static final int DELETE = 11;

    private final Context context;
    private final List<String> datas;
    private OnKeyboardClickListener listener;

    public KeyboardAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public KeyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView key = new TextView(context);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(22);
        key.setTextColor(Color.parseColor("#333333"));
        key.setBackgroundColor(Color.WHITE);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (54 * context.getResources().getDisplayMetrics().density));
        params.setMargins(1, 1, 1, 1);
        key.setLayoutParams(params);
        return new KeyHolder(key);
    }

    @Override
    public void onBindViewHolder(final KeyHolder holder, final int position) {
        // The list's own entry at position 11 is never shown.
        holder.key.setText(position == DELETE ? "删除" : datas.get(position));
        // Position 9 is only coloured differently; it stays clickable, and a tap on it goes to
        // onKeyClick.
        holder.key.setBackgroundColor(position == 9 || position == DELETE ? Color.parseColor("#e3e3e3") : Color.WHITE);
        holder.key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks; before that, taps do nothing.
                if (listener == null) {
                    return;
                }
                if (position == DELETE) {
                    listener.onDeleteClick(v, holder, position);
                } else {
                    listener.onKeyClick(v, holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The key count follows the list, so positions 9 and 11 exist only when it holds at least
        // 10 and 12 entries.
        return datas.size();
    }

    static class KeyHolder extends RecyclerView.ViewHolder {
        TextView key;

        KeyHolder(TextView itemView) {
            super(itemView);
            key = itemView;
        }
    }
}
