/*
 * Maps a numeric channel type to a push channel object and initializes it, doing so once per
 * process. The result is kept in static flags. Later calls return that first result whatever type
 * or context they pass.
 */
package com.netease.nimlib.mixpush.channel;

import android.content.Context;

import com.netease.nimlib.mixpush.fcm.FcmPushChannel;
import com.netease.nimlib.mixpush.hw.HuaweiPushChannel;
import com.netease.nimlib.mixpush.mi.MiPushChannel;
import com.netease.nimlib.mixpush.mz.MeizuPushChannel;
import com.netease.nimlib.mixpush.oppo.OppoPushChannel;
import com.netease.nimlib.mixpush.vivo.VivoPushChannel;

/**
 * 推送通道初始化，在通道时候可用
 */
public final class PushChannelInit {

    /**
     * 防重检测
     */
    private static boolean initialized;

    /**
     * 验证通道是否可用
     */
    private static boolean available;

    /**
     * 初始化通道，此过程只会进行依次
     *
     * @param type    对应的通道类型
     * @return 通道是否可用
     */
    public static boolean initChannel(Context context, int type) {
        if (!initialized) {
            PushChannel channel = null;

            // Codes 5 to 10 each select one channel class; any other code leaves channel null.
            switch (type) {
                case 5: /*--- 小米推送 ---*/ {
                    channel = new MiPushChannel(type);
                    break;
                }
                case 6: /*--- 华为推送 ---*/ {
                    channel = new HuaweiPushChannel(type);
                    break;
                }
                case 7: /*--- 魅族推送 ---*/ {
                    channel = new MeizuPushChannel(type);
                    break;
                }

                case 8: /*--- FCM推送 ---*/ {
                    channel = new FcmPushChannel(type);
                    break;
                }
                case 9: /* ---- Vivo 推送-----*/ {
                    channel = new VivoPushChannel(type);
                    break;
                }
                case 10: /*--- OPP推送 ---*/ {

                    channel = new OppoPushChannel(type);
                    break;
                }
                default:
                    break;
            }

            // Short-circuit means initialize is never called for an unknown type; for example
            // initChannel(ctx, 3) gives false, and a later initChannel(ctx, 5) still gives false.
            available = channel != null && channel.initialize(context);
            initialized = true;
        }

        return available;
    }

}
