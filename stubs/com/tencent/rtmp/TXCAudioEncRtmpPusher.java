// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the audio encoder of an RTMP push. Nothing is encoded here: it keeps
// the format and whether it runs, and takes custom PCM only while running.
package com.tencent.rtmp;

public class TXCAudioEncRtmpPusher {
    private boolean running;
    private boolean customAudio;
    private int sampleRate;
    private int channels;

    public void start(int sampleRate, int channels, boolean customAudio) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.customAudio = customAudio;
        running = true;
    }

    public void stop() { running = false; }

    /** 0 when taken; -1 when the encoder is not running or custom audio was not enabled at start. */
    public int sendCustomPCMData(byte[] data, int length, long ptsMs, int sampleRate, int channels) {
        return running && customAudio ? 0 : -1;
    }
}
