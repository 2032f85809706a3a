/*
 * Holds 1,703 named int constants and no behaviour: there are no methods, and the class can never
 * be instantiated. The constants are the app's string resource ids. Callers pass one of them to a
 * string lookup instead of writing text into code. The values are consecutive whole numbers from
 * 2131820544 to 2131822246 in the same order as the field names, which are sorted by character
 * code. So a constant's value is simply the first value plus its position in that sorted list.
 * Nothing here changes at run time, and the fields share no state beyond their fixed values.
 */
package com.solsalor.yunque;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Every member is a static constant read through the class name, as in
 * R$string.app_name. The dollar sign is a legal Java identifier character, so R$string is one
 * plain top-level name and must be written exactly that way.
 */
public final class R$string {

    /**
     * Only code inside this class could call this constructor, and nothing here does. No instance
     * is ever created, and every field read goes through the class rather than an object.
     */
    private R$string() {}

    /**
     * This is the first and smallest value, 2131820544, which is 0x7F110000 in hexadecimal. Every
     * later constant adds its zero-based position to this number, so ID_card_str is position 0. It
     * comes first because names are ordered by character code, and uppercase letters (0x41 to
     * 0x5A) sort ahead of the underscore (0x5F) and of all lowercase letters (0x61 to 0x7A).
     */
    public static final int ID_card_str = 2131820544;

    /**
     * The value is one above the previous constant: 2131820544 + 1 = 2131820545. Each following
     * field continues that step of one, so no value repeats and no gap appears anywhere in the
     * list. N_A sorts after ID_card_str because 'N' is greater than 'I'.
     */
    public static final int N_A = 2131820545;

    /**
     * The six TrackType_ constants take 2131820546 through 2131820551, with suffixes in the order
     * audio, metadata, subtitle, timedtext, unknown, video. That order is alphabetical and says
     * nothing about any ranking of track kinds. Code that turns a track kind into a label must
     * therefore choose the constant by name and must not do arithmetic on these numbers.
     */
    public static final int TrackType_audio = 2131820546;

    public static final int TrackType_metadata = 2131820547;

    public static final int TrackType_subtitle = 2131820548;

    public static final int TrackType_timedtext = 2131820549;

    public static final int TrackType_unknown = 2131820550;

    public static final int TrackType_video = 2131820551;

    /**
     * The six VideoView_ar_ constants run from 2131820552 (position 8) to 2131820557. 16_9 sorts
     * before 4_3 because the first differing characters are '1' and '4', and names are compared
     * character by character, not as numbers.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131820552;

    public static final int VideoView_ar_4_3_fit_parent = 2131820553;

    public static final int VideoView_ar_aspect_fill_parent = 2131820554;

    public static final int VideoView_ar_aspect_fit_parent = 2131820555;

    public static final int VideoView_ar_aspect_wrap_content = 2131820556;

    public static final int VideoView_ar_match_parent = 2131820557;

    /**
     * The three VideoView_error_ constants, 2131820558 to 2131820560, sort between VideoView_ar_
     * and VideoView_player_ because 'e' falls between 'a' and 'p'. error_button comes before the
     * two error_text_ entries because 'b' is less than 't'.
     */
    public static final int VideoView_error_button = 2131820558;

    public static final int VideoView_error_text_invalid_progressive_playback = 2131820559;

    public static final int VideoView_error_text_unknown = 2131820560;

    /**
     * The four VideoView_player_ constants are ordered AndroidMediaPlayer, IjkExoMediaPlayer,
     * IjkMediaPlayer, none. IjkExo precedes IjkMedia because 'E' is less than 'M', and the
     * lowercase none comes last because every uppercase letter sorts below every lowercase one.
     * Their values, 2131820561 to 2131820564, follow that order.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131820561;

    public static final int VideoView_player_IjkExoMediaPlayer = 2131820562;

    public static final int VideoView_player_IjkMediaPlayer = 2131820563;

    public static final int VideoView_player_none = 2131820564;

    /**
     * The three VideoView_render_ constants close the uppercase-initial names at 2131820567. The
     * next field, a_cache, starts the lowercase run.
     */
    public static final int VideoView_render_none = 2131820565;

    public static final int VideoView_render_surface_view = 2131820566;

    public static final int VideoView_render_texture_view = 2131820567;

    /**
     * a_cache is position 24, so its value is 2131820544 + 24 = 2131820568. It is the first name
     * starting with a lowercase letter, so it sorts directly after VideoView_render_texture_view
     * even though 'a' reads earlier in the alphabet than 'V'.
     */
    public static final int a_cache = 2131820568;

    /**
     * The abc_ group holds 27 constants, from 2131820569 (position 25) to
     * abc_toolbar_collapse_description at 2131820595 (position 51). Within the group, the
     * action_bar_ names come before action_menu_ and action_mode_ because 'b' is less than both
     * 'm' spellings after "action_".
     */
    public static final int abc_action_bar_home_description = 2131820569;

    public static final int abc_action_bar_up_description = 2131820570;

    public static final int abc_action_menu_overflow_description = 2131820571;

    public static final int abc_action_mode_done = 2131820572;

    /**
     * abc_activity_chooser_view_see_all sorts ahead of abc_activitychooserview_choose_application
     * because, after "abc_activity", the underscore (0x5F) is compared with 'c' (0x63) and is
     * smaller. The two names are distinct constants with values 2131820573 and 2131820574.
     */
    public static final int abc_activity_chooser_view_see_all = 2131820573;

    public static final int abc_activitychooserview_choose_application = 2131820574;

    public static final int abc_capital_off = 2131820575;

    public static final int abc_capital_on = 2131820576;

    /**
     * Nine abc_menu_*_shortcut_label constants, alt through sym, take 2131820577 to 2131820585,
     * and abc_prepend_shortcut_label follows them because "menu" sorts before "prepend". The
     * suffixes are in alphabetical order, not in the order modifier keys may appear in a shortcut.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820577;

    public static final int abc_menu_ctrl_shortcut_label = 2131820578;

    public static final int abc_menu_delete_shortcut_label = 2131820579;

    public static final int abc_menu_enter_shortcut_label = 2131820580;

    public static final int abc_menu_function_shortcut_label = 2131820581;

    public static final int abc_menu_meta_shortcut_label = 2131820582;

    public static final int abc_menu_shift_shortcut_label = 2131820583;

    public static final int abc_menu_space_shortcut_label = 2131820584;

    public static final int abc_menu_sym_shortcut_label = 2131820585;

    public static final int abc_prepend_shortcut_label = 2131820586;

    /**
     * The six abc_search constants sort as abc_search_hint first and then the five
     * abc_searchview_description_ entries. "search_" precedes "searchv" since the underscore is
     * below 'v'. The description suffixes clear, query, search, submit, voice give 2131820588 to
     * 2131820592.
     */
    public static final int abc_search_hint = 2131820587;

    public static final int abc_searchview_description_clear = 2131820588;

    public static final int abc_searchview_description_query = 2131820589;

    public static final int abc_searchview_description_search = 2131820590;

    public static final int abc_searchview_description_submit = 2131820591;

    public static final int abc_searchview_description_voice = 2131820592;

    public static final int abc_shareactionprovider_share_with = 2131820593;

    public static final int abc_shareactionprovider_share_with_application = 2131820594;

    public static final int abc_toolbar_collapse_description = 2131820595;

    /**
     * add is position 52, value 2131820596. Each field in this class is static final int with a
     * literal initializer, which makes it a compile-time constant. The Java compiler copies that
     * number into any class that reads it, so a changed value here reaches only callers that are
     * compiled again. Such constants can also be used as case labels in a switch.
     */
    public static final int add = 2131820596;

    /**
     * add_patient_sex_notnull follows add because, when one name is a prefix of another, the
     * shorter name sorts first. The same rule puts advanced_team after it, since "add" and "adv"
     * first differ at 'd' against 'v'.
     */
    public static final int add_patient_sex_notnull = 2131820597;

    public static final int advanced_team = 2131820598;

    /**
     * The agc_ group has 41 constants, from 2131820599 (position 55) to 2131820639 (position 95).
     * Each suffix is 64 characters drawn from 0 to 9 and A to F. Digits (0x30 to 0x39) sort ahead
     * of uppercase letters, so suffixes starting with 0 come first and the one starting with F
     * comes last.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820599;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131820600;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820601;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820602;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820603;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820604;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820605;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820606;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820607;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820608;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820609;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820610;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820611;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820612;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131820613;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820614;

    /**
     * Code reaching any of these agc_ constants has to spell the full 64-character suffix exactly.
     * Changing one character names a different constant or none, and the latter fails at compile
     * time rather than at run time. This entry is position 71, so its value is 2131820544 + 71 =
     * 2131820615.
     */
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820615;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820616;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820617;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820618;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820619;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820620;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820621;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820622;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820623;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820624;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820625;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820626;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820627;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820628;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820629;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820630;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131820631;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820632;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820633;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820634;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820635;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820636;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131820637;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820638;

    /**
     * This is the last agc_ constant, at 2131820639. The next name, agreement_download, sorts
     * after every agc_ name because "agc" and "agr" first differ at 'c' against 'r'.
     */
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820639;

    /**
     * The three agreement_download constants sort as the bare name, then _info, then _title, at
     * 2131820640 to 2131820642. The bare name leads because a prefix always sorts before its
     * longer forms.
     */
    public static final int agreement_download = 2131820640;

    public static final int agreement_download_info = 2131820641;

    public static final int agreement_download_title = 2131820642;

    public static final int album_name_all = 2131820643;

    /**
     * The three alert_ constants (2131820644 to 2131820646) sort before all_images because "ale"
     * is below "all" at the third character.
     */
    public static final int alert_login_password_notsame = 2131820644;

    public static final int alert_login_username_notnull = 2131820645;

    public static final int alert_mobile_not_checked = 2131820646;

    public static final int all_images = 2131820647;

    /**
     * The three ams_ constants sort as appKey, appSecret, packageName. appKey comes before
     * appSecret because uppercase 'K' is below uppercase 'S'. Their values are 2131820648 to
     * 2131820650.
     */
    public static final int ams_appKey = 2131820648;

    public static final int ams_appSecret = 2131820649;

    public static final int ams_packageName = 2131820650;

    public static final int androidx_camera_default_config_provider = 2131820651;

    /**
     * app_name is position 108, value 2131820652. It sorts after
     * androidx_camera_default_config_provider because "an" is below "ap", and before
     * appbar_scrolling_view_behavior because the underscore is below 'b'.
     */
    public static final int app_name = 2131820652;

    public static final int appbar_scrolling_view_behavior = 2131820653;

    /**
     * The six auth1_dialog_ constants, 2131820654 to 2131820659, sort before every auth_ name
     * because the digit '1' (0x31) is below the underscore (0x5F). They are separate from the
     * auth_dialog_ set below, so matching suffixes in the two sets still carry different values.
     */
    public static final int auth1_dialog_confirm_doing = 2131820654;

    public static final int auth1_dialog_confirm_none = 2131820655;

    public static final int auth1_dialog_confirm_reject = 2131820656;

    public static final int auth1_dialog_msg_doing = 2131820657;

    public static final int auth1_dialog_msg_none = 2131820658;

    public static final int auth1_dialog_msg_reject = 2131820659;

    /**
     * The seven auth_dialog_ constants run from 2131820660 to 2131820666, spelled exactly as
     * shown, including the _comfirm_ entries. auth_dialog_title follows them at 2131820667 because
     * "msg" sorts before "title", and auth_role_str comes after the whole dialog group.
     */
    public static final int auth_dialog_comfirm_doing = 2131820660;

    public static final int auth_dialog_comfirm_none = 2131820661;

    public static final int auth_dialog_comfirm_reject = 2131820662;

    public static final int auth_dialog_msg_doing_auth = 2131820663;

    public static final int auth_dialog_msg_none = 2131820664;

    public static final int auth_dialog_msg_none_auth = 2131820665;

    public static final int auth_dialog_msg_reject_auth = 2131820666;

    public static final int auth_dialog_title = 2131820667;

    public static final int auth_role_str = 2131820668;

    public static final int back = 2131820669;

    /**
     * The beauty_ group is 90 constants, positions 126 through 215, covering values 2131820670 to
     * 2131820759. The single-word entries cancel, close, common_none, confirm and
     * cutout_background_ai come before the effect_ names because 'c' is below 'e'.
     */
    public static final int beauty_cancel = 2131820670;

    public static final int beauty_close = 2131820671;

    public static final int beauty_common_none = 2131820672;

    public static final int beauty_confirm = 2131820673;

    public static final int beauty_cutout_background_ai = 2131820674;

    /**
     * The eleven beauty_effect_ constants span 2131820675 to 2131820685, with suffixes from boom
     * through star_ear. The five beauty_gesture_ constants follow at 2131820686 to 2131820690,
     * since "effect" sorts before "gesture".
     */
    public static final int beauty_effect_boom = 2131820675;

    public static final int beauty_effect_call = 2131820676;

    public static final int beauty_effect_constellation = 2131820677;

    public static final int beauty_effect_face_change = 2131820678;

    public static final int beauty_effect_flower_faerie = 2131820679;

    public static final int beauty_effect_headband = 2131820680;

    public static final int beauty_effect_neon_rat = 2131820681;

    public static final int beauty_effect_princess = 2131820682;

    public static final int beauty_effect_purple_kitten = 2131820683;

    public static final int beauty_effect_ribbon = 2131820684;

    public static final int beauty_effect_star_ear = 2131820685;

    public static final int beauty_gesture_bottle_cap_challenge = 2131820686;

    public static final int beauty_gesture_meteor_shower = 2131820687;

    public static final int beauty_gesture_pikaqiu = 2131820688;

    public static final int beauty_gesture_snow_control = 2131820689;

    public static final int beauty_gesture_tv_star = 2131820690;

    public static final int beauty_good_luck = 2131820691;

    /**
     * The nine beauty_makeups_ constants, cherry through widow, take 2131820692 to 2131820700.
     * beauty_good_luck sits just before them, because "good" sorts before "makeups".
     */
    public static final int beauty_makeups_cherry = 2131820692;

    public static final int beauty_makeups_costume = 2131820693;

    public static final int beauty_makeups_lip = 2131820694;

    public static final int beauty_makeups_mixing = 2131820695;

    public static final int beauty_makeups_pink = 2131820696;

    public static final int beauty_makeups_retro = 2131820697;

    public static final int beauty_makeups_seas = 2131820698;

    public static final int beauty_makeups_ugly = 2131820699;

    public static final int beauty_makeups_widow = 2131820700;

    public static final int beauty_palm_out = 2131820701;

    /**
     * The beauty_panel_ subgroup has 45 constants, from beauty_panel_beauty at 2131820702 to
     * beauty_panel_wrinkleremove at 2131820746. Filter, style and feature names interleave
     * strictly alphabetically, so a caller that wants only one kind must list the names itself.
     */
    public static final int beauty_panel_beauty = 2131820702;

