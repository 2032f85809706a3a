// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): what QoS asks of the stream it adjusts, and how it tells its new encoder settings.
package com.tencent.liteav.qos;

public interface QosListener {
    int onGetEncoderRealBitrate();

    int onGetQueueInputSize();

    int onGetQueueOutputSize();

    int onGetVideoQueueMaxCount();

    int onGetVideoQueueCurrentCount();

    int onGetVideoDropCount();

    int onGetBandwidthEst();

    void onEncoderParamsChanged(int newBitrate, int newWidth, int newHeight);
}
