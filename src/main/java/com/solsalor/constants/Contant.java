/*
 * Holds the app's server addresses and environment flags as mutable static fields, filled by one
 * call to setEnvironment. That method first picks per-environment host roots, the project name and
 * the customer-service id in a switch. It then passes each host through onBackend, so one system
 * property can send them all to a single server while keeping their paths. Only after that does it
 * build page and API URLs by appending paths to the hosts, and last it copies those results into
 * many alias fields that other code reads. Until setEnvironment runs, every String field except
 * siteUrl and BACKEND_PROPERTY is null and every boolean is false.
 */
package com.solsalor.constants;

import com.solsalor.common.http.ErrorShowUtil;

/**
 * 存放APP中用到的常量及URL等
 */

public class Contant {
    /**
     * Only ONLINE, UAT and DEV have their own cases in setEnvironment; TEST1 falls to the default
     * branch, so a constant added here would also get the test1 hosts unless it is given its own
     * case.
     */
    public enum Type {
        ONLINE,//线上环境
        UAT,//预发
        TEST1,
        DEV
    }
    //线上地址
    public static String siteUrl = "https://www.medsite.example";
    /**
     * True for every environment except ONLINE; setEnvironment passes it to ErrorShowUtil and
     * copies it into isTestEnv and IS_DEBUG.
     */
    public static boolean testEnv;
    public static boolean spareFlag;
    public static String spareUrl;

    /**
     * Set in each switch branch and later copied into bucketName; kefuId below is likewise copied
     * into CUSTOMER_SERVICE_ACCOUNT.
     */
    public static String projectName;
    public static String kefuId;

    //各环境的基础地址
    public static String mobileBaseUrl;
    public static String homeBaseUrl;
    public static String apiBaseUrl;
    public static String contentsBaseUrl;
    public static String wwwBaseUrl;
    public static String medicalBaseUrl;
    public static String mdBaseUrl;
    public static String scBaseUrl;
    public static String scReportBaseUrl;
    public static String mobileWsBaseUrl;
    public static String rankingBaseUrl;//榜单
    public static String activeBaseUrl;
    public static String noticeBaseUrl;
    public static String scaleResUrl;
    public static String scaleReservationUrl;//预约

    /**
     * Page URLs from here on are built in setEnvironment by appending a path to one of the host
     * roots, so they follow both the chosen environment and any backend override; read before that
     * call they are null.
     */
    public static String patientDetailUrl;
    public static String choosePatientsUrl;
    public static String createPatientUrl;
    public static String patientsListUrl;
    public static String qrcodeHelpUrl;
    public static String personalHomeUrl;
    public static String questionDetailsUrl;

    public static String gprHomeUrl;
    public static String searchResultUrl;//搜索结果页
    public static String authUsefulUrl;
    public static String strokeUrl;
    public static String examResultUrl;
    public static String phomeUrl;
    public static String courseUrl;
    public static String liveUrl;
    public static String liveBackupUrl;
    public static String searchIndexUrl;//搜索首页
    public static String beanCenterUrl;
    public static String patientPushDetailsUrl;
    public static String teachersDetailUrl;
    public static String lreportProListUrl;
    public static String goodsDetailUrl;
    public static String pushPayUrl;
    public static String tradeDetailUrl;
    public static String verifyPatientUrl;

    public static String appApiUrl;
    public static String medicalApiUrl;
    public static String ossApiUrl;
    public static String contentsApiUrl;
    public static String mdApiUrl;

    /**
     * Service roots under scBaseUrl; each ends with a slash, so callers append a path that does
     * not start with one.
     */
    public static String scContentsUrl;
    public static String scRootUrl;
    public static String scHostUrl;
    public static String healthsUrl;
    public static String messageUrl;
    public static String basicDataUrl;
    public static String apiWsUrl;
    public static String fileUrl;
    public static String apiWsAltUrl;
    public static String campaignUrl;
    public static String splitterUrl;
    public static String diplomatUrl;
    public static String dopingUrl;
    public static String noticeRootUrl;
    public static String portalUrl;
    public static String healthSmsUrl;
    public static String membershipUrl;
    public static String homepageUrl;
    public static String contentsServiceUrl;
    public static String followupUrl;
    public static String accountUrl;
    public static String cmeUrl;
    public static String imAccountInfoUrl;
    public static String appletUrl;
    public static String storeUrl;
    public static String saasUrl;