    public static final int beauty_panel_bigeye = 2131820703;

    public static final int beauty_panel_chin = 2131820704;

    public static final int beauty_panel_eyeangle = 2131820705;

    public static final int beauty_panel_eyedistance = 2131820706;

    public static final int beauty_panel_eyelighten = 2131820707;

    public static final int beauty_panel_faceshape = 2131820708;

    public static final int beauty_panel_faceshort = 2131820709;

    public static final int beauty_panel_faceslim = 2131820710;

    public static final int beauty_panel_facev = 2131820711;

    /**
     * beauty_panel_filter_Japanese opens the 19 filter names, at 2131820712 (position 168),
     * because its uppercase 'J' sorts below every lowercase suffix such as baixi. A separate
     * ugckit_static_filter_fragment_ set reuses several of these suffixes with different values.
     */
    public static final int beauty_panel_filter_Japanese = 2131820712;

    public static final int beauty_panel_filter_baixi = 2131820713;

    public static final int beauty_panel_filter_beautiful = 2131820714;

    public static final int beauty_panel_filter_blues = 2131820715;

    public static final int beauty_panel_filter_cheery = 2131820716;

    public static final int beauty_panel_filter_cloud = 2131820717;

    public static final int beauty_panel_filter_cool = 2131820718;

    public static final int beauty_panel_filter_fragrance = 2131820719;

    public static final int beauty_panel_filter_fresh = 2131820720;

    public static final int beauty_panel_filter_orchid = 2131820721;

    public static final int beauty_panel_filter_pink = 2131820722;

    public static final int beauty_panel_filter_pure = 2131820723;

    public static final int beauty_panel_filter_reminiscence = 2131820724;

    public static final int beauty_panel_filter_romantic = 2131820725;

    public static final int beauty_panel_filter_standard = 2131820726;

    public static final int beauty_panel_filter_super = 2131820727;

    public static final int beauty_panel_filter_vitality = 2131820728;

    public static final int beauty_panel_filter_white = 2131820729;

    public static final int beauty_panel_filter_ziran = 2131820730;

    public static final int beauty_panel_forehead = 2131820731;

    public static final int beauty_panel_mousewidth = 2131820732;

    public static final int beauty_panel_mouthshape = 2131820733;

    public static final int beauty_panel_noseposition = 2131820734;

    public static final int beauty_panel_noseslim = 2131820735;

    public static final int beauty_panel_nosewing = 2131820736;

    public static final int beauty_panel_pounchremove = 2131820737;

    public static final int beauty_panel_ruddy = 2131820738;

    public static final int beauty_panel_smilelinesremove = 2131820739;

    /**
     * The three beauty_panel_style_ constants, natural, pitu and smooth, take 2131820740 to
     * 2131820742. They sit between beauty_panel_smilelinesremove and beauty_panel_toothwhite
     * purely by spelling.
     */
    public static final int beauty_panel_style_natural = 2131820740;

    public static final int beauty_panel_style_pitu = 2131820741;

    public static final int beauty_panel_style_smooth = 2131820742;

    public static final int beauty_panel_toothwhite = 2131820743;

    public static final int beauty_panel_uniforms = 2131820744;

    public static final int beauty_panel_white = 2131820745;

    public static final int beauty_panel_wrinkleremove = 2131820746;

    /**
     * The eight beauty_setting_panel_ constants, 2131820747 to 2131820754, are separate values
     * from the beauty_panel_ names even where the suffix matches. For example,
     * beauty_setting_panel_beauty is not beauty_panel_beauty.
     */
    public static final int beauty_setting_panel_beauty = 2131820747;

    public static final int beauty_setting_panel_dynamic_effect = 2131820748;

    public static final int beauty_setting_panel_facebeauty = 2131820749;

    public static final int beauty_setting_panel_filter = 2131820750;

    public static final int beauty_setting_panel_gesture = 2131820751;

    public static final int beauty_setting_panel_green_screen = 2131820752;

    public static final int beauty_setting_panel_key = 2131820753;

    public static final int beauty_setting_panel_style = 2131820754;

    public static final int beauty_setup = 2131820755;

    public static final int beauty_strength = 2131820756;

    /**
     * The three beauty_video_material_download_progress_ constants end the beauty_ group at
     * 2131820759. Similar suffixes appear under ugckit_video_material_download_progress_ with
     * distinct values, so the two sets cannot be swapped.
     */
    public static final int beauty_video_material_download_progress_download_failed = 2131820757;

    public static final int beauty_video_material_download_progress_material_unzip_failed = 2131820758;

    public static final int beauty_video_material_download_progress_no_enough_storage_space = 2131820759;

    public static final int bit_rate = 2131820760;

    public static final int black_list_send_tip = 2131820761;

    /**
     * bottom_sheet_behavior sorts ahead of bottomsheet_action_expand_halfway because, after
     * "bottom", the underscore is compared with 's' and is smaller. The two are unrelated
     * constants, 2131820762 and 2131820763.
     */
    public static final int bottom_sheet_behavior = 2131820762;

    public static final int bottomsheet_action_expand_halfway = 2131820763;

    /**
     * The four brvah_ constants take 2131820764 to 2131820767. brvah_load_end is 2131820765, which
     * differs from load_end, im_load_end and string_load_end. Code comparing ids with == treats
     * these as four different resources even though their names look alike.
     */
    public static final int brvah_app_name = 2131820764;

    public static final int brvah_load_end = 2131820765;

    public static final int brvah_load_failed = 2131820766;

    public static final int brvah_loading = 2131820767;

    /**
     * Eight button_ constants run from button_apply at 2131820768 to button_sure_default at
     * 2131820775. Each _default variant sorts directly after its base name, because a prefix sorts
     * first.
     */
    public static final int button_apply = 2131820768;

    public static final int button_apply_default = 2131820769;

    public static final int button_back = 2131820770;

    public static final int button_ok = 2131820771;

    public static final int button_original = 2131820772;

    public static final int button_preview = 2131820773;

    public static final int button_sure = 2131820774;

    public static final int button_sure_default = 2131820775;

    public static final int calendar = 2131820776;

    /**
     * cancel is position 233, value 2131820777. hms_cancel, string_cancel, superplayer_cancel,
     * ugckit_btn_cancel and upsdk_cancel are all separate constants, so picking one by its bare
     * suffix gives a different id.
     */
    public static final int cancel = 2131820777;

    public static final int cancel_team_admin = 2131820778;

    /**
     * capture_video_size_in_kb sorts before capture_video_size_in_mb because 'k' is below 'm',
     * giving 2131820779 and 2131820780. The names fix which is which, and the numbers say nothing
     * about size units.
     */
    public static final int capture_video_size_in_kb = 2131820779;

    public static final int capture_video_size_in_mb = 2131820780;

    public static final int channel_call = 2131820781;

    public static final int character_counter_content_description = 2131820782;

    public static final int character_counter_overflowed_content_description = 2131820783;

    public static final int character_counter_pattern = 2131820784;

    public static final int chat_setting = 2131820785;

    public static final int chip_text = 2131820786;

    /**
     * Ten choose constants run from the bare choose at 2131820787 to choose_video_photo at
     * 2131820796. choose_max_num_video follows choose_max_num directly, and choose_min_num comes
     * after both because "max" sorts before "min".
     */
    public static final int choose = 2131820787;

    public static final int choose_again = 2131820788;

    public static final int choose_all = 2131820789;

    public static final int choose_from_photo_album = 2131820790;

    public static final int choose_max_num = 2131820791;

    public static final int choose_max_num_video = 2131820792;

    public static final int choose_min_num = 2131820793;

    public static final int choose_video_duration_max_tip = 2131820794;

    public static final int choose_video_duration_min_tip = 2131820795;

    public static final int choose_video_photo = 2131820796;

    public static final int clear_empty = 2131820797;

    public static final int clear_text_end_icon_content_description = 2131820798;

    public static final int click_download = 2131820799;

    public static final int click_look = 2131820800;

    public static final int click_set = 2131820801;

    public static final int close = 2131820802;

    public static final int collapse = 2131820803;

    public static final int common_loading = 2131820804;

    public static final int complete = 2131820805;

    /**
     * The four config_ constants are file_path, isRelease, isdebug, pic_path, at 2131820806 to
     * 2131820809. isRelease precedes isdebug because uppercase 'R' (0x52) is below lowercase 'd'
     * (0x64), even though 'd' comes first in the alphabet when case is ignored.
     */
    public static final int config_file_path = 2131820806;

    public static final int config_isRelease = 2131820807;

    public static final int config_isdebug = 2131820808;

    public static final int config_pic_path = 2131820809;

    public static final int confirm = 2131820810;

    public static final int connect_vedio_device_fail = 2131820811;

    public static final int contact_selector = 2131820812;

    public static final int content_description = 2131820813;

    public static final int copy_has_blank = 2131820814;

    /**
     * The five create constants, 2131820815 to 2131820819, sort as create, create_advanced_team,
     * create_team, create_team_failed, create_team_success. crop follows them because "cre" is
     * below "cro".
     */
    public static final int create = 2131820815;

    public static final int create_advanced_team = 2131820816;

    public static final int create_team = 2131820817;

    public static final int create_team_failed = 2131820818;

    public static final int create_team_success = 2131820819;

    public static final int crop = 2131820820;

    public static final int day = 2131820821;

    public static final int default_empty_tips = 2131820822;

    public static final int delete = 2131820823;

    public static final int delete_has_blank = 2131820824;

    /**
     * Eight dialog_ constants take 2131820825 to 2131820832. dialog_department_delete comes before
     * dialog_department_delete_group, and dialog_title comes last among them because 't' is the
     * highest starting letter in the set.
     */
    public static final int dialog_department_delete = 2131820825;

    public static final int dialog_department_delete_group = 2131820826;

    public static final int dialog_department_person = 2131820827;

    public static final int dialog_main = 2131820828;

    public static final int dialog_person_auth_remove = 2131820829;

    public static final int dialog_person_delete = 2131820830;

    public static final int dialog_second = 2131820831;

    public static final int dialog_title = 2131820832;

    /**
     * The three dismiss_team constants, at 2131820833 to 2131820835, each pair a base name with
     * _failed and _success. They are not shared with the quit_team or quit_normal_team triples.
     */
    public static final int dismiss_team = 2131820833;

    public static final int dismiss_team_failed = 2131820834;

    public static final int dismiss_team_success = 2131820835;

    public static final int double_click_exit_tint = 2131820836;

    public static final int download_picture_fail = 2131820837;

    public static final int download_progress_description = 2131820838;

    public static final int download_video = 2131820839;

    public static final int download_video_fail = 2131820840;

    public static final int download_zone = 2131820841;

    public static final int edit = 2131820842;

    public static final int empty = 2131820843;

    public static final int empty_text = 2131820844;

    public static final int end_time = 2131820845;

    public static final int endtime_tip = 2131820846;

    /**
     * er_code_tips, at 2131820847 (position 303), sorts before the error_ names because, after
     * "er", the underscore (0x5F) is below 'r' (0x72). That means it is not part of the 14 error_
     * constants that follow.
     */
    public static final int er_code_tips = 2131820847;

    /**
     * The 14 error_ constants run from 2131820848 to 2131820861. error_over_count,
     * error_over_count_default, error_over_original_count, error_over_original_size and
     * error_over_quality sit together because they share "error_over_", and error_under_quality is
     * separated from them by error_tips and error_type_conflict.
     */
    public static final int error_data = 2131820848;

    public static final int error_file_type = 2131820849;

    public static final int error_http = 2131820850;

    public static final int error_icon_content_description = 2131820851;

    public static final int error_no_video_activity = 2131820852;

    public static final int error_over_count = 2131820853;

    public static final int error_over_count_default = 2131820854;

    public static final int error_over_original_count = 2131820855;

    public static final int error_over_original_size = 2131820856;

    public static final int error_over_quality = 2131820857;

    public static final int error_tips = 2131820858;

    public static final int error_type_conflict = 2131820859;

    public static final int error_under_quality = 2131820860;

    public static final int error_unknown = 2131820861;

    public static final int exit = 2131820862;

    public static final int experience_share = 2131820863;

    public static final int exposed_dropdown_menu_content_description = 2131820864;

    public static final int fab_transformation_scrim_behavior = 2131820865;

    public static final int fab_transformation_sheet_behavior = 2131820866;

    /**
     * The two file_transfer_state_ constants sort downloaded before undownload because 'd' is
     * below 'u'. They are 2131820867 and 2131820868.
     */
    public static final int file_transfer_state_downloaded = 2131820867;

    public static final int file_transfer_state_undownload = 2131820868;

    public static final int folder_image_count = 2131820869;

    public static final int forward_to_person = 2131820870;

    public static final int forward_to_team = 2131820871;

    public static final int fps = 2131820872;

    /**
     * fts_enable and fts_prefix_hit take 2131820873 and 2131820874. fps sorts just before them
     * because "fp" is below "ft".
     */
    public static final int fts_enable = 2131820873;

    public static final int fts_prefix_hit = 2131820874;

    public static final int gallery_invalid = 2131820875;

    public static final int generate_test = 2131820876;

    public static final int gov_department = 2131820877;

    public static final int grade_str_unfinish = 2131820878;

    /**
     * The three gravity_ constants are center, left, right, at 2131820879 to 2131820881. That
     * alphabetical order puts center first, not left.
     */
    public static final int gravity_center = 2131820879;

    public static final int gravity_left = 2131820880;

    public static final int gravity_right = 2131820881;

    public static final int guide_download = 2131820882;

    public static final int hasnumandletter = 2131820883;

    public static final int have_new_message = 2131820884;

    public static final int have_rights_to_receive = 2131820885;

    public static final int hello_blank_fragment = 2131820886;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820887;

    public static final int hint_et_discuss = 2131820888;

    public static final int hint_et_test_name = 2131820889;

    public static final int hint_et_test_num = 2131820890;

    public static final int hint_et_test_pass_num = 2131820891;

    /**
     * The hms_ group holds 26 constants, from hms_abort at 2131820892 (position 348) to
     * hms_update_title at 2131820917. hms_update, hms_update_continue, hms_update_message,
     * hms_update_message_new, hms_update_nettype and hms_update_title follow one another because
     * each either extends the shorter name or differs at a later character.
     */
    public static final int hms_abort = 2131820892;

    public static final int hms_abort_message = 2131820893;

    public static final int hms_bindfaildlg_message = 2131820894;

    public static final int hms_bindfaildlg_title = 2131820895;

    public static final int hms_cancel = 2131820896;

    public static final int hms_check_failure = 2131820897;

    public static final int hms_checking = 2131820898;

    public static final int hms_confirm = 2131820899;

    public static final int hms_download_failure = 2131820900;

    public static final int hms_download_no_space = 2131820901;

    public static final int hms_download_retry = 2131820902;

    public static final int hms_downloading_loading = 2131820903;

