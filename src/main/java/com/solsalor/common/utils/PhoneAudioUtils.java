/*
 * Reads the current and maximum volume of the voice-call audio stream, returning 0 when there is
 * no context or no AudioManager.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.media.AudioManager;

public class PhoneAudioUtils {
    /**
     * 获取系统音量大小
     * @param context
     * @return
     */
    public static int getCurrentVolume(Context context) {
        if (context == null) {
            return 0;
        }

        int currentVolume = 0;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // This reads STREAM_VOICE_CALL, so changes to media or ring volume do not show up
            // here.
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        }

        return currentVolume;
    }

    /**
     * 获取系统最大音量
     * @param context
     * @return
     */
    public static int getMaxVolume(Context context) {
        if (context == null) {
            return 0;
        }

        int currentVolume = 0;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Despite its name, currentVolume holds the stream's maximum in this method.
            currentVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        }

        return currentVolume;
    }
}
