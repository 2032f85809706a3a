// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the audio effect manager (no audio processing here).
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
}