    public static final int hms_install = 2131820904;

    public static final int hms_install_message = 2131820905;

    public static final int hms_is_spoof = 2131820906;

    public static final int hms_push_channel = 2131820907;

    public static final int hms_push_google = 2131820908;

    public static final int hms_push_vmall = 2131820909;

    public static final int hms_retry = 2131820910;

    public static final int hms_spoof_hints = 2131820911;

    public static final int hms_update = 2131820912;

    public static final int hms_update_continue = 2131820913;

    public static final int hms_update_message = 2131820914;

    public static final int hms_update_message_new = 2131820915;

    public static final int hms_update_nettype = 2131820916;

    public static final int hms_update_title = 2131820917;

    /**
     * home and home_name are 2131820918 and 2131820919, and icon_content_description follows. A
     * bare name always directly precedes names that extend it with an underscore, unless another
     * name shares a longer prefix.
     */
    public static final int home = 2131820918;

    public static final int home_name = 2131820919;

    public static final int icon_content_description = 2131820920;

    public static final int ijkplayer_dummy = 2131820921;

    public static final int iknow = 2131820922;

    /**
     * The four im_ constants, 2131820923 to 2131820926, sort before image_compressed_size because,
     * after "im", the underscore is below 'a'. im_load_end here is a different value from
     * load_end.
     */
    public static final int im_choose_pic = 2131820923;

    public static final int im_choose_video = 2131820924;

    public static final int im_choose_video_file_size_too_large = 2131820925;

    public static final int im_load_end = 2131820926;

    public static final int image_compressed_size = 2131820927;

    public static final int image_show_error = 2131820928;

    /**
     * The seven input_panel_ constants are health, location, lvyue, photo, take, video, yueyue, at
     * 2131820929 to 2131820935. location precedes lvyue because 'o' is below 'v'.
     */
    public static final int input_panel_health = 2131820929;

    public static final int input_panel_location = 2131820930;

    public static final int input_panel_lvyue = 2131820931;

    public static final int input_panel_photo = 2131820932;

    public static final int input_panel_take = 2131820933;

    public static final int input_panel_video = 2131820934;

    public static final int input_panel_yueyue = 2131820935;

    public static final int invite_member = 2131820936;

    public static final int invite_member_failed = 2131820937;

    public static final int invite_member_success = 2131820938;

    /**
     * The three is_send_ constants sort image, multi_image, video, at 2131820939 to 2131820941.
     * Single and multi image ids are distinct, so a caller must choose one explicitly by name.
     */
    public static final int is_send_image = 2131820939;

    public static final int is_send_multi_image = 2131820940;

    public static final int is_send_video = 2131820941;

    public static final int item_view_role_description = 2131820942;

    /**
     * The four jg_channel_name_p_ constants are ordered default, high, low, min, at 2131820943 to
     * 2131820946. That is alphabetical and not a priority order, so code ranking these must not
     * compare their numbers.
     */
    public static final int jg_channel_name_p_default = 2131820943;

    public static final int jg_channel_name_p_high = 2131820944;

    public static final int jg_channel_name_p_low = 2131820945;

    public static final int jg_channel_name_p_min = 2131820946;

    public static final int join_question_bank = 2131820947;

    public static final int join_video_call = 2131820948;

    public static final int learn_complete = 2131820949;

    public static final int live_name = 2131820950;

    public static final int live_subtitle = 2131820951;

    public static final int live_title = 2131820952;

    public static final int live_video_call_tip = 2131820953;

    public static final int live_video_end_time = 2131820954;

    public static final int living_unfinished = 2131820955;

    /**
     * load_cost, load_end and load_failed come before loading because, after "load", the
     * underscore is below 'i'. That gives 2131820956 to 2131820958, with loading at 2131820959.
     */
    public static final int load_cost = 2131820956;

    public static final int load_end = 2131820957;

    public static final int load_failed = 2131820958;

    public static final int loading = 2131820959;

    public static final int locating_city = 2131820960;

    public static final int look_up_original_photo_format = 2131820961;

    public static final int look_video_fail = 2131820962;

    public static final int look_video_fail_try_again = 2131820963;

    /**
     * The three main_msg_list_ constants, 2131820964 to 2131820966, sort clear_sticky_on_top,
     * delete_chatting, sticky_on_top. The clear and set forms of sticky-on-top are therefore not
     * neighbours.
     */
    public static final int main_msg_list_clear_sticky_on_top = 2131820964;

    public static final int main_msg_list_delete_chatting = 2131820965;

    public static final int main_msg_list_sticky_on_top = 2131820966;

    /**
     * The 15 material_ constants run from 2131820967 to 2131820981. material_timepicker_am and
     * material_timepicker_pm are 2131820975 and 2131820979, with clock_mode_description, hour and
     * minute between them alphabetically, so an am/pm pair is not two adjacent ids.
     */
    public static final int material_clock_display_divider = 2131820967;

    public static final int material_clock_toggle_content_description = 2131820968;

    public static final int material_hour_selection = 2131820969;

    public static final int material_hour_suffix = 2131820970;

    public static final int material_minute_selection = 2131820971;

    public static final int material_minute_suffix = 2131820972;

    public static final int material_slider_range_end = 2131820973;

    public static final int material_slider_range_start = 2131820974;

    public static final int material_timepicker_am = 2131820975;

    public static final int material_timepicker_clock_mode_description = 2131820976;

    public static final int material_timepicker_hour = 2131820977;

    public static final int material_timepicker_minute = 2131820978;

    public static final int material_timepicker_pm = 2131820979;

    public static final int material_timepicker_select_time = 2131820980;

    public static final int material_timepicker_text_input_mode_description = 2131820981;

    public static final int me_name = 2131820982;

    public static final int media_information = 2131820983;

    public static final int medical_institution = 2131820984;

    public static final int member_invitor = 2131820985;

    public static final int memory_out = 2131820986;

    public static final int menu = 2131820987;

    public static final int message_search_no_result = 2131820988;

    public static final int message_search_title = 2131820989;

    /**
     * The mi_ group holds 17 constants, 2131820990 to 2131821006. The three mi__selected_ names
     * with a double underscore come first because their second underscore (0x5F) is below 'b' in
     * mi_bit_rate.
     */
    public static final int mi__selected_audio_track = 2131820990;

    public static final int mi__selected_subtitle_track = 2131820991;

    public static final int mi__selected_video_track = 2131820992;

    public static final int mi_bit_rate = 2131820993;

    public static final int mi_channels = 2131820994;

    public static final int mi_codec = 2131820995;

    public static final int mi_frame_rate = 2131820996;

    public static final int mi_language = 2131820997;

    public static final int mi_length = 2131820998;

    public static final int mi_media = 2131820999;

    public static final int mi_pixel_format = 2131821000;

    public static final int mi_player = 2131821001;

    public static final int mi_profile_level = 2131821002;

    public static final int mi_resolution = 2131821003;

    public static final int mi_sample_rate = 2131821004;

    /**
     * mi_stream_fmt1 sorts before mi_type because 's' is below 't'. The trailing digit only
     * extends the name, and no other mi_stream_ constant exists here.
     */
    public static final int mi_stream_fmt1 = 2131821005;

    public static final int mi_type = 2131821006;

    /**
     * The module_ group spans 32 constants, 2131821007 to 2131821038 (positions 463 to 494).
     * module_bind precedes module_bind_telephone by the prefix rule, and module_user_ names fill
     * the tail because 'u' is the highest starting letter after "module_" other than 'w' in
     * module_weixin.
     */
    public static final int module_bind = 2131821007;

    public static final int module_bind_telephone = 2131821008;

    public static final int module_code_login = 2131821009;

    public static final int module_contact_customer_service = 2131821010;

    public static final int module_experience = 2131821011;

    public static final int module_feedback_hint = 2131821012;

    public static final int module_message_code = 2131821013;

    public static final int module_more_suggestion = 2131821014;

    public static final int module_more_suggestion_err_null = 2131821015;

    public static final int module_next = 2131821016;

    public static final int module_password_login = 2131821017;

    public static final int module_phone = 2131821018;

    public static final int module_please_sms_login = 2131821019;

    /**
     * The four module_qq_qun constants end in 3, 4, 5, 6, at 2131821020 to 2131821023. Single
     * digits sort in numeric order, so the ids rise with the suffix here. With mixed-length digit
     * suffixes that would not hold.
     */
    public static final int module_qq_qun3 = 2131821020;

    public static final int module_qq_qun4 = 2131821021;

    public static final int module_qq_qun5 = 2131821022;

    public static final int module_qq_qun6 = 2131821023;

    public static final int module_set_finish = 2131821024;

    public static final int module_set_login_pwd = 2131821025;

    public static final int module_sms_login = 2131821026;

    public static final int module_telephone = 2131821027;

    public static final int module_user_find_new_pwd_empty = 2131821028;

    public static final int module_user_find_old_pwd_empty = 2131821029;

    public static final int module_user_forget_pwd = 2131821030;

    public static final int module_user_get_code_alert = 2131821031;

    public static final int module_user_login = 2131821032;

    public static final int module_user_login_passwordsign = 2131821033;

    public static final int module_user_regite_yunque = 2131821034;

    public static final int module_user_regiter_code_empty = 2131821035;

    public static final int module_user_regiter_commit = 2131821036;

    public static final int module_user_regiter_send_message_code = 2131821037;

    public static final int module_weixin = 2131821038;

    public static final int month = 2131821039;

    /**
     * msg_search and msg_search_limit are 2131821040 and 2131821041, followed by msg_type_audio
     * and msg_type_image. "search" sorts before "type" because 's' is below 't'.
     */
    public static final int msg_search = 2131821040;

    public static final int msg_search_limit = 2131821041;

    public static final int msg_type_audio = 2131821042;

    public static final int msg_type_image = 2131821043;

    /**
     * The mtrl_ group covers 35 constants from 2131821044 (position 500) to 2131821078. The four
     * badge and chip names come first, and the 31 mtrl_picker_ names after them, because 'b' and
     * 'c' and 'e' sort below 'p'.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821044;

    public static final int mtrl_chip_close_icon_content_description = 2131821045;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131821046;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131821047;

    public static final int mtrl_picker_a11y_next_month = 2131821048;

    public static final int mtrl_picker_a11y_prev_month = 2131821049;

    public static final int mtrl_picker_announce_current_selection = 2131821050;

    public static final int mtrl_picker_cancel = 2131821051;

    public static final int mtrl_picker_confirm = 2131821052;

    public static final int mtrl_picker_date_header_selected = 2131821053;

    public static final int mtrl_picker_date_header_title = 2131821054;

    public static final int mtrl_picker_date_header_unselected = 2131821055;

    public static final int mtrl_picker_day_of_week_column_header = 2131821056;

    public static final int mtrl_picker_invalid_format = 2131821057;

    public static final int mtrl_picker_invalid_format_example = 2131821058;

    public static final int mtrl_picker_invalid_format_use = 2131821059;

    public static final int mtrl_picker_invalid_range = 2131821060;

    public static final int mtrl_picker_navigate_to_year_description = 2131821061;

    public static final int mtrl_picker_out_of_range = 2131821062;

    /**
     * The mtrl_picker_range_header_ constants are only_end_selected, only_start_selected,
     * selected, title, unselected, at 2131821063 to 2131821067. unselected lands last by spelling,
     * away from its selected counterparts.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131821063;

    public static final int mtrl_picker_range_header_only_start_selected = 2131821064;

    public static final int mtrl_picker_range_header_selected = 2131821065;

    public static final int mtrl_picker_range_header_title = 2131821066;

    public static final int mtrl_picker_range_header_unselected = 2131821067;

    public static final int mtrl_picker_save = 2131821068;

    public static final int mtrl_picker_text_input_date_hint = 2131821069;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821070;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821071;

    public static final int mtrl_picker_text_input_day_abbr = 2131821072;

    public static final int mtrl_picker_text_input_month_abbr = 2131821073;

    public static final int mtrl_picker_text_input_year_abbr = 2131821074;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821075;

    public static final int mtrl_picker_toggle_to_day_selection = 2131821076;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821077;

    public static final int mtrl_picker_toggle_to_year_selection = 2131821078;

    /**
     * multi_image_compressed_size, at 2131821079, is a separate value from image_compressed_size
     * (2131820927). The two sit far apart because one starts with 'm' and the other with 'i'.
     */
    public static final int multi_image_compressed_size = 2131821079;

    public static final int mute_msg = 2131821080;

    public static final int my_task = 2131821081;

    public static final int my_team_card = 2131821082;

    public static final int name_length = 2131821083;

    public static final int name_tip = 2131821084;

    /**
     * The three network_ constants, error_alert_nonet, is_not_available and unavailable, take
     * 2131821085 to 2131821087. They are unrelated to string_net_error and the other string_net_
     * names elsewhere in the list.
     */
    public static final int network_error_alert_nonet = 2131821085;

    public static final int network_is_not_available = 2131821086;

    public static final int network_unavailable = 2131821087;

    public static final int next = 2131821088;

    public static final int no = 2131821089;

    public static final int no_invitor = 2131821090;

    public static final int no_permission = 2131821091;

    public static final int no_rights_to_claim = 2131821092;

    public static final int normal_team = 2131821093;

    public static final int normal_team_invalid_tip = 2131821094;

    public static final int normal_team_name = 2131821095;

    public static final int normal_team_not_exist = 2131821096;

    /**
     * not_allow_empty and now_allow_space are adjacent at 2131821097 and 2131821098, because "not"
     * is below "now" at the third character ('t' against 'w'). The two names differ by only one
     * letter, so the exact spelling decides which value a caller gets.
     */
    public static final int not_allow_empty = 2131821097;

    public static final int now_allow_space = 2131821098;

    /**
     * ok is position 555, value 2131820544 + 555 = 2131821099. superplayer_ok, ugckit_btn_ok and
     * ugcupload_ok are separate constants.
     */
    public static final int ok = 2131821099;

    public static final int open = 2131821100;

    public static final int origin = 2131821101;

    public static final int origin_size = 2131821102;

    public static final int other_advice = 2131821103;

    public static final int out_of_question_range = 2131821104;

    public static final int out_of_total_range = 2131821105;

    public static final int over_team_capacity = 2131821106;

    public static final int over_team_member_capacity = 2131821107;

    public static final int password_toggle_content_description = 2131821108;

    /**
     * The four path_password_ constants, 2131821109 to 2131821112, sort eye,
     * eye_mask_strike_through, eye_mask_visible, strike_through. Each longer eye_ form follows the
     * bare eye by the prefix rule.
     */
    public static final int path_password_eye = 2131821109;

    public static final int path_password_eye_mask_strike_through = 2131821110;

    public static final int path_password_eye_mask_visible = 2131821111;

    public static final int path_password_strike_through = 2131821112;

    public static final int patient_edu = 2131821113;

    public static final int permission_request = 2131821114;

    public static final int photo_crop = 2131821115;

    public static final int photo_grid_capture = 2131821116;

