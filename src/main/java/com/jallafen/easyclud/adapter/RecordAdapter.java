/*
 * Lists the obtain entries of one IntegralModel, and each row shows a method label, a count and a
 * time. The constructor takes the model and setData can replace it. Every count and every bind
 * goes through getObtain().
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

public class RecordAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    private IntegralModel infoBeans;

    public RecordAdapter(Activity mContext,IntegralModel data) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        // getCount uses this right away, so data and its getObtain() list must not be null.
        infoBeans=data;
    }

    @Override
    public int getCount() {
        return infoBeans.getObtain().size();
    }

    @Override
    public IntegralModel.ObtainInfo getItem(int position) {
        return infoBeans.getObtain().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_get_record, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.method_tv = convertView.findViewById(R.id.method_tv);
            viewHolder.time_tv = convertView.findViewById(R.id.time_tv);
            viewHolder.score_tv = convertView.findViewById(R.id.score_tv);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        IntegralModel.ObtainInfo model = infoBeans.getObtain().get(position);
        String str="";
        // Only method code 1 has a label; any other code leaves the method text empty, which also
        // clears a recycled row.
        if (model.getMethod()==1){
            str="文章转发";
        }
        viewHolder.method_tv.setText(str);
        // The count is made into text by concatenating it with an empty string.
        viewHolder.score_tv.setText(model.getCount()+"");
        viewHolder.time_tv.setText(model.getObtainTime());
        return convertView;
    }

    public void setData(IntegralModel data) {
        infoBeans = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        TextView method_tv;
        TextView time_tv;
        TextView score_tv;
    }
}
