/*
 * Robolectric tests of the Mine tab and the personal data screens, run against the stub server
 * reached through RetrofitFactory. Many tests first set state on the server with blocking calls,
 * and then compare the stored user from SharedPreferencesUtil with what the screens show. Uploads
 * are checked byte for byte against StubServer.upload. Two tests draw drawables in native graphics
 * mode and compare centre pixels. Tests that replace RxJava's global scheduler or error handler
 * reset it once their pending work has been checked.
 */
package com.jallafen.easyclud;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jallafen.easyclud.activity.AreaActivity;
import com.jallafen.easyclud.activity.AuthorizeListActivity;
import com.jallafen.easyclud.activity.ChangeNicknameActivity;
import com.jallafen.easyclud.activity.CompanyInformationActivity;
import com.jallafen.easyclud.activity.ExchangeActivity;
import com.jallafen.easyclud.activity.FaceRecognitionActivity;
import com.jallafen.easyclud.activity.HeadPortraitActivity;
import com.jallafen.easyclud.activity.InstallActivity;
import com.jallafen.easyclud.activity.NameAuthenticationActivity;
import com.jallafen.easyclud.activity.ObjectionDealWithActivity;
import com.jallafen.easyclud.activity.PaymentRecordActivity;
import com.jallafen.easyclud.activity.PersonalDataActivity;
import com.jallafen.easyclud.activity.PersonalReportActivity;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.server.StubServer;
import com.jallafen.easyclud.view.wheel.WheelView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


