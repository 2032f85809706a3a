// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): view injection (x.view()).
package org.xutils;

import android.app.Activity;
import android.view.View;

public interface ViewInjector {
    void inject(View view);
    void inject(Activity activity);
    void inject(Object handler, View view);
}
