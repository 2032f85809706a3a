// Stand-in for zhy MPermissions 1.0 (not served): asks Android for the permissions not yet granted and routes the
// answer to the caller's generated Source$$PermissionProxy (grant, denied, rationale).
package com.zhy.m.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class MPermissions {
    public static final String SUFFIX = "$$PermissionProxy";

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        request(activity, activity, requestCode, permissions);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String... permissions) {
        request(fragment, fragment.getActivity(), requestCode, permissions);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission, int requestCode) {
        PermissionProxy proxy = findPermissionProxy(activity);
        return rationale(proxy, activity, ActivityCompat.shouldShowRequestPermissionRationale(activity, permission), requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission, int requestCode) {
        PermissionProxy proxy = findPermissionProxy(fragment);
        return rationale(proxy, fragment, fragment.shouldShowRequestPermissionRationale(permission), requestCode);
    }

    @SuppressWarnings("unchecked")
    private static boolean rationale(PermissionProxy proxy, Object source, boolean show, int requestCode) {
        if (!proxy.needShowRationale(requestCode) || !show) return false;
        proxy.rationale(source, requestCode);
        return true;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        result(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        result(fragment, requestCode, grantResults);
    }

    private static void result(Object source, int requestCode, int[] grantResults) {
        // In this stub a null result array counts as denied. MPermissions walks the array
        // directly, so a null array would throw there.
        boolean granted = grantResults != null;
        if (granted) for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) granted = false;
        if (granted) doExecuteSuccess(source, requestCode);
        else doExecuteFail(source, requestCode);
    }

    private static void request(Object source, Context context, int requestCode, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            doExecuteSuccess(source, requestCode);
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String p : permissions)
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        if (denied.isEmpty()) {
            doExecuteSuccess(source, requestCode);
            return;
        }
        String[] ask = denied.toArray(new String[0]);
        if (source instanceof Fragment) ((Fragment) source).requestPermissions(ask, requestCode);
        else ActivityCompat.requestPermissions((Activity) source, ask, requestCode);
    }

    @SuppressWarnings("unchecked")
    private static void doExecuteSuccess(Object source, int requestCode) {
        findPermissionProxy(source).grant(source, requestCode);
    }

    @SuppressWarnings("unchecked")
    private static void doExecuteFail(Object source, int requestCode) {
        findPermissionProxy(source).denied(source, requestCode);
    }

    private static PermissionProxy findPermissionProxy(Object source) {
        try {
            Class<?> clazz = source.getClass();
            return (PermissionProxy) Class.forName(clazz.getName() + SUFFIX, true, clazz.getClassLoader()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(String.format("can not find %s , something when compiler.", source.getClass().getSimpleName() + SUFFIX), e);
        }
    }
}
