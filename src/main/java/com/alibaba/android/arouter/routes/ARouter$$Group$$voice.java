/*
 * Registers the single activity route of the voice group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.yunque.activitys.speechrecognize.SpeechRecognizeActivity;

import java.util.Map;

/**
 * Group table of the voice routes, in arouter-compiler's form. */
public class ARouter$$Group$$voice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /voice/search opens SpeechRecognizeActivity. The group argument must stay voice to match the
    // path's first segment.
    atlas.put("/voice/search", RouteMeta.build(RouteType.ACTIVITY, SpeechRecognizeActivity.class, "/voice/search", "voice", null, -1, -2147483648));
  }
}
