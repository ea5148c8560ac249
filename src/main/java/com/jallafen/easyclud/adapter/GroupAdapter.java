/*
 * Fills one list row per association record with a circular logo and the association name, reusing
 * the friend row layout and its view ids. The logo URL is the fixed prefix plus the record's logo
 * path, and setData replaces the list by reference and redraws.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.GetAssListModel;
import com.jallafen.easyclud.util.GlideCircleWithBorder;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    private List<GetAssListModel.RecordModel> infoBeans = new ArrayList<>();

    public GroupAdapter(Activity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list from setData shows as an empty list instead of throwing, so getView is not
        // called for it.
        if (infoBeans==null){
            return 0;
        }
        return infoBeans.size();
    }

    @Override
    public GetAssListModel.RecordModel getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0; getItem is the way to reach the record.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_friends, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.head_image_iv = convertView.findViewById(R.id.message_image_iv);
            viewHolder.company_name_tv = convertView.findViewById(R.id.name);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GetAssListModel.RecordModel model = infoBeans.get(position);
        // A null entry binds nothing, so a recycled row keeps whatever image and name it last
        // showed.
        if (model != null) {
            // Placeholder and error image are both the default head, so a missing or failing logo
            // path still shows the default head.
            Glide.with(mContext).load("http://cdn.example/" + model.getLogoUrl()).apply(new RequestOptions()
                    .error(ContextCompat.getDrawable(mContext, R.drawable.default_head))
                    .placeholder(R.drawable.default_head)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleWithBorder(mContext, 2, Color.parseColor("#ffffff")))).into(viewHolder.head_image_iv);
            viewHolder.company_name_tv.setText(model.getAssName());
        }

        return convertView;
    }

    public void setData(List<GetAssListModel.RecordModel> data) {
        // Takes the caller's list without copying; null is accepted because getCount guards
        // against it.
        infoBeans = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        ImageView head_image_iv;
        TextView company_name_tv;
    }
}
