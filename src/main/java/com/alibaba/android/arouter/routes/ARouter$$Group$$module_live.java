/*
 * Registers three provider routes for the module_live group, each path mapped to its own
 * implementation class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.live.PlayVideoModuleImpl;
import com.solsalor.live.TRTCModuleImpl;
import com.solsalor.live.VideoCallModuleImpl;

import java.util.Map;

/**
 * Group table of the live module's routes, in arouter-compiler's form. */
public class ARouter$$Group$$module_live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_live/service_play_video", RouteMeta.build(RouteType.PROVIDER, PlayVideoModuleImpl.class, "/module_live/service_play_video", "module_live", null, -1, -2147483648));
    // The activity_videocall path is a provider route to TRTCModuleImpl, distinct from
    // service_video_call on the next line. Only the type argument decides how ARouter builds the
    // target; the path's wording has no effect.
    atlas.put("/module_live/activity_videocall", RouteMeta.build(RouteType.PROVIDER, TRTCModuleImpl.class, "/module_live/activity_videocall", "module_live", null, -1, -2147483648));
    atlas.put("/module_live/service_video_call", RouteMeta.build(RouteType.PROVIDER, VideoCallModuleImpl.class, "/module_live/service_video_call", "module_live", null, -1, -2147483648));
  }
}
