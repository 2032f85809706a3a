// Stand-in for RxPermissions 2 (not served): permission requests as RxJava 2 Observables, over Android's own
// runtime permission request (through a headless RxPermissionsFragment).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    private final FragmentManager mFragmentManager;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) { mFragmentManager = activity.getSupportFragmentManager(); }

    /** 0.9.x takes any Activity; the app's activities are all FragmentActivity ones. */
    public RxPermissions(Activity activity) { this((FragmentActivity) activity); }

    public RxPermissions(Fragment fragment) { mFragmentManager = fragment.getChildFragmentManager(); }

    private RxPermissionsFragment fragment() {
        if (mFragment != null) return mFragment;
        mFragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
        if (mFragment == null) {
            mFragment = new RxPermissionsFragment();
            mFragmentManager.beginTransaction().add(mFragment, TAG).commitNow();
        }
        return mFragment;
    }

    /**
     * Logging is ignored in this stub; RxPermissions writes its request steps to the log when
     * logging is on.
     */
    public void setLogging(boolean logging) { }

    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(o -> requestEach(permissions));
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(list -> {
            for (Permission p : list) if (!p.granted) return false;
            return !list.isEmpty();
        });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        return Observable.defer(() -> requestImplementation(permissions));
    }

    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(list -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true, rationale = false;
            for (Permission p : list) {
                if (names.length() > 0) names.append(", ");
                names.append(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        });
    }

    /**
     * RxPermissions reports every permission as granted below Android 6.0 without asking, but this
     * stub always asks the fragment, whose checks need API 23.
     */
    private Observable<Permission> requestImplementation(String... permissions) {
        RxPermissionsFragment f = fragment();
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (f.isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
            } else if (f.isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
            } else {
                PublishSubject<Permission> subject = f.getSubjectByPermission(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    f.setSubjectForPermission(permission, subject);
                }
                list.add(subject);
            }
        }
        if (!unrequested.isEmpty()) f.requestPermissions(unrequested.toArray(new String[0]));
        return Observable.concat(Observable.fromIterable(list));
    }

    public Observable<Boolean> shouldShowRequestPermissionRationale(final Activity activity, final String... permissions) {
        for (String p : permissions) {
            if (!isGranted(p) && !activity.shouldShowRequestPermissionRationale(p)) return Observable.just(false);
        }
        return Observable.just(true);
    }

    public boolean isGranted(String permission) { return fragment().isGranted(permission); }

    public boolean isRevoked(String permission) { return fragment().isRevoked(permission); }
}
