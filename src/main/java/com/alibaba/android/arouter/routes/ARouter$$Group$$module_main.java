/*
 * Registers four activity routes for the module_main group, all under /module_main/activity/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.yunque.activitys.followup.AppointManageActivity;
import com.solsalor.yunque.activitys.followup.EnteringManageActivity;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.mainpage.workstation.HospitalDetailActivity;

import java.util.Map;

/**
 * Group table of the module_main routes, in arouter-compiler's form: the main page (RouteNavigator.openHome) and
 * the follow-up management screens the follow-up menu, IM notices and H5 pages open by path. */
public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_main/activity/appoint_manage_activity", RouteMeta.build(RouteType.ACTIVITY, AppointManageActivity.class, "/module_main/activity/appoint_manage_activity", "module_main", null, -1, -2147483648));
    // enter_manage maps to EnteringManageActivity. The path and class names differ, and only the
    // path is looked up.
    atlas.put("/module_main/activity/enter_manage_activity", RouteMeta.build(RouteType.ACTIVITY, EnteringManageActivity.class, "/module_main/activity/enter_manage_activity", "module_main", null, -1, -2147483648));
    // home_activity maps to MainPageActivity. Changing this path needs the same change in every
    // caller, since nothing checks the string at compile time.
    atlas.put("/module_main/activity/home_activity", RouteMeta.build(RouteType.ACTIVITY, MainPageActivity.class, "/module_main/activity/home_activity", "module_main", null, -1, -2147483648));
    // hospital_info_activity leads to HospitalDetailActivity in the workstation package.
    atlas.put("/module_main/activity/hospital_info_activity", RouteMeta.build(RouteType.ACTIVITY, HospitalDetailActivity.class, "/module_main/activity/hospital_info_activity", "module_main", null, -1, -2147483648));
  }
}
