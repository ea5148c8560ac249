/*
 * Runs the sign-in screen, with two phone-based modes and QQ, Weibo and WeChat buttons. Password
 * and SMS-code login post a map to the login endpoint. QQ and Weibo authorize through their SDKs,
 * fetch a nickname and hand the id and name to goThird, which either sends the user to phone
 * binding or builds a UserInfoModel. signSuccess stores the model, posts a refresh event and logs
 * into the NIM IM service, and only that callback's success opens MainActivity and finishes this
 * screen. Background results reach the UI thread through mHandler: what 0 carries a QQ profile, 1
 * Weibo JSON, 9 a Weibo failure.
 */
package com.jallafen.easyclud.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallafen.easyclud.App;
import com.jallafen.easyclud.MainActivity;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ThirdBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.bus.MessageBus;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.jallafen.easyclud.util.Utils;
import com.jallafen.easyclud.util.Verification;
import com.jallafen.easyclud.view.CountdownButton;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private TextView  forget_tv;
	private TextView  regist_tv;
	private TextView  yz_tv;
	private ImageView wx_login;

	private EditText password_ed;
	private EditText name_ed;
	private EditText verification_ed;
	private ImageView wb_login;
	private ImageView qq_login;

	/**
	 * Weibo token from the latest successful authorization, assigned on the UI thread before the
	 * profile fetch starts.
	 */
	private Oauth2AccessToken mAccessToken;
	boolean isServerSideLogin = false;

	private int    bottomHeight;
	private Button login_bt;
	private Unbinder    unbinder;
	private View        layoutContent;
	private View        layoutBottom;
	private TextView    mErrorHintTextView;
	private Tencent     mTencent;
	private IWXAPI      api;
	private SsoHandler  mSsoHandler;
	/**
	 * The visibility of this layout is the login mode: VISIBLE means SMS-code login and INVISIBLE
	 * means password login, and the login button branches on it.
	 */
	private RelativeLayout phone_layout;
	/**
	 * The countdown starts only after a code request succeeds. It is reset on stop, on destroy and
	 * before opening registration.
	 */
	private CountdownButton sendVerificationBtn;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		unbinder = ButterKnife.bind(this);
		// initView must run before initListener, because initListener calls setOnClickListener on
		// the fields initView fills.
		initView();
		initListener();
		//微信
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		api.registerApp("YOUR_WECHAT_APP_ID");
		//微博
		mSsoHandler = new SsoHandler(this);
		// Stores true through setFrist each time this screen is created.
		SharedPreferencesUtil.setFrist(getApplicationContext(), true);
	}

	private void initView() {
		login_bt = findViewById(R.id.login_bt);
		layoutContent = findViewById(R.id.logo_iv);
		layoutBottom = findViewById(R.id.bottom_layout);
		phone_layout = findViewById(R.id.phone_layout);
		regist_tv = findViewById(R.id.regist_tv);
		password_ed = findViewById(R.id.password_ed);
		name_ed = findViewById(R.id.name_ed);
		yz_tv = findViewById(R.id.yz_tv);
		forget_tv = findViewById(R.id.forget_tv);
		verification_ed = findViewById(R.id.verification_ed);
		sendVerificationBtn = findViewById(R.id.login_send_verification_btn);
		mErrorHintTextView = findViewById(R.id.false_hints);
		wx_login = findViewById(R.id.wx_login);
		wb_login = findViewById(R.id.wb_login);
		qq_login = findViewById(R.id.qq_login);
	}

	private void initListener() {
		login_bt.setOnClickListener(this);
		yz_tv.setOnClickListener(this);
		regist_tv.setOnClickListener(this);
		sendVerificationBtn.setOnClickListener(this);
		forget_tv.setOnClickListener(this);
		wx_login.setOnClickListener(this);
		wb_login.setOnClickListener(this);
		qq_login.setOnClickListener(this);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbinder.unbind();
		sendVerificationBtn.reset();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The countdown is reset whenever the screen stops; onResume later calls
		// sendVerificationBtn.onResume.
		sendVerificationBtn.reset();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.wx_login:   //微信登陆
				final SendAuth.Req req = new SendAuth.Req();
				// snsapi_userinfo asks for profile access. The state value comes back with the
				// authorization response so the reply can be matched to this request.
				req.scope = "snsapi_userinfo";
				req.state = "wechat_sdk_微信登录";
				api.sendReq(req);
				break;
			case R.id.wb_login:   //微博登陆
				loginToSina();
				break;
			case R.id.regist_tv:  //注册
				sendVerificationBtn.reset();
				Intent jump_intent = new Intent();
				jump_intent.setClass(this, RegistActivity.class);
				startActivity(jump_intent);
				break;
			case R.id.qq_login:  //qq登陆
				setQq_login();
				break;
			case R.id.yz_tv:  //验证码、密码登录
				// The toggle's own label holds the mode. When it reads "账号登录", the tap shows the
				// password field, hides phone_layout and relabels the toggle to offer code login;
				// otherwise it does the reverse.
				if (yz_tv.getText().toString().equals("账号登录")) {
					password_ed.setVisibility(View.VISIBLE);
					phone_layout.setVisibility(View.INVISIBLE);
					name_ed.setHint("手机号");
					yz_tv.setText("手机验证码登录");
				} else {
					password_ed.setVisibility(View.INVISIBLE);
					phone_layout.setVisibility(View.VISIBLE);
					name_ed.setHint("手机号");
					yz_tv.setText("账号登录");
				}
				break;
			case R.id.forget_tv:  //忘记密码
				jump_intent = new Intent();
				jump_intent.setClass(this, ForgetPasswordActivity.class);
				jump_intent.putExtra("title", "忘记密码");
				startActivity(jump_intent);
				break;
			case R.id.login_bt:  //登陆
				// If phone_layout were GONE, neither branch would match and the tap would do
				// nothing.
				if (phone_layout.getVisibility() == View.VISIBLE) {
					// Validation runs first. A failure shows the hint passed to Verification and
					// sends no request.
					if (identifying_check())
						identifying_login();
				} else if (phone_layout.getVisibility() == View.INVISIBLE) {
					if (pass_check())
						pass_login();
				}
				break;
			case R.id.login_send_verification_btn:  //发送验证码
				HashMap<String, String> map = new HashMap<>();
				// sendVerificationCode adds the telephone to this map before the request.
				map.put("baseType","2");
				sendVerificationCode(map);
				break;
		}
	}

	/**
	 * qq登陆
	 */
	private void setQq_login() {
		// Each tap makes a new Tencent instance and replaces mTencent, which initOpenidAndToken
		// and updateUserInfo then use. Without a valid session it logs in directly; with one it
		// logs out first, so a fresh login always starts.
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		if (!mTencent.isSessionValid()) {
			mTencent.login(this, "all", loginListener, true);
		} else {
			if (isServerSideLogin) {// Server-Side 模式的登陆, 先退出，再进行SSO登陆
				mTencent.logout(this);
				mTencent.login(this, "all", loginListener);
				isServerSideLogin = false;
				return;
			}
			mTencent.logout(this);
			mTencent.login(this, "all", loginListener);
		}
	}


	/**
	 * Used both by the login calls and by onActivityResult. BaseUiListener drops null or empty
	 * responses; otherwise doComplete stores the token and openid and then asks for the profile.
	 */
	IUiListener loginListener = new BaseUiListener() {
		@Override
		protected void doComplete(JSONObject values) {
			initOpenidAndToken(values);
			updateUserInfo();
		}
	};


	public void initOpenidAndToken(JSONObject jsonObject) {
		try {
			// A missing key throws, and the catch ignores it, so mTencent keeps its previous
			// session and updateUserInfo's isSessionValid check decides whether a profile request
			// goes out.
			String token = jsonObject.getString("access_token");
			String expires = jsonObject.getString("expires_in");
			String openId = jsonObject.getString("openid");
			// All three values must be non-empty before the session is set. expires_in is passed
			// on as the response's string.
			if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
					&& !TextUtils.isEmpty(openId)) {
				mTencent.setAccessToken(token, expires);
				mTencent.setOpenId(openId);
			}
		} catch (Exception e) {
		}
	}

	private void updateUserInfo() {
		// The profile result is posted to mHandler as what 0. Errors are ignored and a cancel only
		// clears isServerSideLogin.
		if (mTencent != null && mTencent.isSessionValid()) {
			IUiListener listener = new IUiListener() {

				@Override
				public void onError(UiError e) {

				}

				@Override
				public void onComplete(final Object response) {
					Message msg = new Message();
					msg.obj = response;
					msg.what = 0;
					// Posting to mHandler moves the response to the UI thread, where goThird
					// starts a request that shows a progress dialog.
					mHandler.sendMessage(msg);

				}

				@Override
				public void onCancel() {
					if (isServerSideLogin) {
						isServerSideLogin = false;
					}
				}
			};
			UserInfo info = new UserInfo(this, mTencent.getQQToken());
			info.getUserInfo(listener);

		}
	}


	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				JSONObject response = (JSONObject) msg.obj;
				// Without a nickname the QQ flow stops here silently.
				if (response.has("nickname")) {
					try {
						// The QQ openid kept on mTencent serves as the third-party id.
						goThird(mTencent.getOpenId(), response.getString("nickname"), "qq");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (msg.what == 1) {
				try {
					// msg.obj is the raw Weibo JSON text. Missing id or name throws, and the error
					// is printed and dropped.
					JSONObject object = new JSONObject(msg.obj.toString());
					String weibo_id = object.getString("id");
					String weibo_name = object.getString("name");
					goThird(weibo_id, weibo_name, "wb");
				} catch (Exception e2) {
					e2.printStackTrace();

				}
			} else if (msg.what == 9) {
				// Raised for what 9, which getWbInfo sends on an empty or non-JSON reply or on any
				// exception.
				ToastUtils.showShortToast("获取信息异常，授权失败");
			}
		}
	};



	//密码登录时检测账号密码是否合法
	private boolean pass_check() {
		// The checks run in order and stop at the first failure, so only one hint appears.
		if (!Verification.verificationEditTextPhone(name_ed, "请输入正确的手机号"))
			return false;
		if (!Verification.verificationEditTextNull(password_ed, "密码不能为空"))
			return false;
		return true;
	}

	//验证码登录时检测电话号码和验证码是否合法
	private boolean identifying_check() {
		if (!Verification.verificationEditTextPhone(name_ed, "请输入正确的手机号"))
			return false;
		if (!Verification.verificationEditTextNull(verification_ed, "验证码不能为空"))
			return false;
		return true;
	}

	//密码登录
	private void pass_login() {
		final String phone = name_ed.getText().toString().trim();
		final String pwd = password_ed.getText().toString().trim();
		HashMap<String, String> map = new HashMap<>();
		// regType is "1" here and "2" in identifying_login. The rest of the map is the trimmed
		// input.
		map.put("regType", "1");
		map.put("telephone", phone);
		map.put("password", pwd);
		RetrofitFactory.getInstance().login(map)
				.compose(RxSchedulers.compose(this))
				.subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "登录中···") {
					@Override
					protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
						// Null data ends the attempt quietly. Otherwise the typed phone and
						// password are written onto the model before signSuccess stores it.
						if (null!=model.getData()){
							UserInfoModel userInfoModel =  model.getData();
							userInfoModel.setTelephone(phone);
							userInfoModel.setPassword(pwd);
							signSuccess(userInfoModel);
						}
					}
				});
	}

	/**
	 * 第三方登陆
	 *  @param id
	 * @param name
	 * @param which
	 */
	private void goThird(final String id, final String name, final String which) {
		HashMap<String, String> params = new HashMap<>();
		// Routes the id to qqId or wbId. Any other value of which, including "wx", goes to wxId.
		if ("qq".equals(which)) {
			params.put("qqId", id);
		} else if ("wb".equals(which)) {
			params.put("wbId", id);
		} else {
			params.put("wxId", id);
		}
		params.put("nickName", name);
		RetrofitFactory.getInstance().tripartiteLogin(params)
				.compose(RxSchedulers.compose((this)))
				.subscribe(new AbstractBaseObserver<BaseModel<ThirdBean>>(this, true, "登录中···") {
					@Override
					protected void onHandleSuccess(final BaseModel<ThirdBean> model) {
						// The model combines the nickname passed in with imtoken, token and accout
						// from the response.
						UserInfoModel userModel = new UserInfoModel();
						userModel.setNickName(name);
						userModel.setImtoken(model.getData().getImtoken());
						userModel.setToken(model.getData().getToken());
						userModel.setAccout(model.getData().getAccout());
						// A null token sends the user to BindingPhoneActivity with type, way, tid
						// and name, and this screen finishes. Any token goes straight to
						// signSuccess.
						if (model.getData().getToken() == null) {
							Intent intent = new Intent(LoginActivity.this, BindingPhoneActivity.class);
							intent.putExtra("type", "regist");
							intent.putExtra("way", which);
							intent.putExtra("tid", id);
							intent.putExtra("name", name);
							startActivity(intent);
							finish();
						} else {
							signSuccess(userModel);
						}
					}
				});

	}

	//验证码登陆
	private void identifying_login() {
		final String telephone = name_ed.getText().toString().trim();
		String verifiCode = verification_ed.getText().toString().trim();
		// A second check through Utils.isPhone must return exactly "SUCCESS"; any other result
		// sends nothing and gives no feedback here.
		if (("SUCCESS").equals(Utils.isPhone(telephone))) {
			HashMap<String, String> map = new HashMap<>();
			map.put("regType", "2");
			map.put("telephone", telephone);
			map.put("regCode", verifiCode);
			RetrofitFactory.getInstance().login(map)
					.compose(RxSchedulers.compose(this))
					.subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "登录中···") {
						@Override
						protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
							if (null!=model.getData()){
								UserInfoModel userInfoModel =  model.getData();
								// Only the telephone is added to the model here; code login has no
								// password to keep.
								userInfoModel.setTelephone(telephone);
								signSuccess(userInfoModel);
							}
						}
					});
		}
	}

	//登录成功跳转页面
	public void signSuccess(UserInfoModel model) {
		// The model is saved first, then a REFRESH MessageBus event is posted, then the IM login
		// uses the model's account and imtoken. If the IM login fails, the model stays stored and
		// this screen stays open with a toast.
		SharedPreferencesUtil.setUserModel(getApplicationContext(), model);
		EventBus.getDefault().post(new MessageBus(PersonalDataActivity.REFRESH));
		yx_login(model.getAccout(), model.getImtoken());
	}

	//网易云信登录
	private void yx_login(String account, String tocken) {
		LoginInfo info = new LoginInfo(account, tocken);
		RequestCallback<LoginInfo> callback =
				new RequestCallback<LoginInfo>() {

					@Override
					public void onSuccess(LoginInfo param) {
						// The account is set on NimUIKit before MainActivity starts, and this
						// screen then finishes.
						NimUIKit.setAccount(param.getAccount());
						Intent intent = new Intent(LoginActivity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}

					@Override
					public void onFailed(int code) {
						// The failure code is appended to the toast text.
						Toast.makeText(getApplicationContext(), "登录失败" + code, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onException(Throwable exception) {
						Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
					}
				};
		NIMClient.getService(AuthService.class).login(info)
				.setCallback(callback);
	}


	/**
	 * 发送验证码
	 */
	public void sendVerificationCode(HashMap<String, String> map) {
		// An invalid phone shows the hint and sends nothing. Note that the telephone is written
		// into the caller's map.
		if (Verification.verificationEditTextPhone(name_ed, "手机号格式不正确")) {
			map.put("telephone", name_ed.getText().toString());
			RetrofitFactory.getInstance().sendCode(map)
					.compose(RxSchedulers.compose(getApplicationContext()))
					.subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "正在发送验证码···") {
						@Override
						protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
							// The countdown starts only on success, so a failed send does not
							// start it.
							sendVerificationBtn.go();
						}
					});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		sendVerificationBtn.onResume();
	}


	//新浪微博登陆
	private void loginToSina() {
		// The authorization result reaches SelfWbAuthListener only after onActivityResult passes
		// it to mSsoHandler.authorizeCallBack.
		mSsoHandler.authorize(new SelfWbAuthListener());
	}

	/**
	 * onSuccess switches to the UI thread and keeps the token. If the session is valid, it fetches
	 * the user profile on a new thread.
	 */
	private class SelfWbAuthListener implements WbAuthListener {
		@Override
		public void onSuccess(final Oauth2AccessToken token) {
			LoginActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					mAccessToken = token;
					if (mAccessToken.isSessionValid()) {
						getWbInfo(mAccessToken);
					}
				}
			});
		}

		private void getWbInfo(final Oauth2AccessToken mAccessToken) {
			// App.GetData runs on its own thread, and the outcome returns through mHandler.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						String url = "https://api.weibo.com/2/users/show.json?" + "access_token=" + mAccessToken.getToken()
								+ "&" + "uid=" + mAccessToken.getUid();

						String userName = App.GetData(url);
						// A null, empty or non-JSON reply counts as a failure and is posted as
						// what 9.
						if (!"".equals(userName) && userName != null &&
								userName.startsWith("{")) {
							Message msg = new Message();
							msg.obj = userName;
							msg.what = 1;
							mHandler.sendMessage(msg);
						} else {
							Message msg = new Message();
							msg.obj = "";
							msg.what = 9;
							mHandler.sendMessage(msg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.obj = "";
						msg.what = 9;
						mHandler.sendMessage(msg);
					}

				}
			}).start();
		}


		@Override
		public void cancel() {
		}

		@Override
		public void onFailure(WbConnectErrorMessage errorMessage) {
			// Shows the SDK's error text; a cancel does nothing.
			Toast.makeText(LoginActivity.this, errorMessage.getErrorMessage(), Toast.LENGTH_LONG).show();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is passed to the Weibo handler and then to the QQ SDK with
		// loginListener, which finishes the QQ flow.
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
	}

	/**
	 * onComplete filters out null or empty JSON before calling doComplete, which subclasses
	 * override. onError shows the SDK message as a toast, and onCancel does nothing.
	 */
	private class BaseUiListener implements IUiListener {

		@Override
		public void onComplete(Object response) {
			if (null == response) {
				return;
			}
			JSONObject jsonResponse = (JSONObject) response;
			if (null != jsonResponse && jsonResponse.length() == 0) {
				return;
			}
			doComplete(jsonResponse);
		}

		protected void doComplete(JSONObject values) {

		}

		@Override
		public void onError(UiError arg0) {
			ToastUtils.showShortToast(arg0.errorMessage);
		}

		@Override
		public void onCancel() {

		}
	};

}
