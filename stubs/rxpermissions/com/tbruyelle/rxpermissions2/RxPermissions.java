/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the members this app calls. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for permissions through a headless fragment of the given activity or fragment, and emits
 * one Permission per name: at once when it is already granted, else when the user answers.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager mFragmentManager;
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.mActivity = fragment.getActivity();
        this.mFragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This stub sends the system request as soon as requestEach is called, while RxPermissions
     * waits until the returned Observable is subscribed. Permissions already granted are emitted
     * first in argument order, and those still pending follow once answered.
     */
    public Observable<Permission> requestEach(String... permissions) {
        RxPermissionsFragment fragment = getFragment();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment.mSubjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.mSubjects.put(permission, subject);
                unrequested.add(permission);
            }
            answers.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]), RxPermissionsFragment.PERMISSIONS_REQUEST_CODE);
        }
        return Observable.concat(answers);
    }

    private RxPermissionsFragment getFragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