    /**
     * pic_and_video at 2131821117 precedes pick_album at 2131821118 because, after "pic", the
     * underscore is below 'k'. The pick_ and picker_ names then follow in that order.
     */
    public static final int pic_and_video = 2131821117;

    public static final int pick_album = 2131821118;

    public static final int pick_image = 2131821119;

    public static final int pick_video = 2131821120;

    /**
     * The 11 picker_image_ constants span 2131821121 to 2131821131. Each _select variant sits
     * right after its base name, for example picker_image_send then picker_image_send_select.
     */
    public static final int picker_image_album_empty = 2131821121;

    public static final int picker_image_album_loading = 2131821122;

    public static final int picker_image_error = 2131821123;

    public static final int picker_image_exceed_max_image_select = 2131821124;

    public static final int picker_image_folder = 2131821125;

    public static final int picker_image_folder_info = 2131821126;

    public static final int picker_image_preview = 2131821127;

    public static final int picker_image_preview_original = 2131821128;

    public static final int picker_image_preview_original_select = 2131821129;

    public static final int picker_image_send = 2131821130;

    public static final int picker_image_send_select = 2131821131;

    /**
     * The eight pickerview_ constants, 2131821132 to 2131821139, are ordered cancel, day, hours,
     * minutes, month, seconds, submit, year. That alphabetical order does not follow the size of
     * the time unit.
     */
    public static final int pickerview_cancel = 2131821132;

    public static final int pickerview_day = 2131821133;

    public static final int pickerview_hours = 2131821134;

    public static final int pickerview_minutes = 2131821135;

    public static final int pickerview_month = 2131821136;

    public static final int pickerview_seconds = 2131821137;

    public static final int pickerview_submit = 2131821138;

    public static final int pickerview_year = 2131821139;

    public static final int picture_save_fail = 2131821140;

    public static final int picture_save_to = 2131821141;

    public static final int preview_count = 2131821142;

    public static final int preview_image_count = 2131821143;

    public static final int previous = 2131821144;

    public static final int push_cat_body = 2131821145;

    public static final int push_cat_head = 2131821146;

    public static final int question_num = 2131821147;

    /**
     * quit_normal_team and its _failed and _success forms take 2131821148 to 2131821150, before
     * the three quit_team constants at 2131821151 to 2131821153. That is because "normal" sorts
     * before "team".
     */
    public static final int quit_normal_team = 2131821148;

    public static final int quit_normal_team_failed = 2131821149;

    public static final int quit_normal_team_success = 2131821150;

    public static final int quit_team = 2131821151;

    public static final int quit_team_failed = 2131821152;

    public static final int quit_team_success = 2131821153;

    public static final int reach_capacity = 2131821154;

    public static final int reach_team_member_capacity = 2131821155;

    public static final int readed = 2131821156;

    public static final int recapture = 2131821157;

    public static final int recent = 2131821158;

    /**
     * record_audio and record_audio_end come before the five recording_ constants because, after
     * "record", the underscore is below 'i'. The values are 2131821159 to 2131821165.
     */
    public static final int record_audio = 2131821159;

    public static final int record_audio_end = 2131821160;

    public static final int recording_cancel = 2131821161;

    public static final int recording_cancel_tip = 2131821162;

    public static final int recording_error = 2131821163;

    public static final int recording_init_failed = 2131821164;

    public static final int recording_max_time = 2131821165;

    public static final int registe_existing_account_login = 2131821166;

    public static final int reload = 2131821167;

    public static final int remove = 2131821168;

    public static final int remove_member = 2131821169;

    public static final int remove_member_failed = 2131821170;

    public static final int remove_member_success = 2131821171;

    public static final int repeat_download_message = 2131821172;

    public static final int repeat_send_has_blank = 2131821173;

    public static final int repeat_send_message = 2131821174;

    public static final int revoke_failed = 2131821175;

    public static final int run_video_call = 2131821176;

    public static final int sample = 2131821177;

    public static final int save = 2131821178;

    public static final int save_to_device = 2131821179;

    public static final int scan_cancle = 2131821180;

    /**
     * The eight scankit_ constants run from 2131821181 (position 637) to 2131821188. scankit_light
     * precedes scankit_light_off by the prefix rule, and scankit_title comes last.
     */
    public static final int scankit_confirm = 2131821181;

    public static final int scankit_light = 2131821182;

    public static final int scankit_light_off = 2131821183;

    public static final int scankit_no_code_tip = 2131821184;

    public static final int scankit_scan_tip = 2131821185;

    public static final int scankit_talkback_back = 2131821186;

    public static final int scankit_talkback_photo = 2131821187;

    public static final int scankit_title = 2131821188;

    /**
     * The three sdcard_ constants are not_enough_error, not_enough_head_error, not_exist_error, at
     * 2131821189 to 2131821191. _error precedes _head_error because 'e' is below 'h'.
     */
    public static final int sdcard_not_enough_error = 2131821189;

    public static final int sdcard_not_enough_head_error = 2131821190;

    public static final int sdcard_not_exist_error = 2131821191;

    public static final int search = 2131821192;

    public static final int search_join_team = 2131821193;

    public static final int search_menu_title = 2131821194;

    /**
     * seek_cost and seek_load_cost are 2131821195 and 2131821196, and they are distinct from
     * load_cost at 2131820956.
     */
    public static final int seek_cost = 2131821195;

    public static final int seek_load_cost = 2131821196;

    public static final int send = 2131821197;

    public static final int send_d = 2131821198;

    public static final int set_head_image = 2131821199;

    public static final int set_team_admin = 2131821200;

    public static final int setting_reset_pwd = 2131821201;

    public static final int setting_user_password = 2131821202;

    public static final int settings = 2131821203;

    public static final int show_info = 2131821204;

    /**
     * The srl_ group has 17 constants, 2131821205 to 2131821221. It holds two leading entries,
     * then seven srl_footer_ and eight srl_header_ names. Footer and header states with the same
     * suffix, such as _failed, differ by eight or more in value.
     */
    public static final int srl_component_falsify = 2131821205;

    public static final int srl_content_empty = 2131821206;

    public static final int srl_footer_failed = 2131821207;

    public static final int srl_footer_finish = 2131821208;

    public static final int srl_footer_loading = 2131821209;

    public static final int srl_footer_nothing = 2131821210;

    public static final int srl_footer_pulling = 2131821211;

    public static final int srl_footer_refreshing = 2131821212;

    public static final int srl_footer_release = 2131821213;

    public static final int srl_header_failed = 2131821214;

    public static final int srl_header_finish = 2131821215;

    public static final int srl_header_loading = 2131821216;

    public static final int srl_header_pulling = 2131821217;

    public static final int srl_header_refreshing = 2131821218;

    public static final int srl_header_release = 2131821219;

    public static final int srl_header_secondary = 2131821220;

    public static final int srl_header_update = 2131821221;

    public static final int start_camera_to_record_failed = 2131821222;

    public static final int status_bar_notification_info_overflow = 2131821223;

    /**
     * sting_learn_list, at 2131821224, sorts before stop_fail_maybe_stopped and before every str_
     * name. At the third character 'i' is below both 'o' and 'r'.
     */
    public static final int sting_learn_list = 2131821224;

    public static final int stop_fail_maybe_stopped = 2131821225;

    /**
     * The str_ group is 80 constants, from 2131821226 (position 682) to 2131821305. All of them
     * sort before the string_ names because, after "str", the underscore is below 'i'.
     */
    public static final int str_add_to_down = 2131821226;

    public static final int str_all = 2131821227;

    public static final int str_anonymity_grade = 2131821228;

    public static final int str_answer_hint = 2131821229;

    public static final int str_audio_play_function = 2131821230;

    public static final int str_check_data_desc = 2131821231;

    public static final int str_check_limit = 2131821232;

    public static final int str_choose = 2131821233;

    public static final int str_close = 2131821234;

    public static final int str_course_learn_complete = 2131821235;

    public static final int str_course_uncomplete = 2131821236;

    public static final int str_data_preparing = 2131821237;

    public static final int str_disconnect = 2131821238;

    public static final int str_discuss_empty = 2131821239;

    public static final int str_exam_records = 2131821240;

    public static final int str_exam_start = 2131821241;

    public static final int str_filter_num = 2131821242;

    public static final int str_followup_hint = 2131821243;

    public static final int str_go_to_push = 2131821244;

    public static final int str_goback = 2131821245;

    public static final int str_grade_title = 2131821246;

    public static final int str_health_push = 2131821247;

    public static final int str_hint_ask = 2131821248;

    public static final int str_hint_grade = 2131821249;

    public static final int str_i_know = 2131821250;

    public static final int str_id_card_tip = 2131821251;

    public static final int str_input_ansewr = 2131821252;

    public static final int str_input_question = 2131821253;

    public static final int str_learm_uncomplete = 2131821254;

    public static final int str_learn = 2131821255;

    public static final int str_learn_continue = 2131821256;

    /**
     * The str_learn_ names run mustlearn, next, next_chapter, not_meet_requirement_chapter, other.
     * next_chapter follows next by the prefix rule, and "next" sorts before "not" because 'e' is
     * below 'o'.
     */
    public static final int str_learn_mustlearn = 2131821257;

    public static final int str_learn_next = 2131821258;

    public static final int str_learn_next_chapter = 2131821259;

    public static final int str_learn_not_meet_requirement_chapter = 2131821260;

    public static final int str_learn_other = 2131821261;

    public static final int str_mark_complete = 2131821262;

    public static final int str_mark_confirm = 2131821263;

    public static final int str_mark_uncomplete = 2131821264;

    public static final int str_mark_undone = 2131821265;

    public static final int str_msg_consume_limit = 2131821266;

    public static final int str_msg_limit = 2131821267;

    public static final int str_msg_limit_num = 2131821268;

    public static final int str_msg_push = 2131821269;

    public static final int str_not_login = 2131821270;

    public static final int str_other_push_way = 2131821271;

    public static final int str_perfect_info_desc = 2131821272;

    public static final int str_progress_not_meet_requirement = 2131821273;

    public static final int str_publish = 2131821274;

    public static final int str_publish_too_fast = 2131821275;

    public static final int str_push = 2131821276;

    public static final int str_push_detail = 2131821277;

    public static final int str_push_record = 2131821278;

    /**
     * The three str_push_to_ constants are resident, wechat_friends, wechat_moment, at 2131821279
     * to 2131821281. str_pushed follows them because the underscore is below 'e'.
     */
    public static final int str_push_to_resident = 2131821279;

    public static final int str_push_to_wechat_friends = 2131821280;

    public static final int str_push_to_wechat_moment = 2131821281;

    public static final int str_pushed = 2131821282;

    public static final int str_qa1 = 2131821283;

    public static final int str_qa_tab = 2131821284;

    public static final int str_question_hint = 2131821285;

    public static final int str_recharge_limit = 2131821286;

    public static final int str_resource_empty = 2131821287;

    public static final int str_review = 2131821288;

    public static final int str_select = 2131821289;

    public static final int str_start_time = 2131821290;

    public static final int str_submit_read_feedback = 2131821291;

    public static final int str_tel = 2131821292;

    public static final int str_tel_num = 2131821293;

    public static final int str_test = 2131821294;

    public static final int str_test_code_generate_success = 2131821295;

    public static final int str_test_times = 2131821296;

    public static final int str_thank_for_register = 2131821297;

    public static final int str_title_grade_finished = 2131821298;

    public static final int str_to_test = 2131821299;

    public static final int str_uncomplete_all = 2131821300;

    public static final int str_watch_detail = 2131821301;

    public static final int str_wechat_free_of_limit = 2131821302;

    public static final int str_wechat_free_of_limit_new = 2131821303;

    public static final int str_without_pack = 2131821304;

    public static final int str_your_limit_not_enough = 2131821305;

    /**
     * The string_ group is the largest: 465 constants from 2131821306 (position 762) to
     * 2131821770. It opens with the names containing uppercase class-like segments, EditTextUtil,
     * FileHelper, MoneyManager, RegexUtil, StringUtil and ViewUtil, 51 in all, because uppercase
     * letters sort before every lowercase suffix.
     */
    public static final int string_EditTextUtil_tip01 = 2131821306;

    public static final int string_EditTextUtil_tip02 = 2131821307;

    public static final int string_FileHelper_tip01 = 2131821308;

    public static final int string_FileHelper_tip02 = 2131821309;

    public static final int string_FileHelper_tip03 = 2131821310;

    public static final int string_MoneyManager_tip01 = 2131821311;

    public static final int string_MoneyManager_tip02 = 2131821312;

    public static final int string_MoneyManager_tip03 = 2131821313;

    public static final int string_MoneyManager_tip04 = 2131821314;

    public static final int string_MoneyManager_tip05 = 2131821315;

    public static final int string_MoneyManager_tip06 = 2131821316;

    /**
     * The string_RegexUtil_tip constants use two-digit numbers, so tip00 through tip36 sort in
     * numeric order. There is no tip10 or tip12, yet the values stay consecutive. tip09 is
     * 2131821326 and tip11 is 2131821327, so an id cannot be computed from the tip number.
     */
    public static final int string_RegexUtil_tip00 = 2131821317;

    public static final int string_RegexUtil_tip01 = 2131821318;

    public static final int string_RegexUtil_tip02 = 2131821319;

    public static final int string_RegexUtil_tip03 = 2131821320;

    public static final int string_RegexUtil_tip04 = 2131821321;

    public static final int string_RegexUtil_tip05 = 2131821322;

    public static final int string_RegexUtil_tip06 = 2131821323;

    public static final int string_RegexUtil_tip07 = 2131821324;

    public static final int string_RegexUtil_tip08 = 2131821325;

    public static final int string_RegexUtil_tip09 = 2131821326;

    public static final int string_RegexUtil_tip11 = 2131821327;

    public static final int string_RegexUtil_tip13 = 2131821328;

    public static final int string_RegexUtil_tip14 = 2131821329;

    public static final int string_RegexUtil_tip15 = 2131821330;

    public static final int string_RegexUtil_tip16 = 2131821331;

    public static final int string_RegexUtil_tip17 = 2131821332;

    public static final int string_RegexUtil_tip18 = 2131821333;

    public static final int string_RegexUtil_tip19 = 2131821334;

    public static final int string_RegexUtil_tip20 = 2131821335;

    public static final int string_RegexUtil_tip21 = 2131821336;

    public static final int string_RegexUtil_tip22 = 2131821337;

    public static final int string_RegexUtil_tip23 = 2131821338;

    public static final int string_RegexUtil_tip24 = 2131821339;

    public static final int string_RegexUtil_tip25 = 2131821340;

    public static final int string_RegexUtil_tip26 = 2131821341;

    public static final int string_RegexUtil_tip27 = 2131821342;

    public static final int string_RegexUtil_tip28 = 2131821343;

    public static final int string_RegexUtil_tip29 = 2131821344;

