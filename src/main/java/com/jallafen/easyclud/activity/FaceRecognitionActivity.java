/*
 * Lets the user pick or capture one image and sends its content to the server as a Base64 string.
 * A tap on the image view asks for the external-storage write permission; once it is granted,
 * Matisse opens a picker that allows one image and camera capture, and the result comes back to
 * onActivityResult under choiceImageCode. There the picked file is checked to exist and compressed
 * with Tiny unless the user chose the original. The resulting path goes to uploadFile, which shows
 * a loading dialog, reads and encodes the bytes, posts them via updateInfo and closes the dialog
 * in the observer's onFinally.
 */
package com.jallafen.easyclud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileIOUtils;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.CustomPictureCondense;
import com.jallafen.easyclud.util.DialogUtils;
import com.jallafen.easyclud.util.FileUtils;
import com.jallafen.easyclud.util.LoadingDialog;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileKit;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaceRecognitionActivity extends BaseActivity {

    @BindView(R.id.face_recognition_iv)
    ImageView imageView;
    private LayoutInflater inflater;
    /**
     * Request code shared by the forResult call in onFaceRecognition and the check in
     * onActivityResult; both must use the same value or the picked image is ignored.
     */
    private final int choiceImageCode = 1231;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_recognition);
        inflater = LayoutInflater.from(this);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    //返回按钮
    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }


    //人脸识别 按钮
    @SuppressLint("CheckResult")
    @OnClick(R.id.face_recognition_iv)
    public void onFaceRecognition(ImageView imageView) {
        // With one permission requested, the consumer runs once per tap. If granted, the picker
        // opens. If denied without "never ask again", the denial is only logged. If permanently
        // denied, DialogUtils gets the feature name and the permission name.
        new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // maxSelectable(1) limits the picker to one image, which is why
                    // onActivityResult reads only the first path.
                    Matisse.from(FaceRecognitionActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .capture(true)
                            .originalEnable(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.quakoo.cve.cloudvocationaleducation.FileProvider"))
                            .imageEngine(new GlideEngine())
                            .forResult(choiceImageCode);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    Log.d(TAG, permission.name + " 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框");
                } else {
                    DialogUtils.showJumpPermissionManagementDialog(FaceRecognitionActivity.this, "人脸识别", null, permission.name);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker returns a different result code, and results
        // for other request codes can also arrive here.
        if (resultCode == RESULT_OK && requestCode == choiceImageCode) {//响应用户选择图片
            final List<String> paths = new ArrayList<>();
            paths.clear();
            paths.addAll(Matisse.obtainPathResult(data));
            File file = new File(paths.get(0));
            // A missing file stops here with a toast, so nothing is compressed or uploaded.
            if (!file.exists()) {
                ToastUtils.showShortToast("文件已损坏，请重新选择！！！");
                return;
            }
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Compression quality is chosen by FileUtils from the picked file itself.
            options.quality = FileUtils.getFileQuality(file);
            // originalEnable(true) lets the user tick "original" in the picker; when ticked, the
            // file is uploaded as picked, with no compression.
            if (!Matisse.obtainOriginalState(data)) {
                Tiny.getInstance().source(paths.get(0)).asFile().withOptions(options).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile) {
                        //return the compressed file path
                        if (isSuccess) {
                            uploadFile(outfile);
                        } else {
                            // Fallback when Tiny fails: the image is compressed with
                            // CustomPictureCondense into Tiny's default compress directory, named
                            // by the current milliseconds so repeated fallbacks don't overwrite
                            // each other.
                            File file = new File(FileKit.getDefaultFileCompressDirectory() + "/" + System.currentTimeMillis() + ".jpg");
                            CustomPictureCondense.pixeCompressBitmap(paths.get(0), file);
                            uploadFile(file.getPath());
                        }
                    }
                });
            } else {
                uploadFile(paths.get(0));
            }

        }
    }


    /**
     * 上传文件
     *
     * @param path 文件路径
     */
    private void uploadFile(String path) {
        // The dialog is shown before the request starts and dismissed only from the observer's
        // onFinally hook.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("上传中···");
        loadingDialog.setErrorText("上传失败");
        loadingDialog.setSuccessText("上传成功");
        loadingDialog.show();


        // The whole file is read into memory; NO_WRAP keeps the Base64 text free of line breaks,
        // so it is sent as a single form value.
        HashMap<String, String> map = new HashMap<>();
        // 压缩后文件的内容（Base64），不是文件路径
        map.put("base64Str", Base64.encodeToString(FileIOUtils.readFile2BytesByStream(path), Base64.NO_WRAP));
        RetrofitFactory.getInstance().updateInfo(map)
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "登录中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
                        UserInfoModel userInfoModel = userInfoModelBaseModel.getData();
                    }

                    @Override
                    protected void onFinally() {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void initView() {

    }
}
