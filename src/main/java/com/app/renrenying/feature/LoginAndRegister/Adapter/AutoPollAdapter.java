/*
 * Feeds AutoPollRecyclerView a strip of fixed-size images that never ends. The item count is
 * Integer.MAX_VALUE, and each bound position wraps onto the id list by modulo. Each image is
 * loaded through Glide from a URL built on BaseUrl. Every bind attaches a click handler that
 * reports the holder's current adapter position to the optional listener.
 */
package com.app.renrenying.feature.LoginAndRegister.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.renrenying.Base.BaseUrl;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Endless image strip for AutoPollRecyclerView: the image ids repeat without end, so the position
 * handed to the click listener grows past the list size and the listener reduces it.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ImageHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    /**
     * Stored by reference, not copied; an empty list gives zero items.
     */
    private final List<String> mData;
    private OnItemClickListener itemClickListener;

    public AutoPollAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mData = list;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 160 by 80 dp size is turned into pixels and truncated to int; at density 2.625 that
        // is 420 by 210 px.
        imageView.setLayoutParams(new RecyclerView.LayoutParams((int) (160 * density), (int) (80 * density)));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        // Wraps the unbounded position; with 3 ids, position 7 reads index 1. This never runs on
        // an empty list, because the count is then zero, which keeps the modulo off zero.
        String imageId = mData.get(position % mData.size());
        Glide.with(mContext).load(BaseUrl.BASEPATHdynamicFilePath + "image/" + imageId + "/100/-1/-1").into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so it
                    // matches the holder's current slot. It is the raw unwrapped value and can be
                    // RecyclerView.NO_POSITION.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Endless when there is at least one image.
     */
    @Override
    public int getItemCount() {
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
