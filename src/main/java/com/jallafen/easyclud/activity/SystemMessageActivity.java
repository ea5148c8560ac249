/*
 * Requests the ticker messages once when the screen is created and fills a plain text list with
 * them. The full models are kept in messages in the same order as the adapter's strings, so a
 * row's position selects the model whose targetUrl a tap opens. Until a reply arrives the list is
 * empty, so there is nothing to tap.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.bannerListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息: the messages of the home ticker (bannerType 2), one row each. As on the ticker, the
 * text is the item's picUrl and a tap opens its targetUrl in MyWebActivity.
 */
public class SystemMessageActivity extends BaseActivity {
    private ListView listView;
    private ArrayAdapter<String> adapter;
    /**
     * Parallel to the adapter's rows: index i in both is the same message. The whole list is
     * replaced on each load that returns data.
     */
    private List<bannerListModel> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        findViewById(R.id.back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.listview);
        // Starts from an empty list of its own; rows are added only in getMessages.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(SystemMessageActivity.this, MyWebActivity.class);
                intent.putExtra("title", "详情");
                // Depends on messages and the adapter having the same order and length.
                intent.putExtra("url", messages.get(position).getTargetUrl());
                startActivity(intent);
            }
        });
        getMessages();
    }

    private void getMessages() {
        RetrofitFactory.getInstance().bannerList2("1", "2").compose(RxSchedulers.<BaseModel<List<bannerListModel>>>compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<List<bannerListModel>>>(this, false, "获取中···") {
                    // Only the success path is overridden here; any other outcome is left to
                    // AbstractBaseObserver, and the list keeps what it already showed.
                    @Override
                    protected void onHandleSuccess(BaseModel<List<bannerListModel>> model) {
                        // A null data leaves both the earlier rows and the earlier models
                        // unchanged.
                        if (model.getData() != null) {
                            messages = model.getData();
                            // Cleared before the refill so that a repeated load does not add the
                            // rows a second time.
                            adapter.clear();
                            for (bannerListModel message : messages) {
                                adapter.add(message.getPicUrl());
                            }
                        }
                    }
                });
    }
}