    public static String contentsRootUrl;
    public static String liveAskUrlPlaceholder;
    public static String contentListUrl;
    public static String picaFeUrl;
    public static String medicalRootUrl;
    public static String mdIndexUrl;
    public static String noticeListUrl;
    public static String choiceFilePageUrl;
    public static String scReportRootUrl;
    public static String joinOrgUrl;
    public static String mobileSearchUrl;
    public static String rankingIndexUrl;
    public static String buyMessageUrl;
    public static String shareUrl;
    public static String templateHomeUrl;
    public static String messageOrderUrl;
    public static String studyCardUrl;
    public static String commonImageUrl;

    // Names the rest of the code reads; derived in setEnvironment from the hosts above.
    public static boolean isTestEnv;
    /**
     * Assigned in the same statement as isTestEnv, both taking the value of testEnv.
     */
    public static boolean IS_DEBUG;
    public static boolean EXTRA_TEST;
    public static boolean enabledFlag;
    public static String bucketName;
    public static String CUSTOMER_SERVICE_ACCOUNT;
    /**
     * setEnvironment copies string references into these aliases at the end of each call, so they
     * keep the values of that moment; changing a source field later without calling setEnvironment
     * again leaves the aliases holding the old text.
     */
    public static String API_BASE_URL, DOCTOR_BASE_URL, HEALTH_BASE_URL, healthsBaseUrl, FOLLOW_UP_BASE_URL;
    public static String NOTICE_BASE_URL, FILE_BASE_URL, DIPLOMAT_BASE_URL, ACTIVITY_BASE_URL, CONTENT_BASE_URL;
    public static String contentsCopyUrl, BASIC_DATA_BASE_URL, BASIC_DATA_URL, TEST_BASE_URL, DICT_BASE_URL;
    public static String BASE_URL_SC, BASE_URL_SC_STORE, BASE_URL_SC_SAAS, MEMBERSHIP, LESSION_URL, HOME_LIST, DOPING;
    public static String BASE_URL_ORGANIZATION, RETROFIT_BASE_URL, SERVICE_BASE_URL, RECORD_BASE_URL;
    public static String protocolBaseUrl, shareLogBaseUrl, ossUrl;
    public static String BASE_URL, APP_API_URL, SERVER_URL, baseUrl, YIDIAN_BASE_URL;
    public static String H5_BASE_URL, TCM_BASE_URL, STUDY_REPORT_URL, HOSPITAL_REPORT_URL, HOSPITAL_NOTICE_URL;
    public static String RESIDENT_LIST_URL, RESIDENT_DETAIL_URL, PATIENT_DETAIL_URL, PERSON_RATE_URL, DEFAULT_SHARE_URL;
    public static String ORG_PAGE_URL, ORG_BENEFIT_URL, YIDIAN_PAGE_URL, mdIndexJsUrl, DIRECT_CLOSE_URL, DRUG_LIST_URL;
    public static String RELOAD_ORIGIN_URL, RELOAD_ORIGIN_URL_SECONDARY, REFERER, VIDEO_REFERER, BASE_URL_REFERER;
    public static String templateUrl, othersSearchUrl, goodsListUrl, searchUrl, messagePushUrl, orgRankingIndexUrl;
    public static String integralSigninUrl, integralTaskUrl, integralChirpCenterUrl;

    /**
     * System property naming one backend (e.g. http://127.0.0.1:8080/). When it is set, every host
     * that setEnvironment writes points at it, keeping its path; the environment choice is unchanged.
     */
    public static final String BACKEND_PROPERTY = "yunque.backend";

    private static String onBackend(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        // With the property unset or empty, or with a null url, the input comes back unchanged, so
        // without the property setEnvironment keeps the switch's hosts exactly as written.
        if (backend == null || backend.isEmpty() || url == null) return url;
        // Ensures exactly one separator before the kept path, because the substring below drops
        // the slash it found.
        if (!backend.endsWith("/")) backend += "/";
        // Adding 3 to the index of :// skips the scheme so its two slashes are not matched; a
        // result of -1 means nothing follows the host.
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return backend + (slash < 0 ? "" : url.substring(slash + 1));
    }

