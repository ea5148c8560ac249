/*
 * Fills a notification row with its title, company, time and a circular head image, caching view
 * lookups in a ViewHolder held as the row's tag. setData swaps in the caller's list and redraws.
 * getView reads the entry at the row's position each time a row is shown.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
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
import com.jallafen.easyclud.bean.NotificationBean;
import com.jallafen.easyclud.util.GlideCircleWithBorder;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Empty at first, so getCount is 0 until the first setData.
     */
    private List<NotificationBean> notifications = new ArrayList<>();
    public NotificationAdapter(Activity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public NotificationBean getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0.
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notification, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.head_iv=convertView.findViewById(R.id.head2);
            viewHolder.notice_style_tv=convertView.findViewById(R.id.notice_style_tv);
            viewHolder.company_tv=convertView.findViewById(R.id.company_tv);
            viewHolder.time_tv=convertView.findViewById(R.id.time_tv);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        NotificationBean notificationBean = notifications.get(position);
        String title=notificationBean.getTitle();
        viewHolder.notice_style_tv.setText(title);
        // The head path is appended straight onto the prefix with no separator added, so getHead
        // must supply any leading slash. club_logo shows while loading and on failure.
        Glide.with(mContext).load("http://cdn.example"+notificationBean.getHead()).apply(new RequestOptions()
                .error(mContext.getDrawable(R.drawable.club_logo))
                .placeholder(R.drawable.club_logo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleWithBorder(mContext, 2, Color.parseColor("#ffffff")))).into(viewHolder.head_iv);
        // All four views are set on every bind, so a recycled row never keeps the previous
        // notification's text.
        viewHolder.company_tv.setText(notificationBean.getCompany());
        viewHolder.time_tv.setText(notificationBean.getTime_data());
        return convertView;
    }
    /**
     * Swaps in the new list by reference. clear() empties the previously passed list unless the
     * same list is passed again, and null data makes getCount throw.
     */
    public void setData(List<NotificationBean> data) {
        if(notifications!=data&&notifications.size()>0){
            // Runs only when a different list replaces a non-empty one; the first call finds the
            // initial empty list and skips this.
            notifications.clear();
        }
        notifications = data;
        notifyDataSetChanged();
    }
    public static class ViewHolder {
        ImageView head_iv;
        TextView notice_style_tv;
        TextView company_tv;
        TextView time_tv;
    }
}
