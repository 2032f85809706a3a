/*
 * Adds the key "module_me" for ARouter$$Group$$module_me.class; it is distinct from the "me" key
 * that another root puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the me module's routes, in arouter-compiler's form: ARouter loads the group on first use. */
public class ARouter$$Root$$module_me implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_me", ARouter$$Group$$module_me.class);
  }
}
