/*
 * Lists the interceptors that ARouter runs before navigation, keyed by priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.solsalor.yunque.utils.LoginInterceptorImpl;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Interceptor table of the app routes, in arouter-compiler's form: keyed by priority. */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Priority 1 is the only entry. Another interceptor needs its own priority, since the map
    // holds one class per key.
    interceptors.put(1, LoginInterceptorImpl.class);
  }
}
