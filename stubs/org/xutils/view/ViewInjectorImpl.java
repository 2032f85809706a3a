// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): sets each @ViewInject field of the handler to the view with that id.
package org.xutils.view;

import android.app.Activity;
import android.view.View;

import org.xutils.ViewInjector;
import org.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public final class ViewInjectorImpl implements ViewInjector {
    private static final ViewInjectorImpl INSTANCE = new ViewInjectorImpl();

    public static ViewInjector getInstance() { return INSTANCE; }

    @Override public void inject(View view) { inject(view, view); }

    @Override public void inject(Activity activity) { inject(activity, activity.getWindow().getDecorView()); }

    @Override
    public void inject(Object handler, View view) {
        if (handler == null || view == null) return;
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("java.")) break;
            // Only fields are bound in this stub, and @Event methods are never wired to listeners,
            // unlike xUtils3's injector.
            for (Field f : c.getDeclaredFields()) {
                ViewInject vi = f.getAnnotation(ViewInject.class);
                if (vi == null) continue;
                View parent = vi.parentId() == 0 ? view : view.findViewById(vi.parentId());
                View v = parent == null ? null : parent.findViewById(vi.value());
                if (v == null) continue;
                try { f.setAccessible(true); f.set(handler, v); } catch (Exception e) { throw new RuntimeException(e); }
            }
        }
    }
}
