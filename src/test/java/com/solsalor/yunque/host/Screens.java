/*
 * Starts activities from intents and follows the chain of screens each one opens, then reads the
 * texts a screen shows. launch binds PlayService before building the launcher; followTo keeps
 * starting each intent the current screen recorded until one of the wanted class appears.
 */
package com.solsalor.yunque.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import com.solsalor.bean.music.PlayService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app the way the device would: starts activities from intents and lets them hand on. */
public final class Screens {
    private Screens() {}

    /** The launcher activity, built from the manifest's launch intent. */
    public static Activity launch() throws Exception {
        bindPlayService();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    /** As a device binds the manifest's PlayService: created, its binder handed to whoever binds it. */
    public static void bindPlayService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayService.class);
        // The service is created once, and its one binder is handed to every bind for that
        // component.
        IBinder binder = Robolectric.buildService(PlayService.class, intent).create().get().onBind(intent);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        // The intent must name its component, since the activity class is loaded from it.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** Runs the main looper while real time passes, until an activity of the given class starts or time is up. */
    public static Activity followTo(Activity from, Class<? extends Activity> target, long millis) throws Exception {
        Activity current = from;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            // getNextStartedActivity consumes the intent, so the implicit one is dropped and the
            // loop checks again at once without sleeping.
            if (next != null && next.getComponent() == null) continue; // another app's screen, such as the permission dialog, is not followed
            if (next != null) {
                current = start(next);
                // A screen of another class is followed too, and its own starts are read in the
                // next round, as when the launcher leads to the splash and the splash to the main
                // page.
                if (target.isInstance(current)) return current;
                continue;
            }
            // Real sleep happens only on rounds that started nothing, giving background threads
            // time to post work to the looper.
            Thread.sleep(50);
        }
        // On timeout the last screen reached comes back, which may not be of the target class.
        return current;
    }

    /** The texts a person sees on the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree; texts are trimmed and blank ones
        // dropped, so "  OK " is kept as "OK".
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
