/*
 * Registers NimUIKitProvider under the INimUIKit interface name, so it can be found by type as
 * well as by the /module_im/uikit path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.netease.nim.uikit.api.NimUIKitProvider;

import java.util.Map;

public class ARouter$$Providers$$uikit implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group here is module_im, not uikit, to match that path's first segment.
    providers.put("com.solsalor.arouterInterface.INimUIKit", RouteMeta.build(RouteType.PROVIDER, NimUIKitProvider.class, "/module_im/uikit", "module_im", null, -1, -2147483648));
  }
}
