/*
 * Robolectric tests that drive the account screens through their views. Results are checked on the
 * server, in shared preferences and in the IM client. Each test first calls TestSupport.server().
 * Many tests then sign a phone in with loginAs, type and click through one flow, and follow each
 * started activity with next. Verification codes are read back from StubServer by phone. Private
 * helpers open the mine tab and its screens, ask the login API directly whether a phone and
 * password work, and probe the IM login through a system-message query.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.jallafen.easyclud.activity.BindingPhoneActivity;
import com.jallafen.easyclud.activity.BindingPhoneActivity2;
import com.jallafen.easyclud.activity.ChangeNicknameActivity;
import com.jallafen.easyclud.activity.ChangePasswordActivity;
import com.jallafen.easyclud.activity.ChangePhoneActivity;
import com.jallafen.easyclud.activity.ForgetPasswordActivity;
import com.jallafen.easyclud.activity.InstallActivity;
import com.jallafen.easyclud.activity.LoginActivity;
import com.jallafen.easyclud.activity.MyWebActivity;
import com.jallafen.easyclud.activity.PersonalDataActivity;
import com.jallafen.easyclud.activity.RegistActivity;
import com.jallafen.easyclud.bean.ThirdBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.fragment.HomeFragment;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.server.StubServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static com.jallafen.easyclud.TestSupport.PASSWORD;
import static com.jallafen.easyclud.TestSupport.click;
import static com.jallafen.easyclud.TestSupport.dialogText;
import static com.jallafen.easyclud.TestSupport.loginAs;
import static com.jallafen.easyclud.TestSupport.map;
import static com.jallafen.easyclud.TestSupport.next;
import static com.jallafen.easyclud.TestSupport.start;
import static com.jallafen.easyclud.TestSupport.text;
import static com.jallafen.easyclud.TestSupport.type;
import static com.jallafen.easyclud.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: register, log in, codes, passwords, phone, nickname, third-party sign-in, settings, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any screen or request the test makes.
        TestSupport.server();
    }

    /**
     * Covers the whole register flow. A bad phone is refused locally, and an already registered
     * one is refused by the server. A new phone gets a code and an account, and that account then
     * logs in from the screen it came from.
     */
    @Test
    public void registerThenLogIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.regist_tv);
        RegistActivity regist = next(login, RegistActivity.class);
        click(regist, R.id.register_send_verification_btn);
        // The click with an empty phone only toasts. No dialog shows, so no server reply came
        // back.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        type(regist, R.id.user_phone_number_et, "13800000000");
        click(regist, R.id.register_send_verification_btn);
        // This number already belongs to an account, so the server refuses it and the screen shows
        // the reply in a dialog. waitFor polls because the reply arrives later.
        waitFor(() -> dialogText().contains("该手机号已注册"));

        String phone = "13500000001";
        type(regist, R.id.user_phone_number_et, phone);
        click(regist, R.id.register_send_verification_btn);
        // The button turns disabled only once the countdown starts, which is the sign that the
        // code request went through.
        waitFor(() -> !regist.findViewById(R.id.register_send_verification_btn).isEnabled());
        // While counting, CountdownButton shows the remaining seconds followed by 秒.
        assertTrue(text(regist, R.id.register_send_verification_btn).endsWith("秒"));
        type(regist, R.id.user_verification_code_et, StubServer.lastCode(phone));
        type(regist, R.id.user_password_et, "pw0001");
        type(regist, R.id.user_re_password_et, "pw0001");
        // The agreement box has to be ticked before the register button is pressed.
        click(regist, R.id.xy_check);
        click(regist, R.id.user_register_btn);
        // A successful registration finishes RegistActivity.
        waitFor(regist::isFinishing);

        // Types into the first login activity, which stayed open under the register screen.
        type(login, R.id.name_ed, phone);
        type(login, R.id.password_ed, "pw0001");
        click(login, R.id.login_bt);
        // next fails unless MainActivity was started, so reaching the main screen is the proof of
        // login.
        next(login, MainActivity.class);
    }

    @Test
    public void agreementOpensWebPage() {
        // Clicking the agreement text must open MyWebActivity, with the expected title and the
        // agreement page loaded in its WebView.
        RegistActivity regist = start(RegistActivity.class);
        click(regist, R.id.xy_tv);
        MyWebActivity web = next(regist, MyWebActivity.class);
        assertEquals("用户服务协议", text(web, R.id.title_tv));
        assertEquals("https://www.app.example/agree/index.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void logInByPassword() {
        // Logs the IM client out first, so that nimLoggedIn later proves this login signed it in
        // again.
        NIMClient.getService(AuthService.class).logout();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.name_ed, "13800000000");
        type(login, R.id.password_ed, "wrong");
        click(login, R.id.login_bt);
        // A wrong password comes back as a dialog and leaves the login screen open.
        waitFor(() -> dialogText().contains("密码错误"));
        assertFalse(login.isFinishing());

        type(login, R.id.password_ed, PASSWORD);
        click(login, R.id.login_bt);
        MainActivity main = next(login, MainActivity.class);
        // Reads the raw stored user from the easy_club preferences to see that a token was kept,
        // then reads the parsed model through SharedPreferencesUtil.
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("easy_club", 0).getString("user", "");
        assertTrue(stored.contains("\"token\""));
        UserInfoModel user = SharedPreferencesUtil.getUserModel(main);
        assertEquals("13800000000", user.getTelephone());
        assertEquals("1", user.getAccout());
        assertTrue(nimLoggedIn());
        // All three bottom tabs must be visible after login.
        for (int id : new int[]{R.id.tab_home, R.id.tab_message, R.id.tab_our}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // The home tab is the fragment tagged tab0.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
    }

    @Test
    public void logInBySmsCode() {
        String phone = "13500000002";
        // The account for this phone is set up first, so the code login below has an account to
        // sign into.
        loginAs(phone);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.yz_tv);
        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_layout).getVisibility());
        type(login, R.id.name_ed, phone);
        click(login, R.id.login_send_verification_btn);
        waitFor(() -> !login.findViewById(R.id.login_send_verification_btn).isEnabled());
        String code = StubServer.lastCode(phone);
        // Types a code sure to differ from the issued one. If the issued code is 000000, 000001 is
        // typed instead.
        type(login, R.id.verification_ed, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.login_bt);
        waitFor(() -> dialogText().contains("验证码错误")); // the server checks the typed code; it never sends it back
        // The refused code must start no activity.
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Now the issued code is typed, and the login must reach MainActivity and store this
        // phone.
        type(login, R.id.verification_ed, code);
        click(login, R.id.login_bt);
        next(login, MainActivity.class);
        assertEquals(phone, SharedPreferencesUtil.getUserModel(login).getTelephone());
    }

    @Test
    public void forgotPassword() {
        String phone = "13500000003";
        loginAs(phone);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget_tv);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", text(forget, R.id.title_tv));
        type(forget, R.id.user_phone_number_et, phone);
        click(forget, R.id.register_send_verification_btn);
        waitFor(() -> !forget.findViewById(R.id.register_send_verification_btn).isEnabled());
        type(forget, R.id.user_verification_code_et, StubServer.lastCode(phone));
        type(forget, R.id.new_password_et, "pw0003");
        click(forget, R.id.confirm_change);
        // Resetting the password returns to a new LoginActivity.
        next(forget, LoginActivity.class);
        // Both checks go straight to the login API: the new password must work and the old
        // PASSWORD must not.
        assertTrue(logsIn(phone, "pw0003"));
        assertFalse(logsIn(phone, PASSWORD));
    }

    @Test
    public void thirdPartySignIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.qq_login);
        // QQ and Weibo sign-in only toast; neither starts a screen.
        assertEquals("QQ登录不可用", ShadowToast.getTextOfLatestToast());
        click(login, R.id.wb_login);
        assertEquals("微博登录不可用", ShadowToast.getTextOfLatestToast());
        // The log is cleared so that get(0) is the first line the WeChat click writes under that
        // tag.
        ShadowLog.clear();
        click(login, R.id.wx_login);
        // No WeChat app is installed here: the served SDK checks for it through the package manager and refuses.
        assertEquals("sendReq failed for wechat app signature check failed",
                ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").get(0).msg);
        // The refused WeChat request leaves the login screen open and starts nothing.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void bindPhoneAfterThirdPartySignIn() {
        String phone = "13500000004", tid = "qq-open-id-0004";
        // Starts the bind screen with the extras a QQ sign-in would pass: type regist, way qq, the
        // open id and a name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class)
                .putExtra("type", "regist").putExtra("way", "qq").putExtra("tid", tid).putExtra("name", "QQ用户");
        BindingPhoneActivity bind = start(BindingPhoneActivity.class, intent);
        type(bind, R.id.user_phone_number_et, phone);
        click(bind, R.id.register_send_verification_btn);
        waitFor(() -> !bind.findViewById(R.id.register_send_verification_btn).isEnabled());
        type(bind, R.id.user_verification_code_et, StubServer.lastCode(phone));
        click(bind, R.id.confirm_change);
        next(bind, MainActivity.class);
        UserInfoModel user = SharedPreferencesUtil.getUserModel(bind);
        assertEquals(phone, user.getTelephone());
        assertNotNull(user.getToken());
        // Signs in again with the same QQ id straight through the API. The account must equal the
        // one just bound, which shows the binding was stored.
        ThirdBean third = RetrofitFactory.getInstance().tripartiteLogin(map("qqId", tid, "nickName", "QQ用户")).blockingFirst().getData();
        assertNotNull(third.getToken());
        assertEquals(user.getAccout(), third.getAccout());
    }

    @Test
    public void changePassword() {
        String phone = "13500000005";
        loginAs(phone);
        // Path to settings: open the mine tab, then the settings icon, which starts
        // InstallActivity.
        InstallActivity settings = open(ourTab(start(MainActivity.class)), R.id.install_iv, InstallActivity.class);
        click(settings, R.id.change_password_tv);
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        assertEquals("更改密码", text(change, R.id.title_tv));
        type(change, R.id.user_phone_number_et, phone);
        click(change, R.id.register_send_verification_btn);
        waitFor(() -> !change.findViewById(R.id.register_send_verification_btn).isEnabled());
        type(change, R.id.user_verification_code_et, StubServer.lastCode(phone));
        type(change, R.id.new_password_et, "pw0005");
        click(change, R.id.confirm_change);
        // A changed password sends the user back to LoginActivity. The API check then proves the
        // new password is in force.
        next(change, LoginActivity.class);
        assertTrue(logsIn(phone, "pw0005"));
    }

    @Test
    public void changePhone() {
        String phone = "13500000006", newPhone = "13500000007";
        loginAs(phone);
        InstallActivity settings = open(ourTab(start(MainActivity.class)), R.id.install_iv, InstallActivity.class);
        click(settings, R.id.change_phone_tv);
        ChangePhoneActivity change = next(settings, ChangePhoneActivity.class);
        // The phone field is already filled with the current number, so the code is sent without
        // typing one.
        assertTrue(text(change, R.id.user_phone_number_et).contains(phone));
        click(change, R.id.register_send_verification_btn);
        waitFor(() -> !change.findViewById(R.id.register_send_verification_btn).isEnabled());
        type(change, R.id.user_verification_code_et, StubServer.lastCode(phone));
        // The old phone's code opens BindingPhoneActivity, where the new number gets its own code.
        click(change, R.id.go_on_btn);
        BindingPhoneActivity bind = next(change, BindingPhoneActivity.class);
        type(bind, R.id.user_phone_number_et, newPhone);
        click(bind, R.id.register_send_verification_btn);
        waitFor(() -> !bind.findViewById(R.id.register_send_verification_btn).isEnabled());
        type(bind, R.id.user_verification_code_et, StubServer.lastCode(newPhone));
        click(bind, R.id.confirm_change);
        BindingPhoneActivity2 done = next(bind, BindingPhoneActivity2.class);
        // After binding, the stored user has the new phone, the summary screen shows both numbers,
        // and the new phone logs in with the unchanged PASSWORD.
        assertEquals(newPhone, SharedPreferencesUtil.getUserModel(done).getTelephone());
        assertTrue(text(done, R.id.old_phone_tv).contains(phone));
        assertTrue(text(done, R.id.new_phone_tv).contains(newPhone));
        assertTrue(logsIn(newPhone, PASSWORD));
    }

    @Test
    public void changeNickname() {
        loginAs("13500000008");
        Fragment our = ourTab(start(MainActivity.class));
        click(our.getActivity(), R.id.personal_data_rl);
        // PersonalDataActivity is built through a controller rather than next, so the test can
        // pause and resume it later.
        ActivityController<PersonalDataActivity> data = Robolectric.buildActivity(PersonalDataActivity.class,
                shadowOf(our.getActivity()).getNextStartedActivity()).setup();
        click(data.get(), R.id.change_nickname_rl);
        ChangeNicknameActivity change = next(data.get(), ChangeNicknameActivity.class);
        type(change, R.id.user_nickname_et, "");
        // Earlier dialogs are cleared, so the empty-dialog check below sees only what this click
        // shows.
        ShadowDialog.reset();
        click(change, R.id.confirm_change_btn);
        // An empty nickname is refused with a toast before any request is made.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        type(change, R.id.user_nickname_et, "新昵称");
        click(change, R.id.confirm_change_btn);
        waitFor(change::isFinishing);
        assertEquals("新昵称", SharedPreferencesUtil.getUserModel(change).getNickName());
        // After a pause and resume, the data screen must show the new nickname, as it would on
        // returning from the edit screen.
        data.pause().resume();
        assertEquals("新昵称", text(data.get(), R.id.change_nickname_tv));
    }

    @Test
    public void settingsShowVersion() {
        loginAs("13800000000");
        InstallActivity settings = open(ourTab(start(MainActivity.class)), R.id.install_iv, InstallActivity.class);
        // The settings screen must show the version text V1.0.0.
        assertEquals("V1.0.0", text(settings, R.id.activity_settings_version_textView));
    }

    @Test
    public void logOut() {
        loginAs("13500000009");
        MainActivity main = start(MainActivity.class);
        ourTab(main);
        click(main, R.id.logout);
        // Clicking logout must show a confirm dialog. Its positive button confirms.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认退出?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts LoginActivity, finishes the main screen, removes the stored user and
        // logs the IM client out.
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(SharedPreferencesUtil.getUserModel(main));
        assertFalse(nimLoggedIn());
    }

    /** Opens the mine tab (OurFragment) of MainActivity. */
    private static Fragment ourTab(MainActivity main) {
        click(main, R.id.tab_our);
        // The mine tab's fragment is tagged tab2. null means the tab click did not switch.
        Fragment our = main.getSupportFragmentManager().findFragmentByTag("tab2");
        assertNotNull(our);
        return our;
    }

    /**
     * Clicks a view of the tab's host activity and returns the activity that click started,
     * failing if it was of another type.
     */
    private static <T extends Activity> T open(Fragment tab, int id, Class<T> type) {
        click(tab.getActivity(), id);
        return next(tab.getActivity(), type);
    }

    /**
     * Logs in through the API with regType 1 and blocks for the reply. isSuccess gives the outcome
     * without any screen.
     */
    private static boolean logsIn(String phone, String password) {
        return RetrofitFactory.getInstance().login(map("regType", "1", "telephone", phone, "password", password))
                .blockingFirst().isSuccess();
    }

    /** The IM stand-in answers a query of system messages only while an account is logged in. */
    private static boolean nimLoggedIn() {
        // A one-element array lets the anonymous callback set a flag that this method returns.
        boolean[] ok = new boolean[1];
        NIMClient.getService(SystemMessageService.class)
                .querySystemMessageByType(Collections.singletonList(SystemMessageType.AddFriend), 0, 1)
                .setCallback(new RequestCallback<List<SystemMessage>>() {
                    @Override
                    public void onSuccess(List<SystemMessage> param) {
                        ok[0] = true;
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        // Read right after setCallback, so true only comes back if onSuccess ran before
        // setCallback returned. Failure, an exception and a later callback all give false.
        return ok[0];
    }
}
