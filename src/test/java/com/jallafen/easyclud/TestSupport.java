/*
 * Static helpers the tests chain together: server points the app at the stub backend, loginAs logs
 * a phone number in through the app's own Api and stores the user, and click, next and waitFor
 * drive screens by idling Robolectric's main looper. next consumes each queued activity start, so
 * a test checks starts in the order they happen. texts and dialogText flatten a view tree into
 * newline-ended text, and MediaScan answers a scan call with a file Uri.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.Api;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.server.StubServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.imageio.ImageIO;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the job tests: the replacement backend, a logged-in user, and waiting for the app's answers. */
public final class TestSupport {

    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /** Starts the replacement backend once and points the app at it (before the app builds its client). */
    public static void server() {
        // Sets the property on every call to the address StubServer.start returns.
        System.setProperty("easyclub.server", StubServer.start());
    }

    /** Idles the main looper until the condition holds; RxJava answers come back through it. */
    public static void waitFor(BooleanSupplier condition) {
        // A 10-second deadline with 20 ms sleeps allows at most about 500 checks, fewer as idling
        // takes time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs queued callbacks, so a condition already met by pending work
            // passes on the first check.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws, so the method returns normally only when the condition held.
        fail("condition not reached in time");
    }

    /** The activity that {@code from} started next, created and resumed; it must be of class {@code type}. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the start queued; getNextStartedActivity then removes it, so the next call
        // sees the following start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent, so its extras reach it, and setup
        // creates, starts and resumes it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** All the texts that the latest dialog shows (the LoadingDialog carries the server's messages). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first: each TextView adds its text and a newline before its children's; a LinearLayout
     * holding TextViews "a" and "b" gives "a", newline, "b", newline.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Registers {@code phone} if needed, logs it in through the app's Api and stores it as the app does. */
    public static UserInfoModel loginAs(String phone) {
        // server runs first so the property is set before the Api instance is fetched.
        server();
        Api api = RetrofitFactory.getInstance();
        BaseModel<UserInfoModel> login = api.login(map("regType", "1", "telephone", phone, "password", PASSWORD)).blockingFirst();
        // A failed login is taken as an unknown number: a code is requested, the code
        // StubServer.lastCode gives for that phone registers it, and the login is tried again;
        // that second answer is not checked.
        if (!login.isSuccess()) {
            api.sendCode(map("baseType", "1", "telephone", phone)).blockingFirst();
            api.register(map("name", phone, "telephone", phone, "password", PASSWORD,
                    "regCode", StubServer.lastCode(phone), "nickName", "", "wxId", "", "qqId", "", "wbId", "")).blockingFirst();
            login = api.login(map("regType", "1", "telephone", phone, "password", PASSWORD)).blockingFirst();
        }
        UserInfoModel user = login.getData();
        SharedPreferencesUtil.setUserModel(RuntimeEnvironment.getApplication(), user);
        // Signs into the NIM SDK with the account and token from the login answer.
        NIMClient.getService(AuthService.class).login(new LoginInfo(user.getAccout(), user.getImtoken()));
        return user;
    }

    /**
     * Reads arguments as key, value pairs: map("a", "1", "b", "2") gives {a=1, b=2}; an odd count
     * throws at keysAndValues[i + 1] and a repeated key keeps the later value.
     */
    public static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static void writeJpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        // Writes a 16 by 16 all-black RGB image as JPEG, creating the parent folders first.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    /** The host has no media provider; the platform asks it to scan a camera's output file, which stays a file Uri. */
    public static class MediaScan extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every method name the same way: a bundle holding a file Uri of arg under
         * EXTRA_STREAM.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
