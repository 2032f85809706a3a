/*
 * Replaces ARouter.init under Robolectric: it resets ARouter's started flags, its route tables and
 * the interceptor service's flag, makes ARouter's executor run tasks inline, and only then calls
 * the real init, so that init runs against empty state.
 */
package com.solsalor.yunque.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.reflect.Field;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part of ARouter's start: on a device each start is a new process, so ARouter starts over with the
 * new application; under Robolectric its static started flags outlive a test, and it would keep the last test's
 * application and send navigations there, and its route and interceptor tables would hold the last start's.
 */
@Implements(ARouter.class)
public class ShadowARouter {
    @Implementation
    protected static void init(Application application) throws Exception {
        // Both launcher classes keep their own hasInit; a missing class or field throws out of
        // init.
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field started = Class.forName(name).getDeclaredField("hasInit");
            started.setAccessible(true);
            started.set(null, false);
        }
        // and its tables too (the interceptor table refuses a priority loaded twice)
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // Reset after the tables are cleared and before the real init runs.
        Field interceptorsUp = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl").getDeclaredField("interceptorHasInit");
        interceptorsUp.setAccessible(true);
        interceptorsUp.set(null, false);
        // A device runs the interceptors on ARouter's pool and posts the start to the main thread, which a test then
        // idles; the host runs them on the calling thread, so a navigation has started its screen when it returns.
        ARouter.setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable task) {
                // execute is overridden to run each task on the caller, so the pool's single
                // worker thread is never started; submit also ends up here.
                task.run();
            }
        });
        // The reflector's @Direct call reaches ARouter's own init rather than this shadow, which
        // would otherwise call itself.
        reflector(Start.class).init(application);
    }

    @ForType(ARouter.class)
    interface Start {
        @Static
        @Direct
        void init(Application application);
    }
}
