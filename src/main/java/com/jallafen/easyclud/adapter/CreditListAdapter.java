/*
 * Binds a list of ClubInfo entries to rows of the club_item layout, setting only each club's name.
 * The list starts empty, so getCount is zero until setData supplies a list. That list is kept by
 * reference and followed by a redraw. The logo and cancel control are looked up for each inflated
 * row but left as the layout defines them.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.ClubInfo;

import java.util.ArrayList;
import java.util.List;

public class CreditListAdapter extends BaseAdapter {

    private List<ClubInfo> clubs = new ArrayList<>();
    private Activity mContext;

    public CreditListAdapter(Activity mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return clubs.size();
    }

    @Override
    public ClubInfo getItem(int i) {
        return clubs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The holder caches the three child views on first inflate, so recycled rows skip the
        // lookups.
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.club_item, viewGroup, false);
            holder = new ViewHolder();
            holder.name_tv = view.findViewById(R.id.name_tv);
            holder.head_iv = view.findViewById(R.id.head_iv);
            holder.attion_tv = view.findViewById(R.id.cancel_club);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // An index past the end of the list throws from List.get; the list view asks only for
        // positions below getCount.
        String name = clubs.get(i).getName();
        holder.name_tv.setText(name);
        return view;
    }

    public void setData(List<ClubInfo> clubs) {
        this.clubs = clubs;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        TextView name_tv;
        TextView attion_tv;
        ImageView head_iv;
    }
}
