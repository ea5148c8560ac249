/*
 * Lists recent IM conversations, one row per RecentContact, each with an unread badge, an avatar,
 * a name and the contact's time. Avatar and name come only from the IM SDK's local user-info
 * cache. A contact missing from that cache falls back to its contact id and the default head.
 * ms2Date formats the times, and setData swaps the list by reference and redraws.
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
import com.jallafen.easyclud.util.GlideCircleWithBorder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecentAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    private List<RecentContact> infoBeans=new ArrayList<>();
    public RecentAdapter(Activity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        if (infoBeans==null){
            return 0;
        }
        return infoBeans.size();
    }

    @Override
    public RecentContact getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows all report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.news_img=convertView.findViewById(R.id.message_image_iv);
            viewHolder.message_red_dot=convertView.findViewById(R.id.message_red_dot);
            viewHolder.message_name_tv=convertView.findViewById(R.id.message_name_tv);
            viewHolder.message_time_iv=convertView.findViewById(R.id.message_time_iv);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RecentContact model= infoBeans.get(position);
        if (model.getUnreadCount()==0){
            // INVISIBLE keeps the badge's space in the layout; its old count text stays set but
            // hidden.
            viewHolder.message_red_dot.setVisibility(View.INVISIBLE);
        }else {
            // For example, 3 unread makes the badge visible with the text "3".
            viewHolder.message_red_dot.setVisibility(View.VISIBLE);
            viewHolder.message_red_dot.setText(model.getUnreadCount()+"");
        }
        // Only the local cache is read and nothing is fetched here. A contact with no cached info
        // gets the default head and its account as the name.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(model.getContactId());
        //获取头像
        Glide.with(mContext).load(userInfo==null?null:"http://cdn.example/"+userInfo.getAvatar()).apply(new RequestOptions()
                .error(ContextCompat.getDrawable(mContext, R.drawable.default_head))
                .placeholder(R.drawable.default_head)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleWithBorder(mContext, 2, Color.parseColor("#ffffff")))).into(viewHolder.news_img);

        viewHolder.message_name_tv.setText(userInfo==null?model.getContactId():userInfo.getName());
        viewHolder.message_time_iv.setText(ms2Date(model.getTime()));
        return convertView;
    }
    /**
     * Formats epoch milliseconds as hour and minute in the device's default time zone, with no
     * date. For example, 0 gives "00:00" in UTC and "08:00" in UTC+8, and two times on different
     * days with the same clock time look alike. A new SimpleDateFormat is made on each call, so no
     * formatter instance is shared.
     */
    public static String ms2Date(long ms) {
        Date date = new Date(ms);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(date);
    }
    public void setData(List<RecentContact> data) {
        // Null is accepted because getCount guards against it; otherwise the caller's list is used
        // directly.
        infoBeans = data;
        notifyDataSetChanged();
    }
    public static class ViewHolder {
        ImageView news_img;
        TextView message_name_tv;
        TextView message_time_iv;
        TextView message_red_dot;
    }
}
