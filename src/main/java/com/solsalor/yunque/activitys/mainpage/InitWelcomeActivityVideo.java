/*
 * Decides whether this is the first run by checking if homePage1Key is empty. On the first run it
 * stores the four bundled guide image paths under the homePage keys. It records the result in
 * YunqueApp, forwards to SplashActivity with any incoming extras, and finishes.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.activitys.mainpage.home.SplashActivity;
import com.solsalor.yunque.global.YunqueApp;

/**
 * Launcher (route /first/activity). The first run stores the guide pages that SplashActivity shows
 * from the homePage keys; later runs show the cached ads. Either way it hands on to SplashActivity,
 * passing on the extras it was started with (push or external jumps).
 */
public class InitWelcomeActivityVideo extends AppCompatActivity {

    private static final String[] GUIDE_PAGES = {"guide/guide_1.png", "guide/guide_2.png", "guide/guide_3.png", "guide/guide_4.png"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first key is checked. Once it holds a value, every later launch counts as not
        // first.
        boolean firstRun = TextUtils.isEmpty(PreferenceManager.getValueByKey(PrefKeys.homePage1Key));
        if (firstRun) {
            String[] keys = {PrefKeys.homePage1Key, PrefKeys.homePage2Key, PrefKeys.homePage3Key, PrefKeys.homePage4Key};
            for (int i = 0; i < keys.length; i++) {
                // keys and GUIDE_PAGES must stay the same length and order: index i pairs the
                // (i+1)th homePage key with guide_(i+1).png.
                PreferenceManager.saveString(keys[i], GUIDE_PAGES[i]);
            }
        }
        // Set on every launch, so after the first run it goes back to false.
        YunqueApp.setIsOnceCome(firstRun);
        Intent intent = new Intent(this, SplashActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Extras pass on unchanged. With none, SplashActivity starts with an empty intent.
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing keeps this screen out of the back stack, so Back from SplashActivity doesn't
        // land here.
        finish();
    }
}
