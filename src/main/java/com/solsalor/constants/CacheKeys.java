/*
 * Holds shared string constants that callers read directly by field name. Most are key names, one
 * is a regular expression and one is a plain value. The class has no methods, and no state beyond
 * these fields.
 */
package com.solsalor.constants;

public class CacheKeys {
    public static String doctorNameKey = "doctor_name";
    public static String secondTimeKey = "second_time";
    public static String homeListKey = "home_list";
    /**
     * The four home page keys differ only in the trailing digit 1 to 4, as do the four tab tip
     * keys below.
     */
    public static String homePage1Key = "home_page_1";
    public static String homePage2Key = "home_page_2";
    public static String homePage3Key = "home_page_3";
    public static String homePage4Key = "home_page_4";
    public static String homeImageDataKey = "home_image_data";
    /**
     * Lookups use the literal value, which ends in popupwindwo, not the field name, so they depend
     * on that exact spelling.
     */
    public static String homeImagePopupKey = "home_image_popupwindwo";
    public static String frameUrlKey = "frame_url";
    public static String frameUrlShiKey = "frame_url_shi";
    public static String homePageStudyKey = "home_page_study";
    public static String isBookPhoneKey = "isBookPhone";
    public static String homeTabTips1Key = "home_tab_tips_1";
    public static String homeTabTips2Key = "home_tab_tips_2";
    public static String homeTabTips3Key = "home_tab_tips_3";
    public static String homeTabTips4Key = "home_tab_tips_4";
    public static String discoverUrlKey = "discover_url";
    /**
     * The item keys are numbered 1, 4, 7, 8 and 9, and there is no constant for 2, 3, 5 or 6.
     */
    public static String homeCacheItem1Key = "home_cache_item1";
    public static String homeCacheItem4Key = "home_cache_item4";
    public static String homeCacheItem7Key = "home_cache_item7";
    public static String homeCacheItem8Key = "home_cache_item8";
    public static String homeCacheItem9Key = "home_cache_item9";
    public static String groupSelectedKey = "group_selected";
    /**
     * A single non-capturing group that alternates over character classes and short sequences.
     * Supplementary characters are written as surrogate pairs. Many branches accept an optional
     * trailing U+FE0F, and one branch matches a digit, # or * followed by an optional U+FE0F and
     * then U+20E3.
     */
    public static String emojiPattern = "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)";
    /**
     * The value is spelled lable_selected, unlike the field name, and lookups depend on that
     * spelling.
     */
    public static String labelSelectedKey = "lable_selected";
    public static String modelKey = "ModelKey";
    public static String liveAskTipKey = "live_ask_tip";
    public static String liveAskTip1Key = "live_ask_tip_1";
    /**
     * These four keys share the prefix last_get_ and the suffix _code_time, and differ only in the
     * middle word.
     */
    public static String lastGetLoginCodeTimeKey = "last_get_login_code_time";
    public static String lastGetRegistCodeTimeKey = "last_get_regist_code_time";
    public static String lastGetBindPhoneCodeTimeKey = "last_get_bindphone_code_time";
    public static String lastGetResetPwdCodeTimeKey = "last_get_resetpwd_code_time";
    public static String qrCodeKey = "qr_code";
    public static String gaoweiStateJsonKey = "gaowei_state_json";
    public static String diseaseJsonKey = "disease_json";
    public static String disease2JsonKey = "disease2_json";
    public static String meJsonKey = "me_json";
    public static String serviceJsonKey = "service_json";
    public static String groupJsonKey = "group_json";
    public static String diseaseTypeJsonKey = "disease_type_json";
    public static String workStationOptionsKey = "work_station_options";
    /**
     * The value reads qiuniu_token, which differs from the field name.
     */
    public static String qiniuTokenKey = "qiuniu_token";
    public static String gxyProjectJson1Key = "gxy_project_json1";
    public static String gxyProjectJson2Key = "gxy_project_json2";
    public static String gxyProjectJson3Key = "gxy_project_json3";
    public static String patientOrderTypeKey = "patient_order_type";
    /**
     * Unlike the surrounding fields, this is a plain value, the string 2, not a key name.
     */
    public static String typeTwoValue = "2";
    public static String authListJsonKey = "auth_list_json";
    public static String nextYidianKey = "next_yidian";
    public static String preYidianKey = "pre_yidian";
    public static String userInfoJsonKey = "user_info_json";
    public static String showGpRankingKey = "show_gpranking";
    public static String showVoiceTipsKey = "show_voice_tips";
}
