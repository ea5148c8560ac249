/*
 * Shows the most recent friend-related system messages in a list and reloads them when a new
 * friend verification request arrives. onCreate sets the layout, binds views, builds the adapter
 * and empty view, runs the first query, then registers for incoming system messages. The initial
 * query and the observer both feed the same adapter through setData. Each load replaces the whole
 * list rather than adding single messages.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.SystemAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class ApplicationFriendActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Created in initView; the query callback in initData writes to it, so it must exist before
     * the first query is issued.
     */
    private SystemAdapter adapter;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_application_friend);
        inflater = LayoutInflater.from(this);
        // Binding must happen before initView, which uses listview.
        ButterKnife.bind(this);
        initView();
        initData();
        // Registered after the first query, so any incoming request only triggers another full
        // reload through the same adapter.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, true);
    }

    //网易云的数据返回
    Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage systemMessage) { // 处理新收到的系统消息
            // Only AddFriend messages are handled; of their events, only an incoming verification
            // request does anything, and it re-runs the query rather than inserting the one new
            // message.
            if (systemMessage.getType() == SystemMessageType.AddFriend) {
                // The cast relies on the AddFriend type check above; a missing attachment is
                // skipped.
                AddFriendNotify attachData = (AddFriendNotify) systemMessage.getAttachObject();
                if (attachData != null) {
                    if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT) {
                        // 对方直接加你为好友
                    } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                        // 对方通过了你的好友验证请求
                    } else if (attachData.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                        // 对方拒绝了你的好友验证请求
                    }else if (attachData.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                        // 收到对方的好友验证请求
                        initData();
                    }
                }
            }
        }
    };

    private void initData() {
        // 查询10条最近的好友系统消息
        List<SystemMessageType> systemMessageTypes = new ArrayList<>();
        systemMessageTypes.add(SystemMessageType.AddFriend);
        // Offset 0 and limit 10 mean the list holds at most the ten newest AddFriend messages, and
        // each result replaces the adapter's data entirely.
        NIMClient.getService(SystemMessageService.class).querySystemMessageByType(systemMessageTypes, 0, 10)
                .setCallback(new RequestCallback<List<SystemMessage>>() {
                    @Override
                    public void onSuccess(List<SystemMessage> param) {
                        adapter.setData(param);
                    }

                    // On failure or exception the list keeps whatever it showed before, which is
                    // empty on first load.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, false);
    }


    private void initView() {
        adapter = new SystemAdapter(this);
        listview.setAdapter(adapter);
        // The empty view is inflated without a parent, so its layout params are set by hand. It is
        // added to the list's parent because setEmptyView only toggles visibility and does not
        // insert the view into the hierarchy.
        View emptyView = inflater.inflate(R.layout.nodata_layout, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) listview.getParent()).addView(emptyView);
        listview.setEmptyView(emptyView);
    }
}