    /**
     * 根据环境设置各个地址
     */
    public static void setEnvironment(Type type) {
        // A null type throws NullPointerException here, before any field changes. Every branch
        // sets the same group of host fields, so no host from an earlier call survives a change of
        // environment.
        switch (type) {
            case ONLINE:
                testEnv = false;
                Contant.projectName = "pica-pro";

                mobileBaseUrl = "https://m.medsite.example/";
                homeBaseUrl = "https://phome.medsite.example/";
                apiBaseUrl = "https://api.medsite.example/";
                contentsBaseUrl = "https://contents.medsite.example/";
                wwwBaseUrl = "https://www.medsite.example/";
                medicalBaseUrl = "https://medical.medsite.example/";
                mdBaseUrl = "https://md.medsite.example/";
                scBaseUrl = "https://sc.medsite.example/";
                scReportBaseUrl = "https://sc-report.medsite.example/";
                mobileWsBaseUrl = "https://m-ws.medsite.example/";
                rankingBaseUrl = "https://phome.medsite.example/ranking_fe/";//榜单
                activeBaseUrl="https://hactive.medsite.example/";
                noticeBaseUrl="https://notice.medsite.example/";

                scaleResUrl = "https://scale.medsite.example/resscale";
                scaleReservationUrl = "https://scale.medsite.example/reservation";//预约
                kefuId = "picakf";
                break;
            case UAT:
                testEnv = true;
                Contant.projectName = "pica-test-huabei2";

                mobileBaseUrl = "https://uat-m.medsite.example/";
                homeBaseUrl = "https://uat-phome.medsite.example/";
                apiBaseUrl = "https://uat-api.medsite.example/";
                contentsBaseUrl = "https://uat-contents.medsite.example/";
                wwwBaseUrl = "https://uat.medsite.example/";
                medicalBaseUrl = "https://uat-medical.medsite.example/";
                mdBaseUrl="https://uat-md.medsite.example/";
                scBaseUrl = "https://uat-sc.medsite.example/";
                scReportBaseUrl = "https://uat-sc-report.medsite.example/";
                mobileWsBaseUrl = "https://uat-m-ws.medsite.example/";
                rankingBaseUrl = "https://uat-phome.medsite.example/ranking_fe/";//榜单
                activeBaseUrl = "https://uat-hactive.medsite.example/";
                noticeBaseUrl="https://uat-notice.medsite.example/";

                scaleResUrl = "https://uat-scale.medsite.example/resscale";
                scaleReservationUrl = "https://uat-scale.medsite.example/reservation";//预约
                kefuId = "picakf_uat";
                break;

            case DEV:
                testEnv = true;
                Contant.projectName = "pica-test-huabei2";

                mobileBaseUrl = "https://dev-m.medsite.example/";
                homeBaseUrl = "https://dev-phome.medsite.example/";
                apiBaseUrl = "https://dev-api.medsite.example/";
                contentsBaseUrl = "https://dev-contents.medsite.example/";
                wwwBaseUrl = "https://dev.medsite.example/";
                medicalBaseUrl = "https://dev-medical.medsite.example/";
                mdBaseUrl="https://dev-md.medsite.example/";
                scBaseUrl = "https://dev-sc.medsite.example/";
                scReportBaseUrl = "https://dev-sc-report.medsite.example/";
                mobileWsBaseUrl = "https://dev-m-ws.medsite.example/";
                rankingBaseUrl = "https://dev-phome.medsite.example/ranking_fe/";//榜单
                activeBaseUrl = "https://dev-hactive.medsite.example/";
                noticeBaseUrl="https://dev-notice.medsite.example/";

                scaleResUrl = "https://dev-scale.medsite.example/resscale";
                scaleReservationUrl = "https://dev-scale.medsite.example/reservation";//预约
                kefuId = "picakf_dev";
                break;

            // Reached for TEST1.
            default:
                testEnv = true;
                Contant.projectName = "pica-test-huabei2";

                mobileBaseUrl = "https://test1-m.medsite.example/";
                homeBaseUrl = "https://test1-phome.medsite.example/";
                apiBaseUrl = "https://test1-api.medsite.example/";
                contentsBaseUrl = "https://test1-contents.medsite.example/";
                wwwBaseUrl = "https://test1.medsite.example/";
                medicalBaseUrl = "https://test1-medical.medsite.example/";
                mdBaseUrl="https://test1-md.medsite.example/";
                scBaseUrl = "https://test1-sc.medsite.example/";
                scReportBaseUrl = "https://test1-sc-report.medsite.example/";
                mobileWsBaseUrl = "https://test1-m-ws.medsite.example/";
                rankingBaseUrl = "https://test1-phome.medsite.example/ranking_fe/";//榜单
                activeBaseUrl="https://test1-hactive.medsite.example/";
                noticeBaseUrl="https://test1-notice.medsite.example/";

                scaleResUrl = "https://test1-scale.medsite.example/resscale";
                scaleReservationUrl = "https://test1-scale.medsite.example/reservation";//预约
                kefuId = "picakf_test";
                break;
        }

        // Hosts are redirected before any derived URL is built, so every URL appended below
        // inherits the backend. siteUrl is not reset by the switch and is rewritten again on each
        // call; since the result keeps only the path, a second pass yields the same value.
        siteUrl = onBackend(siteUrl);
        mobileBaseUrl = onBackend(mobileBaseUrl);
        homeBaseUrl = onBackend(homeBaseUrl);
        apiBaseUrl = onBackend(apiBaseUrl);
        contentsBaseUrl = onBackend(contentsBaseUrl);
        wwwBaseUrl = onBackend(wwwBaseUrl);
        medicalBaseUrl = onBackend(medicalBaseUrl);
        mdBaseUrl = onBackend(mdBaseUrl);
        scBaseUrl = onBackend(scBaseUrl);
        scReportBaseUrl = onBackend(scReportBaseUrl);
        mobileWsBaseUrl = onBackend(mobileWsBaseUrl);
        rankingBaseUrl = onBackend(rankingBaseUrl);
        activeBaseUrl = onBackend(activeBaseUrl);
        noticeBaseUrl = onBackend(noticeBaseUrl);
        scaleResUrl = onBackend(scaleResUrl);
        scaleReservationUrl = onBackend(scaleReservationUrl);

        // Placed after the switch so the flag handed over belongs to the environment just chosen.
        ErrorShowUtil.INSTANCE.setTest(testEnv);

        // Resident pages are addressed by a hash route after resident/, so the part after # is
        // read by the page itself and not sent to the server.
        patientDetailUrl = mobileBaseUrl + "resident/#/patients-manage/patient-detail";
        String editPatientInfoUrl = mobileBaseUrl + "resident/#/patients-manage/edit-patient-info";
        choosePatientsUrl = mobileBaseUrl + "resident/#/patients-manage/choose-patients";
        createPatientUrl = mobileBaseUrl + "resident/#/patients-manage/create-patient";
        patientsListUrl = mobileBaseUrl + "resident/#/patients-manage/patients-list";
        String qrcodeUseWayUrl = mobileBaseUrl + "resident/#/patients-manage/qrcode-useway";
        qrcodeHelpUrl = mobileBaseUrl + "resident/#/patients-manage/qrcode-help";
        personalHomeUrl = mobileBaseUrl + "personal_home";//个人中心
        questionDetailsUrl = mobileBaseUrl + "question_details";
        templateUrl = homeBaseUrl + "template/#/template?id=116&isHomePage=true";
        gprHomeUrl = homeBaseUrl + "gpr/#/home";
        searchResultUrl = homeBaseUrl + "sousuo_ssr/result";//搜索结果页
        authUsefulUrl= homeBaseUrl + "authUseful.js" ;
        strokeUrl=homeBaseUrl + "stroke.js";
        examResultUrl=homeBaseUrl+ "pica_eagle_new/exam-result";
        phomeUrl= homeBaseUrl;
        courseUrl = homeBaseUrl + "course.js";
        liveUrl = homeBaseUrl + "live/#";
        liveBackupUrl= homeBaseUrl +"live/#";
        searchIndexUrl = homeBaseUrl + "sousuo_ssr/index";//搜索首页
        beanCenterUrl=homeBaseUrl+"bean_center/";
        patientPushDetailsUrl = homeBaseUrl+"comics/patientPushDetails";
        String sscourseUrl = homeBaseUrl +"sscourse/#/index";
        String teachersDetailUrlWithToken = homeBaseUrl + "appl/#/teachersDetail?userToken=";
        teachersDetailUrl=homeBaseUrl+"appl/#/teachersDetail";
        lreportProListUrl = homeBaseUrl + "lreport_ssr/prolist";
        goodsDetailUrl = homeBaseUrl + "profexam/#/goods-detail";
        pushPayUrl = homeBaseUrl + "mall/push-pay";
        // This and verifyPatientUrl end with ?, so callers append query parameters directly; both
        // are copied into the RELOAD_ORIGIN aliases at the end.
        tradeDetailUrl = homeBaseUrl + "mall/trade-detail?";
        verifyPatientUrl = homeBaseUrl + "mall/verify-patient?";
        String couponListUrl = homeBaseUrl + "profexam/#/coupon-list?fromPage=1";
        String picaCircleUrl = homeBaseUrl + "pica_circle_ssr/middle";

        appApiUrl = apiBaseUrl + "app/";
        medicalApiUrl=apiBaseUrl + "medical/";
        ossApiUrl = apiBaseUrl + "middle/oss/";
        contentsApiUrl =apiBaseUrl + "contents/";
        mdApiUrl=apiBaseUrl + "md/";

        String traceLogUrl= scBaseUrl + "file/log/trace2";
        scContentsUrl= scBaseUrl + "contents/";
        // Chained assignment: scRootUrl gets scBaseUrl first, then scHostUrl gets the same string,
        // both without any service path.
        scHostUrl = scRootUrl = scBaseUrl;
        healthsUrl = scBaseUrl + "healths/";
        messageUrl = scBaseUrl + "message/";
        basicDataUrl = scBaseUrl + "basic-data/";
        apiWsUrl = scBaseUrl + "api-ws/";
        fileUrl = scBaseUrl + "file/";
        apiWsAltUrl = scBaseUrl + "api-ws/";
        campaignUrl = scBaseUrl + "campaign/";
        splitterUrl = scBaseUrl + "splitter/";
        diplomatUrl = scBaseUrl + "diplomat/";
        dopingUrl = scBaseUrl + "doping/";
        noticeRootUrl = scBaseUrl + "notice/";
        portalUrl = scBaseUrl + "portal/";
        healthSmsUrl = scBaseUrl + "health-sms/";
        membershipUrl = scBaseUrl + "membership/";
        homepageUrl = scBaseUrl + "homepage/";
        othersSearchUrl = homeBaseUrl + "others_search/";
        contentsServiceUrl = scBaseUrl + "contents/";
        followupUrl = scBaseUrl + "followup/";
        accountUrl = scBaseUrl + "account/";
        cmeUrl = scBaseUrl + "cme/";
        imAccountInfoUrl = scBaseUrl + "im/account_info/";
        appletUrl = scBaseUrl + "applet/";
        String doctorUrl = scBaseUrl + "doctor/";

        // Concatenating with an empty string yields the same text as contentsBaseUrl.
        contentsRootUrl = "" + contentsBaseUrl;
        liveAskUrlPlaceholder=contentsBaseUrl+"content_detail";
        contentListUrl = contentsBaseUrl + "content_list";
        picaFeUrl = wwwBaseUrl + "PICA_FE/";
        medicalRootUrl = "" + medicalBaseUrl;
        mdIndexUrl=mdBaseUrl+ "index.js";
        noticeListUrl=noticeBaseUrl + "#/noticeList";
        choiceFilePageUrl=noticeBaseUrl+"#/choiceFilePage";
        scReportRootUrl = "" + scReportBaseUrl;
        joinOrgUrl=mobileWsBaseUrl+"joinorg";
        mobileSearchUrl=mobileWsBaseUrl+"search";
        rankingIndexUrl = rankingBaseUrl + "index";//榜单
        buyMessageUrl=activeBaseUrl+"message_push/#/buy-message";
        String messageOrderListUrl=activeBaseUrl+"message_push/#/order-list";
        String integralExchangeUrl = homeBaseUrl + "integral/#/exchangeList?app=1";
        // picaFeUrl 需在此之前赋值
        shareUrl=picaFeUrl +"mobile/share_pica.html";
        // This literal does not use homeBaseUrl, so it names the production host in every
        // environment; only the onBackend call further down redirects it.
        templateHomeUrl = "https://phome.medsite.example/template_v2/?id=727&isHomePage=1&showTitle=1";
        messageOrderUrl=activeBaseUrl+"message_push/#/order";
        studyCardUrl=activeBaseUrl+"message_push/#/study-card?origin=1";
        String autoLiveBriefUrl = homeBaseUrl + "web-live/autolive/brief";
        commonImageUrl="https://files.medsite.example/image/png/common/20200320101059296.png";
        storeUrl = scBaseUrl + "store/";
        saasUrl = scBaseUrl + "saas/";
        // These two come from literals written after the hosts were redirected, so they need their
        // own pass through onBackend.
        templateHomeUrl = onBackend(templateHomeUrl);
        commonImageUrl = onBackend(commonImageUrl);

        // The names below are not assigned in the first commit; each is derived by its name and by
        // the paths its callers send (inferred).
        isTestEnv = IS_DEBUG = testEnv;
        bucketName = projectName;
        CUSTOMER_SERVICE_ACCOUNT = kefuId;
        // Chained assignments run right to left: protocolBaseUrl receives apiWsUrl, then
        // API_BASE_URL receives the same string.
        API_BASE_URL = protocolBaseUrl = apiWsUrl;
        // doctorUrl is a local, so these two aliases are the only fields that keep that address.
        BASE_URL_ORGANIZATION = DOCTOR_BASE_URL = doctorUrl;
        healthsBaseUrl = HEALTH_BASE_URL = healthsUrl;
        FOLLOW_UP_BASE_URL = followupUrl;
        NOTICE_BASE_URL = noticeRootUrl;
        FILE_BASE_URL = fileUrl;
        DIPLOMAT_BASE_URL = diplomatUrl;
        YIDIAN_BASE_URL = ACTIVITY_BASE_URL = campaignUrl;
        // Five aliases share contentsServiceUrl, which is scBaseUrl plus contents/ and so equal in
        // text to scContentsUrl.
        LESSION_URL = RECORD_BASE_URL = shareLogBaseUrl = contentsCopyUrl = CONTENT_BASE_URL = contentsServiceUrl;
        BASIC_DATA_URL = BASIC_DATA_BASE_URL = basicDataUrl;
        TEST_BASE_URL = cmeUrl;
        // Their paths start with basic-data/ or im/, so the base is the sc root.
        DICT_BASE_URL = SERVICE_BASE_URL = RETROFIT_BASE_URL = BASE_URL_SC = scBaseUrl;
        BASE_URL_SC_STORE = storeUrl;
        BASE_URL_SC_SAAS = saasUrl;
        MEMBERSHIP = membershipUrl;
        HOME_LIST = homepageUrl;
        DOPING = dopingUrl;
        ossUrl = ossApiUrl;
        // Volley bases: their functionUrls are the app API's PICA...ServiceImpl/... names.
        baseUrl = SERVER_URL = APP_API_URL = BASE_URL = appApiUrl;
        H5_BASE_URL = TCM_BASE_URL = homeBaseUrl;
        ORG_PAGE_URL = ORG_BENEFIT_URL = joinOrgUrl;
        STUDY_REPORT_URL = lreportProListUrl;
        HOSPITAL_REPORT_URL = scReportRootUrl;
        HOSPITAL_NOTICE_URL = noticeListUrl;
        RESIDENT_LIST_URL = patientsListUrl;
        RESIDENT_DETAIL_URL = PATIENT_DETAIL_URL = patientDetailUrl;
        orgRankingIndexUrl = PERSON_RATE_URL = rankingIndexUrl;
        DEFAULT_SHARE_URL = shareUrl;
        YIDIAN_PAGE_URL = mdIndexJsUrl = mdIndexUrl;
        DIRECT_CLOSE_URL = pushPayUrl;
        // Built here straight from homeBaseUrl instead of from an earlier field; with a backend
        // set it already carries the override.
        DRUG_LIST_URL = homeBaseUrl + "drug_list";
        RELOAD_ORIGIN_URL = tradeDetailUrl;
        RELOAD_ORIGIN_URL_SECONDARY = verifyPatientUrl;
        // All three referer values are the www host root, trailing slash included.
        REFERER = VIDEO_REFERER = BASE_URL_REFERER = wwwBaseUrl;
        goodsListUrl = homeBaseUrl + "profexam/#/goods-list";
        searchUrl = searchResultUrl;
        messagePushUrl = buyMessageUrl;
        // The integral pages share one hash-routed app under integral/; only the route after #
        // differs.
        integralSigninUrl = homeBaseUrl + "integral/#/signin";
        integralTaskUrl = homeBaseUrl + "integral/#/task";
        integralChirpCenterUrl = homeBaseUrl + "integral/#/index";
    }
}
