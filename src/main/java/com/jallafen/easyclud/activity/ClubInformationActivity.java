/*
 * Shows club news, loaded two ways. On create, a background thread posts a request for page 1 with
 * 10 items. It hands the raw reply to a Handler on the main looper, which parses it into
 * ArticleBean items and inflates one row per article into content_layout. Separately, pulling the
 * PullToRefreshListView calls RetrofitFactory.articleList, and PageCode decides whether the
 * returned records replace or extend the adapter's list. Tapping a row in either place opens
 * ArticleDetailActivity with an ArticleBean under the extra "model".
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.ArticleAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ArticleBean;
import com.jallafen.easyclud.bean.ArticleListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.LoadingDialog;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//俱乐部资讯
public class ClubInformationActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; initView uses it right away, so bind must run before
     * initView.
     */
    @BindView(R.id.commend_list)
    PullToRefreshListView commendList;
    /**
     * Looked up with findViewById in onCreate only after initView returns; it is read later by the
     * message handler.
     */
    LinearLayout content_layout;
    /**
     * Empty-state image: hidden when a load yields at least one article and shown when it yields
     * none.
     */
    ImageView nodata_iv;
    /**
     * The ListView wrapped by commendList; the adapter and the item click listener are attached to
     * this inner view.
     */
    private ListView commedView;
    private ArticleAdapter adapter;
    /**
     * Records shown by adapter. Page 1 replaces this reference with the server's list, and later
     * pages append to it, so a second page of 10 after a first page of 10 leaves 20 entries.
     */
    List<ArticleListModel.RecordsModel> lists=new ArrayList<>();
    /**
     * Page number sent to articleList. Pull-down resets it to 1 and pull-up increments it, both
     * before the request, and onSuccess reads it to choose between replacing and appending.
     */
    private int PageCode=1;
    private LayoutInflater inflater;

    private TextView back_tv;
    /**
     * Shown when getArcticals starts; the worker thread dismisses it on every outcome.
     */
    private LoadingDialog loadingDialog;
    /**
     * Bound to the main looper, so messages sent from the worker thread are handled on the UI
     * thread, where views may be changed.
     */
    private Handler messageHandler;
    /**
     * Written only by handleMessage on the main thread and read by createArtList to build the
     * rows.
     */
    List<ArticleBean> artlist =new ArrayList<>();
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_information);
        inflater = LayoutInflater.from(this);
        // Must follow setContentView so the bound views exist in the layout being searched.
        ButterKnife.bind(this);
        initView();

        // Created before getArcticals runs, because that method shows it as its first step.
        loadingDialog=new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中,请稍后");
        nodata_iv=findViewById(R.id.nodata_iv);
        content_layout=findViewById(R.id.content_layout);

        // 拿到主线程的looper
        Looper mainLooper = Looper.getMainLooper();
        messageHandler = new ClubInformationActivity.MessageHandler(mainLooper);
        // Starts the article fetch once messageHandler is assigned, so the worker thread always
        // has it when it reaches sendMessage.
        getArcticals();
    }

    //获取文章列表
    private void getArcticals(){
        loadingDialog.show();
        // The blocking submitPostData call runs on a new thread so the main thread stays free; its
        // result comes back only as a Message to messageHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    Map<String, String> map = new HashMap<>();
                    // Always asks for page 1 with 10 items per page.
                    map.put("page", "1");
                    map.put("size", "10");

                    String strResult=App.submitPostData(App.serverUrl("https://dev.backend.example/api/interface/article/index"),map,false);
                    Log.e("getArcticals", "strResult=======" + strResult);
                    // An empty, null, or non-object reply (one not starting with '{') counts as
                    // failure and becomes what=9. For example, an HTML error page is rejected here
                    // before any JSON parsing.
                    if("".equals(strResult)|| strResult==null || !strResult.startsWith("{")){
                        loadingDialog.dismiss();

                        Message message = Message.obtain();
                        message.what = 9;
                        message.obj ="";

                        messageHandler.sendMessage(message);
                    }else{
                        loadingDialog.dismiss();
                        Message message = Message.obtain();
                        // what=1 carries the raw JSON text; handleMessage parses it on the main
                        // thread.
                        message.what = 1;
                        message.obj =strResult;
                        messageHandler.sendMessage(message);
                    }
                }catch (Exception e){
                    // Any exception from the request also ends as a what=9 message, so the user
                    // sees the same toast as for a bad reply.
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    Log.e("getArcticals","getArcticals 异常=="+e.getLocalizedMessage());

                    Message message = Message.obtain();
                    message.what = 9;
                    message.obj ="";
                    messageHandler.sendMessage(message);
                }
            }
        }).start();
    }
    //文章列表
    private void createArtList(){

        // Earlier rows are removed, so each successful reply replaces the displayed list instead
        // of adding to it.
        content_layout.removeAllViews();
        // One inflated row per artlist entry, in the order the reply listed them.
        for(int i=0;i<artlist.size();i++){
            View view=createArtListItem(artlist.get(i));
            content_layout.addView(view);
        }
    }
    /**
     * Builds one row for an article: cover image, title, description (stored as content), creation
     * date, and a view count.
     */
    private View createArtListItem(ArticleBean model){
        // Inflated without a parent; content_layout supplies the layout params when addView
        // attaches it.
        View view= LayoutInflater.from(ClubInformationActivity.this).inflate(R.layout.club_info,null);

        ImageView news_img=view.findViewById(R.id.news_img);
        TextView title_tv=view.findViewById(R.id.title_tv);
        TextView content_tv=view.findViewById(R.id.content_tv);
        TextView date_tv=view.findViewById(R.id.date_tv);
        TextView times=view.findViewById(R.id.times);

        // The cover path from the reply is appended to a fixed upload base URL, and Glide loads
        // the image asynchronously into news_img.
        Glide.with(ClubInformationActivity.this).load("https://dev.backend-files.example/upload/"+model.getCoverIconUrl()).into(news_img);
        title_tv.setText(model.getTitle());
        content_tv.setText(model.getContent());
        date_tv.setText(model.getCreateDate());
        // The count text is fixed at 0; no ArticleBean field feeds it.
        times.setText("0");


        // Each row's listener captures its own model. putExtra accepts it only because ArticleBean
        // is Serializable or Parcelable.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ClubInformationActivity.this, ArticleDetailActivity.class);
                intent.putExtra("model",model);
                startActivity(intent);

            }
        });
        return view;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        // The two-argument getDrawable with a null theme is the Lollipop-level call that the
        // RequiresApi annotation covers.
        commendList.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.pull_wait, null));
        // OnRefreshListener2 gives separate pull-down and pull-up callbacks, used here as "reload
        // from the start" and "load the next page".
        commendList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request, so onSuccess takes the replace branch.
                PageCode = 1;
                getInfos();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request: the first pull-up after the initial page asks
                // for page 2.
                PageCode++;
                getInfos();
            }
        });
        // The adapter and click listener go on the inner ListView, not on the
        // PullToRefreshListView wrapper.
        commedView = commendList.getRefreshableView();
        // The adapter starts with the empty lists; records arrive only through setData in
        // getInfos.
        adapter = new ArticleAdapter(ClubInformationActivity.this, lists);
        commedView.setAdapter(adapter);
        commedView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The detail screen reads the tapped article as "model".
                ArticleListModel.RecordsModel record = adapter.getItem(position);
                // Only title, creation date and cover URL are copied into the new bean; its other
                // fields keep their defaults.
                ArticleBean bean = new ArticleBean();
                bean.setTitle(record.getTitle());
                bean.setCreateDate(record.getCreateDate());
                bean.setCoverIconUrl(record.getCoverIconUrl());
                intent.putExtra("model", bean);
                intent.setClass(ClubInformationActivity.this, ArticleDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches one page of 10 records through Retrofit and Rx, then merges it into lists according
     * to PageCode.
     */
    private void getInfos(){
        RetrofitFactory.getInstance().articleList(1,2,1,PageCode,10).compose(RxSchedulers.compose(ClubInformationActivity.this))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<ArticleListModel>>() {
                    @Override
                    protected void onSuccess(BaseModel<ArticleListModel> model) {
                        try{
                            // A null data body leaves the list and the empty image unchanged; the
                            // finally block still ends the refresh.
                            if(null!=model.getData()){

                                // Page 1 replaces lists and toggles the empty image. Later pages
                                // append and leave the image as it was, so an empty page 3 keeps
                                // the earlier rows and hides nothing.
                                if(PageCode==1){
                                    lists=model.getData().getRecords();
                                    adapter.setData(lists);
                                    if(lists.size()>0){
                                        nodata_iv.setVisibility(View.GONE);
                                    }else{
                                        nodata_iv.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    lists.addAll(model.getData().getRecords());
                                    adapter.setData(lists);
                                }

                            }
                        }catch (Exception e){
                            // Exceptions, such as a NullPointerException from a null records list,
                            // are only logged.
                            e.printStackTrace();
                        }finally {
                            // Runs whether or not the merge succeeded, so the pull indicator
                            // always stops spinning after a successful response.
                            commendList.onRefreshComplete();
                        }

                    }
                });
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
         finish();
    }

    /**
     * Inner Handler that reads and writes the activity's artlist and views directly; this is valid
     * only because it is built on the main looper.
     */
    class MessageHandler extends Handler {
        //MessageHandler构造方法，注意，MessageHandler是
        // Handler的子类，下面的手动实现的方法传递的参数也是loop
        public MessageHandler(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {

            // The what codes match the worker in getArcticals: 1 carries JSON text and 9 means
            // failure; any other code is ignored.
            switch (msg.what) {
                case 1:
                    try{
                        // Expected shape: the object at root.list.article has a data array of
                        // objects with id, title, description, created_at and pic. Any missing key
                        // or wrong type throws and ends in the catch toast.
                        JSONObject response = new JSONObject(msg.obj.toString());
                        JSONObject list = response.getJSONObject("list");
                        JSONObject articles = list.getJSONObject("article");
                        JSONArray artadata = articles.getJSONArray("data");
                        // Cleared before the loop, so a repeated load does not duplicate beans.
                        artlist.clear();
                        for(int i=0;i<artadata.length();i++){
                            JSONObject artmod=artadata.getJSONObject(i);

                            ArticleBean bean=new ArticleBean();
                            bean.setId(artmod.getInt("id"));
                            bean.setTitle(artmod.getString("title"));
                            // The description field is stored as content, and pic becomes the
                            // cover path used by createArtListItem.
                            bean.setContent(artmod.getString("description"));
                            bean.setCreateDate(artmod.getString("created_at"));
                            bean.setCoverIconUrl(artmod.getString("pic"));

                            artlist.add(bean);
                        }
                        // An empty data array shows the empty image and skips createArtList, so
                        // rows from an earlier load stay in content_layout.
                        if(artlist.size()>0){
                            nodata_iv.setVisibility(View.GONE);
                            createArtList();
                        }else{
                            nodata_iv.setVisibility(View.VISIBLE);
                        }

                    }catch (Exception e){
                        // A parse failure shows the same toast as a what=9 message.
                        e.printStackTrace();
                        ToastUtils.showShort("数据异常,获取失败");
                    }

                    break;
                case 9:

                    ToastUtils.showShort("数据异常,获取失败");
                    break;
            }

        }
    };


}
