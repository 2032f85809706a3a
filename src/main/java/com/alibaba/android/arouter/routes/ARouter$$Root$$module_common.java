/*
 * Registers two groups, "module_common" and "module_common_". The keys differ only by the trailing
 * underscore, so they stay separate entries, each mapped to its own group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the module_common routes, in arouter-compiler's form: ARouter loads the group on first use. */
public class ARouter$$Root$$module_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_common", ARouter$$Group$$module_common.class);
    routes.put("module_common_", ARouter$$Group$$module_common_.class);
  }
}