    public static final int string_RegexUtil_tip30 = 2131821345;

    public static final int string_RegexUtil_tip31 = 2131821346;

    public static final int string_RegexUtil_tip32 = 2131821347;

    public static final int string_RegexUtil_tip33 = 2131821348;

    public static final int string_RegexUtil_tip34 = 2131821349;

    public static final int string_RegexUtil_tip35 = 2131821350;

    public static final int string_RegexUtil_tip36 = 2131821351;

    public static final int string_StringUtil_tip01 = 2131821352;

    public static final int string_StringUtil_tip02 = 2131821353;

    public static final int string_ViewUtil_tip01 = 2131821354;

    public static final int string_ViewUtil_tip02 = 2131821355;

    public static final int string_ViewUtil_tip03 = 2131821356;

    /**
     * string_add_group, at 2131821357, is the first lowercase string_ name. It follows
     * string_ViewUtil_tip03 because 'V' (0x56) is below 'a' (0x61).
     */
    public static final int string_add_group = 2131821357;

    public static final int string_add_residents = 2131821358;

    public static final int string_address_detail = 2131821359;

    public static final int string_admin_duties = 2131821360;

    public static final int string_after_study = 2131821361;

    public static final int string_again_confirm_pwd = 2131821362;

    public static final int string_age = 2131821363;

    public static final int string_age_years_old = 2131821364;

    public static final int string_agency = 2131821365;

    public static final int string_agree_privacy_agreement = 2131821366;

    public static final int string_agree_protocol = 2131821367;

    public static final int string_agree_protocol_toast = 2131821368;

    public static final int string_all_department = 2131821369;

    public static final int string_all_setgroup = 2131821370;

    public static final int string_apply_certification = 2131821371;

    public static final int string_appoint_date = 2131821372;

    public static final int string_appoint_manage = 2131821373;

    public static final int string_appoint_resident = 2131821374;

    public static final int string_appoint_time = 2131821375;

    public static final int string_area = 2131821376;

    public static final int string_ask = 2131821377;

    public static final int string_attention = 2131821378;

    public static final int string_audit_data = 2131821379;

    public static final int string_audit_pass = 2131821380;

    public static final int string_audit_pass_data = 2131821381;

    public static final int string_audit_pass_desc = 2131821382;

    public static final int string_audit_success = 2131821383;

    public static final int string_auditing = 2131821384;

    public static final int string_auth = 2131821385;

    public static final int string_auth_profit = 2131821386;

    public static final int string_baseline_test = 2131821387;

    public static final int string_basic_info = 2131821388;

    public static final int string_before_study = 2131821389;

    public static final int string_bg_audit = 2131821390;

    public static final int string_bind_new_tel = 2131821391;

    public static final int string_bind_tel_hint = 2131821392;

    public static final int string_blank = 2131821393;

    public static final int string_book = 2131821394;

    public static final int string_bulk_import = 2131821395;

    public static final int string_camera_selected = 2131821396;

    public static final int string_can_create_organization = 2131821397;

    public static final int string_cancel = 2131821398;

    public static final int string_cancel_send = 2131821399;

    public static final int string_card_desc = 2131821400;

    public static final int string_category_type = 2131821401;

    public static final int string_certificate = 2131821402;

    public static final int string_certificate_num = 2131821403;

    public static final int string_certificate_person_num = 2131821404;

    public static final int string_certificate_person_rate = 2131821405;

    public static final int string_certificate_rate = 2131821406;

    /**
     * The five string_certification constants sort as the bare name, _exam, _exam_congratulate,
     * _result_congratulate, _test, at 2131821407 to 2131821411. string_certificate_ names come
     * before them because 'e' is below 'i' after "certificat".
     */
    public static final int string_certification = 2131821407;

    public static final int string_certification_exam = 2131821408;

    public static final int string_certification_exam_congratulate = 2131821409;

    public static final int string_certification_result_congratulate = 2131821410;

    public static final int string_certification_test = 2131821411;

    public static final int string_change_appoint = 2131821412;

    public static final int string_change_manager_message = 2131821413;

    public static final int string_change_reason = 2131821414;

    public static final int string_change_resident = 2131821415;

    /**
     * The 16 string_check_ constants run from 2131821416 to 2131821431. string_check_organization
     * and its accept, address, admin and refuse variants are grouped by the shared prefix, with
     * each _tips form following its base name.
     */
    public static final int string_check_add = 2131821416;

    public static final int string_check_apply_notgo = 2131821417;

    public static final int string_check_applying = 2131821418;

    public static final int string_check_detail_title = 2131821419;

    public static final int string_check_not_add = 2131821420;

    public static final int string_check_not_pass = 2131821421;

    public static final int string_check_organization = 2131821422;

    public static final int string_check_organization_accept = 2131821423;

    public static final int string_check_organization_accept_tips = 2131821424;

    public static final int string_check_organization_address = 2131821425;

    public static final int string_check_organization_admin = 2131821426;

    public static final int string_check_organization_refuse = 2131821427;

    public static final int string_check_organization_refuse_tips = 2131821428;

    public static final int string_check_privileges = 2131821429;

    public static final int string_check_result = 2131821430;

    public static final int string_check_user_privileges = 2131821431;

    public static final int string_choose_group = 2131821432;

    public static final int string_classify_count = 2131821433;

    public static final int string_click_get = 2131821434;

    public static final int string_click_on_the_get = 2131821435;

    public static final int string_click_to_enter = 2131821436;

    public static final int string_client_upload_data_null = 2131821437;

    public static final int string_code_add = 2131821438;

    public static final int string_code_group = 2131821439;

    public static final int string_complete_auth = 2131821440;

    public static final int string_confirm_change = 2131821441;

    public static final int string_confirm_create = 2131821442;

    public static final int string_confirm_id_info = 2131821443;

    public static final int string_confirm_join = 2131821444;

    public static final int string_confirm_modify = 2131821445;

    public static final int string_confirm_pwd = 2131821446;

    public static final int string_confirm_set = 2131821447;

    public static final int string_continuation_test = 2131821448;

    public static final int string_continue_learn = 2131821449;

    public static final int string_continue_test = 2131821450;

    public static final int string_contribute = 2131821451;

    public static final int string_contribute_rules = 2131821452;

    public static final int string_count = 2131821453;

    public static final int string_create_ensure = 2131821454;

    public static final int string_create_organization = 2131821455;

    public static final int string_create_organization_exist = 2131821456;

    public static final int string_create_organization_sample = 2131821457;

    public static final int string_create_qrcode_error = 2131821458;

    /**
     * string_cuntom_remind_edit (2131821459), string_cur_pwd (2131821460) and string_custom_notice
     * (2131821461) sort in that order because the third letters 'n', 'r' and 's' rise. The name
     * must be spelled exactly as shown to reach the first of them.
     */
    public static final int string_cuntom_remind_edit = 2131821459;

    public static final int string_cur_pwd = 2131821460;

    public static final int string_custom_notice = 2131821461;

    public static final int string_customer_hot_line = 2131821462;

    public static final int string_delete_confirm = 2131821463;

    public static final int string_delete_group_desc = 2131821464;

    public static final int string_delete_resident_desc = 2131821465;

    public static final int string_delete_success = 2131821466;

    public static final int string_department = 2131821467;

    public static final int string_department_count = 2131821468;

    public static final int string_department_item_text = 2131821469;

    public static final int string_dialog_organization_address = 2131821470;

    public static final int string_dialog_organization_name = 2131821471;

    public static final int string_diseases_type = 2131821472;

    public static final int string_education = 2131821473;

    public static final int string_effective_date = 2131821474;

    public static final int string_email_num = 2131821475;

    public static final int string_enrollment_year = 2131821476;

    public static final int string_enter_organization_name = 2131821477;

    public static final int string_entering_manage = 2131821478;

    public static final int string_error_title = 2131821479;

    public static final int string_exam_detail = 2131821480;

    public static final int string_exam_library = 2131821481;

    public static final int string_exam_limit = 2131821482;

    public static final int string_exam_manage = 2131821483;

    public static final int string_exam_name = 2131821484;

    public static final int string_exam_report = 2131821485;

    public static final int string_exam_subject_number = 2131821486;

    public static final int string_exam_summary = 2131821487;

    public static final int string_exam_time = 2131821488;

    public static final int string_exchange_note = 2131821489;

    public static final int string_exchange_q1 = 2131821490;

    /**
     * string_explain, at 2131821491, precedes string_explain1 through string_explain8 (2131821492
     * to 2131821499) by the prefix rule. The single-digit suffixes keep numeric order.
     */
    public static final int string_explain = 2131821491;

    public static final int string_explain1 = 2131821492;

    public static final int string_explain2 = 2131821493;

    public static final int string_explain3 = 2131821494;

    public static final int string_explain4 = 2131821495;

    public static final int string_explain5 = 2131821496;

    public static final int string_explain6 = 2131821497;

    public static final int string_explain7 = 2131821498;

    public static final int string_explain8 = 2131821499;

    public static final int string_follow_up_manage = 2131821500;

    public static final int string_follow_up_subtitle = 2131821501;

    public static final int string_follow_up_subtitle1 = 2131821502;

    public static final int string_form_detail = 2131821503;

    public static final int string_gain = 2131821504;

    public static final int string_get_http_pool_timeout = 2131821505;

    public static final int string_group = 2131821506;

    public static final int string_group_count = 2131821507;

    public static final int string_group_lable = 2131821508;

    public static final int string_gwsc_experience = 2131821509;

    public static final int string_gwsc_project = 2131821510;

    public static final int string_gxy_experience = 2131821511;

    public static final int string_gxy_project = 2131821512;

    public static final int string_has_been_completed = 2131821513;

    public static final int string_have_been_through = 2131821514;

    public static final int string_health_cartoon_hotest = 2131821515;

    public static final int string_health_cartoon_latest = 2131821516;

    public static final int string_home_recommend_price = 2131821517;

    public static final int string_home_recommend_price_free = 2131821518;

    public static final int string_home_recommend_study_count = 2131821519;

    public static final int string_hospital = 2131821520;

    public static final int string_hospital_num = 2131821521;

    public static final int string_hospital_rate = 2131821522;

    public static final int string_hospital_select = 2131821523;

    public static final int string_hs_desc = 2131821524;

    public static final int string_hs_hint = 2131821525;

    public static final int string_hs_title = 2131821526;

    public static final int string_id_auth = 2131821527;

    public static final int string_id_validate_desc = 2131821528;

    public static final int string_if_delete_has_finish = 2131821529;

    public static final int string_if_delete_no_start = 2131821530;

    /**
     * The five string_import_ constants are continu, count, fail, success, total_count, at
     * 2131821531 to 2131821535. total_count sits apart from count because it sorts by 't'.
     */
    public static final int string_import_continu = 2131821531;

    public static final int string_import_count = 2131821532;

    public static final int string_import_fail = 2131821533;

    public static final int string_import_success = 2131821534;

    public static final int string_import_total_count = 2131821535;

    public static final int string_in_effect = 2131821536;

    public static final int string_info_missing = 2131821537;

    public static final int string_info_missing_empty = 2131821538;

    public static final int string_input_hospital_name = 2131821539;

    public static final int string_input_mtu_hint = 2131821540;

    public static final int string_invite_hint = 2131821541;

    public static final int string_job_title = 2131821542;

    public static final int string_join_exam = 2131821543;

    public static final int string_join_organization = 2131821544;

    public static final int string_join_origanization = 2131821545;

    public static final int string_join_remind = 2131821546;

    public static final int string_jump = 2131821547;

    public static final int string_keep_organization_name_same = 2131821548;

    public static final int string_knowledge_learn = 2131821549;

    public static final int string_learn_report_attention = 2131821550;

    public static final int string_learning = 2131821551;

    public static final int string_less_charters = 2131821552;

    /**
     * string_load_end, string_load_failed and string_loading repeat suffixes found in the plain
     * load_ names and the brvah_ names. They carry their own values, 2131821553 to 2131821555.
     */
    public static final int string_load_end = 2131821553;

    public static final int string_load_failed = 2131821554;

    public static final int string_loading = 2131821555;

    public static final int string_logout = 2131821556;

    public static final int string_logout_hint = 2131821557;

    public static final int string_look_error_title = 2131821558;

    public static final int string_look_more = 2131821559;

    public static final int string_low = 2131821560;

    public static final int string_main_thread_not_connect_net = 2131821561;

    public static final int string_major = 2131821562;

    public static final int string_me_about = 2131821563;

    public static final int string_me_anonymity = 2131821564;

    public static final int string_me_learn_report = 2131821565;

    public static final int string_medical_worker = 2131821566;

    public static final int string_message_cancel = 2131821567;

    public static final int string_message_confirm = 2131821568;

    /**
     * The string_message_ constants interleave sms, time_subtitle, time_subtitle1, time_title,
     * tip1, tip2, total, wechat. time_subtitle1 follows time_subtitle by the prefix rule, and both
     * come before time_title.
     */
    public static final int string_message_sms = 2131821569;

    public static final int string_message_time_subtitle = 2131821570;

    public static final int string_message_time_subtitle1 = 2131821571;

    public static final int string_message_time_title = 2131821572;

    public static final int string_message_tip1 = 2131821573;

    public static final int string_message_tip2 = 2131821574;

    public static final int string_message_total = 2131821575;

    public static final int string_message_wechat = 2131821576;

    public static final int string_modify = 2131821577;

    public static final int string_modify_group = 2131821578;

    public static final int string_modify_pwd = 2131821579;

    public static final int string_more = 2131821580;

    public static final int string_move_resident_group_desc = 2131821581;

    public static final int string_msg_word_preview = 2131821582;

    /**
     * string_multiThread_modify_same_var, at 2131821583, sorts after string_msg_word_preview
     * because 'u' is above 's', and before string_my_auth because 'u' is below 'y'. The uppercase
     * 'T' never takes part in those comparisons.
     */
    public static final int string_multiThread_modify_same_var = 2131821583;

    public static final int string_my_auth = 2131821584;

    public static final int string_my_work_info_exit = 2131821585;

    public static final int string_name = 2131821586;

    public static final int string_name_str = 2131821587;

    public static final int string_necessary_course = 2131821588;

    public static final int string_need_perfect_desc = 2131821589;

    public static final int string_need_perfect_resident = 2131821590;

    public static final int string_net_connect_timeout = 2131821591;

    public static final int string_net_connect_timeout_refresh = 2131821592;

    public static final int string_net_error = 2131821593;

    public static final int string_net_no_open = 2131821594;

    public static final int string_net_timeout = 2131821595;

    public static final int string_new_group = 2131821596;

    public static final int string_new_pwd = 2131821597;

    public static final int string_news = 2131821598;

    public static final int string_no_agree_privacy_agreement = 2131821599;

    public static final int string_no_content = 2131821600;

    public static final int string_no_data = 2131821601;

    public static final int string_no_department = 2131821602;

    public static final int string_no_exam = 2131821603;

