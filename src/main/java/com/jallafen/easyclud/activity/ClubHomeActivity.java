/*
 * Shows one club's home screen from the record passed in the launching intent: a banner, member
 * and follower counts, a follow toggle, and a short list of article previews. Data loads as a
 * chain of requests started from onResume and again from a banner click, and each step fills its
 * views and then starts the next. The follow state lives in isAtt and attCount. It is set from the
 * club info reply and changes only after a follow or unfollow request succeeds. Clicks either open
 * other screens or send that follow request, and the view fields come from ButterKnife binding
 * plus findViewById in initView.
 */
package com.jallafen.easyclud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ArticleBean;
import com.jallafen.easyclud.bean.ArticleListModel;
import com.jallafen.easyclud.bean.ClubBaseModel;
import com.jallafen.easyclud.bean.GetAssListModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.bean.bannerListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.GlideCircleWithBorder;
import com.jallafen.easyclud.util.RxSchedulers;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click handler for the views wired in initListener and as the banner's click
 * listener; other clicks go through the ButterKnife methods below.
 */
public class ClubHomeActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {
    private Banner mBanner;
    private RelativeLayout att_layout, mid_layout;
    /**
     * isAtt is the follow flag from the club info reply, where 0 shows the unselected icon and any
     * other value the selected one; attCount is the follower count shown beside it. Both stay 0
     * until getBaseClub succeeds.
     */
    private int isAtt = 0, attCount = 0;
    /**
     * Created once in onCreate and reused for every article row built in getArticle.
     */
    private LayoutInflater inflater;

