/*
 * Shows one association's details and lets the user apply to join it or leave it. onCreate reads
 * the id extra, and getAss fetches the record. setData fills the views and shows exactly one of
 * the join and exit buttons, chosen from the membership flag. Each button opens a confirmation
 * dialog; its positive choice posts the id and, on success, calls getAss again, so the screen and
 * the visible button reflect the new membership. The id field is the state these steps share.
 */
package com.jallafen.easyclud.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jallafen.easyclud.bean.GetAssModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.GlideCircleWithBorder;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.view.CustomDialog;

import java.util.HashMap;

public class ClubDetailActivity extends BaseActivity {
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.kind_tv)
    TextView kindTv;
    @BindView(R.id.intr_tv)
    TextView intrTv;
    @BindView(R.id.work_address_tv)
    TextView workAddressTv;
    @BindView(R.id.work_phone_tv)
    TextView workPhoneTv;
    @BindView(R.id.join_club_btn)
    Button joinClubBtn;
    @BindView(R.id.exit_club_btn)
    Button exitClubBtn;
    @BindView(R.id.intr_layout)
    LinearLayout intrLayout;
    /**
     * Association id taken from the launching intent; it is 0 when the extra is absent, and both
     * dialogs read it.
     */
    private int id;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_detail);
        ButterKnife.bind(this);

        id = getIntent().getIntExtra("id", 0);
        // Nothing from the record is shown until this request succeeds; until then the views keep
        // whatever the layout gave them.
        getAss(id);
    }

    @OnClick(R.id.back_tv)
    public void backJump(final View view) {
        finish();
    }

    //加入协会
    @OnClick(R.id.join_club_btn)
    public void joinClubJump(final View view) {
        showJoinDialog();
    }

    private void showJoinDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("").setMessage("是否申请加入此协会?")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositionButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is sent as a string under associationId, e.g. id 12 becomes "12".
                HashMap map = new HashMap();
                map.put("associationId", "" + id);
                RetrofitFactory.getInstance().joinAss(map).compose(RxSchedulers.compose(ClubDetailActivity.this))
                        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(ClubDetailActivity.this, true, "申请中···") {
                            @Override
                            protected void onHandleSuccess(BaseModel<UserInfoModel> userinfoModelBaseModel) {
                                getAss(id);
                            }
                        });
                // The dialog closes right after subscribing; the request continues, and its result
                // arrives through the observer.
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * The parameter shadows the field; every caller here passes the field.
     */
    private void getAss(int id) {
        RetrofitFactory.getInstance().getAss(id).compose(RxSchedulers.compose(this))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<GetAssModel>>() {

                    @Override
                    protected void onSuccess(BaseModel<GetAssModel> getAssModelBaseModel) {
                        // A reply with null data leaves the current views as they are.
                        if(getAssModelBaseModel.getData() != null) {
                            setData(getAssModelBaseModel.getData());
                        }
                    }
                });
    }

    private void setData(GetAssModel getAssModel) {
        // The stored logo path is appended to a fixed host prefix. The club_logo drawable is shown
        // while loading and on error, and the image is center-cropped, then passed through
        // GlideCircleWithBorder with width 2 and white. DiskCacheStrategy.ALL caches both the
        // source and the transformed image.
        Glide.with(ClubDetailActivity.this).load("http://cdn.example" + getAssModel.getLogoUrl())
                .apply(new RequestOptions()
                        .error(ContextCompat.getDrawable(ClubDetailActivity.this, R.drawable.club_logo))
                        .placeholder(R.drawable.club_logo)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideCircleWithBorder(ClubDetailActivity.this, 2, Color.parseColor("#ffffff")))
                ).into(head);
        nameTv.setText(getAssModel.getName());
        // A missing member scale shows 0; otherwise string concatenation would print the word
        // null.
        if(getAssModel.getMemberScaleName() == null) {
            idTv.setText("会员规模: " + 0);
        } else {
            idTv.setText("会员规模: " + getAssModel.getMemberScaleName());
        }
        // Records whose natureName is exactly 个人协会 get the hobby label and all others the trade
        // label; tradeName is shown in either case.
        if(getAssModel.getNatureName().equals("个人协会")) {
            kindTv.setText("兴趣爱好: " + getAssModel.getTradeName());
        } else {
            kindTv.setText("行业种类: " + getAssModel.getTradeName());
        }
        // Visibility is set in both branches because setData runs again after each join or exit,
        // and the introduction may have appeared or disappeared.
        if(getAssModel.getIntroduction() == null) {
            intrLayout.setVisibility(View.GONE);
        } else {
            intrLayout.setVisibility(View.VISIBLE);
            intrTv.setText(getAssModel.getIntroduction());
        }
        workAddressTv.setText("办公地址: " + getAssModel.getAdress());
        workPhoneTv.setText("联系电话: " + getAssModel.getTelephone());
        // An isMember of 0 shows join and hides exit; any other value does the reverse, so exactly
        // one button is visible.
        if(getAssModel.getIsMember() == 0) {
            joinClubBtn.setVisibility(View.VISIBLE);
            exitClubBtn.setVisibility(View.GONE);
        } else {
            joinClubBtn.setVisibility(View.GONE);
            exitClubBtn.setVisibility(View.VISIBLE);
        }
    }

    //退出协会
    @OnClick(R.id.exit_club_btn)
    public void exitClubJump(final View view) {
        showExitDialog();
    }

    private void showExitDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("").setMessage("是否退出协会?")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositionButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HashMap map = new HashMap();
                map.put("associationId", "" + id);
                // Uses the same request shape as joining, sent to withdrawAss; a successful reply
                // reloads the details, so the join button returns.
                RetrofitFactory.getInstance().withdrawAss(map).compose(RxSchedulers.compose(ClubDetailActivity.this))
                        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(ClubDetailActivity.this, true, "退出中···") {
                            @Override
                            protected void onHandleSuccess(BaseModel<UserInfoModel> userinfoModelBaseModel) {
                                getAss(id);
                            }
                        });
                dialog.dismiss();
            }
        }).create().show();
    }
}
