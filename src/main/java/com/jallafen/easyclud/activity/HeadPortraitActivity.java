/*
 * Shows the user's head portrait in a zoomable PhotoView and lets the user replace it with a
 * gallery pick or a camera shot. The starting image path comes from the launching intent: a path
 * containing "storage" is loaded as a local file, and any other value is appended to a fixed image
 * host. The more-dot button opens a bottom dialog whose two options both launch the picture
 * selector with request code 188. onActivityResult passes the first compressed result to update,
 * which uploads it as a multipart form. On success, update shows the local file, stores its path
 * as the saved user's icon and closes the screen.
 */
package com.jallafen.easyclud.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HeadPortraitActivity extends BaseActivity {
    //ui
    @BindView(R.id.photoView)
    PhotoView headPortraitIv;

    //data
    public static final String HEADPORTRAITACTIVTY = "HeadPortraitActivity.HEADPORTRAITACTIVTY";
    /**
     * Holds the extra read under HEADPORTRAITACTIVTY: either a device file path or a path suffix
     * for the image host.
     */
    private String headPortrait;

    /**
     * Created on the first more-dot click and reused afterwards, so the option listeners are
     * attached only once.
     */
    private Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_portrait);
        // Binding must come after setContentView so the views exist, and before initView, which
        // loads into headPortraitIv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headPortrait = getIntent().getStringExtra(HEADPORTRAITACTIVTY);
        // A user without an icon yet brings no extra. A value such as a path under /storage takes
        // the local-file branch; anything else is treated as relative to the image host.
        if (headPortrait != null && headPortrait.contains("storage")){
            Glide.with(getApplicationContext()).load(Uri.fromFile(new File(headPortrait))).into(headPortraitIv);

        }else {
            Glide.with(getApplicationContext()).load(App.serverUrl("http://images.example") + headPortrait).into(headPortraitIv);
        }
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    @OnClick(R.id.more_dot_iv)
    public void moreDotJump(View view) {
        // Lazy creation: later clicks skip straight to the placement and show calls below.
        if (myDialog == null) {
            myDialog = new Dialog(this, R.style.zl01xsq_yrpwr_dialog_load);
            myDialog.setContentView(R.layout.activity_head_portrait_dialog);
            // The sheet closes on an outside tap or Back as well as through the cancel option.
            myDialog.setCanceledOnTouchOutside(true);
            myDialog.setCancelable(true);

            final TextView photograph_tv = myDialog.findViewById(R.id.photograph_tv);
            final TextView photo_album_tv = myDialog.findViewById(R.id.photo_album_tv);
            final TextView cancel_tv = myDialog.findViewById(R.id.cancel_tv);

            photo_album_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-image gallery pick with a 1:1 starting crop, free-style cropping and
                    // compression enabled, and crop quality 90. The result returns to
                    // onActivityResult under code 188.
                    PictureSelector.
                            create(HeadPortraitActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(0)
                            .imageSpanCount(3)
                            .hideBottomControls(true)
                            .cropCompressQuality(90)
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .isDragFrame(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .enablePreviewAudio(false)
                            .isCamera(false)
                            .isZoomAnim(true)
                            .enableCrop(true)
                            .compress(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(false)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .openClickSound(false)
                            .previewEggs(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    // Dismissed right after launching the picker; the picked image arrives later
                    // and separately through onActivityResult.
                    myDialog.dismiss();
                }
            });

            photograph_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Camera capture with the same square crop and compression but crop quality
                    // 100. It reuses code 188, so both sources share one result path.
                    PictureSelector.
                            create(HeadPortraitActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(true)
                            .compress(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .hideBottomControls(true)
                            .cropCompressQuality(100)
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .isDragFrame(true)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    myDialog.dismiss();
                }
            });

            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
        }

        // Placement is applied on every show, not only at creation, so the reused dialog is always
        // bottom-anchored at full width.
        myDialog.getWindow().setGravity(Gravity.BOTTOM);
        myDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myDialog.show();
    }

    /**
     * Uploads the chosen image; if no file exists at filePath, nothing is sent and nothing is
     * shown.
     */
    private void update(String filePath){
        final File file = new File(filePath);
        if (file.exists()) {
            // One form part named "mFile" carries the file bytes with type image/jpg under the
            // file's own name.
            MultipartBody requestBody = new
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("mFile", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                    .build();

            // Only the success callback is handled here; every other outcome is left to
            // AbstractBaseObserver.
            RetrofitFactory.getInstance()
                    .editHead(requestBody)
                    .compose(RxSchedulers.compose(getApplicationContext()))
                    .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(HeadPortraitActivity.this, true, "编辑头像中···") {
                        @Override
                        protected void onHandleSuccess(BaseModel<UserInfoModel> baseModel) {
                            // The view shows the local file rather than a server copy.
                            Glide.with(HeadPortraitActivity.this).load(Uri.fromFile(new File(filePath))).into(headPortraitIv);
                            // Read-modify-write of the saved user model: only the icon
                            // changes, and it becomes the local file path rather than a server
                            // path.
                            UserInfoModel userInfoModel = SharedPreferencesUtil.getUserModel(HeadPortraitActivity.this);
                            userInfoModel.setIcon(filePath);
                            SharedPreferencesUtil.setUserModel(HeadPortraitActivity.this, userInfoModel);
                            Toast.makeText(HeadPortraitActivity.this, "头像上传成功", Toast.LENGTH_SHORT).show();
                            // The screen closes only after a successful upload; on any other
                            // outcome it stays open.
                            HeadPortraitActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 188, shared by both picker options, is handled; other codes fall through to
        // the superclass call.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 文件选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, matching maxSelectNum(1). Its compressed path is
                // what gets uploaded, which relies on compress(true) being set in both picker
                // setups. An empty list uploads nothing.
                if (selectList.size() > 0) {
                    update(selectList.get(0).getCompressPath());
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