    public static final int string_no_find_file = 2131821604;

    public static final int string_no_person_record = 2131821605;

    public static final int string_no_remind_again = 2131821606;

    public static final int string_normal_manager = 2131821607;

    /**
     * string_notAppointedCount_count, at 2131821608 (position 1064), sorts before string_not_open
     * because, after "not", uppercase 'A' (0x41) is below the underscore (0x5F).
     */
    public static final int string_notAppointedCount_count = 2131821608;

    public static final int string_not_open = 2131821609;

    public static final int string_notice_push = 2131821610;

    public static final int string_null_error = 2131821611;

    public static final int string_num_answer = 2131821612;

    public static final int string_old_pwd = 2131821613;

    public static final int string_on_the_test = 2131821614;

    public static final int string_optional = 2131821615;

    public static final int string_optional_info = 2131821616;

    public static final int string_order_name = 2131821617;

    public static final int string_organization = 2131821618;

    public static final int string_organization_add_new = 2131821619;

    public static final int string_organization_architecture = 2131821620;

    public static final int string_organization_change = 2131821621;

    public static final int string_organization_check_list = 2131821622;

    public static final int string_organization_info = 2131821623;

    public static final int string_organization_level = 2131821624;

    public static final int string_organization_manager = 2131821625;

    public static final int string_organization_tele = 2131821626;

    public static final int string_organization_type = 2131821627;

    public static final int string_out_off_date = 2131821628;

    public static final int string_pass_modify_hint = 2131821629;

    public static final int string_pass_number = 2131821630;

    public static final int string_password_limit = 2131821631;

    public static final int string_patient_edu_push = 2131821632;

    public static final int string_patient_edu_share_info = 2131821633;

    public static final int string_patient_info = 2131821634;

    public static final int string_patient_push = 2131821635;

    public static final int string_people_count = 2131821636;

    public static final int string_perfect_information = 2131821637;

    public static final int string_perfect_patient = 2131821638;

    public static final int string_personal_real_name = 2131821639;

    public static final int string_phone = 2131821640;

    public static final int string_photo_require1 = 2131821641;

    public static final int string_pic_no_select = 2131821642;

    public static final int string_pic_select = 2131821643;

    public static final int string_pic_selected = 2131821644;

    public static final int string_placement_exam = 2131821645;

    public static final int string_placement_exam_congratulate = 2131821646;

    public static final int string_please_enter_content = 2131821647;

    public static final int string_please_enter_organization_name = 2131821648;

    public static final int string_please_input = 2131821649;

    public static final int string_please_input_mtu = 2131821650;

    public static final int string_please_select = 2131821651;

    public static final int string_privacy_protocol = 2131821652;

    public static final int string_progress = 2131821653;

    public static final int string_protocol = 2131821654;

    public static final int string_publish_message = 2131821655;

    public static final int string_push_error = 2131821656;

    public static final int string_push_in = 2131821657;

    public static final int string_push_message = 2131821658;

    public static final int string_push_success = 2131821659;

    /**
     * The eight string_qrcode_ constants span 2131821660 to 2131821667.
     * string_qrcode_addtodesktop_permission_remind precedes string_qrcode_addtodesktop_remind
     * because 'p' is below 'r', and string_qrcode_use_ with its trailing underscore comes last.
     */
    public static final int string_qrcode_addtodesktop_permission_remind = 2131821660;

    public static final int string_qrcode_addtodesktop_remind = 2131821661;

    public static final int string_qrcode_group_remind = 2131821662;

    public static final int string_qrcode_help = 2131821663;

    public static final int string_qrcode_title = 2131821664;

    public static final int string_qrcode_top_tip = 2131821665;

    public static final int string_qrcode_unsetgroup = 2131821666;

    public static final int string_qrcode_use_ = 2131821667;

    public static final int string_qt_desc = 2131821668;

    public static final int string_qt_hint = 2131821669;

    public static final int string_qt_title = 2131821670;

    public static final int string_questionnaire_survey = 2131821671;

    public static final int string_ranking = 2131821672;

    public static final int string_re_exam_number = 2131821673;

    public static final int string_real_name = 2131821674;

    public static final int string_recognize = 2131821675;

    public static final int string_recontrol_method = 2131821676;

    public static final int string_recreate_organization = 2131821677;

    public static final int string_register_num = 2131821678;

    public static final int string_register_person_num = 2131821679;

    public static final int string_register_rate = 2131821680;

    public static final int string_remaining_time = 2131821681;

    public static final int string_remind = 2131821682;

    public static final int string_remind_desc = 2131821683;

    public static final int string_remind_inprove_info = 2131821684;

    public static final int string_remove_group = 2131821685;

    public static final int string_remove_resident_group_desc = 2131821686;

    public static final int string_remove_unbound = 2131821687;

    public static final int string_replay = 2131821688;

    public static final int string_require_info = 2131821689;

    public static final int string_reset_account = 2131821690;

    public static final int string_resident_empty = 2131821691;

    public static final int string_residents_count = 2131821692;

    public static final int string_review = 2131821693;

    public static final int string_save = 2131821694;

    public static final int string_save_success = 2131821695;

    public static final int string_school = 2131821696;

    public static final int string_school_name = 2131821697;

    public static final int string_search = 2131821698;

    public static final int string_search_name = 2131821699;

    public static final int string_search_str = 2131821700;

    public static final int string_select_address = 2131821701;

    public static final int string_select_area = 2131821702;

    public static final int string_select_area_hint = 2131821703;

    public static final int string_select_department = 2131821704;

    public static final int string_select_desc = 2131821705;

    public static final int string_select_group = 2131821706;

    public static final int string_select_health_cartoon = 2131821707;

    public static final int string_select_hospital = 2131821708;

    public static final int string_select_organization = 2131821709;

    public static final int string_select_organization_area = 2131821710;

    public static final int string_select_resident = 2131821711;

    public static final int string_selected = 2131821712;

    public static final int string_selected_residents = 2131821713;

    public static final int string_selecttip = 2131821714;

    public static final int string_send_content = 2131821715;

    public static final int string_send_immediately = 2131821716;

    public static final int string_send_to = 2131821717;

    public static final int string_server_connect_error = 2131821718;

    public static final int string_set_group = 2131821719;

    public static final int string_set_group_for_import = 2131821720;

    public static final int string_set_manager_message = 2131821721;

    public static final int string_setgroup = 2131821722;

    public static final int string_setting = 2131821723;

    public static final int string_setting_new_pwd = 2131821724;

    public static final int string_sex = 2131821725;

    public static final int string_share_directly = 2131821726;

    public static final int string_single_add_tip = 2131821727;

    public static final int string_start_read = 2131821728;

    public static final int string_status = 2131821729;

    /**
     * string_success_add_count and string_switch_account sit between string_status and string_tel.
     * "su" sorts before "sw", and string_tel comes before string_tele by the prefix rule.
     */
    public static final int string_success_add_count = 2131821730;

    public static final int string_switch_account = 2131821731;

    public static final int string_tel = 2131821732;

    public static final int string_tele = 2131821733;

    public static final int string_the_end = 2131821734;

    public static final int string_think_again = 2131821735;

    public static final int string_timeout_manager_tip01 = 2131821736;

    public static final int string_tip = 2131821737;

    public static final int string_total = 2131821738;

    public static final int string_total_cartoon = 2131821739;

    public static final int string_total_case_charters = 2131821740;

    public static final int string_total_charters = 2131821741;

    public static final int string_total_page = 2131821742;

    public static final int string_total_question = 2131821743;

    /**
     * string_total_size is one of seven string_total constants. The bare string_total sorts first,
     * and the _cartoon, _case_charters, _charters, _page, _question and _size forms follow by
     * their next character.
     */
    public static final int string_total_size = 2131821744;

    public static final int string_train_organization_num = 2131821745;

    public static final int string_unbound = 2131821746;

    public static final int string_unselect = 2131821747;

    public static final int string_update_version = 2131821748;

    public static final int string_upload_again = 2131821749;

    public static final int string_upload_again_hint1 = 2131821750;

    public static final int string_upload_again_hint2 = 2131821751;

    public static final int string_upload_id_info = 2131821752;

    public static final int string_user_info_list = 2131821753;

    public static final int string_user_protocol = 2131821754;

    public static final int string_version_code_net_not_ok = 2131821755;

    public static final int string_version_code_server_is_no_open = 2131821756;

    public static final int string_warm_prompt = 2131821757;

    public static final int string_warning = 2131821758;

    public static final int string_watched_num = 2131821759;

    public static final int string_watching_num = 2131821760;

    public static final int string_wechat_preview = 2131821761;

    public static final int string_will = 2131821762;

    public static final int string_word_limit = 2131821763;

    public static final int string_work_info = 2131821764;

    public static final int string_wx_num = 2131821765;

    public static final int string_wx_unbound_desc = 2131821766;

    public static final int string_wx_unbound_hint = 2131821767;

    public static final int string_ys_desc = 2131821768;

    public static final int string_ys_hint = 2131821769;

    public static final int string_ys_title = 2131821770;

    /**
     * submit, at 2131821771, follows the entire string_ group because "st" is below "su". The
     * superplayer_ names then follow it.
     */
    public static final int submit = 2131821771;

    /**
     * The superplayer_ group has 29 constants, from 2131821772 (position 1228) to 2131821800.
     * Entries such as superplayer_hardware_Acceleration keep their mixed case, and a reference
     * must match it exactly, since Java names are case-sensitive.
     */
    public static final int superplayer_app_name = 2131821772;

    public static final int superplayer_back_live = 2131821773;

    public static final int superplayer_brightness = 2131821774;

    public static final int superplayer_cancel = 2131821775;

    public static final int superplayer_definition_high = 2131821776;

    public static final int superplayer_definition_standard = 2131821777;

    public static final int superplayer_definition_super = 2131821778;

    public static final int superplayer_enter_setting_fail = 2131821779;

    public static final int superplayer_fetch_upload_list_video_fail = 2131821780;

    public static final int superplayer_float_play_fail = 2131821781;

    public static final int superplayer_hardware_Acceleration = 2131821782;

    public static final int superplayer_input_correct_appid = 2131821783;

    public static final int superplayer_input_correct_fileid = 2131821784;

    public static final int superplayer_input_correct_play_url = 2131821785;

    public static final int superplayer_mirror = 2131821786;

    public static final int superplayer_multi_speed_playback = 2131821787;

    public static final int superplayer_ok = 2131821788;

    public static final int superplayer_original_picture = 2131821789;

    public static final int superplayer_request_fail = 2131821790;

    public static final int superplayer_scancode_tip = 2131821791;

    public static final int superplayer_screenshot_fail = 2131821792;

    public static final int superplayer_set_appid_fileid = 2131821793;

    public static final int superplayer_set_play_url = 2131821794;

    public static final int superplayer_sharpness = 2131821795;

    public static final int superplayer_small_video_special_effects_editing = 2131821796;

    public static final int superplayer_sound = 2131821797;

    public static final int superplayer_test_video = 2131821798;

    public static final int superplayer_vod_exo = 2131821799;

    public static final int superplayer_vod_ffplay = 2131821800;

    /**
     * sure, at 2131821801, sorts after superplayer_vod_ffplay because "sup" is below "sur". It is
     * a separate value from button_sure and button_sure_default.
     */
    public static final int sure = 2131821801;

    public static final int system_default_channel = 2131821802;

    public static final int tcp_speed = 2131821803;

    /**
     * The team_ group is 50 constants, from team_admin at 2131821804 (position 1260) to
     * team_update_failed at 2131821853. team_admin, team_admin_invite and team_admin_update lead
     * by the prefix rule.
     */
    public static final int team_admin = 2131821804;

    public static final int team_admin_invite = 2131821805;

    public static final int team_admin_update = 2131821806;

    public static final int team_allow_anyone_join = 2131821807;

    public static final int team_announce_content = 2131821808;

    public static final int team_announce_hint = 2131821809;

    public static final int team_announce_notice = 2131821810;

    public static final int team_announce_title = 2131821811;

    public static final int team_annourcement = 2131821812;

    public static final int team_apply_to_join = 2131821813;

    public static final int team_authentication = 2131821814;

    public static final int team_create_notice = 2131821815;

    public static final int team_creator = 2131821816;

    public static final int team_everyone_invite = 2131821817;

    public static final int team_everyone_update = 2131821818;

    public static final int team_extension = 2131821819;

    public static final int team_extension_hint = 2131821820;

    public static final int team_identity = 2131821821;

    public static final int team_info_update = 2131821822;

    public static final int team_introduce = 2131821823;

    public static final int team_introduce_hint = 2131821824;

    public static final int team_invalid_tip = 2131821825;

    public static final int team_invite = 2131821826;

    public static final int team_invite_members_failed = 2131821827;

    public static final int team_invite_members_success = 2131821828;

    public static final int team_invitee_authentication = 2131821829;

    public static final int team_invitee_need_authen = 2131821830;

    public static final int team_invitee_not_need_authen = 2131821831;

    public static final int team_member = 2131821832;

    public static final int team_member_info = 2131821833;

    public static final int team_member_remove_confirm = 2131821834;

    public static final int team_name = 2131821835;

    public static final int team_name_toast = 2131821836;

    public static final int team_need_authentication = 2131821837;

    public static final int team_nickname = 2131821838;

    public static final int team_nickname_none = 2131821839;

    public static final int team_not_allow_anyone_join = 2131821840;

    public static final int team_not_exist = 2131821841;

    public static final int team_notification_config = 2131821842;

    /**
     * The three team_notify_ constants are all, manager, mute, at 2131821843 to 2131821845. That
     * alphabetical order does not reflect how wide each notification setting is.
     */
    public static final int team_notify_all = 2131821843;

    public static final int team_notify_manager = 2131821844;

    public static final int team_notify_mute = 2131821845;

    public static final int team_send_message_not_allow = 2131821846;

    public static final int team_settings_name = 2131821847;

    public static final int team_settings_set_name = 2131821848;

    public static final int team_transfer_failed = 2131821849;

    public static final int team_transfer_success = 2131821850;

    public static final int team_transfer_without_member = 2131821851;

    public static final int team_update_cancel = 2131821852;

    public static final int team_update_failed = 2131821853;

    public static final int test_name = 2131821854;

    public static final int test_num = 2131821855;

    public static final int test_num_tip = 2131821856;

    public static final int test_pass_num = 2131821857;

    public static final int test_question_bank = 2131821858;

    public static final int test_question_time = 2131821859;

    /**
     * The time_ constants, format_symbol, format_text, limit and reserve, come before
     * timer_default at 2131821864, because, after "time", the underscore is below 'r'.
     */
    public static final int time_format_symbol = 2131821860;

    public static final int time_format_text = 2131821861;

    public static final int time_limit = 2131821862;

    public static final int time_reserve = 2131821863;

    public static final int timer_default = 2131821864;

    public static final int tips_not_mobile = 2131821865;

