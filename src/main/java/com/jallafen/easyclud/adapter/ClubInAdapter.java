/*
 * Shows the clubs a user belongs to as rows with a name and a round logo, reusing the club_item
 * layout and ClubAttAdapter's holder type but hiding the cancel control. setData replaces the
 * record list by reference and redraws, and getView binds each recycled row from that list.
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

public class ClubInAdapter extends BaseAdapter {

	private List<GetAssListModel.RecordModel> clubs = new ArrayList<>();
	private Activity mContext;

	public ClubInAdapter(Activity mContext) {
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
	 * Needs API 21 because Activity.getDrawable supplies the error image for the logo.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		// Rows carry ClubAttAdapter.ViewHolder as their tag, so the cast on recycled rows depends
		// on that type being set when the row is inflated.
		ClubAttAdapter.ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.club_item, viewGroup, false);
			holder = new ClubAttAdapter.ViewHolder();
			holder.name_tv = view.findViewById(R.id.name_tv);
			holder.head_iv = view.findViewById(R.id.head_iv);
			holder.attion_tv = view.findViewById(R.id.cancel_club);
			view.setTag(holder);
		} else {
			holder = (ClubAttAdapter.ViewHolder) view.getTag();
		}
		GetAssListModel.RecordModel model = clubs.get(i);
		String name = model.getAssName();
		holder.name_tv.setText(name);
		// This runs on every bind, not only on inflate, so no row shows the cancel control, and
		// GONE also frees its space in the layout.
		holder.attion_tv.setVisibility(View.GONE);
		// The logo is the fixed base address plus the record's logo path, shown with the club_logo
		// placeholder and error image, centre-cropped, cached on disk and drawn as a circle with a
		// 2-unit white border.
		Glide.with(mContext).load("http://cdn.example" + model.getLogoUrl())
				.apply(new RequestOptions()
						.error(mContext.getDrawable(R.drawable.club_logo))
						.placeholder(R.drawable.club_logo)
						.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleWithBorder(
								mContext, 2, Color.parseColor("#ffffff"))))
				.into(holder.head_iv);
		return view;
	}

	public void setData(List<GetAssListModel.RecordModel> clubs) {
		this.clubs = clubs;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		TextView name_tv;
		TextView attion_tv;
		ImageView head_iv;
	}
}
