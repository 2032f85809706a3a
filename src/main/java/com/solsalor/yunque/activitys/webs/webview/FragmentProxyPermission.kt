/*
 * Each call either answers at once or stores its callback and answers later. Later answers come
 * from onActivityResult, from the permission subscription, or from the TextToSpeech init listener.
 * A call made while the fragment has no activity or context returns without answering and without
 * storing anything. Only one pending callback of each kind is kept, so a second call of a kind
 * before the first returns replaces it, and only the newest is answered. The voice search result
 * goes to the host activity, not to this fragment.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.speech.tts.TextToSpeech
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.yunque.activitys.scan.ScanAllActivity
import com.solsalor.yunque.activitys.speechrecognize.SpeechRecognizeActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * H5 calls of the web container that need a permission or a system screen: storage, bar-code scan,
 * notification switch, position, voice search, speech to text (through the voice page) and speech
 * synthesis (the system's TextToSpeech). Each answer goes to the H5 callback given with the call.
 */
class FragmentProxyPermission : Fragment() {
    /** Answered with the position; LocationPermissionDialog answers it empty when the user declines. */
    var mGetPositionCallback: H5Callback? = null
    /**
     * This is held from getBarCode until the scan result, then cleared before answering so that
     * one result answers only once.
     */
    private var barCodeCallBack: H5Callback? = null
    private var speechCallBack: H5Callback? = null
    /**
     * The engine is made on the first speechSynthesis, reused by later ones, and shut down in
     * onDestroy.
     */
    private var tts: TextToSpeech? = null

