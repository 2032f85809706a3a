/*
 * Gathers static helpers that open screens or fetch services through ARouter route paths, so
 * callers need no compile-time reference to the target modules. Each helper builds a postcard for
 * one path, attaches any extras under fixed keys, and calls navigation. Variants taking an
 * Activity and request code start the target for a result, and variants taking flags set intent
 * flags on the launch. Paths and key names must match what the targets declare, and the compiler
 * does not check that match.
 */
package com.solsalor.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solsalor.common.providers.IShanyanService;
import com.solsalor.constants.Contant;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Map;

public class RouteNavigator {

    public static void openQrcodeContactImport() {
        ARouter.getInstance().build("/module_health/activity/qrcode_contact_import_activity").navigation();
    }

    /**
     * Starts from the given activity with the caller's intent flags instead of a request code.
     */
    public static void openQrcodeContactImportForResult(Activity activity, int flags) {
        ARouter.getInstance().build("/module_health/activity/qrcode_contact_import_activity")
                .withFlags(flags)
                .navigation(activity);
    }

    public static void openAddResident() {
        ARouter.getInstance().build("/module_health/activity/qrcode_single_add_activity").navigation();
    }

    /**
     * Passes the team id as a long under group_id and the display name under group_name.
     */
    public static void openGroupDetail(long teamId, String teamName) {
        ARouter.getInstance().build("/module_health/activity/group_detail_activity")
                .withLong("group_id", teamId)
                .withString("group_name", teamName)
                .navigation();
    }

    public static void openHealthKnowledge(int pageSource) {
        ARouter.getInstance().build("/module_health/activity/healthkonwledge_activity")
                .withInt("page_source", pageSource)
                .navigation();

    }

    /**
     * NEW_TASK allows starting from a non-activity context. CLEAR_TOP with SINGLE_TOP reuses an
     * existing home activity and closes the screens above it, so selectTab_ reaches that instance
     * instead of a new one.
     */
    public static void openHome(int selectTab) {
        ARouter.getInstance().build("/module_main/activity/home_activity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withInt("selectTab_", selectTab)
                .navigation();
    }

    /**
     * Takes its flags from the caller and launches from the given activity, without a tab extra.
     */
    public static void openHome(Activity activity, int flags) {
        ARouter.getInstance().build("/module_main/activity/home_activity")
                .withFlags(flags)
                .navigation(activity);
    }

    /**
     * Because the list travels through withParcelableArrayList under import_error_list, its
     * elements must be Parcelable.
     */
    public static void openImportFail(ArrayList errorList) {
        ARouter.getInstance().build("/module_health/activity/import_fail_activity")
                .withParcelableArrayList("import_error_list", errorList)
                .navigation();
    }

    public static void openImportResult() {
        ARouter.getInstance().build("/module_health/activity/import_result_activity").navigation();
    }

    /**
     * Obtains the IShanyanService provider registered at this route path and invokes its
     * shanyanService method.
     */
    public static void callShanyanService(Context context) {
        ((IShanyanService) ARouter.getInstance().build("/app/apis/account/utils/shanyanutil").navigation()).shanyanService();
    }

    public static void openMyResidents() {
        ARouter.getInstance().build("/module_health/activity/my_residents_activity").navigation();
    }

    public static void openPushResident(String shortUrl) {
        ARouter.getInstance().build("/module_health/activity/push_resident_activity")
                .withString("short_url", shortUrl)
                .navigation();
    }

    /**
     * The key is pageTitle in camel case, unlike the snake-case keys elsewhere here, and must
     * match the target exactly.
     */
    public static void openMyQrcodeCard(String pageTitle) {
        ARouter.getInstance().build("/module_health/activity/myqrcode_card_activity")
                .withString("pageTitle", pageTitle)
                .navigation();
    }

    /**
     * Uses the same flags-based launch as openQrcodeContactImportForResult, aimed at the QR card
     * screen.
     */
    public static void openMyQrcodeCardForResult(Activity activity, int flags) {
        ARouter.getInstance().build("/module_health/activity/myqrcode_card_activity")
                .withFlags(flags)
                .navigation(activity);
    }

    public static void openRemindPerfectInfo(int residentCount) {
        ARouter.getInstance().build("/module_health/activity/remind_perfect_info_activity")
                .withInt("resident_count", residentCount)
                .navigation();
    }

    /**
     * navigation(activity, requestCode) starts the screen for a result, which comes back to the
     * activity's onActivityResult with this code.
     */
    public static void openSearchContactForResult(Activity activity, int requestCode) {
        ARouter.getInstance().build("/module_health/activity/search_contact_activity").navigation(activity, requestCode);
    }

    public static void openSearchResident() {
        ARouter.getInstance().build("/module_health/activity/search_resident_activity").navigation();
    }

    /**
     * Nests the caller's bundle as one extra named bundle instead of merging its keys, so the
     * target must unwrap it.
     */
    public static void openSelectGroup(Activity activity, int requestCode, Bundle bundle) {
        ARouter.getInstance().build("/module_health/activity/select_group_activity")
                .withBundle("bundle", bundle)
                .navigation(activity, requestCode);
    }

    public static void openSetGroup() {
        ARouter.getInstance().build("/module_health/activity/set_group_activity").navigation();
    }

    /**
     * Works like openSelectGroup, but ARouter applies the given enter and exit animation resources
     * when starting from the activity.
     */
    public static void openSelectGroupWithAnim(Activity activity, int requestCode, Bundle bundle,
            int enterAnim, int exitAnim) {
        ARouter.getInstance().build("/module_health/activity/select_group_activity")
                .withBundle("bundle", bundle)
                .withTransition(enterAnim, exitAnim)
                .navigation(activity, requestCode);
    }

    /**
     * Opens the shared web view on the createPatientUrl constant.
     */
    public static void openDefaultWebView() {
        openWebView(Contant.createPatientUrl);
    }

    public static void openSwitchAccount() {
        ARouter.getInstance().build("/module_app/activity/switch_account").navigation();
    }

    /**
     * This is the one web view route used here; the address goes under the key url.
     */
    public static void openWebView(String url) {
        ARouter.getInstance().build("/lib_common/activity/webview_activity").withString("url", url).navigation();
    }

    /**
     * Every map entry becomes a string extra under its own key, so callers must include url
     * themselves if the page needs one. A null map opens the web view with no extras.
     */
    public static void openWebViewWithParams(Map<String, String> params) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build("/lib_common/activity/webview_activity");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        postcard.navigation();
    }
}