    @BindView(R.id.head_portrait)
    ImageView headPortrait;
    @BindView(R.id.application_join_tv)
    TextView applicationJoinTv;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.acc_layout)
    RelativeLayout acc_layout;
    @BindView(R.id.membership_number_tv)
    TextView membershipNumberTv;
    @BindView(R.id.concern_number_tv)
    TextView concernNumberTv;
    @BindView(R.id.member_layout)
    RelativeLayout memberLayout;
    @BindView(R.id.concern_number_iv)
    ImageView concernNumberIv;
    @BindView(R.id.att_layout)
    RelativeLayout attLayout;
    private ImageView notification_iv;
    /**
     * The club record from the launching intent; initView and every request read its id, logo or
     * name from it.
     */
    private GetAssListModel.RecordModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_home);
        inflater = LayoutInflater.from(this);
        // Must come after setContentView so the annotated fields and click methods find their
        // views in this layout.
        ButterKnife.bind(this);
        // Callers must put a GetAssListModel.RecordModel under "model"; if it is absent the cast
        // yields null and initView fails on its first use.
        model = (GetAssListModel.RecordModel) getIntent().getSerializableExtra("model");
        initView();
        initListener();

    }

    private void initView() {
        initBanner();
        // att_layout is the same view as the bound attLayout field, and headPortrait and
        // applicationJoinTv are simply assigned again to views ButterKnife already found.
        att_layout = findViewById(R.id.att_layout);
        mid_layout = findViewById(R.id.mid_layout);
        headPortrait = findViewById(R.id.head_portrait);
        notification_iv = findViewById(R.id.notification_iv);
		applicationJoinTv = findViewById(R.id.application_join_tv);
		// The logo shows club_logo while loading and on error, is center-cropped, and is given a
		// white circular border of width 2 by GlideCircleWithBorder.
		RequestOptions options = new RequestOptions().error(ContextCompat.getDrawable(this, R.drawable.club_logo)).placeholder(R.drawable.club_logo)
				.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleWithBorder(this, 2, Color.parseColor("#ffffff")));
		// The stored logo path is appended to a fixed image host prefix to form the full address.
		Glide.with(this).load("http://images.example" + model.getLogoUrl()).apply(options).into(headPortrait);
		teamName.setText(model.getAssName());
	}

	private void initListener() {
		// Runs after ButterKnife.bind, so these listeners replace any listener the binding set on
		// the same view.
		headPortrait.setOnClickListener(this);
		applicationJoinTv.setOnClickListener(this);
		att_layout.setOnClickListener(this);
		mid_layout.setOnClickListener(this);
		notification_iv.setOnClickListener(this);
	}

	private void initBanner() {
		mBanner = findViewById(R.id.banner);
		mBanner.setImageLoader(new MyLoader());
		// The banner starts with no images; getBanner supplies them later through update, and
		// MyLoader draws each entry.
		mBanner.setIndicatorGravity(6).setOnBannerListener(this).start();
	}

	/**
	 * First link of a chain: banner, then club counts (getBaseClub), then articles (getArticle).
	 * Each step runs only from the previous onSuccess, so a failed request stops the rest.
	 */
	private void getBanner() {
		RetrofitFactory.getInstance().bannerList("2", "1", model.getAssociationId() + "").compose(RxSchedulers.compose(this))
				.subscribe(new AbstractEasyBaseObserver<BaseModel<List<bannerListModel>>>() {
					@Override
					protected void onSuccess(BaseModel<List<bannerListModel>> info) {
						// A null or empty list hides the banner, but the next step of the chain
						// runs either way.
						if (info.getData() != null && info.getData().size() > 0) {
							List<bannerListModel> list = new ArrayList<>();
							list.addAll(info.getData());
							mBanner.update(list);
							mBanner.setVisibility(View.VISIBLE);
						} else {
							mBanner.setVisibility(View.GONE);
						}
						getBaseClub();
					}
				});
	}

	private void getBaseClub() {
		RetrofitFactory.getInstance().getBaseClub(model.getAssociationId()).compose(RxSchedulers.compose(this))
				.subscribe(new AbstractEasyBaseObserver<BaseModel<ClubBaseModel>>() {
					@Override
					protected void onSuccess(BaseModel<ClubBaseModel> info) {
						// A null body leaves the counts and icon as they were, and getArticle
						// still runs.
						if (info.getData() != null) {
							membershipNumberTv.setText(info.getData().getMemberCount() + "");
							attCount = info.getData().getAttentionCount();
							concernNumberTv.setText(attCount + "");//关注人数
							isAtt = info.getData().getIsAttention();
							if (isAtt == 0) {
								concernNumberIv.setImageResource(R.drawable.membership_number_no_selected);
							} else {
								concernNumberIv.setImageResource(R.drawable.membership_number_selected);
							}
						}
                        getArticle();
                    }
                });
    }

    /**
     * Each run replaces the article views in contentLayout with up to three fresh ones, so every
     * pass through the chain (onResume, banner click) shows them once.
     */
    private void getArticle() {
        RetrofitFactory.getInstance().articleList(model.getAssociationId(), 2, 1, 3)
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<ArticleListModel>>() {
                    @Override
                    protected void onSuccess(BaseModel<ArticleListModel> info) {
                        // getRecords() is dereferenced without a null check; an empty list hides
                        // the whole article block until a later fetch returns some.
                        if (info.getData() != null && info.getData().getRecords().size() > 0) {
                            acc_layout.setVisibility(View.VISIBLE);
                            contentLayout.removeAllViews();
                            // The loop variable shadows the field model, so inside this loop and
                            // its click listener model is the article record, not the club.
                            for (ArticleListModel.RecordsModel model : info.getData().getRecords()) {
                                final View view = inflater.inflate(R.layout.club_info, null);
                                ImageView news_img = view.findViewById(R.id.news_img);
                                TextView title_tv = view.findViewById(R.id.title_tv);
                                TextView content_tv = view.findViewById(R.id.content_tv);
                                TextView date_tv = view.findViewById(R.id.date_tv);
                                TextView times = view.findViewById(R.id.times);
                                // Each row's cover shows new_default while loading and when the
                                // load fails.
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.new_default);
                                options.error(R.drawable.new_default);
								Glide.with(ClubHomeActivity.this).load("http://images.example" + model.getCoverIconUrl()).apply(options).into(news_img);
                                title_tv.setText(model.getTitle());
                                content_tv.setText("中国美丽乡村研究中心,国务院精准扶贫基金会,联合国可持续发展目标推进组织委员会");
                                date_tv.setText(model.getCreateDate());
                                times.setText(model.getReadCount() + "");
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        // The detail screen reads the tapped article as "model".
                                        ArticleBean bean = new ArticleBean();
                                        // Only the title, creation date and cover path go to the
                                        // detail screen; the read count is not passed.
                                        bean.setTitle(model.getTitle());
                                        bean.setCreateDate(model.getCreateDate());
                                        bean.setCoverIconUrl(model.getCoverIconUrl());
                                        intent.putExtra("model", bean);
                                        intent.setClass(ClubHomeActivity.this, ArticleDetailActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                contentLayout.addView(view);
                            }
                        } else {
                            acc_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    public void OnBannerClick(int position) {
        // reloads the banner data and the club info chain
		RetrofitFactory.getInstance().bannerList("2", "1", model.getAssociationId() + "").compose(RxSchedulers.compose(this))
				.subscribe(new AbstractEasyBaseObserver<BaseModel<List<bannerListModel>>>() {
					@Override
					protected void onSuccess(BaseModel<List<bannerListModel>> info) {
						if (info.getData() != null && info.getData().size() > 0) {
							List<bannerListModel> list = new ArrayList<>();
							list.addAll(info.getData());
							mBanner.update(list);
							mBanner.setVisibility(View.VISIBLE);
						} else {
							mBanner.setVisibility(View.GONE);
						}
						getBaseClub();
					}
				});
    }


    @Override
    public void onClick(View v) {
        // head_portrait and mid_layout both open the club detail screen with the club's
        // association id under "id".
        switch (v.getId()) {
            case R.id.head_portrait:
                Intent intent = new Intent(this, ClubDetailActivity.class);
                intent.putExtra("id", model.getAssociationId());//需要传id
                startActivity(intent);
                break;
            case R.id.application_join_tv:
                startActivity(new Intent(this, ClaimCompanyActivity2.class));
                break;
            case R.id.att_layout://关注
                // Sends the opposite of the current flag: with isAtt 0 it asks to follow (1),
                // otherwise to unfollow (0), and local state changes only once that request
                // succeeds.
                if (isAtt == 0) {
                    setAttention(1);
                } else {
                    setAttention(0);
                }
                break;
            // notification_iv also has the ButterKnife notificationJump binding, but initListener
            // runs after bind, so this listener replaces it and is the one that runs.
            case R.id.notification_iv:
                startActivity(new Intent(this, NotificationActivity.class));//通知中心
                break;
            case R.id.mid_layout:
                Intent midLayoutIntent = new Intent(this, ClubDetailActivity.class);
                midLayoutIntent.putExtra("id", model.getAssociationId());//需要传id
                startActivity(midLayoutIntent);
                break;
        }
    }

    @OnClick(R.id.member_layout)//会员列表
    public void onViewClicked() {
        Intent intent = new Intent(this, MembershipListActivity.class);
        intent.putExtra("id", model.getAssociationId());
        startActivity(intent);
    }

    /**
     * info is the status sent to the server; on success the local state follows info, so a second
     * reply for the same status (a quick double tap) changes nothing.
     */
    private void setAttention(final int info) {
        // The request body carries the club id and the requested status, both as integers.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("associationId", model.getAssociationId());
        map.put("status", info);
        RetrofitFactory.getInstance().attention(map).compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, false, "") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
                        // Example: with isAtt 0 and attCount 12, a tap sends 1 and success sets
                        // isAtt to 1 and shows 13; the next tap sends 0 and success brings it back
                        // to 12 with the unselected icon.
                        if (info == 1 && isAtt == 0) {
                            isAtt = 1;
                            attCount = ++attCount;
                            concernNumberTv.setText(attCount + "");
                            concernNumberIv.setImageResource(R.drawable.membership_number_selected);
                        } else if (info == 0 && isAtt != 0) {
                            isAtt = 0;
                            attCount = --attCount;
                            concernNumberTv.setText(attCount + "");
                            concernNumberIv.setImageResource(R.drawable.membership_number_no_selected);
                        }

                    }
                });
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }


    @OnClick({R.id.notification_iv, R.id.notification_tv, R.id.notification_tv2})
    public void notificationJump(View view) {
        startActivity(new Intent(this, NotificationActivity.class));
    }

    @OnClick({R.id.rights_obligations_iv, R.id.rights_obligations_tv, R.id.rights_obligations_tv2})
    public void rightsObligationsJump(View view) {
        startActivity(new Intent(this, RightsObligationsActivity.class));
    }

    @OnClick({R.id.technical_training_iv, R.id.technical_training_tv, R.id.technical_training_tv2})
    public void technicalTrainingJump(View view) {
        startActivity(new Intent(this, TechnicalTrainingActivity.class));
    }

    @OnClick({R.id.club_service_iv, R.id.club_service_tv, R.id.club_service_tv2})
    public void clubServiceJump(View view) {
        startActivity(new Intent(this, ClubServiceActivity.class));
    }

    @OnClick({R.id.club_payment})
    public void clubPaymentJump(View view) {
        startActivity(new Intent(this, ClubPaymentActivity.class));
    }


    /**
     * Turns each banner entry into an image. Only bannerListModel entries load a picture
     * (ic_default_image while loading, ic_fail on error), but every view is set to center-crop.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (path instanceof bannerListModel) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_default_image);
                options.error(R.drawable.ic_fail);
				Glide.with(ClubHomeActivity.this).load("http://images.example" + ((bannerListModel) path).getPicUrl()).apply(options).into(imageView);
			}
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}

	}

    @Override
    public void onStart() {
        //开始轮播
        super.onStart();
        // mBanner is assigned through initView in onCreate, which runs before onStart, so it is
        // set here; onStop pauses autoplay to match.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //结束轮播
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refreshes the banner and counts
        // and shows the articles afresh.
        getBanner();
    }

}
