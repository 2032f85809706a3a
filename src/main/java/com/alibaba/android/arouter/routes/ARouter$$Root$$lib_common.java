/*
 * Puts "lib_common" mapped to ARouter$$Group$$lib_common.class and does nothing else; calling
 * loadInto twice only rewrites the same entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the lib_common routes, in arouter-compiler's form: ARouter loads the group on first use. */
public class ARouter$$Root$$lib_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lib_common", ARouter$$Group$$lib_common.class);
  }
}
