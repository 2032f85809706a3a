/*
 * Registers four providers under their interface names, all in group lib_common with paths under
 * /lib_common/base/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solsalor.yunque.activitys.mainpage.home.CheckLoginPageImpl;
import com.solsalor.yunque.activitys.mainpage.home.ModuleClickImpl;
import com.solsalor.yunque.activitys.resident.ShareImpl;
import com.solsalor.yunque.global.CheckAuthImpl;

import java.util.Map;

/**
 * Provider table of the lib_common routes, in arouter-compiler's form: keyed by the service interface. */
public class ARouter$$Providers$$lib_common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each key must be the exact binary name of its interface. If an interface is renamed or
    // moved, its key must change here too, or the lookup by type finds nothing.
    providers.put("com.solsalor.arouterInterface.ICheckAuth", RouteMeta.build(RouteType.PROVIDER, CheckAuthImpl.class, "/lib_common/base/check_auth", "lib_common", null, -1, -2147483648));
    providers.put("com.solsalor.arouterInterface.ICheckLoginPage", RouteMeta.build(RouteType.PROVIDER, CheckLoginPageImpl.class, "/lib_common/base/check_login", "lib_common", null, -1, -2147483648));
    providers.put("com.solsalor.arouterInterface.IModuleClick", RouteMeta.build(RouteType.PROVIDER, ModuleClickImpl.class, "/lib_common/base/module_click", "lib_common", null, -1, -2147483648));
    // IShare maps to ShareImpl from the resident package, and its path ends in share_qrcode.
    providers.put("com.solsalor.arouterInterface.IShare", RouteMeta.build(RouteType.PROVIDER, ShareImpl.class, "/lib_common/base/share_qrcode", "lib_common", null, -1, -2147483648));
  }
}
