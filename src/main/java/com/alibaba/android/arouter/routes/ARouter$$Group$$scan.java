/*
 * Registers the single activity route of the scan group, whose name is the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.yunque.activitys.scan.ScanAllActivity;

import java.util.Map;

/**
 * Group table of the scan routes, in arouter-compiler's form. */
public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The ACTIVITY type means navigation starts ScanAllActivity with an Intent.
    atlas.put("/scan/scan_all", RouteMeta.build(RouteType.ACTIVITY, ScanAllActivity.class, "/scan/scan_all", "scan", null, -1, -2147483648));
  }
}
