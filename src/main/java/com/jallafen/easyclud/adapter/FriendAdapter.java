/*
 * Fills one list row per friend relation with an avatar and a name, and caches view lookups in a
 * ViewHolder stored as the row's tag. The avatar comes from the IM SDK's local user-info cache
 * when the friend is there. On a miss the row shows the default head and fetches that one account
 * asynchronously, then loads the avatar only if the row is still bound to the same fid. setData
 * swaps the backing list by reference and asks the list view to redraw, which calls getCount and
 * getView again.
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
import com.jallafen.easyclud.bean.FriendListModel;
import com.jallafen.easyclud.util.GlideCircleWithBorder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount returns 0 before the first setData; after that it is the caller's
     * own list, not a copy.
     */
    private List<FriendListModel.FriendRelationVOSBean> infoBeans=new ArrayList<>();
    public FriendAdapter(Activity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return infoBeans.size();
    }

    @Override
    public FriendListModel.FriendRelationVOSBean getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the id does not identify a friend; use getItem(position) to
        // reach the relation.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_friends, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.head_image_iv=convertView.findViewById(R.id.message_image_iv);
            viewHolder.company_name_tv=convertView.findViewById(R.id.name);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FriendListModel.FriendRelationVOSBean model= infoBeans.get(position);
        // Written before the fetch starts so the callback below can compare it with its own fid.
        // When the view is recycled, the next getView overwrites this value, and that is what
        // makes the check work.
        viewHolder.fid=model.getFid()+"";
        //获取头像
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(model.getFid()+"");
        // A cache miss shows the default head and starts an asynchronous fetch for this one fid.
        if(userInfo==null){
            Glide.with(mContext).load(R.drawable.default_head).into(viewHolder.head_image_iv);
            ArrayList<String> list=new ArrayList<>();
            list.add(model.getFid()+"");
            NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> nimUserInfos) {
                    // The callback captures this row's viewHolder; if the view was recycled for
                    // another friend before the reply arrived, the reply is dropped.
                    if(nimUserInfos.size()>0&&viewHolder.fid.equals(model.getFid()+"")){
                        NimUserInfo userInfo = nimUserInfos.get(0);
                        Glide.with(mContext).load("http://cdn.example/" + userInfo.getAvatar()).apply(new RequestOptions()
                                .error(ContextCompat.getDrawable(mContext, R.drawable.default_head))
                                .placeholder(R.drawable.default_head)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideCircleWithBorder(mContext, 2, Color.parseColor("#ffffff")))).into(viewHolder.head_image_iv);
                    }
                }
                // Failures are ignored, so the row keeps the default head.
                @Override
                public void onFailed(int i) {

                }
                @Override
                public void onException(Throwable throwable) {

                }
            });
        }else {
            // On a cache hit the avatar loads at once under the fixed URL prefix, with the default
            // head as placeholder and error image. The image is centre-cropped and then passed to
            // GlideCircleWithBorder with 2 and white. DiskCacheStrategy.ALL keeps both the fetched
            // and the transformed image on disk.
            Glide.with(mContext).load("http://cdn.example/" + userInfo.getAvatar()).apply(new RequestOptions()
                    .error(ContextCompat.getDrawable(mContext, R.drawable.default_head))
                    .placeholder(R.drawable.default_head)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleWithBorder(mContext, 2, Color.parseColor("#ffffff")))).into(viewHolder.head_image_iv);

        }

        // The name is set on both paths, so it shows even while the avatar is still loading.
        viewHolder.company_name_tv.setText(model.getName());
        return convertView;
    }
    public void setData(List<FriendListModel.FriendRelationVOSBean> data) {
        // clear() empties the list that was passed in last time, so a caller still holding that
        // list sees it empty; passing the same list again keeps it.
        if(infoBeans!=data&&infoBeans.size()>0){
            infoBeans.clear();
        }
        // data must not be null, because getCount calls size() on it without a check.
        infoBeans = data;
        notifyDataSetChanged();
    }
    public static class ViewHolder {
        ImageView head_image_iv;
        TextView company_name_tv;
        /**
         * The fid of the friend this row was last bound to, as a string. The fetch callback reads
         * it to tell whether the row still belongs to that friend.
         */
        String fid;
    }
}
