/*
 * Lets the user edit their nickname. The current value arrives under the NICKNAME extra and fills
 * the text box. Confirming first checks the box is not empty, then sends updateType "3" with the
 * trimmed nickname to updateInfo. On success the stored user model is read, given the new
 * nickname, saved again, and the screen closes.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.Verification;

import java.util.HashMap;

public class ChangeNicknameActivity extends BaseActivity {

  @BindView(R.id.user_nickname_et)
  EditText nickname_et;

  public static final long UPLOAD_SUCCESS = 282612;
  /**
   * Intent extra key read by initView; callers put the current nickname under it.
   */
  public static final String NICKNAME = "ChangeNicknameActivity.NICKNAME";
  private String nickname;
  private LayoutInflater inflater;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_nickname);
    inflater = LayoutInflater.from(this);
    // Must run before initView, which reads nickname_et.
    ButterKnife.bind(this);
    initView();
  }

  @OnClick(R.id.back_tv)
  public void backJump(View view) {
    finish();
  }

  @OnClick(R.id.confirm_change_btn)
  public void confirmChangeBtn(Button btn) {
    // A failed check sends nothing and leaves the screen open.
    if (check()) {
      confirmChange();
    }
  }

  private void confirmChange() {
    // Final so the success callback saves exactly the trimmed value that was sent.
    final String newNickname = nickname_et.getText().toString().trim();
    HashMap<String, String> map = new HashMap<>();
    map.put("updateType", "3");
    map.put("nickName", newNickname);
    RetrofitFactory
        .getInstance()
        .updateInfo(map)
        .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(this))
        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "修改中···") {
          @Override
          protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
            // Updates the stored copy in place from the value already sent, without fetching the
            // user again.
            UserInfoModel userInfoModel = SharedPreferencesUtil.getUserModel(ChangeNicknameActivity.this);
            userInfoModel.setNickName(newNickname);
            SharedPreferencesUtil.setUserModel(ChangeNicknameActivity.this,userInfoModel);
            finish();
          }
        });
  }

  private boolean check() {
    // Passes the message for the empty case; a false result stops confirmChange from running.
    if (!Verification.verificationEditTextNull(nickname_et, "姓名不能为空")) {
      return false;
    }
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  private void initView() {
    // getStringExtra returns null if the extra is absent, and setText(null) then shows an empty
    // box.
    nickname = getIntent().getStringExtra(NICKNAME);
    nickname_et.setText(nickname);
    // Places the cursor after the last character; for a 5-character name the selection goes to
    // index 5, so typing appends.
    nickname_et.setSelection(nickname_et.getText().length());
  }
}
