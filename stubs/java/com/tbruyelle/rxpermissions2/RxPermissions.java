// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: written from
// this project's callers. Asks through the activity with the support library and emits on RxJava 2.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * On subscribe, emits true when all the permissions are granted. When some are not, they are
     * requested from the user first and what is granted then is emitted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (isGranted(permissions)) {
                    return true;
                }
                ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE);
                return isGranted(permissions);
            }
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
