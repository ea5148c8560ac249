/*
 * Shows the clubs a user is in as rows with a name, a round logo and a cancel control, and passes
 * taps on that control to a listener set by the activity. setData replaces the record list and
 * redraws. getView binds each recycled row from that list and sets a new click listener each time,
 * capturing the row's position. ClubInAdapter reuses this class's holder type for the same layout.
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
import com.jallafen.easyclud.bean.GetAssListModel;
import com.jallafen.easyclud.util.GlideCircleWithBorder;

import java.util.ArrayList;
import java.util.List;

public class ClubAttAdapter extends BaseAdapter {
	/**
	 * Stays null until setOnItemClickListener is called, so taps on the cancel control are ignored
	 * until then.
	 */
	private OnItemClickListener mOnItemClickListener = null;

	// 自定义接口，用于回调按钮点击事件到Activity
	public interface OnItemClickListener {
		/**
		 * Receives the tapped view and the row's index into the current record list.
		 */
		void onCannelClick(View v, int position);
	}

	private List<GetAssListModel.RecordModel> clubs = new ArrayList<>();
	private Activity mContext;

	public ClubAttAdapter(Activity mContext) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return clubs.size();
	}

	@Override
	public GetAssListModel.RecordModel getItem(int i) {
		return clubs.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	/**
	 * Needs API 21 because Activity.getDrawable, which supplies the error image, exists only from
	 * that level on.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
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
		GetAssListModel.RecordModel model = clubs.get(position);
		String name = model.getAssName();
		holder.name_tv.setText(name);
		// The logo URL is a fixed base address plus the record's logo path. Glide shows the
		// club_logo drawable while loading and on failure, crops to the centre, caches both source
		// and resized images on disk, and wraps the result in a circle with a 2-unit white border.
		Glide.with(mContext).load("http://cdn.example" + model.getLogoUrl())
				.apply(new RequestOptions()
						.error(mContext.getDrawable(R.drawable.club_logo))
						.placeholder(R.drawable.club_logo)
						.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleWithBorder(
								mContext, 2, Color.parseColor("#ffffff"))))
				.into(holder.head_iv);
		// A new listener is set on every bind, so a recycled row reports the position it was last
		// bound to, not the one it was created for.
		holder.attion_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//调用OnItemClickListener的项点击事件
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onCannelClick(view, position);
				}

			}
		});
		return view;
	}

	public void setData(List<GetAssListModel.RecordModel> clubs) {
		// Clears the old list before swapping in a new one; the list the caller passed in earlier
		// is emptied as well, unless the same list is passed again.
		if (this.clubs != clubs && this.clubs.size() > 0) {
			this.clubs.clear();
		}
		this.clubs = clubs;
		notifyDataSetChanged();
	}

	//点击监听的方法，接受Activity传入的OnItemClickListener
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public static class ViewHolder {

		TextView name_tv;
		TextView attion_tv;
		ImageView head_iv;
	}
}
