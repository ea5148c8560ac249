/*
 * Lets the user write an objection statement, attach up to nine gallery or camera images, and post
 * both to the server as one multipart form. Images picked through PictureSelector come back in
 * onActivityResult and are appended to imgs. That one list is read by the photo grid, the image
 * viewer, the delete handler and the upload. Tapping save calls update, which builds the request
 * on a worker thread. OkHttp's asynchronous callbacks then report the outcome to the main-thread
 * handler as message 1 (finish) or 2 (toast). The report type and applicant id come from the
 * launching intent.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.RecyclerView4photoAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.image.ImageActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectionApplicationActivity extends BaseActivity implements View.OnClickListener,
        RecyclerView4photoAdapter.OnAddClickListener,
        RecyclerView4photoAdapter.OnDelClickListener, RecyclerView4photoAdapter.OnItemClickListener {

    private RecyclerView.LayoutManager photoLayoutManager;
    private RecyclerView photoRecyclerView;
    private RecyclerView4photoAdapter gatherRecyclerView4PicAdapter;
    /**
     * Holds only the most recent picker result; imgs keeps the accumulated paths.
     */
    private List<LocalMedia> mids = new ArrayList<>();
    /**
     * Local file paths of every attached image, in display order. Adapter positions index into
     * this list, and update uploads each entry as one file part.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private int type;
    private int applicantId;
    private EditText authentication_application_tv;
    private Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_application);
        ButterKnife.bind(this);
        // Both extras fall back to 1 when the caller omits them, and they are sent unchanged as
        // reportType and applicantId.
        type = getIntent().getIntExtra("type", 1);
        applicantId = getIntent().getIntExtra("applicantId", 1);
        initView();
        initListener();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        authentication_application_tv = findViewById(R.id.authentication_application_tv);
        photoRecyclerView = findViewById(R.id.pic_recyclerview);
        // Three columns per row, matching imageSpanCount(3) in the picker.
        photoLayoutManager = new GridLayoutManager(this, 3);
        photoRecyclerView.setLayoutManager(photoLayoutManager);
        photoRecyclerView.setHasFixedSize(true);
        // 创建Adapter，并指定数据集
        gatherRecyclerView4PicAdapter = new RecyclerView4photoAdapter(this);
        photoRecyclerView.setAdapter(gatherRecyclerView4PicAdapter);
        gatherRecyclerView4PicAdapter.setData(imgs);
        photoRecyclerView.setNestedScrollingEnabled(false);

        save = findViewById(R.id.save_btn);
    }

    private void initListener() {
        save.setOnClickListener(this);
        gatherRecyclerView4PicAdapter.setOnDelClickListener(this);
        gatherRecyclerView4PicAdapter.setOnAddClickListener(this);
        gatherRecyclerView4PicAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only a RESULT_OK answer to the request code set in onItemAddClick is handled; a
                // cancelled picker leaves imgs untouched.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    mids.clear();
                    // mids is replaced rather than filled, so the clear above only empties the
                    // previous result list.
                    mids = PictureSelector.obtainMultipleResult(data);
                    // Paths are appended, not replaced, so pick sessions accumulate: two picks of
                    // three images give six entries.
                    for (LocalMedia media : mids) {
                        imgs.add(media.getPath());
                    }
                    gatherRecyclerView4PicAdapter.setData(imgs);
                    photoRecyclerView.getAdapter().notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ImageActivity.class);
        intent.putStringArrayListExtra(ImageActivity.IMAGE_URLS, imgs);
        intent.putExtra("title","缺陷记录图片");
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onItemDelClick(View view, int position) {
        // The guard ignores positions past the end of imgs, yet the grid is refreshed either way.
        if (imgs.size() != 0 && position < imgs.size()) {
            imgs.remove(position);
        }
        photoRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemAddClick(View view, int position) {
        int applyCount = 9;
        // Only the exact count of nine blocks another pick; below it the picker opens with the
        // remaining room.
        if (imgs.size() == applyCount) {
            Toast.makeText(this, "最多上传" + applyCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(applyCount - imgs.size())// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .cropCompressQuality(50)// 裁剪压缩质量
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1) // 裁剪比例
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时是否增强左右滑动图片体验
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save_btn:
                update();
                break;
        }
    }

    private void update() {
        // Read on the main thread before the worker starts, because views must not be touched from
        // the background thread.
        String directions = authentication_application_tv.getText().toString().trim();
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    // Each image becomes a separate part under the same field name "mFile", with
                    // its full local path as the file name.
                    for (String img : imgs) {
                        builder.addFormDataPart(
                                "mFile", img,
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        new File(img)
                                )
                        );
                    }
                    builder.addFormDataPart("directions",directions);
                    // Numbers are sent as their decimal strings, e.g. type 2 becomes "2".
                    builder.addFormDataPart("reportType",type + "");
                    builder.addFormDataPart("applicantId", applicantId + "");
                    MultipartBody body = builder.build();
                    Request request = new Request.Builder()
                            .header("contentType", "application/json;charset=UTF-8")
                            .header("Authorization", SharedPreferencesUtil.getUserModel(Utils.getApp()).getToken())
                            .header("Connection", "close")
                            .url(App.serverUrl("https://service.example/easyass/dissent/application"))
                            .post(body)
                            .build();

                    Call call = client.newCall(request);
                    // enqueue runs the call on OkHttp's own threads, so the worker thread only
                    // assembles the request. Both callbacks reach the UI only through handler
                    // messages.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            handler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            try {
                                // Success needs both an HTTP 2xx status and a JSON "code" equal to
                                // BaseModel.SUCCESS_CODE. A 200 carrying another code is reported
                                // as failure, and so is a body that lacks that key or is not JSON.
                                handler.sendEmptyMessage(response.isSuccessful()
                                        && new JSONObject(result).getInt("code") == BaseModel.SUCCESS_CODE ? 1 : 2);
                            } catch (JSONException e) {
                                handler.sendEmptyMessage(2);
                            }
                        }
                    });

                } catch (Exception e) {
                    // An exception thrown while building the request is only printed. No message
                    // is sent, so the screen neither closes nor shows a toast.
                    e.printStackTrace();
                }
            }
        };
        new Thread(networkTask).start();

    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it binds to the main looper and handleMessage may touch views. Message 1 closes the screen
     * after a successful submit; message 2 shows a failure toast.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    finish();
                    break;
                case 2:
                    Toast.makeText(ObjectionApplicationActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }

    };


}
