package com.netease.nimlib.mixpush;

import java.util.Map;

/**
 * 推送负载校验工具类
 */
public final class PushPayloadChecker {
    /**
     * 判断是否为IM消息推送（字段nim=1）
     *
     * @param payload 推送数据
     * @return 是否为IM消息推送
     */
    public static boolean isNimPush(Map<String, String> payload) {
        // A null payload is never a push of this kind.
        if (payload == null) {
            return false;
        }
        // Only the exact string "1" matches; a missing key gives false.
        return "1".equals(payload.get("nim")); // key-value内容均为字符串
    }
}
