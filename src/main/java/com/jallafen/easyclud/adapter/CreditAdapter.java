/*
 * Binds a list of credit entries to rows of the club_info layout, filling the title, content, date
 * and read count from each entry. Rows are recycled through a ViewHolder kept in the view's tag,
 * and ArticleAdapter uses the same holder for the same layout. The constructor and setData keep
 * the given list by reference, and setData also triggers a redraw.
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
import com.jallafen.easyclud.bean.CreditModel;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends BaseAdapter {
	private List<CreditModel> infoBeans = new ArrayList<>();
	private Activity mContext;

	public CreditAdapter(Activity mContext, List<CreditModel> infoBeans) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		this.infoBeans = infoBeans;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return infoBeans.size();
	}

	@Override
	public CreditModel getItem(int i) {
		return infoBeans.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		// Child views are looked up only on the first inflate; later binds take them from the tag.
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.club_info, viewGroup, false);
			holder = new ViewHolder();
			holder.news_img = view.findViewById(R.id.news_img);
			holder.title_tv = view.findViewById(R.id.title_tv);
			holder.content_tv = view.findViewById(R.id.content_tv);
			holder.date_tv = view.findViewById(R.id.date_tv);
			holder.times = view.findViewById(R.id.times);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		CreditModel model = infoBeans.get(i);
		holder.title_tv.setText(model.getTitle());
		holder.content_tv.setText(model.getContent());
		holder.date_tv.setText(model.getData());
		holder.times.setText(model.getRead());
		return view;
	}

	public void setData(List<CreditModel> infoBeans) {
		this.infoBeans = infoBeans;
		notifyDataSetChanged();
	}

	/**
	 * The fields are package-private so that ArticleAdapter, in the same package, can fill and
	 * read them.
	 */
	public static class ViewHolder {
		ImageView news_img;
		TextView title_tv;
		TextView content_tv;
		TextView date_tv;
		TextView times;
	}
}
