/*
 * Checks that the application object is App, that the manifest's launch intent names
 * LoginActivity, and that the login screen built from that intent shows its name field, password
 * field and login button.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallafen.easyclud.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsOnTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Each view is read right after setup, with no looper idling, so its visibility must be
        // set during creation.
        for (int id : new int[]{R.id.name_ed, R.id.password_ed, R.id.login_bt}) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }
}
