/*
 * Robolectric tests of the four-step club application. Step one picks options and an area and
 * passes an ApplyBean on. Step two verifies an email address and a password. Step three uploads a
 * credit code and two photos. Step four ends the flow. setUp signs a user in before each test.
 * Later steps are started directly with a bean that withBean fills as the earlier steps would,
 * including an email code really requested through the API. Helpers pick rows in the picker
 * dialogs, press buttons in popups, take the camera or album intent and read the label above a
 * photo box.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallafen.easyclud.activity.ApplicationClubActivity;
import com.jallafen.easyclud.activity.ApplicationClubActivity2;
import com.jallafen.easyclud.activity.ApplicationClubActivity3;
import com.jallafen.easyclud.activity.ApplicationClubActivity4;
import com.jallafen.easyclud.bean.ApplyBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.server.StubServer;
import com.jallafen.easyclud.view.wheel.WheelView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;


import static com.jallafen.easyclud.TestSupport.click;
import static com.jallafen.easyclud.TestSupport.next;
import static com.jallafen.easyclud.TestSupport.start;
import static com.jallafen.easyclud.TestSupport.text;
import static com.jallafen.easyclud.TestSupport.texts;
import static com.jallafen.easyclud.TestSupport.type;
import static com.jallafen.easyclud.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubApplicationTest {

    /**
     * The signed-in user from setUp. Step three checks its id as the applicant.
     */
    private UserInfoModel user;

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with this phone signed in.
        user = TestSupport.loginAs("13800007001");
    }

    @Test
    public void step1FormOpensStep2WithTheBean() {
        TestScheduler io = new TestScheduler(); // holds the area request back
        // The io scheduler is swapped only while step one starts, which queues its area request.
        // reset then puts later requests back on the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        ApplicationClubActivity step1 = start(ApplicationClubActivity.class);
        RxJavaPlugins.reset();
        // Before the areas arrive, tapping the address field must open no popup.
        click(step1, R.id.club_address_et); // no areas yet: no picker
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Running the queued work delivers the areas, so the later address tap can open the
        // picker.
        io.triggerActions();
        // An empty name stops the form with a toast and starts nothing.
        click(step1, R.id.go_on_btn);
        assertEquals("请输入协会名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).peekNextStartedActivity());

        type(step1, R.id.club_name_et, "书法协会");
        click(step1, R.id.club_character_et);
        // The first nature shows the personal-type row. Switching to the second hides it and shows
        // the industry row.
        pick(0, "个人协会");
        assertEquals(View.VISIBLE, step1.findViewById(R.id.ptype_ll).getVisibility());
        click(step1, R.id.club_hobby_et);
        pick(1, "摄影");
        assertEquals("摄影", text(step1, R.id.club_hobby_et));
        click(step1, R.id.club_character_et);
        pick(1, "行业企业协会");
        assertEquals(View.GONE, step1.findViewById(R.id.ptype_ll).getVisibility());
        assertEquals(View.VISIBLE, step1.findViewById(R.id.etype_ll).getVisibility());
        click(step1, R.id.club_internet_et);
        pick(1, "建材");
        click(step1, R.id.membership_number_et);
        pick(2, "200-500人");
        click(step1, R.id.club_level_et);
        pick(1, "市");

        click(step1, R.id.club_address_et);
        PopupWindow area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) area.getContentView().findViewById(R.id.province)).setCurrentItem(6); // 台湾省, no cities
        ((WheelView) area.getContentView().findViewById(R.id.province)).setCurrentItem(5); // 东莞市, no districts
        ((WheelView) area.getContentView().findViewById(R.id.province)).setCurrentItem(2);
        ((WheelView) area.getContentView().findViewById(R.id.city)).setCurrentItem(1);
        area.getContentView().findViewById(R.id.confirm_btn).performClick();
        // The field shows the province and city joined by " - ".
        assertEquals("河北省 - 唐山", text(step1, R.id.club_address_et));

        type(step1, R.id.contacts_et, "张三");
        type(step1, R.id.phone_et, "13800007001");
        type(step1, R.id.work_address_et, "唐山路1号");
        type(step1, R.id.authentication_application_tv, "书法爱好者");
        click(step1, R.id.go_on_btn);
        // The bean travels as the serializable extra named model. The codes asserted below are
        // what the chosen rows must map to.
        ApplyBean bean = (ApplyBean) next(step1, ApplicationClubActivity2.class).getIntent().getSerializableExtra("model");
        assertEquals("书法协会", bean.getName());
        assertEquals(2, bean.getNature());
        assertEquals(12, bean.getTradeType());
        assertEquals(23, bean.getMemberScale());
        assertEquals(2, bean.getLevel());
        assertEquals(13, bean.getProvince());
        assertEquals(1302, bean.getCity());
        assertEquals("张三", bean.getContacts());
        assertEquals("唐山路1号", bean.getAddress());

        click(step1, R.id.club_address_et); // 河南省 and 湖北省 each have a 省直辖县级行政区划
        area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) area.getContentView().findViewById(R.id.province)).setCurrentItem(3);
        area.getContentView().findViewById(R.id.confirm_btn).performClick();
        click(step1, R.id.go_on_btn);
        assertEquals(4190, ((ApplyBean) next(step1, ApplicationClubActivity2.class).getIntent().getSerializableExtra("model")).getCity());
    }

    @Test
    public void step2SendsTheEmailCodeAndOpensStep3() {
        ApplicationClubActivity2 step2 = start(ApplicationClubActivity2.class, withBean(ApplicationClubActivity2.class, "邮箱协会"));
        type(step2, R.id.email_et, "apply7@example.com");
        type(step2, R.id.email_code_et, "123456");
        type(step2, R.id.pass_et, "112233");
        type(step2, R.id.repass_et, "112233");
        click(step2, R.id.save_btn);
        // Checked before any code is sent, so a typed code alone is not enough.
        assertEquals("请验证邮箱", ShadowToast.getTextOfLatestToast()); // no code was sent
        assertNull(shadowOf(step2).peekNextStartedActivity());
        click(step2, R.id.sendcode_btn);
        // Waits for the countdown text, which appears once the code request succeeded.
        waitFor(() -> text(step2, R.id.sendcode_btn).endsWith("秒"));
        assertFalse(step2.findViewById(R.id.sendcode_btn).isEnabled());
        // Types the code that StubServer holds for this address.
        type(step2, R.id.email_code_et, StubServer.lastCode("apply7@example.com"));
        type(step2, R.id.repass_et, "112234");
        click(step2, R.id.save_btn);
        // Different repeat passwords are refused with a toast before moving on.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.repass_et, "112233");
        click(step2, R.id.save_btn);
        // Step three must receive the email, the password, the code and the name from step one.
        ApplyBean bean = (ApplyBean) next(step2, ApplicationClubActivity3.class).getIntent().getSerializableExtra("model");
        assertEquals("apply7@example.com", bean.getEmail());
        assertEquals("112233", bean.getPassword());
        assertEquals(StubServer.lastCode("apply7@example.com"), bean.getRegCode()); // checked by the server with the application
        assertEquals("邮箱协会", bean.getName());
    }

    @Test
    public void step3UploadsTheCodeAndTwoPhotos() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device, a file that is no picture decodes to nothing
        ApplicationClubActivity3 step3 = start(ApplicationClubActivity3.class, withBean(ApplicationClubActivity3.class, "上传协会"));
        type(step3, R.id.code_et, "91130200MA0000001X");
        click(step3, R.id.confirm_btn);
        // With no photos chosen, the first missing file is reported.
        assertEquals("请上传审批局认证文件", ShadowToast.getTextOfLatestToast());
        assertEquals("审批局认证文件", label(step3, R.id.iv1)); // iv1 is sent as authFile, iv2 as naturalFile
        assertEquals("资质文件", label(step3, R.id.iv2));

        // Registers TestSupport.MediaScan as the MediaStore content provider before the camera
        // path runs.
        Robolectric.setupContentProvider(TestSupport.MediaScan.class, MediaStore.AUTHORITY);
        click(step3, R.id.iv1);
        clickInPopup(R.id.capture_btn);
        Intent capture = picker(step3);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Writes a JPEG at the output file the capture intent names, as a camera would, then hands
        // back the result.
        TestSupport.writeJpeg(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(step3).receiveResult(capture, Activity.RESULT_OK, null);

        click(step3, R.id.iv2);
        clickInPopup(R.id.album_btn);
        Intent album = picker(step3);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = File.createTempFile("album", ".jpg");
        shadowOf(step3).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked))); // empty: not taken
        click(step3, R.id.confirm_btn);
        // The empty album file left the second box unfilled, so that file is now the one reported
        // missing.
        assertEquals("请上传资质文件", ShadowToast.getTextOfLatestToast());
        TestSupport.writeJpeg(picked);
        byte[] original = Files.readAllBytes(picked.toPath());
        click(step3, R.id.iv2);
        clickInPopup(R.id.album_btn);
        shadowOf(step3).receiveResult(picker(step3), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The album file must come back unchanged, byte for byte, after the screen uses it.
        assertArrayEquals(original, Files.readAllBytes(picked.toPath())); // the album keeps its photo

        click(step3, R.id.confirm_btn);
        next(step3, ApplicationClubActivity4.class);
        // The server must store the application with isJumpOver 0, the typed credit code, the
        // signed-in user as applicant, and a nonempty upload under each file key.
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = StubServer.application("上传协会");
        assertEquals("0", stored.get("isJumpOver"));
        assertEquals("91130200MA0000001X", stored.get("creditCode"));
        assertEquals(String.valueOf(user.getId()), stored.get("applicantId"));
        assertTrue(StubServer.upload(stored.get("authFile")).length > 0);
        assertTrue(StubServer.upload(stored.get("naturalFile")).length > 0);
    }

    @Test
    public void skipStoresTheFormAndStep4EndsTheFlow() {
        // All three steps are started, so the test can check that skipping finishes every one of
        // them.
        ApplicationClubActivity step1 = start(ApplicationClubActivity.class);
        ApplicationClubActivity2 step2 = start(ApplicationClubActivity2.class, withBean(ApplicationClubActivity2.class, "跳过协会"));
        ApplicationClubActivity3 step3 = start(ApplicationClubActivity3.class, withBean(ApplicationClubActivity3.class, "跳过协会"));
        click(step3, R.id.skip_btn);
        ApplicationClubActivity4 step4 = next(step3, ApplicationClubActivity4.class);
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing());
        Map<String, String> stored = StubServer.application("跳过协会");
        assertNotNull(stored);
        // isJumpOver 1 is stored for the skipped upload. The other fields come from the bean that
        // withBean built.
        assertEquals("1", stored.get("isJumpOver"));
        assertEquals("2", stored.get("nature"));
        assertEquals("12", stored.get("tradeType"));
        assertEquals("1302", stored.get("city"));
        assertEquals("唐山路1号", stored.get("adress"));
        assertEquals("club7@example.com", stored.get("email"));

        // Both the save button and the back text of step four must finish it.
        click(step4, R.id.save_btn);
        assertTrue(step4.isFinishing());
        ApplicationClubActivity4 again = start(ApplicationClubActivity4.class);
        click(again, R.id.back_tv);
        assertTrue(again.isFinishing());
    }

    /** Picks a row of the latest picker dialog, once it shows {@code shown}, and confirms. */
    private static void pick(int position, String shown) {
        // Polls until the latest dialog's views contain the expected text, since its rows may come
        // from a request.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(shown));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView wheel = dialog.findViewById(R.id.single_whee);
        // The row view is taken by its position among the list's children, so that row must
        // already be laid out.
        wheel.performItemClick(wheel.getChildAt(position), position, position);
        dialog.findViewById(R.id.single_confirm_whee_tv).performClick();
    }

    /** The camera or album Intent that the screen started for a result, taken off both lists of started activities. */
    private static Intent picker(Activity activity) {
        // The plain list is read first, so it no longer holds this intent for a later next call.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static void clickInPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** The bean as steps 1 and 2 hand it on. */
    private static Intent withBean(Class<?> step, String name) {
        ApplyBean bean = new ApplyBean();
        bean.setName(name);
        bean.setNature(2);
        bean.setTradeType(12);
        bean.setMemberScale(23);
        bean.setLevel(2);
        bean.setProvince(13);
        bean.setCity(1302);
        bean.setContacts("张三");
        bean.setTelephone("13800007001");
        bean.setAddress("唐山路1号");
        bean.setIntroduction("书法爱好者");
        bean.setEmail("club7@example.com");
        bean.setIsVerifyEmail(1);
        // Requests a real email code with baseType 6 and stores the code StubServer holds, so the
        // server's later check of the application matches.
        HashMap<String, String> code = new HashMap<>();
        code.put("baseType", "6");
        code.put("telephone", "club7@example.com");
        RetrofitFactory.getInstance().sendCode(code).blockingFirst();
        bean.setRegCode(StubServer.lastCode("club7@example.com"));
        bean.setPassword("654321");
        return new Intent(RuntimeEnvironment.getApplication(), step).putExtra("model", bean);
    }

    /** The label that the form shows just above a photo box. */
    private static String label(Activity page, int box) {
        // Walks up to the photo's frame and then its column, and takes the view just before the
        // frame. This only works while the layout nests them that way.
        View frame = (View) page.findViewById(box).getParent();
        ViewGroup column = (ViewGroup) frame.getParent();
        return ((TextView) column.getChildAt(column.indexOfChild(frame) - 1)).getText().toString();
    }
}