    public static final int title_questtion_bank = 2131821866;

    public static final int title_set_test = 2131821867;

    public static final int to_regist = 2131821868;

    public static final int toggle_player = 2131821869;

    public static final int toggle_ratio = 2131821870;

    public static final int toggle_render = 2131821871;

    public static final int total_live_count = 2131821872;

    public static final int tracks = 2131821873;

    public static final int trans_voice_failed = 2131821874;

    public static final int transfer_team = 2131821875;

    /**
     * The eight ucrop_ constants run from 2131821876 to 2131821883. ucrop_crop and ucrop_menu_crop
     * are different ids, as are ucrop_label_original and the plain origin.
     */
    public static final int ucrop_crop = 2131821876;

    public static final int ucrop_error_input_data_is_absent = 2131821877;

    public static final int ucrop_label_edit_photo = 2131821878;

    public static final int ucrop_label_original = 2131821879;

    public static final int ucrop_menu_crop = 2131821880;

    public static final int ucrop_mutate_exception_hint = 2131821881;

    public static final int ucrop_rotate = 2131821882;

    public static final int ucrop_scale = 2131821883;

    public static final int ugcjoin_app_name = 2131821884;

    public static final int ugcjoin_video_drag_sort = 2131821885;

    public static final int ugcjoin_video_join = 2131821886;

    public static final int ugcjoin_video_join_preview = 2131821887;

    /**
     * The ugckit_ group holds 280 constants, from 2131821888 (position 1344) to ugckit_wrong_click
     * at 2131822167. It is preceded by the four ugcjoin_ names because 'j' is below 'k'.
     */
    public static final int ugckit_about_tip1 = 2131821888;

    public static final int ugckit_activity_login_login = 2131821889;

    public static final int ugckit_activity_login_password = 2131821890;

    public static final int ugckit_activity_login_register = 2131821891;

    public static final int ugckit_activity_login_username = 2131821892;

    public static final int ugckit_activity_register_password = 2131821893;

    public static final int ugckit_activity_register_password_verify = 2131821894;

    public static final int ugckit_activity_register_register = 2131821895;

    public static final int ugckit_activity_register_register_new_user = 2131821896;

    public static final int ugckit_activity_register_username = 2131821897;

    /**
     * The seven ugckit_activity_video_record_ constants take 2131821898 to 2131821904. take_photo,
     * take_photo_fail and take_photo_success follow one another by the prefix rule.
     */
    public static final int ugckit_activity_video_record_click_start = 2131821898;

    public static final int ugckit_activity_video_record_long_touch = 2131821899;

    public static final int ugckit_activity_video_record_sound_effect = 2131821900;

    public static final int ugckit_activity_video_record_take_photo = 2131821901;

    public static final int ugckit_activity_video_record_take_photo_fail = 2131821902;

    public static final int ugckit_activity_video_record_take_photo_success = 2131821903;

    public static final int ugckit_activity_video_record_timer = 2131821904;

    public static final int ugckit_add = 2131821905;

    public static final int ugckit_add_paster_adapter_paster = 2131821906;

    public static final int ugckit_app_about = 2131821907;

    public static final int ugckit_aspect = 2131821908;

    public static final int ugckit_audio_ctrl_accompaniment = 2131821909;

    public static final int ugckit_audio_ctrl_finish = 2131821910;

    public static final int ugckit_audio_ctrl_voice = 2131821911;

    public static final int ugckit_audio_ctrl_vol = 2131821912;

    public static final int ugckit_beauty = 2131821913;

    public static final int ugckit_bgm_download_progress_download_failed = 2131821914;

    public static final int ugckit_bgm_download_progress_no_enough_storage_space = 2131821915;

    public static final int ugckit_bgm_select_activity_download_failed = 2131821916;

    public static final int ugckit_bgm_select_activity_downloading = 2131821917;

    public static final int ugckit_bgm_setting_fragment_background_sound_only_supports_mp3_or_m4a_format = 2131821918;

    public static final int ugckit_bgm_setting_fragment_video_edit_failed = 2131821919;

    public static final int ugckit_bgm_start_position = 2131821920;

    public static final int ugckit_bgm_volume = 2131821921;

    public static final int ugckit_btn_back = 2131821922;

    public static final int ugckit_btn_cancel = 2131821923;

    public static final int ugckit_btn_confirm = 2131821924;

    public static final int ugckit_btn_login_out = 2131821925;

    public static final int ugckit_btn_ok = 2131821926;

    public static final int ugckit_bubble_fragment_double_click_to_edit_text = 2131821927;

    public static final int ugckit_bublle_style = 2131821928;

    public static final int ugckit_cancel_joining = 2131821929;

    public static final int ugckit_cancel_publish_msg = 2131821930;

    public static final int ugckit_cancel_publish_title = 2131821931;

    public static final int ugckit_cancel_record = 2131821932;

    public static final int ugckit_chorus_title = 2131821933;

    public static final int ugckit_complete = 2131821934;

    public static final int ugckit_confirm_cancel_edit_content = 2131821935;

    public static final int ugckit_confirm_cancel_record_content = 2131821936;

    public static final int ugckit_confirm_delete = 2131821937;

    public static final int ugckit_constants_error_msg_net_disconnecte = 2131821938;

    public static final int ugckit_cutter_fragment_left = 2131821939;

    public static final int ugckit_cutter_fragment_right = 2131821940;

    public static final int ugckit_delete_bgm_or_not = 2131821941;

    public static final int ugckit_dialog_title_confirm = 2131821942;

    public static final int ugckit_dialog_title_error = 2131821943;

    public static final int ugckit_dialog_ugc_tip_already_known = 2131821944;

    /**
     * ugckit_does_not_support_android_version_below_4_3 is a separate value from
     * ugckit_video_preprocess_activity_does_not_support_android_version_below_4_3. A caller
     * reaching for one by a partial name will not get the other.
     */
    public static final int ugckit_does_not_support_android_version_below_4_3 = 2131821945;

    public static final int ugckit_download = 2131821946;

    public static final int ugckit_download_sdk = 2131821947;

    public static final int ugckit_downloaded = 2131821948;

    public static final int ugckit_downloading = 2131821949;

    public static final int ugckit_dynamic_paster = 2131821950;

    public static final int ugckit_filter = 2131821951;

    public static final int ugckit_float_window_not_allow = 2131821952;

    public static final int ugckit_follow_and_send_msg_to_public_number = 2131821953;

    public static final int ugckit_follow_public_number = 2131821954;

    public static final int ugckit_follow_shot = 2131821955;

    public static final int ugckit_fragment_bgm_cancel = 2131821956;

    public static final int ugckit_fragment_confirm_cancel = 2131821957;

    public static final int ugckit_fragment_confirm_confirm = 2131821958;

    public static final int ugckit_fragment_confirm_input_tip = 2131821959;

    public static final int ugckit_fragment_confirm_ok = 2131821960;

    public static final int ugckit_fragment_input_word_cancel = 2131821961;

    public static final int ugckit_fragment_input_word_input_tip = 2131821962;

    public static final int ugckit_fragment_input_word_ok = 2131821963;

    public static final int ugckit_fragment_user_info_please_lonin = 2131821964;

    public static final int ugckit_fragment_videolist_no_content = 2131821965;

    public static final int ugckit_get_technical_support = 2131821966;

    public static final int ugckit_give_up = 2131821967;

    public static final int ugckit_http_engine_get_error_message_connect_server_failed = 2131821968;

    public static final int ugckit_http_engine_get_error_message_network_anomaly = 2131821969;

    public static final int ugckit_http_engine_get_error_message_no_network_connection = 2131821970;

    public static final int ugckit_http_engine_handle_server_error_connect_server_fail = 2131821971;

    public static final int ugckit_http_engine_handle_server_error_network_anomaly = 2131821972;

    public static final int ugckit_language_setting_activity_follow_system = 2131821973;

    public static final int ugckit_language_setting_activity_language = 2131821974;

    public static final int ugckit_language_setting_activity_save = 2131821975;

    public static final int ugckit_layout_joiner_progress_video_is_generating = 2131821976;

    /**
     * The 18 ugckit_layout_sound_effect_ constants span 2131821977 to 2131821994. Their
     * alphabetical order, beast to wild_kid, is not the order a sound-effect panel would need to
     * show them in, so any display order must come from the caller.
     */
    public static final int ugckit_layout_sound_effect_beast = 2131821977;

    public static final int ugckit_layout_sound_effect_deep = 2131821978;

    public static final int ugckit_layout_sound_effect_fat_boy = 2131821979;

    public static final int ugckit_layout_sound_effect_foreigner = 2131821980;

    public static final int ugckit_layout_sound_effect_hall = 2131821981;

    public static final int ugckit_layout_sound_effect_heavy_current = 2131821982;

    public static final int ugckit_layout_sound_effect_heavy_machine = 2131821983;

    public static final int ugckit_layout_sound_effect_heavy_metal = 2131821984;

    public static final int ugckit_layout_sound_effect_ktv = 2131821985;

    public static final int ugckit_layout_sound_effect_lolita = 2131821986;

    public static final int ugckit_layout_sound_effect_loud = 2131821987;

    public static final int ugckit_layout_sound_effect_magnetic = 2131821988;

    /**
     * ugckit_layout_sound_effect_original_sound (2131821989) and original_sound2 (2131821990) are
     * adjacent because the second extends the first. Both are separate ids.
     */
    public static final int ugckit_layout_sound_effect_original_sound = 2131821989;

    public static final int ugckit_layout_sound_effect_original_sound2 = 2131821990;

    public static final int ugckit_layout_sound_effect_room = 2131821991;

    public static final int ugckit_layout_sound_effect_uncle = 2131821992;

    public static final int ugckit_layout_sound_effect_vacant = 2131821993;

    public static final int ugckit_layout_sound_effect_wild_kid = 2131821994;

    public static final int ugckit_live_list_fragment_refresh_list_failed = 2131821995;

    public static final int ugckit_login_activity_auto_login_failed = 2131821996;

    public static final int ugckit_login_activity_login_successfully = 2131821997;

    public static final int ugckit_login_activity_no_network_connection = 2131821998;

    public static final int ugckit_login_activity_password_length_tip = 2131821999;

    public static final int ugckit_login_activity_username_does_not_meet_specifications = 2131822000;

    public static final int ugckit_mic_volume = 2131822001;

    /**
     * ugckit_motion, at 2131822002, is followed by eleven ugckit_motion_ names, dark_dream through
     * win_shadow. ghost precedes ghost_shadow by the prefix rule.
     */
    public static final int ugckit_motion = 2131822002;

    public static final int ugckit_motion_dark_dream = 2131822003;

    public static final int ugckit_motion_ghost = 2131822004;

    public static final int ugckit_motion_ghost_shadow = 2131822005;

    public static final int ugckit_motion_illusion = 2131822006;

    public static final int ugckit_motion_lightning = 2131822007;

    public static final int ugckit_motion_mirror = 2131822008;

    public static final int ugckit_motion_phantom_shadow = 2131822009;

    public static final int ugckit_motion_rock_light = 2131822010;

    public static final int ugckit_motion_soul_out = 2131822011;

    public static final int ugckit_motion_split = 2131822012;

    public static final int ugckit_motion_win_shadow = 2131822013;

    public static final int ugckit_music = 2131822014;

    public static final int ugckit_music_empty = 2131822015;

    public static final int ugckit_music_loading = 2131822016;

    public static final int ugckit_next_step = 2131822017;

    public static final int ugckit_no_content = 2131822018;

    public static final int ugckit_none = 2131822019;

    public static final int ugckit_paster = 2131822020;

    public static final int ugckit_picture_choose = 2131822021;

    public static final int ugckit_picture_choose_activity_got_it = 2131822022;

    public static final int ugckit_picture_choose_activity_please_select_multiple_images = 2131822023;

    public static final int ugckit_picture_choose_activity_the_selected_file_does_not_exist = 2131822024;

    public static final int ugckit_picture_editer_title = 2131822025;

    public static final int ugckit_picture_join_fade_in_and_fade_out = 2131822026;

    public static final int ugckit_picture_join_left_right = 2131822027;

    public static final int ugckit_picture_join_rotate = 2131822028;

    public static final int ugckit_picture_join_up_down = 2131822029;

    public static final int ugckit_picture_join_zoom_in = 2131822030;

    public static final int ugckit_picture_join_zoom_out = 2131822031;

    public static final int ugckit_product_introduction = 2131822032;

    public static final int ugckit_publish_success = 2131822033;

    public static final int ugckit_record_part_exist = 2131822034;

    public static final int ugckit_register_activity_attempt_normal_regist_no_network_connection = 2131822035;

    public static final int ugckit_register_activity_attempt_normal_regist_password_length_error = 2131822036;

    public static final int ugckit_register_activity_attempt_normal_regist_password_verify_error = 2131822037;

    public static final int ugckit_register_activity_attempt_normal_regist_username_does_not_meet_specifications = 2131822038;

    public static final int ugckit_register_activity_register_callback_auto_login_failed = 2131822039;

    public static final int ugckit_register_activity_register_callback_auto_login_successfully = 2131822040;

    public static final int ugckit_register_activity_register_callback_password_format_error = 2131822041;

    public static final int ugckit_register_activity_register_callback_register_failed = 2131822042;

    public static final int ugckit_register_activity_register_callback_register_successfully = 2131822043;

    public static final int ugckit_register_activity_register_callback_username_already_exists = 2131822044;

    public static final int ugckit_register_activity_register_callback_username_format_error = 2131822045;

    public static final int ugckit_repeate = 2131822046;

    public static final int ugckit_reverse = 2131822047;

    public static final int ugckit_revert = 2131822048;

    public static final int ugckit_save_success = 2131822049;

    public static final int ugckit_select_bgm = 2131822050;

    public static final int ugckit_send_msg_to_public_number = 2131822051;

    public static final int ugckit_setting_activity_language = 2131822052;

    public static final int ugckit_setting_activity_setting = 2131822053;

    public static final int ugckit_slow_motion = 2131822054;

    public static final int ugckit_sound_effect_pannel_change_voice = 2131822055;

    public static final int ugckit_sound_effect_pannel_record_reverb = 2131822056;

    /**
     * ugckit_speed is 2131822057 (position 1513), followed by fast, normal, slow, very_fast and
     * very_slow at 2131822058 to 2131822062. That alphabetical order is not the order of playback
     * rates, so code must not step through these ids to change speed.
     */
    public static final int ugckit_speed = 2131822057;

    public static final int ugckit_speed_fast = 2131822058;

    public static final int ugckit_speed_normal = 2131822059;

    public static final int ugckit_speed_slow = 2131822060;

    public static final int ugckit_speed_very_fast = 2131822061;

    public static final int ugckit_speed_very_slow = 2131822062;

    public static final int ugckit_start_record_not_finish = 2131822063;

    public static final int ugckit_start_record_not_init = 2131822064;

    public static final int ugckit_start_record_path_empty = 2131822065;

