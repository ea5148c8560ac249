/*
 * Lists clubs found by a search, showing each club's name and member count from the records inside
 * one result model. Until setData is first called the model is null and getCount reports zero
 * rows. After that, the row count, the items and each row's binding all read from the model's
 * record list.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.FindAssListModel;

public class ClubFindAdapter extends BaseAdapter {
	private FindAssListModel infoBeans ;

	private Activity mContext;

	public ClubFindAdapter(Activity mContext) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		if (infoBeans == null){
			return 0;
		}
		return  infoBeans.getRecords().size();
	}

	@Override
	public FindAssListModel.RecordModel getItem(int i) {
		return infoBeans.getRecords().get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.activity_club_find_item, viewGroup, false);
			holder = new ViewHolder();
			holder.name_tv = view.findViewById(R.id.item_club_name);
			holder.num_tv = view.findViewById(R.id.item_number_of_members);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		FindAssListModel.RecordModel model = infoBeans.getRecords().get(i);
		// Appending an empty string makes the name a String, so a null name would show as the word
		// null.
		holder.name_tv.setText(model.getAssName() + "");
		holder.num_tv.setText(model.getCount());
		return view;
	}

	public void setData(FindAssListModel infoBeans) {
		this.infoBeans = infoBeans;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		TextView name_tv;
		TextView num_tv;
	}
}
