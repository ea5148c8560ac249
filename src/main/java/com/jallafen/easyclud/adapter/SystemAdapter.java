/*
 * setData filters the NIM system messages down to verification requests and replaces the list with
 * them. getView binds each request to a row, which may be recycled, and hooks up that row's two
 * buttons. ack sends the answer through the NIM friend service; on success it removes the message
 * from the list and redraws it. On a failure or an exception only a toast appears and the row
 * stays, so the request can be answered again.
 */
package com.jallafen.easyclud.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend requests: one row per received verification request, with who asks, the message and
 * 同意 / 拒绝 buttons. An answered request leaves the list.
 */
public class SystemAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private List<SystemMessage> infoBeans = new ArrayList<>();

    public SystemAdapter(Activity mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return infoBeans.size();
    }

    @Override
    public SystemMessage getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder is stored in the tag; a recycled row gets its
        // holder back from the tag and skips the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_system_message, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name_tv = convertView.findViewById(R.id.name_tv);
            viewHolder.content_tv = convertView.findViewById(R.id.content_tv);
            viewHolder.agree_btn = convertView.findViewById(R.id.agree_btn);
            viewHolder.reject_btn = convertView.findViewById(R.id.reject_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Final so that the listeners capture this position's message. Both listeners are set
        // again on every bind, so a recycled row never keeps the listener of an earlier message.
        final SystemMessage model = infoBeans.get(position);
        viewHolder.name_tv.setText(model.getFromAccount());
        viewHolder.content_tv.setText(model.getContent());
        viewHolder.agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ack(model, true);
            }
        });
        viewHolder.reject_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ack(model, false);
            }
        });
        return convertView;
    }

    /**
     * Example: tapping 同意 on a request from account A calls ackAddFriendRequest(A, true). On
     * success it shows 已同意 and removes that message, so the list shrinks by one row.
     */
    private void ack(final SystemMessage model, final boolean agree) {
        NIMClient.getService(FriendService.class).ackAddFriendRequest(model.getFromAccount(), agree)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        ToastUtils.showShortToast(agree ? "已同意" : "已拒绝");
                        // Removes the message object captured at bind time rather than a position,
                        // because positions can shift before the callback runs.
                        infoBeans.remove(model);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code) {
                        // The row stays, so the user can tap again.
                        ToastUtils.showShortToast("操作失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShortToast("操作失败");
                    }
                });
    }

    /**
     * Keeps only the AddFriend messages that ask for verification; the other AddFriend events
     * (agreed, rejected, added directly) need no answer.
     */
    public void setData(List<SystemMessage> data) {
        // A new list replaces the old one, so the caller's list is never changed.
        infoBeans = new ArrayList<>();
        if (data != null) {
            for (SystemMessage message : data) {
                // Callers must pass only messages whose attachment is an AddFriendNotify or null;
                // any other attachment type makes this cast throw.
                AddFriendNotify notify = (AddFriendNotify) message.getAttachObject();
                if (notify != null && notify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                    infoBeans.add(message);
                }
            }
        }
        // Runs for null data as well, so a null input empties the list that is shown.
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views; it is stored in the row's tag.
     */
    public static class ViewHolder {
        TextView name_tv;
        TextView content_tv;
        Button agree_btn;
        Button reject_btn;
    }
}
