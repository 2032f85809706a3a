/*
 * Holds three tests of creating an organisation and of an application under review, all driven
 * through real pages against replies registered on BackendStandIn. The two creation tests open the
 * main page as a signed-in doctor and go through the workstation's join entry and the benefit
 * page's JavaScript bridge to step 1. There they pick a four-level address, enter a name and
 * confirm to reach step 2. Routes and user fields are static and shared within the class, so each
 * test registers every route and user value it needs rather than relying on test order.
 */
package com.solsalor.yunque.activitys.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.LoadMoreView2;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.webs.JoinOrgBenefitWebViewActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.widget.dialog.SelectHospitalLevelPopupWindow;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Creating an organisation from the workstation, and the application under review. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationReviewActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
        // The first test sets qiniu.up.host to the backend's address, so it is cleared along with
        // the backend to keep it from affecting later classes.
        System.clearProperty("qiniu.up.host");
    }

    /**
     * From the workstation's 加入机构, the benefit page's 创建机构: step 1 takes 四川省/成都市/双流区/东升街道 and a name
     * (PUT doctors/prefect), step 2 shows them, takes a level, a licence picture (Qiniu) and the street, and submits
     * (POST approvalWos/post) with the address picked.
     */
    @Test
    public void createsOrganisationFromWorkstation() throws Exception {
        // substring(1) drops the leading slash from the doctor path, so the request log entry
        // compared below, POST plus that path, matches as a whole.
        String doctor = new URL(Contant.DOCTOR_BASE_URL).getPath().substring(1), place = new URL(Contant.scHostUrl).getPath() + "basic-data/position/";
        String constants = new URL(Contant.BASIC_DATA_BASE_URL).getPath() + "constants";
        BackendStandIn.put("GET", place + "provinces", "{\"provinceList\":[{\"provinceId\":51,\"provinceName\":\"四川省\"}]}");
        BackendStandIn.put("GET", place + "cities", "{\"cityList\":[{\"cityId\":5101,\"cityName\":\"成都市\"}]}");
        BackendStandIn.put("GET", place + "counties", "{\"countyList\":[{\"countyId\":510116,\"countyName\":\"双流区\"}]}");
        BackendStandIn.put("GET", place + "towns", "{\"townList\":[{\"townId\":510116001,\"townName\":\"东升街道\"}]}");
        BackendStandIn.put("PUT", doctor + "doctors/prefect", "{\"token\":\"t-75\",\"doctorId\":\"9\"}");
        // The constants path first answers with the organisation type list. Its reply is replaced
        // with the level list later, before the level picker opens.
        BackendStandIn.put("GET", constants, "[{\"no\":1,\"value\":\"医疗机构\"}]");
        BackendStandIn.put("GET", new URL(Contant.FILE_BASE_URL).getPath() + "image/token", "{\"token\":\"qt\"}");
        BackendStandIn.put("GET", new URL(Contant.apiWsAltUrl).getPath() + "approvalWos/queryByDoctorId", "{\"hospitalApprovalWoVo\":{\"id\":5}}");
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // Points image uploads at the address held in the yunque.backend system property, where
        // the image token route is also registered.
        System.setProperty("qiniu.up.host", System.getProperty("yunque.backend"));
        UserInfoBean.INSTANCE.setToken("t-75");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        // Fills the user's doctor info from a parsed JSON body rather than from a server reply.
        UserInfoBean.INSTANCE.setUserInfoAll(new Gson().fromJson("{\"doctorInfo\":{\"name\":\"李医生\",\"certifyStatus2\":3}}", UserInfoBody.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_item_patient)).setChecked(true);
        // The join entry is waited for until it exists and is shown, since the patient tab's
        // content only appears after the tab is checked.
        ListTexts.waitFor(() -> main.findViewById(R.id.toJoinOrganization) != null && main.findViewById(R.id.toJoinOrganization).isShown(), BackendStandIn::requests);
        main.findViewById(R.id.toJoinOrganization).performClick();
        Activity benefit = Screens.followTo(main, JoinOrgBenefitWebViewActivity.class, 3000);
        ((JoinOrgBenefitWebViewActivity.NativeJsInterface) shadowOf((WebView) benefit.findViewById(R.id.webView))
                .getJavascriptInterface("AndroidJSInterface")).jsToNativeCreateOrganization(null);
        Activity step1 = Screens.start(shadowOf(benefit).getNextStartedActivity());

        step1.findViewById(R.id.address_view).performClick();
        ListView places = ShadowDialog.getLatestDialog().findViewById(ListTexts.id("entity_choose_listview"));
        // All four levels are picked in the same dialog list, which is refilled with the next
        // level after each pick. pick waits for each name to appear before tapping it.
        for (String name : new String[] {"四川省", "成都市", "双流区", "东升街道"}) pick(places, name);
        ((EditText) step1.findViewById(R.id.edit_text_organization_name)).setText("东升社区卫生服务中心");
        step1.findViewById(R.id.submit_button).performClick();
        // Submitting shows a confirmation dialog, and the confirm on the latest dialog is what
        // leads on to step 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity step2 = Screens.followTo(step1, CreateOrganization2Activity.class, 3000);
        assertEquals(CreateOrganization2Activity.class, step2.getClass());
        // The area text joins the four picked names with single spaces.
        assertEquals("四川省 成都市 双流区 东升街道", ((TextView) step2.findViewById(R.id.tv_area)).getText().toString());
        assertEquals("东升社区卫生服务中心", ((TextView) step2.findViewById(R.id.tv_organization_name)).getText().toString());

        // Waiting for the type from the first constants reply makes sure that request is done
        // before the route is switched to the level list.
        ListTexts.waitFor(() -> "医疗机构".contentEquals(((TextView) step2.findViewById(R.id.tv_organization_type)).getText()), BackendStandIn::requests);
        BackendStandIn.put("GET", constants, "[{\"no\":3,\"value\":\"一级甲等\"}]");
        step2.findViewById(R.id.tv_organization_level).performClick();
        ListTexts.waitFor(() -> popup() instanceof SelectHospitalLevelPopupWindow, BackendStandIn::requests);
        // tap clicks the first row of the level popup. That row is the only level in the reply, no
        // 3, which becomes levelGrade 3 in the submitted body.
        tap(popup().getContentView().findViewById(R.id.recycleview));
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[] {1, 2, 3, 4});
        step2.findViewById(R.id.image).performClick();
        popup().getContentView().findViewById(R.id.pic_layout).performClick();
        // The picture popup's album choice starts an activity for result, and that result is
        // supplied here with the temp file's Uri as its data.
        Intent album = shadowOf(step2).getNextStartedActivityForResult().intent;
        shadowOf(step2).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        ((EditText) step2.findViewById(R.id.et_address)).setText("棠湖路1号");
        // Submission waits for the upload message, so the licence picture has been uploaded before
        // the title's right action is clicked.
        ListTexts.waitFor(() -> ListTexts.of(step2).contains("上传成功"), BackendStandIn::requests);
        step2.findViewById(R.id.right_area).performClick();
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("POST " + doctor + "approvalWos/post"), BackendStandIn::requests);
        String sent = BackendStandIn.get("GET", doctor + "approvalWos/post");
        // The submitted body must hold the four picked names, the typed name and street, and the
        // picked level's no as levelGrade.
        assertTrue(sent, sent.contains("\"provinceName\":\"四川省\"") && sent.contains("\"cityName\":\"成都市\"") && sent.contains("\"countyName\":\"双流区\"")
                && sent.contains("\"townName\":\"东升街道\"") && sent.contains("\"hospitalName\":\"东升社区卫生服务中心\"") && sent.contains("\"levelGrade\":3") && sent.contains("\"hospitalAddress\":\"棠湖路1号\""));
    }

    /** A name typed up to an existing organisation's and then lengthened to a new one creates the new one, not a join of the first. */
    @Test
    public void lengthenedNameCreatesNewOrganisation() throws Exception {
        String place = new URL(Contant.scHostUrl).getPath() + "basic-data/position/", hospitals = new URL(Contant.apiWsAltUrl).getPath() + "hospitals/";
        BackendStandIn.put("GET", place + "provinces", "{\"provinceList\":[{\"provinceId\":51,\"provinceName\":\"四川省\"}]}");
        BackendStandIn.put("GET", place + "cities", "{\"cityList\":[{\"cityId\":5101,\"cityName\":\"成都市\"}]}");
        BackendStandIn.put("GET", place + "counties", "{\"countyList\":[{\"countyId\":510116,\"countyName\":\"双流区\"}]}");
        BackendStandIn.put("GET", place + "towns", "{\"townList\":[{\"townId\":510116001,\"townName\":\"东升街道\"}]}");
        BackendStandIn.put("PUT", new URL(Contant.DOCTOR_BASE_URL).getPath() + "doctors/prefect", "{\"token\":\"t-75\",\"doctorId\":\"9\"}");
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        UserInfoBean.INSTANCE.setToken("t-75");
        UserInfoBean.INSTANCE.setMobile("13800138000");
        UserInfoBean.INSTANCE.setUserInfoAll(new Gson().fromJson("{\"doctorInfo\":{\"name\":\"李医生\",\"certifyStatus2\":3}}", UserInfoBody.class));
        Screens.bindPlayService();
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_item_patient)).setChecked(true);
        ListTexts.waitFor(() -> main.findViewById(R.id.toJoinOrganization) != null && main.findViewById(R.id.toJoinOrganization).isShown(), BackendStandIn::requests);
        main.findViewById(R.id.toJoinOrganization).performClick();
        Activity benefit = Screens.followTo(main, JoinOrgBenefitWebViewActivity.class, 3000);
        ((JoinOrgBenefitWebViewActivity.NativeJsInterface) shadowOf((WebView) benefit.findViewById(R.id.webView))
                .getJavascriptInterface("AndroidJSInterface")).jsToNativeCreateOrganization(null);
        Activity step1 = Screens.start(shadowOf(benefit).getNextStartedActivity());
        step1.findViewById(R.id.address_view).performClick();
        ListView places = ShadowDialog.getLatestDialog().findViewById(ListTexts.id("entity_choose_listview"));
        for (String name : new String[] {"四川省", "成都市", "双流区", "东升街道"}) pick(places, name);

        LoadMoreView2 found = (LoadMoreView2) ((RecyclerView) step1.findViewById(R.id.recyclerView)).getAdapter();
        // The hospitals search route is registered again before each text change, so the search
        // that change triggers gets the intended reply: one match for the exact name, then none
        // for the longer name.
        BackendStandIn.put("GET", hospitals, "[{\"id\":7,\"name\":\"东升社区卫生服务中心\"}]");
        ((EditText) step1.findViewById(R.id.edit_text_organization_name)).setText("东升社区卫生服务中心");
        // found.getData(0) becomes non-null once the match is listed and null again once the empty
        // reply has replaced it. Waiting for both states keeps the submit from acting on a stale
        // match.
        ListTexts.waitFor(() -> found.getData(0) != null, BackendStandIn::requests);
        BackendStandIn.put("GET", hospitals, "[]");
        ((EditText) step1.findViewById(R.id.edit_text_organization_name)).setText("东升社区卫生服务中心二部");
        ListTexts.waitFor(() -> found.getData(0) == null, BackendStandIn::requests);
        step1.findViewById(R.id.submit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();   // the confirm of a new organisation
        Activity step2 = Screens.followTo(step1, CreateOrganization2Activity.class, 3000);
        // Step 2 carrying the longer name shows that the creation path was taken rather than a
        // join.
        assertEquals("东升社区卫生服务中心二部", ((TextView) step2.findViewById(R.id.tv_organization_name)).getText().toString());
    }

    /**
     * Returns the application's latest popup window. It serves both the level picker and the
     * picture source popup, so it is read right after the click that opens each one.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the address picker's row showing name, once its level has loaded. */
    private static void pick(ListView list, String name) throws Exception {
        // The index lives in a one-element array so the lambda can set it. It stays -1 until the
        // name is found, and if several rows match, the last one wins.
        int[] at = {-1};
        ListTexts.waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (name.equals(((BaseAddressBody) list.getAdapter().getItem(i)).getNnnname())) at[0] = i;
            }
            return at[0] >= 0;
        }, BackendStandIn::requests);
        // performItemClick is given a view the adapter builds for that position, since the list
        // may not have laid out a child for it.
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], list.getAdapter().getItemId(at[0]));
    }

    /** Taps the list's first row. */
    private static void tap(RecyclerView list) {
        // Needs at least one item. The first position is bound into a new holder and its item view
        // clicked, which runs whatever click listener the binding attached.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
    }

    /** A doctor whose new organisation is under review (status 15) who opens 机构信息 (M005) sees the application under review. */
    @Test
    public void showsApplicationUnderReview() throws Exception {
        // The review page's query is registered under the path of BASE_URL_ORGANIZATION, apart
        // from the apiWsAltUrl route that the creation test registers.
        BackendStandIn.put("GET", new URL(Contant.BASE_URL_ORGANIZATION).getPath() + "approvalWos/queryByDoctorId",
                "{\"hospitalApprovalWoVo\":{\"approveStatus\":1,\"hospitalName\":\"西河村卫生室\",\"hospitalAddress\":\"西河村3号\",\"provinceName\":\"河北省\","
                        + "\"cityName\":\"石家庄市\",\"countyName\":\"正定县\",\"orgTypeName\":\"村卫生室\"},\"hospitalQualificationImageVoList\":[]}");
        Activity home = ListTexts.host(); // the app has started (its start clears a signed-out user's hospital) before the menu is opened
        HospitalInfoBean hospital = new HospitalInfoBean();
        hospital.setHospital("西河村卫生室");
        hospital.setStatus(15);
        BusinessFactory.getUserInstance().setHospitalInfo(hospital);
        // checkJoinHospital starts the next page from home. That intent is then launched and must
        // be OrganizationReviewActivity.
        CheckAuthManager.checkJoinHospital(home, false);
        Activity page = Screens.start(shadowOf(home).getNextStartedActivity());
        assertEquals(OrganizationReviewActivity.class, page.getClass());
        ListTexts.waitFor(() -> ListTexts.of(page).contains("西河村卫生室"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("审核中"));
        // The province, city and county names are joined with no separator, so 河北省, 石家庄市 and 正定县
        // become one text.
        assertTrue(ListTexts.of(page).contains("河北省石家庄市正定县"));
    }
}
