/*
 * Finds a broadcast receiver declared in the app's own package that handles the given action and
 * is a subclass of receiverClass, and creates it by reflection. The search runs on the first call
 * only and its results are cached. Later calls return the cached receiver whatever action or class
 * they pass.
 */
package com.netease.nimlib.mixpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverFinder<T extends BroadcastReceiver> {

    /**
     * Built once; it is non-null after the first call even when nothing was found.
     */
    private List<T> receivers;


    public final T findReceiver(Context context, String filterAction, Class receiverClass) {
        // With a null context the list stays empty for good, so every later call returns null.
        if (this.receivers == null) {
            this.receivers = new ArrayList<>();


            if (context != null) {
                Intent intent = new Intent(filterAction);
                // Limits the query to receivers of this app.
                intent.setPackage(context.getPackageName()); //限本应用内的广播
                PackageManager pm = context.getPackageManager();
                try {
                    //这得到绑定filterAction活动
                    List<ResolveInfo> ris = pm.queryBroadcastReceivers(intent, PackageManager.GET_SIGNATURES);
                    if (ris != null) {
                        for (ResolveInfo ri : ris) {
                            ActivityInfo activityInfo = ri.activityInfo;
                            // The declared class name is loaded and must be a subtype of
                            // receiverClass before it is created.
                            if (activityInfo != null && activityInfo.packageName.equals(context.getPackageName())
                                    && receiverClass.isAssignableFrom(Class.forName(ri.activityInfo.name))) {
                                // newInstance needs an accessible no-argument constructor; a
                                // failure stops the loop, and receivers already added are kept.
                                T receiver = (T) Class.forName(ri.activityInfo.name).newInstance();
                                this.receivers.add(receiver);

                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Only the first match is returned, in the order the package manager reported them; no
        // match gives null.
        if (this.receivers.size() > 0) {
            return this.receivers.get(0);
        }
        return null;

    }
}