import static com.jallafen.easyclud.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab, personal data, area, avatar, real-name check, face image. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The application supplies the stored user, the cache directory, permissions, drawables and
     * popup lookups for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the real-name mark is told by its colour
    public void mineTabShowsTheUserFromTheServerAndOpensEachRow() {
        UserInfoModel user = loginAs("13600000001");
        // Verified on the server only: the tab must bring the mark and the sex into the stored user.
        RetrofitFactory.getInstance().idVerify(map("realname", "王一", "idcard", "130203199001010017")).blockingFirst();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_our);
        waitFor(() -> text(main, R.id.id_tv).equals("ID:" + user.getId()));
        assertEquals("13600000001", text(main, R.id.name_tv));
        assertEquals("0", text(main, R.id.integral_tv));
        // Waiting until no layout is pending makes getWidth report the laid-out width.
        waitFor(() -> !main.getWindow().getDecorView().isLayoutRequested());
        // View.MeasureSpec.UNSPECIFIED equals 0, which as a spec means size 0 in unspecified mode.
        // This gives the width each view wants; if that width exceeds the width shown, the view is
        // cut off, and the failure message names its resource entry.
        for (int id : new int[]{R.id.name_tv, R.id.name_iv, R.id.id_tv, R.id.integral_tv}) { // the header shows each in full
            View view = main.findViewById(id);
            int shown = view.getWidth();
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertTrue(main.getResources().getResourceEntryName(id), view.getMeasuredWidth() <= shown);
        }
        waitFor(() -> ((ImageView) main.findViewById(R.id.name_iv)).getDrawable() != null);
        // Only the centre pixel of the shown mark and of the authentication drawable are compared.
        assertEquals(centre(ContextCompat.getDrawable(app, R.drawable.authentication)),
                centre(((ImageView) main.findViewById(R.id.name_iv)).getDrawable()));
        UserInfoModel stored = SharedPreferencesUtil.getUserModel(app);
        assertEquals(1, stored.getIsAuth());
        assertEquals(1, stored.getSex());

        // rows and screens are parallel arrays; for example, index 6, install_iv, must open
        // InstallActivity.
        int[] rows = {R.id.our_report_rl, R.id.business_information_rl, R.id.objection_deal_with_rl, R.id.authorize_list_rl,
                R.id.payment_record_rl, R.id.exchange_rl, R.id.install_iv, R.id.personal_data_rl};
        Class<?>[] screens = {PersonalReportActivity.class, CompanyInformationActivity.class, ObjectionDealWithActivity.class,
                AuthorizeListActivity.class, PaymentRecordActivity.class, ExchangeActivity.class, InstallActivity.class,
                PersonalDataActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            opened(main, screens[i]);
        }
    }

    @Test
    public void leavingTheMineTabBeforeItsProfileAnswers() {
        UserInfoModel user = loginAs("13600000011");
        List<Throwable> crashes = new ArrayList<>();
        // Errors that arrive after the screen has been destroyed are collected rather than thrown;
        // the test requires that there are none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.tab_our);
        waitFor(() -> text(controller.get(), R.id.id_tv).equals("ID:" + user.getId()));
        controller.pause().resume(); // asks for the profile again
        controller.pause().stop().destroy(); // and is gone before the answer
        // The latest dialog closing marks the end of the last profile request; the dialog must
        // exist for the wait to work.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        RxJavaPlugins.reset();
        assertTrue(crashes.isEmpty());
    }

    @Test
    public void personalDataShowsTheStoredUserAndOpensItsScreens() {
        loginAs("13600000002");
        // The server now holds province 13 and city 1302. Signing in again is what lets the stored
        // user carry that area, shown as 河北省-唐山.
        RetrofitFactory.getInstance().updateInfo(map("updateType", "4", "province", "13", "city", "1302")).blockingFirst();
        loginAs("13600000002");
        PersonalDataActivity data = start(PersonalDataActivity.class);
        assertEquals("13600000002", text(data, R.id.change_nickname_tv));
        assertEquals("河北省-唐山", text(data, R.id.change_area_tv));
        assertEquals("13600000002", text(data, R.id.change_phone_tv));
        // An unverified user sees a prompt in place of their sex, and the verification button is
        // visible.
        assertEquals("该账号未实名认证，请去认证", text(data, R.id.change_sex_tv));
        assertEquals(View.VISIBLE, data.findViewById(R.id.name_authentication_bt).getVisibility());

        click(data, R.id.head_portrait_rl);
        opened(data, HeadPortraitActivity.class);
        click(data, R.id.change_nickname_rl);
        // The nickname screen and the area screen both receive the current value as an extra.
        assertEquals("13600000002", opened(data, ChangeNicknameActivity.class).getStringExtra("ChangeNicknameActivity.NICKNAME"));
        click(data, R.id.change_area_rl);
        assertEquals("河北省-唐山", opened(data, AreaActivity.class).getStringExtra(AreaActivity.AREA));
        click(data, R.id.name_authentication_bt);
        opened(data, NameAuthenticationActivity.class);
    }

    @Test
    public void chosenAreaIsSavedAndShown() {
        loginAs("13600000003");
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        PersonalDataActivity data = controller.get();
        click(data, R.id.change_area_rl);
        TestScheduler io = new TestScheduler(); // holds areaAll back
        // The handler is installed between the click and next, so only the IO work started while
        // AreaActivity is created is held; the reset right after lets all later IO run normally.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        AreaActivity area = next(data, AreaActivity.class);
        RxJavaPlugins.reset();
        click(area, R.id.area_et); // no areas yet: no picker
        // Clicking before the areas have loaded shows no popup at all.
        assertNull(latestPopup());
        io.triggerActions();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // areaAll answered
        click(area, R.id.area_et);
        View popup = latestPopup().getContentView();
        ((WheelView) popup.findViewById(R.id.province)).setCurrentItem(6); // 台湾省, no cities
        ((WheelView) popup.findViewById(R.id.province)).setCurrentItem(5); // 东莞市, no districts
        ((WheelView) popup.findViewById(R.id.province)).setCurrentItem(2);
        ((WheelView) popup.findViewById(R.id.city)).setCurrentItem(1);
        // After province 2 and city 1 are picked, the field shows the names joined by " - ";
        // saving stores codes 13 and 1302.
        popup.findViewById(R.id.confirm_btn).performClick();
        assertEquals("河北省 - 唐山", text(area, R.id.area_et));
        click(area, R.id.confirm_change);
        waitFor(area::isFinishing);

        UserInfoModel stored = SharedPreferencesUtil.getUserModel(app);
        assertEquals(13, stored.getProvince());
        assertEquals(1302, stored.getCity());
        controller.pause().resume();
        // PersonalDataActivity reads the stored user again on resume and joins the names with "-"
        // without spaces.
        assertEquals("河北省-唐山", text(data, R.id.change_area_tv));

        click(data, R.id.change_area_rl); // saved untouched: the stored names stay
        AreaActivity same = next(data, AreaActivity.class);
        click(same, R.id.confirm_change);
        waitFor(same::isFinishing);
        assertEquals("唐山", SharedPreferencesUtil.getUserModel(app).getCityName());

        click(data, R.id.change_area_rl); // 河南省 and 湖北省 each have a 省直辖县级行政区划
        // The AreaActivity is built from the Intent that PersonalDataActivity started, rather than
        // through next, so the test holds its controller and can pause it.
        ActivityController<AreaActivity> henan = Robolectric.buildActivity(AreaActivity.class, shadowOf(data).getNextStartedActivity()).setup();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(henan.get(), R.id.area_et);
        ((WheelView) latestPopup().getContentView().findViewById(R.id.province)).setCurrentItem(3);
        latestPopup().getContentView().findViewById(R.id.confirm_btn).performClick();
        henan.pause().resume(); // the pick outlives a pause
        click(henan.get(), R.id.confirm_change);
        waitFor(henan.get()::isFinishing);
        // Province item 3, confirmed after a pause, must still be what gets saved, stored as city
        // code 4190.
        assertEquals(4190, SharedPreferencesUtil.getUserModel(app).getCity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is told by its colour
    public void avatarFromAlbumOrCameraGoesUpAndShows() throws Exception {
        loginAs("13600000004");
        // From here on, MediaStore requests reach the MediaScan provider.
        Robolectric.setupContentProvider(TestSupport.MediaScan.class, MediaStore.AUTHORITY);
        PersonalDataActivity data = start(PersonalDataActivity.class);
        // The same steps run twice, first for the album and then for the camera.
        for (int option : new int[]{R.id.photo_album_tv, R.id.photograph_tv}) {
            click(data, R.id.head_portrait_rl);
            HeadPortraitActivity head = next(data, HeadPortraitActivity.class);
            click(head, R.id.more_dot_iv);
            ShadowDialog.getLatestDialog().findViewById(option).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(head).getNextStartedActivityForResult();
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // set by the camera only
            // The camera names its output file through EXTRA_OUTPUT; the album case has none, so a
            // file in the cache directory is used and handed back as the result's data.
            File photo = output != null ? new File(output.getPath()) : new File(app.getCacheDir(), "album.jpg");
            TestSupport.writeJpeg(photo);
            // The camera result carries no data because the photo is already at the output uri;
            // the album result carries the file uri.
            shadowOf(head).receiveResult(asked.intent, Activity.RESULT_OK,
                    output != null ? null : new Intent().setData(Uri.fromFile(photo)));
            waitFor(head::isFinishing);

            assertEquals(photo.getPath(), SharedPreferencesUtil.getUserModel(app).getIcon());
            String icon = RetrofitFactory.getInstance().userInfo().blockingFirst().getData().getIcon();
            // The server's copy under the icon path must match the file byte for byte.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.upload(icon));
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_our);
        ImageView avatar = main.findViewById(R.id.head); // the uploaded JPEG is black, the placeholder is not
        waitFor(() -> avatar.getDrawable() != null && centre(avatar.getDrawable()) == Color.BLACK);
        assertEquals(Color.BLACK, centre(avatar.getDrawable()));
    }

    @Test
    public void realNameCheckMarksTheUser() {
        loginAs("13600000005");
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).setup();
        PersonalDataActivity data = controller.get();
        click(data, R.id.name_authentication_bt);
        NameAuthenticationActivity auth = next(data, NameAuthenticationActivity.class);

        // An empty name is rejected on the device with a toast, and no dialog appears, so nothing
        // is sent.
        click(auth, R.id.next_step_btn);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog()); // nothing sent

        type(auth, R.id.realname, "李雷");
        type(auth, R.id.idcard, "130203199001010018");
        click(auth, R.id.next_step_btn);
        // An id card number that the server rejects shows an error dialog and leaves isAuth at 0.
        waitFor(() -> dialogText().contains("身份证号码不正确"));
        assertEquals(0, SharedPreferencesUtil.getUserModel(app).getIsAuth());

        type(auth, R.id.idcard, "130203199001010017");
        click(auth, R.id.next_step_btn);
        waitFor(auth::isFinishing);
        assertEquals(1, SharedPreferencesUtil.getUserModel(app).getIsAuth());
        // After a successful check the data screen reloads on resume: it shows the sex and hides
        // the button with INVISIBLE, not GONE.
        controller.pause().resume();
        assertEquals("男", text(data, R.id.change_sex_tv));
        assertEquals(View.INVISIBLE, data.findViewById(R.id.name_authentication_bt).getVisibility());
    }

    @Test
    public void faceImageGoesUpAsBase64OfTheCompressedFile() throws Exception {
        UserInfoModel user = loginAs("13600000006");
        FaceRecognitionActivity face = start(FaceRecognitionActivity.class);
        click(face, R.id.face_recognition_iv);
        // Without the storage permission, a refusal dialog appears and no picker is started.
        assertTrue(dialogText().contains("您拒绝了文件读取")); // no permission: no picker
        assertNull(shadowOf(face).getNextStartedActivityForResult());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(face, R.id.face_recognition_iv);
        ShadowActivity.IntentForResult asked = shadowOf(face).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File photo = new File(app.getCacheDir(), "face.jpg");
        TestSupport.writeJpeg(photo);
        shadowOf(face).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> dialogText().contains("上传成功"));
        // No dialog may still be showing with the uploading text once the upload has succeeded.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(texts(shown.getWindow().getDecorView()).contains("上传中") && shown.isShowing());

        // The compressed copy, not the original, is what is uploaded: exactly one file in the tiny
        // folder must equal the server's face image for this user id.
        File[] compressed = new File(app.getCacheDir(), "tiny").listFiles();
        assertEquals(1, compressed.length);
        assertArrayEquals(Files.readAllBytes(compressed[0].toPath()), StubServer.upload("/upload/face/" + user.getId() + ".jpg"));
    }

    /** The colour at the middle of a drawable, drawn at 48 x 48. */
    private static int centre(Drawable drawable) {
        // A 48 by 48 ARGB bitmap is used and the pixel at (24, 24) is read. setBounds changes the
        // bounds of the drawable passed in, including one shown by an ImageView.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    /** The Intent that {@code from} started last; it must open {@code type}. */
    private static Intent opened(Activity from, Class<?> type) {
        // The Intent is removed from the shadow's queue and its target class is checked; it is
        // returned so callers can read its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private PopupWindow latestPopup() {
        // This returns the newest popup shown in the application, or null when none has been
        // shown.
        return shadowOf(app).getLatestPopupWindow();
    }
}
