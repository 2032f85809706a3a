/*
 * Registers one activity route, the switch_account path, for the module_me group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.me.activity.SwitchAccountActivity1;

import java.util.Map;

/**
 * Group table of the me module's routes, in arouter-compiler's form. */
public class ARouter$$Group$$module_me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The target is SwitchAccountActivity1, trailing digit included. Renaming that class means
    // changing it here too.
    atlas.put("/module_me/activity/switch_account", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountActivity1.class, "/module_me/activity/switch_account", "module_me", null, -1, -2147483648));
  }
}
