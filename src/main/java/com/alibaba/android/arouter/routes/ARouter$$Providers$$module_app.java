/*
 * Registers one provider under its interface name so it can be looked up by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solsalor.yunque.activitys.mainpage.home.HomeViewClickImpl;

import java.util.Map;

/**
 * Provider table of the module_app routes, in arouter-compiler's form: keyed by the service interface. */
public class ARouter$$Providers$$module_app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /module_app/view_click belongs to group module_app, separate from the view_click
    // route in module_common.
    providers.put("com.solsalor.home.base.IHomeViewClick", RouteMeta.build(RouteType.PROVIDER, HomeViewClickImpl.class, "/module_app/view_click", "module_app", null, -1, -2147483648));
  }
}