    @SuppressLint("CheckResult")
    fun openExternalStoragePermission() {
        log("openExternalStoragePermission")
        val act = activity ?: return
        // Both storage permissions are asked together, and granted is true only when all are
        // given. A refusal opens this app's details settings so the user can switch them on; H5
        // gets no answer either way.
        RxPermissions(act).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted -> if (!granted) openAppSettings() }
    }

    fun getBarCode(value: JSONObject?, callBack: H5Callback) {
        log("getBarCode")
        val ctx = context ?: return
        barCodeCallBack = callBack
        // Starting from the fragment brings the result back to this fragment's onActivityResult. A
        // null value sends null extras.
        startActivityForResult(Intent(ctx, ScanAllActivity::class.java)
                .putExtra("pageSource", value?.getString("pageSource"))
                .putExtra("scan_text", value?.getString("scanText")), REQUEST_BAR_CODE)
    }

    /** Answers status 1 when notifications are on; when off, the app's notification settings open. */
    fun requestNotificationAuthority(callBack: H5Callback, value: JSONObject?) {
        log("requestNotificationAuthority")
        val ctx = context ?: return
        val enabled = NotificationManagerCompat.from(ctx).areNotificationsEnabled()
        if (!enabled) {
            // Notifications being off sends the user to this app's notification settings,
            // alongside the answer.
            startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName))
        }
        // The status is read before the settings open, so a change the user makes there is not
        // reported back.
        callBack.clear().add("status", if (enabled) 1 else 0).invoke()
    }

    @SuppressLint("CheckResult")
    fun getPositionData(callBack: H5Callback) {
        log("getPositionData")
        val act = activity ?: return
        // The callback is stored first, so the direct answer, the permission result and the later
        // settings result all find it.
        mGetPositionCallback = callBack
        // With fine or coarse permission already held, the position is answered without prompting.
        if (hasLocationPermission(act)) {
            answerPosition(act)
            return
        }
        RxPermissions(act).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { granted ->
                    if (granted) answerPosition(act) else LocationPermissionDialog(act, this).show()
                }
    }

    /** Opens the voice search page for the host, which hands its text to H5 as __voiceInput. */
    fun gotoVoiceSearchActivity(value: JSONObject?) {
        log("gotoVoiceSearchActivity")
        val act = activity ?: return
        // This is started from the activity, so the result never reaches this fragment's
        // onActivityResult.
        act.startActivityForResult(Intent(act, SpeechRecognizeActivity::class.java), REQUEST_VOICE_SEARCH)
    }

    fun ifLYStartSpeechToText(value: JSONObject?, callBack: H5Callback) {
        log("ifLYStartSpeechToText")
        val ctx = context ?: return
        // This replaces any earlier pending speech callback, which then never gets an answer.
        speechCallBack = callBack
        startActivityForResult(Intent(ctx, SpeechRecognizeActivity::class.java), REQUEST_SPEECH)
    }

    /** Drops the pending recognition: its text, if any, is no longer handed to H5. */
    fun ifLYStopSpeechToText(callBack: H5Callback) {
        log("ifLYStopSpeechToText")
        speechCallBack = null
        // The stop call itself is answered at once with no data.
        callBack.invoke()
    }

    fun speechSynthesis(value: JSONObject?) {
        log("speechSynthesis")
        val text = value?.getString("text")
        val ctx = context
        // Empty or missing text, or a detached fragment, means nothing is spoken and nothing is
        // stored.
        if (text.isNullOrEmpty() || ctx == null) return
        tts?.let {
            // QUEUE_FLUSH drops whatever the engine is still saying. The utterance id is the
            // text's hash, so the same text always gets the same id.
            it.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
            return
        }
        // The application context keeps the engine from holding the activity. The text is spoken
        // only once init reports SUCCESS, and a failed init stays silent.
        tts = TextToSpeech(ctx.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled scan or a missing extra answers barCode as an empty string, so H5 always
            // gets the field.
            REQUEST_BAR_CODE -> barCodeCallBack?.let {
                barCodeCallBack = null
                it.clear().add("barCode", if (resultCode == Activity.RESULT_OK) data?.getStringExtra("barCode") ?: "" else "").invoke()
            }
            // Cancellation, failure or missing data answers both fields empty rather than leaving
            // H5 waiting. A null field, as after ifLYStopSpeechToText, answers nothing.
            REQUEST_SPEECH -> speechCallBack?.let {
                speechCallBack = null
                if (resultCode == Activity.RESULT_OK && data != null) {
                    it.clear().add("inputText", data.getStringExtra("inputText") ?: "")
                            .add("inputAudioPath", data.getStringExtra("inputAudioPath") ?: "").invoke()
                } else {
                    it.clear().add("inputText", "").add("inputAudioPath", "").invoke()
                }
            }
            // This runs when the user comes back from the location settings. With permission now
            // held the position is answered; otherwise the stored callback is invoked without
            // coordinates and stays stored.
            REQUEST_LOCATION_SETTINGS -> {
                val act = activity ?: return
                if (hasLocationPermission(act)) answerPosition(act) else mGetPositionCallback?.invoke()
            }
        }
    }

    override fun onDestroy() {
        // Shutting down frees the engine; the null lets a later call build a new one.
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    /**
     * Either fine or coarse permission is enough.
     */
    private fun hasLocationPermission(ctx: Context) =
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Answers with the newest last-known fix of any provider; no fix answers without coordinates. */
    @SuppressLint("MissingPermission")
    private fun answerPosition(ctx: Context) {
        // The pending callback is taken and cleared so each request is answered once; with none
        // pending, nothing happens.
        val callBack = mGetPositionCallback ?: return
        mGetPositionCallback = null
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Only enabled providers are asked; those without a last fix drop out, and the newest fix
        // wins. For example, fixes with time 1000 and 2000 ms give the one at 2000.
        val fix = manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        // clear drops earlier fields, so a position answer never carries data from an older call.
        callBack.clear()
        if (fix != null) callBack.add("latitude", fix.latitude).add("longitude", fix.longitude)
        callBack.invoke()
    }

    private fun openAppSettings() {
        val ctx = context ?: return
        // This opens this app's own details page in the system settings.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null)))
    }

    companion object {
        /**
         * These request codes come back to this fragment's onActivityResult and only need to
         * differ from each other.
         */
        private const val REQUEST_BAR_CODE = 3001
        private const val REQUEST_SPEECH = 3002
        /** The request LocationPermissionDialog opens the settings with. */
        private const val REQUEST_LOCATION_SETTINGS = 99
        /** The request code the host hands on as the __voiceInput callback. */
        private const val REQUEST_VOICE_SEARCH = 1111
    }
}
