/*
 * Registers one provider for the module_common_ group. The trailing underscore makes this a
 * separate group from module_common, so the path and the group argument must both keep it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.http.NetInterceptorImpl;

import java.util.Map;

/**
 * Group table of the module_common_ routes, in arouter-compiler's form: the network interceptor that
 * RetrofitHelper looks up by Constants.BASE_SERVICE. */
public class ARouter$$Group$$module_common_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_common_/service", RouteMeta.build(RouteType.PROVIDER, NetInterceptorImpl.class, "/module_common_/service", "module_common_", null, -1, -2147483648));
  }
}
