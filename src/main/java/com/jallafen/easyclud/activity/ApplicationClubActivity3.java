/*
 * This is the final step of a club application. It collects a credit code and two photos, then
 * submits the application that the previous screen passed in. The ApplyBean arrives as the "model"
 * intent extra. Each photo slot opens a popup that offers the camera or the album, and compress()
 * shrinks the chosen image and saves a copy under imgSavePath; whichPhoto decides which slot
 * receives it. Confirm sends a multipart request on a worker thread through submitFile and
 * post_file, and the outcome returns to MessageHandler on the main looper. Skip sends the fields
 * without files through RetrofitFactory, and success on either route opens
 * ApplicationClubActivity4 and closes the earlier application screens.
 */
package com.jallafen.easyclud.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ApplyBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.LoadingDialog;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationClubActivity3 extends BaseActivity {

    /**
     * These are request codes for startActivityForResult; onActivityResult uses them to tell an
     * album pick from a camera shot.
     */
    public static final int RESULT_ALBUM = 2001;
    public static final int RESULT_CAPTURE = 2002;

    //基本路径
    public static final String BASE_STROAGE_PATH = String.format("%1$s/yishetuan/", Environment.getExternalStorageDirectory().getPath());
    //缓存文件路径
    public static final String CACHE_STROAGE_PATH = String.format("%1$sCaches/", BASE_STROAGE_PATH);
    //图片
    public static final String CACHE_IMAGE_STROAGE_PATH = String.format("%1$sImages/", CACHE_STROAGE_PATH);
    //摄像头拍照路径
    public static final String STROAGE_CAPTURE = String.format("%1$scapture/", CACHE_IMAGE_STROAGE_PATH);
    //其他杂图
    public static final String STROAGE_BASE = CACHE_IMAGE_STROAGE_PATH;

    /**
     * compress() writes its re-encoded copies into this directory and creates it before a write if
     * it does not exist.
     */
    public static String imgSavePath = Environment.getExternalStorageDirectory().getPath() + "/yishetuan/";

    private LayoutInflater inflater;
    private LoadingDialog loadingDialog;
    /**
     * These flags become true only after a compressed copy for the matching slot is saved, and
     * checkInput refuses confirm until both are true.
     */
    private boolean isUploadFile1 = false;
    private boolean isUploadFile2 = false;
    /**
     * Chooses the image slot the next picked photo fills: 1 means iv1 and any other value means
     * iv2. It is set before the popup opens and read in compress().
     */
    private int whichPhoto = 0;
    /**
     * Several steps share this field. openCaptureActivity sets it to the camera's target file,
     * onActivityResult replaces it for album picks, and compress() overwrites it with the path of
     * the saved copy.
     */
    private String path = "";
    private String file1Path = "";
    private String file2Path = "";
    /**
     * Chooses between the file upload and the Retrofit call in apply(), and also sets the
     * isJumpOver field.
     */
    private boolean isSkip = false;

    private ApplyBean applyBean;
    /**
     * post_file returns this field, so after an IOException it returns whatever it held before,
     * which is the empty string on first use.
     */
    private String requestResult = "";
    /**
     * Created on the main looper so that submitFile's worker thread can hand its result back to
     * the UI thread.
     */
    private Handler messageHandler;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.confirm_btn)
    Button confirm_btn;
    @BindView(R.id.skip_btn)
    TextView skip_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Loads the ApplyBean from the intent first, because the confirm handler and apply() both
        // read applyBean.
        getParams_2();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_club3);
        inflater = LayoutInflater.from(this);
        // Binding must come after setContentView so the annotated views exist; initView then
        // attaches the shared listener to them.
        ButterKnife.bind(this);
        initView();

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中,请稍后");
        // The handler must exist before any submit, since the worker thread in submitFile posts to
        // it.
        messageHandler = new MessageHandler(getMainLooper());
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view){
        finish();
    }

    /**
     * One listener handles confirm, skip and both image slots, choosing the action by view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.confirm_btn:
                    // Confirm proceeds only when the code is entered and both photos are saved;
                    // the code is copied into the bean so it goes out with the upload.
                    if(checkInput()){
                        applyBean.setCreditCode(code_et.getText().toString());
                        isSkip = false;
                        apply();
                    }
                    break;
                case R.id.iv1:
                    try {
                        // Hides the soft keyboard before the full-screen popup opens.
                        // peekDecorView returns null when the window has no decor yet, hence the
                        // check.
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    whichPhoto = 1;
                    showPopwindow();
                    break;
                case R.id.iv2:
                    whichPhoto = 2;
                    showPopwindow();
                    break;
                // Skip submits the application without the credit code or any files.
                case R.id.skip_btn:
                    isSkip = true;
                    apply();
                    break;
            }
        }
    };

    /**
     * Builds the form fields from the bean, passing the free-text ones through URLDecoder, then
     * takes one of two routes. With files it runs a multipart upload on a worker thread; when
     * skipping it makes a Retrofit call whose observer shows its own progress text. Any exception
     * here, such as a decode failure, is only printed and nothing is sent.
     */
    private void apply(){
        try {
            HashMap<String,String> params = new HashMap<>();
            // URLDecoder turns "%20" into a space and also turns '+' into a space, so "a+b"
            // arrives as "a b".
            params.put("name", URLDecoder.decode(applyBean.getName(),"utf-8"));
            params.put("nature",String.valueOf(applyBean.getNature()));
            params.put("tradeType",String.valueOf(applyBean.getTradeType()));
            params.put("memberScale",String.valueOf(applyBean.getMemberScale()));
            params.put("level",String.valueOf(applyBean.getLevel()));
            params.put("province",String.valueOf(applyBean.getProvince()));
            params.put("city",String.valueOf(applyBean.getCity()));
            params.put("email",URLDecoder.decode(applyBean.getEmail(),"utf-8"));
            params.put("contacts",URLDecoder.decode(applyBean.getContacts(),"utf-8"));
            params.put("telephone",applyBean.getTelephone());
            params.put("adress",URLDecoder.decode(applyBean.getAddress(),"utf-8"));
            params.put("introduction",URLDecoder.decode(applyBean.getIntroduction(),"utf-8"));
            params.put("isVerifyEmail","1");
            params.put("regCode",applyBean.getRegCode());
            params.put("password",applyBean.getPassword());
            // isJumpOver is "1" when skipping and "0" for a full submission.
            if(isSkip){
                params.put("isJumpOver","1");
            }else {
                params.put("isJumpOver","0");
            }
            if(!isSkip){
                // The form fields carry only the file names; post_file sends the file contents as
                // separate parts.
                File file1 = new File(file1Path);
                File file2 = new File(file2Path);
                params.put("creditCode",applyBean.getCreditCode());
                params.put("authFile",file1.getName());
                params.put("naturalFile",file2.getName());
                submitFile(params,file1,file2);
            }else {
                // This is the skip route. compose applies the project's schedulers for this
                // activity, and the flow moves on only when the BaseModel reports success.
                RetrofitFactory.getInstance().addAss(params)
                        .compose(RxSchedulers.compose(this))
                        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "申请中···") {
                            @Override
                            protected void onHandleSuccess(BaseModel<UserInfoModel> baseModel) {
                                if (baseModel.isSuccess()) {
                                    Intent intent = new Intent(ApplicationClubActivity3.this, ApplicationClubActivity4.class);
                                    startActivity(intent);
                                    // Closes the earlier application screens through their static
                                    // instances if they are still alive, so
                                    // ApplicationClubActivity4 sits above whatever came before
                                    // them.
                                    if(ApplicationClubActivity.instance != null)
                                    {
                                        ApplicationClubActivity.instance.finish();
                                    }
                                    if(ApplicationClubActivity2.instance != null)
                                    {
                                        ApplicationClubActivity2.instance.finish();
                                    }
                                    finish();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as a cancelled pick, changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_ALBUM)// 发送本地图片
            {
                // Album results carry a Uri: a file Uri gives its path directly, and any other
                // kind is resolved through MediaStore. If the Uri is null, path keeps its previous
                // value.
                Uri uri = data.getData();
                if (uri != null) {
                    if ("file".equals(uri.getScheme())) path = uri.getEncodedPath();
                    else path = getRealPathFromURI(uri);
                }

                compress(path);
            } else if (requestCode == RESULT_CAPTURE)// 发送照相
            {
                // The camera wrote to the file chosen in openCaptureActivity, and that path is
                // still held in path, so nothing is read from the intent.
                compress(path);
            }
        }
    }

    /**
     * 压缩图片
     */
    public void compress(String filePath) {
        // Scales the image to roughly screen size by decoding with a power-of-two sample size. It
        // then re-encodes the image as JPEG at falling quality until it is under the size limit,
        // saves the copy, and shows it in the slot chosen by whichPhoto.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        float hh=metric.heightPixels;
        float ww=metric.widthPixels;
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inJustDecodeBounds=true;//只解析图片边沿
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the flag is
        // cleared afterwards so the second decode returns a real bitmap.
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds=false;
        int w=options.outWidth;
        int h=options.outHeight;
        float be=0f;//be= inSampleSize，压缩比
        // The ratio follows the larger side. On a 1080x1920 screen, a 4000x3000 photo gives
        // 4000/1080 ≈ 3.70, and a photo that fits within the screen gives 1.
        if(w<=ww&&h<=hh){
            be=1f;
        }else if(w>=h){//如果宽度大的话根据宽度固定大小缩放
            be=w/ww;
        }else {//如果高度高的话根据高度固定大小缩放
            be=h/hh;
        }
        // Rounds the ratio up to a power of two. For 3.70, log2 is about 1.89, ceil gives 2, and
        // 2^2 is 4, so the 4000x3000 image decodes at 1000x750; a ratio of 1 stays 1.
        be = (float) Math.pow(2, Math.ceil(Math.log(be) / Math.log(2)));
        options.inSampleSize=(int)be;
        Bitmap bitmap=BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) return;//路径为空或不是可读的图片

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int option = 100;
        System.out.println(baos.toByteArray().length);
        // The limit is 180 * 2560 = 460800 bytes. The first pass re-encodes at quality 100, then
        // 80, 60 and so on, until the output fits.
        while (baos.toByteArray().length > 180 * 2560) { //循环判断如果压缩后图片是否大于460kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内容
            bitmap.compress(Bitmap.CompressFormat.JPEG,option, baos);//这里压缩option%，把压缩后的数据存放到baos中
            option -= 20;//每次都减少20
            System.out.println(baos.toByteArray().length);
        }
        try {
            // Creates the save directory if it does not exist yet.
            File file = new File(imgSavePath);
            if(!file.exists()){
                file.mkdirs();
            }
            path = imgSavePath + getNameByData() + ".jpg";//另存一份，不覆盖相册原图
            // try-with-resources closes the file stream even if writeTo throws.
            try (FileOutputStream out = new FileOutputStream(path)) {
                baos.writeTo(out);
            }
            // Slot 1 fills iv1 and file1Path, and any other value fills slot 2. Glide loads the
            // saved copy, so the preview shows exactly the file that will be uploaded.
            if(whichPhoto == 1) {
                Glide.with(getApplicationContext()).load(path).into(iv1);
                file1Path = path;
                isUploadFile1 = true;
            }else {
                Glide.with(getApplicationContext()).load(path).into(iv2);
                file2Path = path;
                isUploadFile2 = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 显示是从相册还是拍照得的
    private void showPopwindow() {
        // Builds a full-screen popup with a translucent black background and shows it anchored at
        // the bottom of the window. It is focusable, so it receives touches and back presses.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.photopopwindow_layout, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // 设置背景
        window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //设置window的显示效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置window显示的位置
        window.showAtLocation((View) findViewById(R.id.confirm_btn),Gravity.BOTTOM, 0, 0);
        // Each button launches its picker with the matching request code and closes the popup;
        // onActivityResult takes over when the picker returns.
        Button capture_btn = view.findViewById(R.id.capture_btn);
        capture_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCaptureActivity(RESULT_CAPTURE);
                window.dismiss();
            }
        });
        Button album_btn = view.findViewById(R.id.album_btn);
        album_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbumActivity(RESULT_ALBUM);
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 打开摄像头，拍摄照片
     */
    public String openCaptureActivity(int requestCode) {
        // Picks a timestamped file under STROAGE_CAPTURE, stores its path in path, and asks the
        // camera to write there through EXTRA_OUTPUT. The same path is also returned.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        verifyDirectory(STROAGE_CAPTURE);
        path = String.format("%1$s%2$s.jpg",STROAGE_CAPTURE,getNameByData());
        captureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        startActivityForResult(captureIntent, requestCode);
        Log.e("", "path======" + path);
        return path;
    }

    /**
     * 打开相册
     */
    public void openAlbumActivity(int requestCode) {
        // Opens the system picker over external images; the chosen item comes back as a Uri in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 确保存在有效目录
     */
    public static void verifyDirectory(String dir) {
        // A plain file that has the directory's name is deleted so mkdirs can create the
        // directory; an existing directory is left as it is.
        File file = new File(dir);
        if (file.exists()) {
            if (file.isDirectory()) return;
            else file.delete();
        }
        file.mkdirs();
    }

    /**
     * 时间命名
     */
    public static String getNameByData() {
        // The name is made only of digits: year, month, day, hour, minute, second and a fraction
        // of a second.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmssSS", Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * 通过内容提供者从Uri获取真实的路径
     */
    public String getRealPathFromURI(Uri contentUri) {
        // Queries the DATA column for the Uri and returns the first row's value, or null when the
        // cursor has no rows.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Checks the code first, then the first photo, then the second photo; the first missing item
     * shows its toast and returns false.
     */
    private boolean checkInput(){
        if (code_et.length()==0) {
            ToastUtils.showShortToast("请输入社会统一信用代码");
            return  false;
        }else if(!isUploadFile1){
            ToastUtils.showShortToast("请上传审批局认证文件");
            return  false;
        }else {
            if(!isUploadFile2){
                ToastUtils.showShortToast("请上传资质文件");
                return  false;
            }
        }
        return true;
    }

    private void initView() {
        confirm_btn.setOnClickListener(listener);
        skip_btn.setOnClickListener(listener);
        iv1.setOnClickListener(listener);
        iv2.setOnClickListener(listener);
    }

    private void getParams_2() {
        applyBean =(ApplyBean)getIntent().getSerializableExtra("model");
    }

    /**
     * Shows the loading dialog, then runs post_file on a new thread because it blocks until the
     * response arrives. A body that is not empty and starts with '{' is sent as message 1 together
     * with the body. Anything else, or an exception, becomes message 9.
     */
    private  void submitFile(final HashMap<String,String> params,final File authFile,final File naturalFile){
        loadingDialog.show();
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = post_file(App.serverUrl("http://203.0.113.10:9088/easyclub/association/addAss"),params,authFile,naturalFile);
                    Log.e("submitFile","result======"+response);
                    loadingDialog.dismiss();
                    if(!("".equals(response)) && response != null && response.startsWith("{")) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = response;
                        messageHandler.sendMessage(msg);
                    }else {
                        Message msg = Message.obtain();
                        msg.what = 9;
                        msg.obj = "";
                        messageHandler.sendMessage(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    Log.e("Authinfo", "uploadPhoto 异常=="+e.getLocalizedMessage());
                    Message msg = Message.obtain();
                    msg.what = 9;
                    msg.obj = "";
                    messageHandler.sendMessage(msg);
                }
            }
        });
        thread.start();
    }

    /**
     * Builds a multipart form that adds each non-null file as an image part named authFile or
     * naturalFile, then every param as a text field. It posts the form with the stored user token
     * in the Authorization header.
     */
    protected String post_file(String url,  Map<String, String> params,File authFile,File naturalFile) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if(authFile != null){
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), authFile);
            builder.addFormDataPart("authFile", authFile.getName(), body);
        }

        if(naturalFile != null){
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), naturalFile);
            builder.addFormDataPart("naturalFile", naturalFile.getName(), body);
        }

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // String.valueOf turns a null key or value into the text "null" instead of
                // failing.
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        UserInfoModel user = SharedPreferencesUtil.getUserModel(this);
        Request request = new Request.Builder().url(url).addHeader("Authorization", user.getToken()).post(builder.build()).tag(this).build();
        // 在调用线程（submitFile 的子线程）上同步执行，请求完成后才返回其结果
        try (Response response = client.newBuilder().readTimeout(10000, TimeUnit.MILLISECONDS).build().newCall(request).execute()) {
            // The read timeout is 10 seconds. The body is read inside try-with-resources, so the
            // response is closed afterwards.
            String body = response.body().string();
            Log.e("post_file", response.message() + " , body============ " + body);
            requestResult = body;
        } catch (IOException e) {
            Log.e("post_file", "onFailure=========" + e.getLocalizedMessage());
        }
        return requestResult;
    }

    /**
     * Runs on the main looper, so UI work and navigation happen on the UI thread. Message 1
     * carries a JSON body: if code equals BaseModel.SUCCESS_CODE it shows the server message and
     * moves to ApplicationClubActivity4, and any other code shows the message and stays. Message 9
     * shows a generic failure toast.
     */
    class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        String result = msg.obj.toString();
                        // A body that is not valid JSON, or that lacks code or message, throws
                        // JSONException; the exception is printed and nothing is shown.
                        JSONObject json = new JSONObject(result);
                        if (json.getInt("code") == BaseModel.SUCCESS_CODE) {
                            ToastUtils.showShortToast(json.getString("message"));
                            Intent intent = new Intent(ApplicationClubActivity3.this, ApplicationClubActivity4.class);
                            startActivity(intent);
                            if(ApplicationClubActivity.instance != null)
                            {
                                ApplicationClubActivity.instance.finish();
                            }
                            if(ApplicationClubActivity2.instance != null)
                            {
                                ApplicationClubActivity2.instance.finish();
                            }
                            finish();
                        } else {
                            ToastUtils.showShortToast(json.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 9:
                    ToastUtils.showShortToast("数据加载失败");
                    break;
            }
        }
    }
}
