// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): TRTC constants and parameter types.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0, TRTC_APP_SCENE_LIVE = 1, TRTC_APP_SCENE_AUDIOCALL = 2, TRTC_APP_SCENE_VOICE_CHATROOM = 3;
    public static final int TRTCRoleAnchor = 20, TRTCRoleAudience = 21;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = 0, TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0, TRTC_VIDEO_STREAM_TYPE_SMALL = 1, TRTC_VIDEO_STREAM_TYPE_SUB = 2;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0, TRTC_VIDEO_RENDER_MODE_FIT = 1;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0, TRTC_AUDIO_ROUTE_EARPIECE = 1;
    public static final int TRTC_QUALITY_UNKNOWN = 0, TRTC_QUALITY_Excellent = 1, TRTC_QUALITY_Good = 2, TRTC_QUALITY_Poor = 3,
            TRTC_QUALITY_Bad = 4, TRTC_QUALITY_Vbad = 5, TRTC_QUALITY_Down = 6;

    public static class TRTCParams {
        public int sdkAppId, roomId, role = TRTCRoleAnchor;
        public String userId, userSig, strRoomId = "", privateMapKey, businessInfo, streamId, userDefineRecordId;

        public TRTCParams() {
        }

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId; this.userId = userId; this.userSig = userSig; this.roomId = roomId;
            this.privateMapKey = privateMapKey; this.businessInfo = businessInfo;
        }
    }

    public static class TRTCVideoEncParam {
        public int videoResolution = 108, videoResolutionMode = TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT, videoFps = 15, videoBitrate = 550,
                minVideoBitrate;
        public boolean enableAdjustRes;
    }

    public static class TRTCRenderParams {
        public int rotation, fillMode = TRTC_VIDEO_RENDER_MODE_FILL, mirrorType;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;

        @Override
        public String toString() { return "TRTCQuality{userId=" + userId + ", quality=" + quality + "}"; }
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;

        @Override
        public String toString() { return "TRTCVolumeInfo{userId=" + userId + ", volume=" + volume + "}"; }
    }

    public static class TRTCSpeedTestResult {
        public String ip;
        public int quality, rtt;
        public float upLostRate, downLostRate;
    }
}
