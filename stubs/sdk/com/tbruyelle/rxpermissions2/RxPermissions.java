/* Stand-in for the RxPermissions library's RxPermissions: emits each asked permission with the state it has now. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does not ask: a permission not granted yet is reported as not granted.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> states = new ArrayList<>();
        for (String name : permissions) {
            states.add(new Permission(name,
                    ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED,
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
        }
        return Observable.fromIterable(states);
    }
}
