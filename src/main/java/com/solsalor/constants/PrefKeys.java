/*
 * Holds the string keys under which the app stores settings and cached JSON, plus two request
 * codes and an emoji regular expression. All are mutable public statics, so reassigning one
 * anywhere changes the key for every reader and leaves data saved under the old key out of reach.
 */
package com.solsalor.constants;

public class PrefKeys {
    /**
     * Same text as accountDataKey below, so both fields address one stored entry.
     */
    public static String ACCOUNT_DATA = "account_data";
    public static String liveAskTipKey = "live_ask_tip";
    public static String liveAskTip1Key = "live_ask_tip_1";
    public static String cipherKey = "cipher_key";
    /**
     * Has no initializer and stays null until other code assigns it.
     */
    public static String defaultKey;
    public static String baseUrlKey = "base_url";
    public static String userUuidKey = "user_uuid";
    /**
     * Key text must stay exactly as written, spelling included, or data saved under the old text
     * is no longer found.
     */
    public static String imInputButtonKey = "im_input_buttion";
    public static String kfImInputButtonKey = "kf_im_input_buttion";
    public static String appIdKey = "app_id";
    public static String devAccountKey = "dev_account";
    public static String inputTokenKey = "input_token";
    public static String blueDeviceKey = "blue_device";
    public static String blueDeviceNumberKey = "blue_device_number";
    public static String homeThemeKey = "home_theme";

    /**
     * The two codes differ by one, so a result handler can tell which request returned.
     */
    public static int requestCodeFirst = 9387;//请求码
    public static int requestCodeSecond = 9388;//请求码

    public static String accountDataKey = "account_data";
    public static String supportPhoneKey = "support_phone";
    public static String workstationAdminKey = "workstation_admin";


    public static String lastResetPwdCodeTimeKey = "last_get_resetpwd_code_time";
    public static String qrCodeKey = "qr_code";
    public static String gaoweiStateJsonKey = "gaowei_state_json";
    public static String disease2JsonKey = "disease2_json";
    public static String diseaseTypeJsonKey = "disease_type_json";
    public static String workStationOptionsKey = "work_station_options";


    /**
     * Three numbered keys keep three JSON values apart, each number naming its own entry.
     */
    public static String gxyProjectJson1Key = "gxy_project_json1";
    public static String gxyProjectJson2Key = "gxy_project_json2";
    public static String gxyProjectJson3Key = "gxy_project_json3";



    public static String authListJsonKey = "auth_list_json";

    public static String nextYidianKey = "next_yidian";
    public static String preYidianKey = "pre_yidian";

    //首页数据
    public static String homePage1Key = "home_page_1";
    public static String homePage2Key = "home_page_2";
    public static String homePage3Key = "home_page_3";
    public static String homePage4Key = "home_page_4";
    public static String homeImageDataKey = "home_image_data";


    /**
     * Keys are case-sensitive, so the mixed case here is part of the key.
     */
    public static String guidedByDryChineseDataKey = "Guided_By_Dry_Chinese_data";
    public static String firstGuidedByDryChineseTimeKey = "key_first_Guided_By_Dry_Chinese_time";
    public static String guidedVideoRecordKey = "guided_video_record";//引导视频播放位置


    public static String webviewCacheTimestampKey = "webview_cache_timestamp";//WebView缓存时间戳
    public static String frameUrlKey = "frame_url";
    public static String frameUrlShiKey = "frame_url_shi";
    public static String isBookPhoneKey = "isBookPhone";
    public static String groupSelectedKey = "group_selected";
    /**
     * emoji的正则表达式
     */
    public static String emojiPattern = "(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)";
    public static String lableSelectedKey = "lable_selected";

}
