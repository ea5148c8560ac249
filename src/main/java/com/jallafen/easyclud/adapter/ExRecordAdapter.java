/*
 * Lists exchange records from an IntegralModel, showing each exchange's count and time in the
 * item_exchange_record layout. The row count, the items and each row's binding all read the
 * model's exchange list at call time. So the model passed to the constructor or setData needs to
 * be non-null and have a non-null exchange list. setData swaps the model and redraws.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.IntegralModel;

public class ExRecordAdapter extends BaseAdapter {

	private IntegralModel infoBeans;
	private Activity mContext;

	public ExRecordAdapter(Activity mContext, IntegralModel infoBeans) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		this.infoBeans = infoBeans;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return infoBeans.getExchange().size();
	}

	@Override
	public IntegralModel.ExchangeInfo getItem(int i) {
		return infoBeans.getExchange().get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.item_exchange_record, viewGroup, false);
			holder = new ViewHolder();
			holder.time_tv = view.findViewById(R.id.time_tv);
			holder.score_tv = view.findViewById(R.id.score_tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		IntegralModel.ExchangeInfo info = infoBeans.getExchange().get(i);
		// Appending an empty string turns the count into text, because setText given a bare int
		// treats it as a resource id.
		holder.score_tv.setText(info.getCount() + "");
		holder.time_tv.setText(info.getExchangeTime());
		return view;
	}

	public void setData(IntegralModel infoBeans) {
		this.infoBeans = infoBeans;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		TextView time_tv;
		TextView score_tv;
	}
}
