/*
 * Turns a list of FileBean into grid cells, each built in code as an image above a name label and
 * reused when the grid recycles it. The image is loaded with Glide from a URL made of BaseUrl's
 * file path and the file's imageId.
 */
package com.app.renrenying.feature.Product.Adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.feature.Product.Bean.BidDetailReceiveBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of the borrower's files: each cell shows the file's image over its name.
 */
public class GridViewAdapter extends BaseAdapter {

    private List<BidDetailReceiveBean.BodyBean.FileBean> data;
    private Context context;

    public GridViewAdapter(List<BidDetailReceiveBean.BodyBean.FileBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid makes no getItem or getView calls, which would
        // fail on null.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BidDetailReceiveBean.BodyBean.FileBean fileBean = data.get(position);
        // A recycled convertView is a cell this adapter built, so the cast and the child indices 0
        // and 1 below hold.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            float density = context.getResources().getDisplayMetrics().density;
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 80 is in dp and is scaled to pixels, e.g. 80 × 2.0 = 160 px at density 2.0.
            cell.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
            TextView name = new TextView(context);
            name.setTextSize(12);
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
        }
        // For an imageId of "42", this gives the base path followed by "image/42/100/-1/-1".
        String url = BaseUrl.BASEPATHdynamicFilePath + "image/" + fileBean.getImageId() + "/100/-1/-1";
        Glide.with(context).load(url).into((ImageView) cell.getChildAt(0));
        ((TextView) cell.getChildAt(1)).setText(fileBean.getFileName());
        return cell;
    }
}
