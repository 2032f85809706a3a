// Stand-in for iFlytek MSC (vendor Msc.jar, not served): dictation. There is no cloud engine here: it records the microphone
// (16 kHz mono PCM, volume reported, saved as wav to asr_audio_path), and on stopListening reports as the
// recognised text the value of the system property "iflytek.asr.text" in the iFlytek JSON result form
// (no punctuation when asr_ptt=0). No text means error 10118 (no speech). Callbacks run on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class SpeechRecognizer {
    public static final String TEXT_PROPERTY = "iflytek.asr.text";
    private static final int RATE = 16000;
    private static SpeechRecognizer instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> params = new HashMap<>();
    private final Context context;
    private volatile boolean listening;
    private volatile boolean cancelled;

    private SpeechRecognizer(Context context) { this.context = context; }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) return null;
        if (instance == null) instance = new SpeechRecognizer(context);
        if (listener != null) instance.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return instance;
    }

    public static SpeechRecognizer getRecognizer() { return instance; }

    /**
     * Values are only stored. Just asr_ptt, asr_audio_path and audio_format are ever read, so
     * engine_type, language, sample_rate and vad_eos change nothing, and dictation ends only on
     * stopListening or cancel. MSC applies these values and ends dictation after vad_eos
     * milliseconds of silence.
     */
    public boolean setParameter(String key, String value) {
        if (key == null) return false;
        if (value == null) params.remove(key); else params.put(key, value);
        return true;
    }

    public String getParameter(String key) { return params.get(key); }
    public boolean isListening() { return listening; }

    public int startListening(RecognizerListener listener) {
        if (listening) return ErrorCode.ERROR_ENGINE_BUSY;
        listening = true;
        cancelled = false;
        new Thread(() -> record(listener), "iat-record").start();
        return ErrorCode.SUCCESS;
    }

    public void stopListening() { listening = false; }

    public void cancel() { cancelled = true; listening = false; }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) { if (instance == this) instance = null; }
        return true;
    }

    private void record(RecognizerListener l) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        AudioRecord rec = null;
        try {
            int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1280);
            rec = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            if (rec.getState() != AudioRecord.STATE_INITIALIZED) throw new IllegalStateException("AudioRecord not initialized");
            rec.startRecording();
            main.post(l::onBeginOfSpeech);
            byte[] buf = new byte[size];
            while (listening) {
                int n = rec.read(buf, 0, buf.length);
                if (n <= 0) { Thread.sleep(20); continue; }
                pcm.write(buf, 0, n);
                long sum = 0;
                for (int i = 0; i + 1 < n; i += 2) { int s = (short) ((buf[i] & 0xff) | (buf[i + 1] << 8)); sum += (long) s * s; }
                int volume = (int) Math.min(30, Math.sqrt(sum / Math.max(1, n / 2)) / 1000);
                byte[] data = java.util.Arrays.copyOf(buf, n);
                main.post(() -> { if (!cancelled) l.onVolumeChanged(volume, data); });
            }
        } catch (Throwable e) {
            listening = false;
            if (!cancelled) main.post(() -> l.onError(new SpeechError(ErrorCode.ERROR_AUDIO_RECORD)));
            return;
        } finally {
            if (rec != null) { try { rec.stop(); } catch (Throwable ignored) {} rec.release(); }
        }
        if (cancelled) return;
        saveAudio(pcm.toByteArray());
        String text = System.getProperty(TEXT_PROPERTY, "");
        if ("0".equals(params.get(SpeechConstant.ASR_PTT))) text = text.replaceAll("[\\p{P}\\p{S}]", "");
        final String heard = text;
        main.post(() -> {
            if (cancelled) return;
            l.onEndOfSpeech();
            if (TextUtils.isEmpty(heard)) l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA));
            else l.onResult(new RecognizerResult(toJson(heard)), true);
        });
    }

    private static String toJson(String text) {
        try {
            JSONArray ws = new JSONArray();
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i), len = Character.charCount(cp);
                ws.put(new JSONObject().put("bg", i).put("cw", new JSONArray().put(new JSONObject().put("sc", 0).put("w", text.substring(i, i + len)))));
                i += len;
            }
            // This stub only ever delivers one final result (sn 1, ls true, isLast true), with
            // each code point as its own ws word, whereas MSC streams partial results and groups
            // text into words.
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0).put("ws", ws).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void saveAudio(byte[] pcm) {
        String path = params.get(SpeechConstant.ASR_AUDIO_PATH);
        if (TextUtils.isEmpty(path)) return;
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        boolean wav = !"pcm".equalsIgnoreCase(params.get(SpeechConstant.AUDIO_FORMAT));
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (wav) out.write(wavHeader(pcm.length));
            out.write(pcm);
        } catch (Exception ignored) {}
    }

    private static byte[] wavHeader(int dataLen) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLen).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataLen);
        return b.array();
    }
}
