/*
 * Lists dissent records as rows with the applicant's name, the creation time and a status badge.
 * The badge's label, text colour and background follow the record's status code. The record list
 * starts empty, setData replaces it by reference, and each bind reads it by position. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.DissentBean;

import java.util.ArrayList;
import java.util.List;

public class DissenAdapter extends BaseAdapter {

	private List<DissentBean> infoBeans = new ArrayList<>();
	private Activity mContext;

	public DissenAdapter(Activity mContext) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return infoBeans.size();
	}

	@Override
	public DissentBean getItem(int i) {
		return infoBeans.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.item_dissent_deal, viewGroup, false);
			holder = new ViewHolder();
			holder.news_img = view.findViewById(R.id.company_image_iv);
			holder.name_tv = view.findViewById(R.id.name_tv);
			holder.date_tv = view.findViewById(R.id.date_tv);
			holder.deal_btn = view.findViewById(R.id.deal_btn);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		DissentBean bean = infoBeans.get(i);
		holder.name_tv.setText(bean.getApplicant());
		holder.date_tv.setText(bean.getCreateTime());
		// Status 0 shows 失效 (lapsed) in white on sqx_back, 1 shows 生效 (in effect) in white on
		// sx_back, and 2 shows 审核中 (under review) in grey on sh_back. Any other code sets nothing,
		// so a recycled row keeps the badge of the record it last showed.
		if (bean.getStatus() == 0) {
			holder.deal_btn.setText("失效");
			holder.deal_btn.setTextColor(Color.parseColor("#ffffff"));
			holder.deal_btn.setBackgroundResource(R.drawable.sqx_back);
		} else if (bean.getStatus() == 1) {
			holder.deal_btn.setText("生效");
			holder.deal_btn.setTextColor(Color.parseColor("#ffffff"));
			holder.deal_btn.setBackgroundResource(R.drawable.sx_back);
		} else if (bean.getStatus() == 2) {
			holder.deal_btn.setText("审核中");
			holder.deal_btn.setTextColor(Color.parseColor("#808080"));
			holder.deal_btn.setBackgroundResource(R.drawable.sh_back);
		}
		return view;
	}

	public void setData(List<DissentBean> infoBeans) {
		this.infoBeans = infoBeans;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		ImageView news_img;
		TextView name_tv;
		TextView content_tv;
		TextView date_tv;
		TextView deal_btn;
	}
}
