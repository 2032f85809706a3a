/*
 * Registers CommonService under the ICommonModuleService interface name for lookup by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solsalor.yunque.moduleService.CommonService;

import java.util.Map;

/**
 * Provider table of the base routes, in arouter-compiler's form: keyed by the service interface. */
public class ARouter$$Providers$$base implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /base/service and group base are carried in the RouteMeta; the key alone decides
    // the lookup by type.
    providers.put("com.solsalor.base.arouter.ICommonModuleService", RouteMeta.build(RouteType.PROVIDER, CommonService.class, "/base/service", "base", null, -1, -2147483648));
  }
}
