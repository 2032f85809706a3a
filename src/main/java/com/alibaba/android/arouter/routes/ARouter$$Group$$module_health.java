/*
 * Registers fourteen activity routes for the module_health group, each under
 * /module_health/activity/. ARouter loads this whole table on the first navigation to any of these
 * paths and then starts the mapped Activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solsalor.yunque.activitys.mainpage.healthmanage.MyResidentsActivity;
import com.solsalor.yunque.activitys.patienteduknowledge.HealthKonwledgeActivity;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.activitys.resident.ContactImportActivity;
import com.solsalor.yunque.activitys.resident.GroupDetailActivity;
import com.solsalor.yunque.activitys.resident.ImportFailActivity;
import com.solsalor.yunque.activitys.resident.ImportResultActivity;
import com.solsalor.yunque.activitys.resident.QrCodeCardActivity;
import com.solsalor.yunque.activitys.resident.RemindPerfectInformationActivity;
import com.solsalor.yunque.activitys.resident.SearchContactActivity;
import com.solsalor.yunque.activitys.resident.SearchResidentActivity;
import com.solsalor.yunque.activitys.resident.SelectGroupActivity;
import com.solsalor.yunque.activitys.resident.SetGroupActivity;
import com.solsalor.yunque.activitys.resident.SingleAddActivity;

import java.util.Map;

/**
 * Group table of the module_health routes, in arouter-compiler's form: the resident and
 * health-education screens the workstation, the residents pages and the IM actions open by path. */
public class ARouter$$Group$$module_health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Order does not matter to the map, but a path added twice keeps only the last class.
    atlas.put("/module_health/activity/group_detail_activity", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/module_health/activity/group_detail_activity", "module_health", null, -1, -2147483648));
    // The path and class both spell healthkonwledge this way. Callers must use the same string,
    // since lookup is an exact key match.
    atlas.put("/module_health/activity/healthkonwledge_activity", RouteMeta.build(RouteType.ACTIVITY, HealthKonwledgeActivity.class, "/module_health/activity/healthkonwledge_activity", "module_health", null, -1, -2147483648));
    // import_fail and import_result are separate routes to separate classes in the resident
    // package.
    atlas.put("/module_health/activity/import_fail_activity", RouteMeta.build(RouteType.ACTIVITY, ImportFailActivity.class, "/module_health/activity/import_fail_activity", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/activity/import_result_activity", RouteMeta.build(RouteType.ACTIVITY, ImportResultActivity.class, "/module_health/activity/import_result_activity", "module_health", null, -1, -2147483648));
    // MyResidentsActivity sits in a different package from the resident screens but still belongs
    // to this group, because the group comes from the path, not the package.
    atlas.put("/module_health/activity/my_residents_activity", RouteMeta.build(RouteType.ACTIVITY, MyResidentsActivity.class, "/module_health/activity/my_residents_activity", "module_health", null, -1, -2147483648));
    // The path says myqrcode_card while the class is QrCodeCardActivity. Only the path string is
    // used for lookup.
    atlas.put("/module_health/activity/myqrcode_card_activity", RouteMeta.build(RouteType.ACTIVITY, QrCodeCardActivity.class, "/module_health/activity/myqrcode_card_activity", "module_health", null, -1, -2147483648));
    // PushToResidentActivity lives in the quickpush package. The ACTIVITY type means ARouter
    // starts it with an Intent.
    atlas.put("/module_health/activity/push_resident_activity", RouteMeta.build(RouteType.ACTIVITY, PushToResidentActivity.class, "/module_health/activity/push_resident_activity", "module_health", null, -1, -2147483648));
    // Both qrcode_ paths lead to screens in the resident package: this one to
    // ContactImportActivity and the next to SingleAddActivity.
    atlas.put("/module_health/activity/qrcode_contact_import_activity", RouteMeta.build(RouteType.ACTIVITY, ContactImportActivity.class, "/module_health/activity/qrcode_contact_import_activity", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/activity/qrcode_single_add_activity", RouteMeta.build(RouteType.ACTIVITY, SingleAddActivity.class, "/module_health/activity/qrcode_single_add_activity", "module_health", null, -1, -2147483648));
    // The class is RemindPerfectInformationActivity, and the path shortens its name to
    // remind_perfect_info.
    atlas.put("/module_health/activity/remind_perfect_info_activity", RouteMeta.build(RouteType.ACTIVITY, RemindPerfectInformationActivity.class, "/module_health/activity/remind_perfect_info_activity", "module_health", null, -1, -2147483648));
    // search_contact and search_resident differ by one word. A mistyped path in a caller falls
    // through to ARouter's lost-route handling, not to the other screen.
    atlas.put("/module_health/activity/search_contact_activity", RouteMeta.build(RouteType.ACTIVITY, SearchContactActivity.class, "/module_health/activity/search_contact_activity", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/activity/search_resident_activity", RouteMeta.build(RouteType.ACTIVITY, SearchResidentActivity.class, "/module_health/activity/search_resident_activity", "module_health", null, -1, -2147483648));
    // select_group and set_group both open group screens but map to separate classes. Keep each
    // path paired with its own class when editing.
    atlas.put("/module_health/activity/select_group_activity", RouteMeta.build(RouteType.ACTIVITY, SelectGroupActivity.class, "/module_health/activity/select_group_activity", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/activity/set_group_activity", RouteMeta.build(RouteType.ACTIVITY, SetGroupActivity.class, "/module_health/activity/set_group_activity", "module_health", null, -1, -2147483648));
  }
}
