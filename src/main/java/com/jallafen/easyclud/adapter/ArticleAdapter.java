/*
 * Binds a list of article records to rows of the club_info layout, setting each row's cover image,
 * title, date and read count. Rows are recycled through a holder kept in the view's tag, so child
 * views are looked up only when a row is first inflated. The constructor and setData keep the
 * given list by reference rather than copying it, and setData also asks the list view to redraw.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.ArticleListModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends BaseAdapter {
	private List<ArticleListModel.RecordsModel> infoBeans = new ArrayList<>();
	private Activity mContext;

	public ArticleAdapter(Activity mContext, List<ArticleListModel.RecordsModel> infoBeans) {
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
	public ArticleListModel.RecordsModel getItem(int i) {
		return infoBeans.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		// The holder type comes from CreditAdapter, which binds the same row layout; a recycled
		// row's tag must hold that type for the cast below to succeed.
		CreditAdapter.ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.club_info, viewGroup, false);
			holder = new CreditAdapter.ViewHolder();
			holder.news_img = view.findViewById(R.id.news_img);
			holder.title_tv = view.findViewById(R.id.title_tv);
			holder.content_tv = view.findViewById(R.id.content_tv);
			holder.date_tv = view.findViewById(R.id.date_tv);
			holder.times = view.findViewById(R.id.times);
			view.setTag(holder);
		} else {
			holder = (CreditAdapter.ViewHolder) view.getTag();
		}
		ArticleListModel.RecordsModel model = infoBeans.get(i);
		// Glide loads the cover from a fixed base address with the record's cover path appended,
		// and ties the request to the activity's lifecycle.
		Glide.with(mContext).load("http://files.example/assets/" + model.getCoverIconUrl()).into(holder.news_img);
		holder.title_tv.setText(model.getTitle());
		holder.date_tv.setText(model.getCreateDate());
		if (String.valueOf(model.getReadCount()) != null) {
			// Appending an empty string turns the read count into text before it is handed to the
			// view.
			holder.times.setText(model.getReadCount() + "");
		}
		return view;
	}

	public void setData(List<ArticleListModel.RecordsModel> infoBeans) {
		this.infoBeans = infoBeans;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		ImageView news_img;
		TextView title_tv;
		TextView content_tv;
		TextView date_tv;
		TextView times;
	}
}
