/*
 * Shows a pull-to-refresh list of credit articles. The constructor fills lists with twenty
 * CreditModel entries before onCreate runs, and initView gives that same list to a CreditAdapter
 * on the inner ListView. Back navigation comes from the ButterKnife binding of back_tv.
 */
package com.jallafen.easyclud.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.CreditAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.bean.CreditModel;

import java.util.ArrayList;
import java.util.List;

public class CreditShowActivity extends BaseActivity{
    @BindView(R.id.commend_list)
    PullToRefreshListView commendList;
    private CreditAdapter adapter;
    private ListView commedView;
    /**
     * Initialised at declaration, so it already exists when the constructor body adds to it; field
     * initialisers run before the constructor body.
     */
    private List<CreditModel> lists = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_show);
        ButterKnife.bind(this);
        initView();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        // getDrawable with a theme argument needs API 21, which is why this method and onCreate
        // carry @RequiresApi(LOLLIPOP).
        commendList.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.pull_wait, null));
        commendList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Ending the refresh at once closes the loading indicator after a pull down or
                // pull up.
                commendList.onRefreshComplete();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                commendList.onRefreshComplete();
            }
        });

        // Refresh behaviour is set on the wrapper, while the adapter and item clicks go on the
        // ListView it wraps.
        commedView = commendList.getRefreshableView();

        adapter = new CreditAdapter(this,lists);
        commedView.setAdapter(adapter);
        commedView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }
    @OnClick(R.id.back_tv)
    public void backJump(View view){
        finish();
    }
    public CreditShowActivity(){
        // Each of the 20 entries gets the same title, content, date and read-count string.
        for(int i=0;i<20;i++){
        CreditModel model = new CreditModel();
        model.setTitle("阳光监管为社会组织注入信力量");
        model.setContent("中国美丽乡村研究中心,国务院精准扶贫基金会,联合国可持续发展目标推进组织委员会");
        model.setData("2019-10-12");
        model.setRead("729");
        lists.add(model);
        }
    }
}