    public static final int ugckit_start_record_version_below = 2131822066;

    public static final int ugckit_state_pause = 2131822067;

    /**
     * The 17 ugckit_static_filter_fragment_ constants start at 2131822068 with Japanese, again
     * first because of its uppercase letter. They reuse many beauty_panel_filter_ suffixes, but
     * the values are separate. beauty_panel_filter_Japanese, for example, is 2131820712.
     */
    public static final int ugckit_static_filter_fragment_Japanese = 2131822068;

    public static final int ugckit_static_filter_fragment_beautiful = 2131822069;

    public static final int ugckit_static_filter_fragment_blues = 2131822070;

    public static final int ugckit_static_filter_fragment_cheery = 2131822071;

    public static final int ugckit_static_filter_fragment_cloud = 2131822072;

    public static final int ugckit_static_filter_fragment_cool = 2131822073;

    public static final int ugckit_static_filter_fragment_fragrance = 2131822074;

    public static final int ugckit_static_filter_fragment_fresh = 2131822075;

    public static final int ugckit_static_filter_fragment_orchid = 2131822076;

    public static final int ugckit_static_filter_fragment_original = 2131822077;

    public static final int ugckit_static_filter_fragment_pink = 2131822078;

    public static final int ugckit_static_filter_fragment_pure = 2131822079;

    public static final int ugckit_static_filter_fragment_reminiscence = 2131822080;

    public static final int ugckit_static_filter_fragment_romantic = 2131822081;

    public static final int ugckit_static_filter_fragment_standard = 2131822082;

    public static final int ugckit_static_filter_fragment_super = 2131822083;

    public static final int ugckit_static_filter_fragment_vitality = 2131822084;

    public static final int ugckit_static_paster = 2131822085;

    public static final int ugckit_subtitle = 2131822086;

    public static final int ugckit_tc_picture_join_activity_toast_cancel_video_generation = 2131822087;

    public static final int ugckit_tc_picture_join_activity_toast_picture_is_abnormal_and_finish_editing = 2131822088;

    /**
     * The four ugckit_tc_ugc_video_list_adapter_ constants, days_ago, hours_ago, just_now,
     * mins_ago, are separate from the ugckit_video_list_adapter_ day_ago, hour_ago and min_ago
     * names later in the list. The plural and singular forms are different ids.
     */
    public static final int ugckit_tc_ugc_video_list_adapter_days_ago = 2131822089;

    public static final int ugckit_tc_ugc_video_list_adapter_hours_ago = 2131822090;

    public static final int ugckit_tc_ugc_video_list_adapter_just_now = 2131822091;

    public static final int ugckit_tc_ugc_video_list_adapter_mins_ago = 2131822092;

    public static final int ugckit_technical_support = 2131822093;

    public static final int ugckit_text_color = 2131822094;

    public static final int ugckit_time_fragment_video_preprocessing = 2131822095;

    public static final int ugckit_tips = 2131822096;

    /**
     * The three ugckit_touch_seekbar_ constants sort high, low, mid, at 2131822097 to 2131822099.
     * That alphabetical order puts mid last, not between the other two.
     */
    public static final int ugckit_touch_seekbar_high = 2131822097;

    public static final int ugckit_touch_seekbar_low = 2131822098;

    public static final int ugckit_touch_seekbar_mid = 2131822099;

    public static final int ugckit_triple_replace_file = 2131822100;

    public static final int ugckit_triple_title = 2131822101;

    public static final int ugckit_triple_volume = 2131822102;

    public static final int ugckit_unit_second = 2131822103;

    public static final int ugckit_use = 2131822104;

    public static final int ugckit_user_info_fragment_setting = 2131822105;

    public static final int ugckit_user_mgr_user_does_not_exist = 2131822106;

    public static final int ugckit_user_mgr_wrong_password = 2131822107;

    public static final int ugckit_utils_check_float_window_permission_no = 2131822108;

    public static final int ugckit_utils_check_float_window_permission_yes = 2131822109;

    public static final int ugckit_video_choose = 2131822110;

    public static final int ugckit_video_choose_activity_contains_corrupted_video_files = 2131822111;

    public static final int ugckit_video_choose_activity_got_it = 2131822112;

    public static final int ugckit_video_choose_activity_the_selected_file_does_not_exist = 2131822113;

    public static final int ugckit_video_cutter_activity_init_work_loading_progress_video_preprocessing = 2131822114;

    public static final int ugckit_video_cutter_activity_load_video_success_already_picked = 2131822115;

    public static final int ugckit_video_cutter_activity_oncreate_an_unknown_error_occurred_the_path_cannot_be_empty = 2131822116;

    public static final int ugckit_video_cutter_activity_video_main_handler_edit_failed = 2131822117;

    public static final int ugckit_video_cutting = 2131822118;

    public static final int ugckit_video_edit_segment = 2131822119;

    public static final int ugckit_video_editer_activity_cancel_video_generation = 2131822120;

    public static final int ugckit_video_editer_activity_oncreate_status_is_abnormal_finish_editing = 2131822121;

    public static final int ugckit_video_editer_activity_show_publish_dialog_publish = 2131822122;

    public static final int ugckit_video_editer_activity_show_publish_dialog_save = 2131822123;

    public static final int ugckit_video_editer_title = 2131822124;

    public static final int ugckit_video_effect_activity_status_is_abnormal_finish_editing = 2131822125;

    public static final int ugckit_video_joining = 2131822126;

    public static final int ugckit_video_list_adapter_day_ago = 2131822127;

    public static final int ugckit_video_list_adapter_hour_ago = 2131822128;

    public static final int ugckit_video_list_adapter_min_ago = 2131822129;

    public static final int ugckit_video_list_adapter_video_state_in_audit = 2131822130;

    public static final int ugckit_video_list_adapter_video_state_normal = 2131822131;

    public static final int ugckit_video_list_adapter_video_state_pornographic = 2131822132;

    public static final int ugckit_video_long_drag = 2131822133;

    public static final int ugckit_video_material_download_progress_download_failed = 2131822134;

    public static final int ugckit_video_material_download_progress_material_unzip_failed = 2131822135;

    public static final int ugckit_video_material_download_progress_no_enough_storage_space = 2131822136;

    public static final int ugckit_video_not_review = 2131822137;

    public static final int ugckit_video_porn = 2131822138;

    public static final int ugckit_video_preprocess_activity_an_unknown_error_occurred_the_path_cannot_be_empty = 2131822139;

    public static final int ugckit_video_preprocess_activity_cancel_preprocessing = 2131822140;

    public static final int ugckit_video_preprocess_activity_does_not_support_android_version_below_4_3 = 2131822141;

    public static final int ugckit_video_preprocess_activity_edit_failed = 2131822142;

    public static final int ugckit_video_preprocess_activity_video_preprocessing = 2131822143;

    public static final int ugckit_video_publisher_activity_is_uploading = 2131822144;

    public static final int ugckit_video_publisher_activity_network_connection_is_disconnected_video_upload_failed = 2131822145;

    public static final int ugckit_video_publisher_activity_no_network_connection = 2131822146;

    public static final int ugckit_video_record_activity_on_join_complete_synthesis_failed = 2131822147;

    public static final int ugckit_video_record_activity_on_join_progress_synthesizing = 2131822148;

    public static final int ugckit_video_record_activity_on_record_complete_fail_tip = 2131822149;

    public static final int ugckit_video_record_activity_on_record_complete_synthesizing = 2131822150;

    public static final int ugckit_video_record_activity_on_record_event_evt_camera_cannot_use = 2131822151;

    public static final int ugckit_video_record_activity_on_record_event_evt_mic_cannot_use = 2131822152;

    public static final int ugckit_video_record_activity_on_request_permissions_result_failed_to_get_permission = 2131822153;

    /**
     * The seven ugckit_video_record_activity_start_record_ constants run from 2131822154 to
     * 2131822160. The six start_record_err_ or _ok forms follow record_failed_tip because
     * "record_failed" sorts before "start_record".
     */
    public static final int ugckit_video_record_activity_start_record_record_failed_tip = 2131822154;

    public static final int ugckit_video_record_activity_start_record_start_record_err_api_is_lower_than_18 = 2131822155;

    public static final int ugckit_video_record_activity_start_record_start_record_err_is_in_recording = 2131822156;

    public static final int ugckit_video_record_activity_start_record_start_record_err_licence_verification_failed = 2131822157;

    public static final int ugckit_video_record_activity_start_record_start_record_err_not_init = 2131822158;

    public static final int ugckit_video_record_activity_start_record_start_record_err_video_path_is_empty = 2131822159;

    public static final int ugckit_video_record_activity_start_record_start_record_ok = 2131822160;

    public static final int ugckit_video_record_title = 2131822161;

    public static final int ugckit_video_repeat_view_tip1 = 2131822162;

    public static final int ugckit_video_repeat_view_tip2 = 2131822163;

    public static final int ugckit_vod_player_activity_download_video_download_failed = 2131822164;

    public static final int ugckit_vod_player_activity_download_video_is_downloading = 2131822165;

    public static final int ugckit_word_input_dialog_please_enter_subtitles = 2131822166;

    public static final int ugckit_wrong_click = 2131822167;

    public static final int ugcrecord_app_name = 2131822168;

    /**
     * The ugcupload_ group has 32 constants, from 2131822169 (position 1625) to 2131822200.
     * ugcrecord_app_name precedes it because 'r' is below 'u'.
     */
    public static final int ugcupload_app_name = 2131822169;

    public static final int ugcupload_back = 2131822170;

    public static final int ugcupload_btn_known = 2131822171;

    public static final int ugcupload_btn_publish = 2131822172;

    public static final int ugcupload_error_copy_file = 2131822173;

    public static final int ugcupload_error_handle_video = 2131822174;

    public static final int ugcupload_error_invalid_format = 2131822175;

    public static final int ugcupload_error_publish_without_network = 2131822176;

    public static final int ugcupload_error_read_file = 2131822177;

    public static final int ugcupload_error_unsupport_audio_format = 2131822178;

    public static final int ugcupload_hint_section_title_video = 2131822179;

    public static final int ugcupload_message_publish_fail = 2131822180;

    public static final int ugcupload_ok = 2131822181;

    /**
     * The five ugcupload_resolution_ constants sort 360p, 480p, 540p, 720p, origin, at 2131822182
     * to 2131822186. The numeric suffixes rise only because they all have three digits, and origin
     * comes last because digits sort below letters.
     */
    public static final int ugcupload_resolution_360p = 2131822182;

    public static final int ugcupload_resolution_480p = 2131822183;

    public static final int ugcupload_resolution_540p = 2131822184;

    public static final int ugcupload_resolution_720p = 2131822185;

    public static final int ugcupload_resolution_origin = 2131822186;

    public static final int ugcupload_section_cover_video = 2131822187;

    public static final int ugcupload_section_title_video = 2131822188;

    public static final int ugcupload_text_content = 2131822189;

    public static final int ugcupload_text_local_picture_preview = 2131822190;

    public static final int ugcupload_text_remote_picture_preview = 2131822191;

    public static final int ugcupload_text_title = 2131822192;

    public static final int ugcupload_tips_video_working = 2131822193;

    public static final int ugcupload_title_activity_txdownload = 2131822194;

    public static final int ugcupload_title_bit_rate = 2131822195;

    public static final int ugcupload_title_compress_video = 2131822196;

    public static final int ugcupload_title_picture_upload = 2131822197;

    public static final int ugcupload_title_preview = 2131822198;

    public static final int ugcupload_toast_no_network = 2131822199;

    public static final int ugcupload_toast_publish_success = 2131822200;

    public static final int unknow_size = 2131822201;

    public static final int unsupport_desc = 2131822202;

    public static final int unsupport_title = 2131822203;

    public static final int update_failed = 2131822204;

    public static final int update_success = 2131822205;

    /**
     * The upsdk_ group holds 23 constants, 2131822206 (position 1662) to 2131822228. upsdk_ota_
     * names come after upsdk_no_available_network_prompt_toast because 'o' is above 'n'.
     */
    public static final int upsdk_app_download_info_new = 2131822206;

    public static final int upsdk_app_download_installing = 2131822207;

    public static final int upsdk_app_size = 2131822208;

    public static final int upsdk_app_version = 2131822209;

    public static final int upsdk_appstore_install = 2131822210;

    public static final int upsdk_cancel = 2131822211;

    public static final int upsdk_checking_update_prompt = 2131822212;

    public static final int upsdk_choice_update = 2131822213;

    public static final int upsdk_detail = 2131822214;

    public static final int upsdk_getting_message_fail_prompt_toast = 2131822215;

    public static final int upsdk_mobile_dld_warn = 2131822216;

    public static final int upsdk_no_available_network_prompt_toast = 2131822217;

    public static final int upsdk_ota_app_name = 2131822218;

    public static final int upsdk_ota_cancel = 2131822219;

    public static final int upsdk_ota_force_cancel_new = 2131822220;

    public static final int upsdk_ota_notify_updatebtn = 2131822221;

    public static final int upsdk_ota_title = 2131822222;

    public static final int upsdk_storage_utils = 2131822223;

    public static final int upsdk_store_url = 2131822224;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131822225;

    public static final int upsdk_third_app_dl_install_failed = 2131822226;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131822227;

    public static final int upsdk_update_check_no_new_version = 2131822228;

    /**
     * v_cache, at 2131822229, precedes vdec because, after 'v', the underscore is below 'd'. Both
     * sort before every video_ name.
     */
    public static final int v_cache = 2131822229;

    public static final int vdec = 2131822230;

    public static final int video_exception = 2131822231;

    public static final int video_network_not_good = 2131822232;

    public static final int video_play = 2131822233;

    public static final int video_record = 2131822234;

    public static final int video_record_begin = 2131822235;

    public static final int video_record_short = 2131822236;

    public static final int video_record_symbol = 2131822237;

    public static final int video_share = 2131822238;

    public static final int voice_to_text = 2131822239;

    /**
     * waitfor_image_local, waiting_msg and wating take 2131822240 to 2131822242. "waitf" sorts
     * before "waiti", and "wai" sorts before "wat". The names differ by a few letters, so each
     * must be spelled exactly to reach its own value.
     */
    public static final int waitfor_image_local = 2131822240;

    public static final int waiting_msg = 2131822241;

    public static final int wating = 2131822242;

    public static final int withdrawn_msg = 2131822243;

    public static final int without_content = 2131822244;

    /**
     * year is position 1701, value 2131820544 + 1701 = 2131822245. It follows without_content
     * because 'y' is above 'w'.
     */
    public static final int year = 2131822245;

    /**
     * This is the last and largest value, 2131822246, which is 0x7F1106A6 in hexadecimal. Its
     * position is 1702, so the class holds 1,703 constants. The value stays below
     * Integer.MAX_VALUE (2147483647) by 15661401, so every constant fits in an int without
     * overflow.
     */
    public static final int yes = 2131822246;
}
