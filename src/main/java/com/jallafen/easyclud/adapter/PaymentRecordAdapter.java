/*
 * Shows one payment record per row in four text fields, caching view lookups in a ViewHolder kept
 * as the row's tag. setData replaces the list by reference and redraws, and each row reads the
 * record at its position on every bind.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.bean.PaymentRecordModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    private List<PaymentRecordModel> infoBeans = new ArrayList<>();

    public PaymentRecordAdapter(Activity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // There is no null guard here, so setData must be given a non-null list.
        return infoBeans.size();
    }

    @Override
    public PaymentRecordModel getItem(int position) {
        return infoBeans.get(position);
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
            convertView = inflater.inflate(R.layout.item_payment_record, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.score_tv = convertView.findViewById(R.id.score_tv);
            viewHolder.money_tv = convertView.findViewById(R.id.money_tv);
            viewHolder.id_card_tv = convertView.findViewById(R.id.id_card_tv);
            viewHolder.pay_time = convertView.findViewById(R.id.pay_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PaymentRecordModel model = infoBeans.get(position);
        // Concatenating with an empty string turns getObject into text whatever its type; a null
        // result shows as "null".
        viewHolder.score_tv.setText(model.getObject() + "");
        viewHolder.money_tv.setText(model.getMoney());
        // id_card_tv is given the payment method.
        viewHolder.id_card_tv.setText(model.getMethod());
        viewHolder.pay_time.setText(model.getPayTime());
        return convertView;
    }

    public void setData(List<PaymentRecordModel> data) {
        // Stored by reference, so later changes to the caller's list appear after the next
        // notifyDataSetChanged.
        infoBeans = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        TextView score_tv;
        TextView money_tv;
        TextView id_card_tv;
        TextView pay_time;
    }
}
