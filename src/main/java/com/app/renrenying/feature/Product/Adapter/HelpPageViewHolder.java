/*
 * Holds the title and content text views of one help row, looked up once so each bind sets text
 * without searching the layout.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.renrenying.R;

class HelpPageViewHolder extends RecyclerView.ViewHolder implements HelpPageItemClickListener{

    public TextView txv_title,txv_content;

    public HelpPageViewHolder(View itemView){
        super(itemView);
        txv_title = (TextView) itemView.findViewById(R.id.txv_title);
        txv_content = (TextView) itemView.findViewById(R.id.txv_content);
    }

    @Override
    public void onItemClick(View view, int postion) {

    }
}
