/*
 * ARouter provider contract for video calls: it checks by type whether a call is in progress,
 * handles an IMVideoCallEvent, and builds a PendingIntent for such an event.
 */
package com.solsalor.arouterInterface;

import android.app.PendingIntent;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.eventbus.IMVideoCallEvent;

public interface TRTCModule extends IProvider {

    /**
     * 是否在视频通话
     */
    public boolean isInVideoCall(Context context, int type);

    public void handleVideoCallEvent(Context context, IMVideoCallEvent event);

    public PendingIntent getVideoCallIntent(Context context, IMVideoCallEvent event);

}
