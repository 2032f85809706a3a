/*
 * Registers one provider by its interface name, so it can be looked up by type rather than by
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.torvoza.account.utils.ShanyanUtil;

import java.util.Map;

/**
 * Provider table of the app routes, in arouter-compiler's form: keyed by the service interface. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's fully qualified name. The RouteMeta still carries its own path
    // under /app/ in group app.
    providers.put("com.solsalor.common.providers.IShanyanService", RouteMeta.build(RouteType.PROVIDER, ShanyanUtil.class, "/app/apis/account/utils/shanyanutil", "app", null, -1, -2147483648));
  }
}
