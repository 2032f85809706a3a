/*
 * ARouter calls loadInto with its route map when a path in this group is first needed. Each put
 * registers one provider class under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renladex.ParseHttpResponseImpl;
import com.solsalor.yunque.activitys.mainpage.home.CommonViewClickImpl;
import com.solsalor.yunque.global.business.BusinessModuleImp;

import java.util.Map;

/**
 * Group table of the module_common routes, in arouter-compiler's form: the services the common code
 * looks up by path (the account's mobile, the answer handler, the view clicks). */
public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key must equal the path argument and begin with the group name that follows it. The
    // trailing arguments (no parameter types, -1 and Integer.MIN_VALUE) are the same on every
    // route here. A second put with the same key replaces the first.
    atlas.put("/module_common/business_module", RouteMeta.build(RouteType.PROVIDER, BusinessModuleImp.class, "/module_common/business_module", "module_common", null, -1, -2147483648));
    atlas.put("/module_common/response", RouteMeta.build(RouteType.PROVIDER, ParseHttpResponseImpl.class, "/module_common/response", "module_common", null, -1, -2147483648));
    atlas.put("/module_common/view_click", RouteMeta.build(RouteType.PROVIDER, CommonViewClickImpl.class, "/module_common/view_click", "module_common", null, -1, -2147483648));
  }
}
