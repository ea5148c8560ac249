/*
 * Builds the home tab: an image carousel, a text ticker, a block of tappable pictures, shortcut
 * buttons and a city picker, then routes taps to other activities. onCreateView chains three
 * steps: getBanner fills the carousel, its success calls getTvBanner for the ticker, and that
 * success calls getArcticals to append four fixed images. The ticker's click handler reads
 * bannerLists while text_list feeds the ticker, so the two lists share indexes. MessageHandler, on
 * the main looper, turns a JSON article payload into artlist and rebuilds content_layout from it.
 * An EventBus event with code CLOSE_THIS3 calls refresh, which sets up pull-to-refresh.
 */
package com.jallafen.easyclud.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.activity.ArticleDetailActivity;
import com.jallafen.easyclud.activity.CityActivity;
import com.jallafen.easyclud.activity.ClubFindActivity;
import com.jallafen.easyclud.activity.ClubInformationActivity;
import com.jallafen.easyclud.activity.CreditActivity;
import com.jallafen.easyclud.activity.MyWebActivity;
import com.jallafen.easyclud.activity.SystemMessageActivity;
import com.jallafen.easyclud.activity.TempActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ArticleBean;
import com.jallafen.easyclud.bean.CityModel;
import com.jallafen.easyclud.bean.bannerListModel;
import com.jallafen.easyclud.bus.MessageBus;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.DialogUtils;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.StringUtil;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements OnBannerListener, View.OnClickListener {

    private View view;
    private LayoutInflater inflater;
    private TextBannerView tvBanner;
    private Banner mBanner;
    /**
     * Holds one ticker string per entry of bannerLists, in the same order.
     */
    private List<String> text_list = new ArrayList<>();
    /**
     * The ticker's click handler reads entries from this list by the clicked position.
     */
    private List<bannerListModel> bannerLists = new ArrayList<>();

    private Handler messageHandler;
    private ImageView more;
    private Button more_btn;
    private TextView credit_tv, club_tv, city_tv, info_tv;//协会信用   协会查询 同城协会   协会动态
    public static final long REFRESH=837210L;
    private PullToRefreshScrollView sc_scrollview;
    private LinearLayout contentLayout;
    TextView titlearea_tv;
    /**
     * The city picker shows this list. onCreate seeds it with a single entry, so the picker has
     * one choice.
     */
    List<CityModel> cityList = new ArrayList<>();
    Unbinder unbinder;
    private LinearLayout content_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
        cityList.add(new CityModel("唐山"));

        // Bound to the main looper, so handleMessage may touch views whatever thread posts to it.
        messageHandler = new MessageHandler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the layout's root element are ignored.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.main_fragment, null);

        // Registered on every onCreateView and unregistered in onDestroyView, so events still
        // arrive while the app is in the background and after it returns.
        EventBus.getDefault().register(this);
        // The carousel must be set up before getBanner, whose success calls mBanner.update. The
        // request callbacks later use tvBanner and content_layout, which initView assigns before
        // this method returns.
        initBanner();
        getBanner();
        // initView must run before initLitstener, which sets listeners on the views that initView
        // finds.
        initView(view);
        initLitstener();

        // The Unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Sets the carousel's style, its MyLoader image loader and its indicator position, and
     * registers this fragment for clicks. It has no data until getBanner calls update, and refresh
     * calls it again.
     */
    private void initBanner() {
        mBanner = view.findViewById(R.id.banner);
        mBanner.setBannerStyle(1);//设置banner样式
        mBanner.setImageLoader(new MyLoader());//设置图片加载器,图片轮播要用到的加载器
        mBanner.setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }


    /**
     * Filled only by MessageHandler when it parses an article payload. createArtList draws one row
     * per entry.
     */
    List<ArticleBean> artlist = new ArrayList<>();

    /**
     * create the artcle list
     */
    private void createArtList() {

        // Clearing first makes a rebuild replace the old rows. It also removes the four images
        // that getArcticals added.
        content_layout.removeAllViews();
        for (int i = 0; i < artlist.size(); i++) {
            View artView = createArtListItem(artlist.get(i));
            content_layout.addView(artView);
        }

    }

    /**
     * Inflates one club_info row, fills it from the article and opens ArticleDetailActivity on
     * tap.
     */
    private View createArtListItem(ArticleBean model) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.club_info, null);
        ImageView news_img = view.findViewById(R.id.news_img);
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView content_tv = view.findViewById(R.id.content_tv);
        TextView date_tv = view.findViewById(R.id.date_tv);
        TextView times = view.findViewById(R.id.times);

        // The cover image is loaded from a fixed upload path followed by the article's
        // coverIconUrl.
        Glide.with(getActivity()).load("https://dev.sample.example/upload/" + model.getCoverIconUrl()).into(news_img);
        title_tv.setText(model.getTitle());
        content_tv.setText(model.getContent());
        date_tv.setText(model.getCreateDate());
        // The view count is always shown as "0", because no value is read from the article.
        times.setText("0");

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ArticleDetailActivity.class);
                // Extras take only Serializable or Parcelable values, so ArticleBean must be one
                // of them.
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Asks for banner list ("1", "1") for the carousel. With null or empty data the carousel keeps
     * its content, but getTvBanner is still called, so the chain goes on.
     */
    private void getBanner() {
        RetrofitFactory.getInstance().bannerList2("1", "1").compose(RxSchedulers.compose(getActivity()))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<List<bannerListModel>>>() {
                    @Override
                    protected void onSuccess(BaseModel<List<bannerListModel>> model) {
                        if (model.getData() != null && model.getData().size() > 0) {
                            // Copies into a List<Object> because update takes objects. MyLoader
                            // later gets each bannerListModel as its path.
                            List<Object> list = new ArrayList<>();
                            list.addAll(model.getData());
                            mBanner.update(list);
                        }

                        getTvBanner();
                    }
                });
    }

    private void getTvBanner() {
        RetrofitFactory.getInstance().bannerList2("1", "2").compose(RxSchedulers.compose(getActivity()))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<List<bannerListModel>>>() {
                    @Override
                    protected void onSuccess(BaseModel<List<bannerListModel>> model) {
                        // An answer that arrives after the view was destroyed is dropped, since
                        // getArcticals needs the activity.
                        if (getView() == null) {
                            return;
                        }
                        if (model.getData() != null && model.getData().size() > 0) {
                            // bannerLists and text_list must keep matching indexes, because the
                            // ticker click uses its position to index bannerLists. text_list is
                            // cleared first, so a second load does not make it longer than
                            // bannerLists.
                            bannerLists = model.getData();
                            text_list.clear();

                            for (bannerListModel item : model.getData()) {
                                text_list.add(item.getPicUrl());
                            }

                            tvBanner.setDatas(text_list);
                        }
                        // Runs whether or not the ticker got data, so the fixed images are added
                        // on every successful answer.
                        getArcticals();
                    }
                });
    }

    /**
     * Appends four fixed pictures to content_layout without clearing it first. Each one opens
     * TempActivity with a "type" extra of 1 to 4.
     */
    private void getArcticals() {
        ImageView image1 = new ImageView(getActivity());
        image1.setScaleType(ImageView.ScaleType.FIT_XY);
        // Width 340 and height 125 go through StringUtil.dip2px. The first two images use 125 and
        // the last two use 186.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(StringUtil.dip2px(getActivity(), 340), StringUtil.dip2px(getActivity(), 125));
        image1.setLayoutParams(params1);
        image1.setImageResource(R.drawable.image1);
        image1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TempActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        // These views stay in content_layout until createArtList next calls removeAllViews.
        content_layout.addView(image1);

        ImageView image2 = new ImageView(getActivity());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(StringUtil.dip2px(getActivity(), 340), StringUtil.dip2px(getActivity(), 125));
        image2.setLayoutParams(params2);
        image2.setScaleType(ImageView.ScaleType.FIT_XY);
        image2.setImageResource(R.drawable.image2);
        image2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TempActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        content_layout.addView(image2);

        ImageView image3 = new ImageView(getActivity());
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(StringUtil.dip2px(getActivity(), 340),StringUtil.dip2px(getActivity(), 186));
        image3.setLayoutParams(params3);
        image3.setScaleType(ImageView.ScaleType.FIT_XY);
        image3.setImageResource(R.drawable.image3);
        image3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TempActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        content_layout.addView(image3);

        ImageView image4 = new ImageView(getActivity());
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(StringUtil.dip2px(getActivity(), 340),StringUtil.dip2px(getActivity(), 186));
        image4.setLayoutParams(params4);
        image4.setScaleType(ImageView.ScaleType.FIT_XY);
        image4.setImageResource(R.drawable.image4);
        image4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TempActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
        content_layout.addView(image4);

    }


    /**
     * Finds every view the listeners and the request callbacks use. It must run before
     * initLitstener.
     */
    private void initView(View view) {
        credit_tv = view.findViewById(R.id.credit_tv);//协会信用
        club_tv = view.findViewById(R.id.club_tv);//协会查询
        city_tv = view.findViewById(R.id.city_tv);//同城协会
        info_tv = view.findViewById(R.id.info_tv);//协会动态
        more_btn = view.findViewById(R.id.more_btn);//更多协会信息
        more = view.findViewById(R.id.more);//更多
        sc_scrollview = view.findViewById(R.id.refresh_scroll_view);
        tvBanner = view.findViewById(R.id.tv_banner);
        content_layout = view.findViewById(R.id.content_layout);
        titlearea_tv = view.findViewById(R.id.titlearea_tv);
    }

    /**
     * Sends the six shortcut views and titlearea_tv to onClick, and ticker taps to MyWebActivity.
     */
    private void initLitstener() {

        credit_tv.setOnClickListener(this);
        club_tv.setOnClickListener(this);
        city_tv.setOnClickListener(this);
        info_tv.setOnClickListener(this);
        more_btn.setOnClickListener(this);
        more.setOnClickListener(this);
        //跑马灯单项点击监听
        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                // The position indexes bannerLists, which is safe only while text_list and
                // bannerLists have the same length and order.
                bannerListModel model = bannerLists.get(position);

                Intent intent = new Intent();
                intent.setClass(getActivity(), MyWebActivity.class);
                intent.putExtra("title", "详情");
                // Opens MyWebActivity with the tapped item's targetUrl and a fixed title.
                intent.putExtra("url", model.getTargetUrl());
                startActivity(intent);
            }
        });
        titlearea_tv.setOnClickListener(this);
    }


    /**
     * Called from onEvent. It sets up the carousel again, turns on pull-from-start and installs
     * the refresh listener.
     */
    public void refresh() {
        initBanner();
        sc_scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        sc_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down only sets up the carousel again. It does not call getBanner, so no
                // new data is requested.
                initBanner();
                refreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });


    }

    /**
     * Routes each tap by view id. info_tv opens TempActivity with type 6, which is apart from the
     * 1 to 4 used by the image block.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.credit_tv:
                Intent creditIntent = new Intent();
                creditIntent.setClass(getActivity(), CreditActivity.class);//协会信用
                startActivity(creditIntent);
                break;
            case R.id.club_tv:

                Intent clubFindIntent = new Intent();
                clubFindIntent.setClass(getActivity(), ClubFindActivity.class);//协会查询
                startActivity(clubFindIntent);


                break;
            case R.id.city_tv:

                Intent cityIntent = new Intent();
                cityIntent.setClass(getActivity(), CityActivity.class);//同城协会
                startActivity(cityIntent);

                break;
            case R.id.info_tv:

                Intent newsIntent = new Intent();
                newsIntent.setClass(getActivity(), TempActivity.class);//协会动态
                newsIntent.putExtra("type", 6);
                startActivity(newsIntent);
                break;
            case R.id.more_btn:
                Intent clubInformationIntent = new Intent();
                clubInformationIntent.setClass(getActivity(), ClubInformationActivity.class);//更多协会动态
                startActivity(clubInformationIntent);
                break;
            case R.id.more:
                Intent systemMessageIntent = new Intent();
                systemMessageIntent.setClass(getActivity(), SystemMessageActivity.class);//系统消息
                startActivity(systemMessageIntent);
                break;
            // The title area opens the city picker instead of starting an activity.
            case R.id.titlearea_tv:
                showChooseCitySelector();
                break;

        }
    }

    /**
     * Shows a single-choice dialog over cityList.
     */
    private void showChooseCitySelector() {
        DialogUtils.showSingleShellDialog(getActivity(), R.style.take_photo_anim, "选择城市", cityList, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int postion) {
                // The confirmed position indexes cityList, and that city's name becomes the title
                // text.
                titlearea_tv.setText(cityList.get(postion).getCityName());
                dialog.dismiss();
            }
        });
    }


    /**
     * Undoes onCreateView's work. Unregistering here matches the register call, so each new view
     * registers only once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Waits 1000 ms before it closes the pull-to-refresh indicator, so the indicator stays on
     * screen for at least that long.
     */
    public void refreshComplete() {
        // new Handler() uses the calling thread's looper, so this must be called from a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sc_scrollview.onRefreshComplete();


            }
        }, 1000);
    }

    /**
     * Delivered on the main thread, so refresh may change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus bus) {
        // Any other MessageBus code is ignored.
        if (bus.getCode() == CLOSE_THIS3) {
            refresh();
        }
    }


    /**
     * Carousel autoplay and the ticker animation run only while the fragment is started. Both
     * views exist by now, because onCreateView comes before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
        tvBanner.startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
        tvBanner.stopViewAnimator();
    }

    /**
     * The MessageBus code that makes onEvent call refresh.
     */
    public static final int CLOSE_THIS3 = 98261;

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Handles two message codes. Code 1 carries an article JSON string in obj, and code 9 shows a
     * failure toast. Any other code is ignored.
     */
    class MessageHandler extends Handler {

        public MessageHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {

                        // Expects a payload shaped list.article.data. Each array entry supplies
                        // id, title, description, created_at and pic.
                        JSONObject json = new JSONObject(msg.obj.toString());
                        JSONObject datastr = json.getJSONObject("list").getJSONObject("article");
                        JSONArray list = datastr.getJSONArray("data");
                        // Clearing first makes each message replace the list rather than add to
                        // it.
                        artlist.clear();//清理缓存
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject object = list.getJSONObject(i);
                            ArticleBean model = new ArticleBean();
                            model.setId(object.getInt("id"));
                            model.setTitle(object.getString("title"));
                            model.setContent(object.getString("description"));
                            model.setCreateDate(object.getString("created_at"));
                            model.setCoverIconUrl(object.getString("pic"));
                            artlist.add(model);
                        }
                        // An empty array leaves content_layout as it was and only marks more_btn
                        // with grey text.
                        if (artlist.size() > 0) {
                            createArtList();
                            more_btn.setText("更多协会信息+");
                            more_btn.setTextColor(getResources().getColor(R.color.orange));
                        } else {
                            more_btn.setText("暂无数据");
                            more_btn.setTextColor(getResources().getColor(R.color.deep_grey));
                        }
                    } catch (Exception e) {
                        // If a field is missing partway, artlist keeps the entries parsed so far,
                        // and neither the rows nor more_btn are updated.
                        e.printStackTrace();
                    }
                    break;
                // Code 9 only shows a short toast and leaves the list and views as they are.
                case 9:
                    ToastUtils.showShort("数据异常,获取失败");
                    break;
            }
        }
    }

    //自定义的图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Only bannerListModel paths are loaded, from a fixed image host plus getPicUrl. A
            // placeholder shows while loading and a fail image shows on error.
            if (path instanceof bannerListModel) {
                RequestOptions myOptions = new RequestOptions();
                myOptions.placeholder(R.drawable.ic_default_image);
                myOptions.error(R.drawable.ic_fail);
                Glide.with(HomeFragment.this.getActivity()).load("http://images.sample.example" + ((bannerListModel) path).getPicUrl()).apply(myOptions).into(imageView);
            }
            // The scale type is set for every path, including those that load no image.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
