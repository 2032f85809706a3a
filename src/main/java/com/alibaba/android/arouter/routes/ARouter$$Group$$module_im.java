/*
 * Registers the module_im group. It has one fragment route, which ARouter instantiates rather than
 * starts, and one provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.netease.nim.uikit.api.NimUIKitProvider;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;

import java.util.Map;

public class ARouter$$Group$$module_im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_im/recent_fragment", RouteMeta.build(RouteType.FRAGMENT, RecentContactsFragment.class, "/module_im/recent_fragment", "module_im", null, -1, -2147483648));
    // The same NimUIKitProvider class and path are also registered by interface name in the uikit
    // provider table, so both lookups reach one class.
    atlas.put("/module_im/uikit", RouteMeta.build(RouteType.PROVIDER, NimUIKitProvider.class, "/module_im/uikit", "module_im", null, -1, -2147483648));
  }
}
