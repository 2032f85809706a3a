/*
 * Maps names of string resources to fixed int values, one public static final int per name, with
 * no methods and no mutable state. Declarations follow the character-code (ASCII) order of the
 * names, and the values strictly increase in that same order, so no two names share a value. Every
 * field is a compile-time constant, so Java copies its value into each class that reads it, and a
 * changed value reaches those readers only once they are recompiled. The values are not
 * contiguous: runs of consecutive numbers are broken by gaps, so adding one to a value does not
 * always give the next constant.
 */
package com.solsalor;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated outside itself. Callers read the fields statically, for example R$string.app_name.
 */
public final class R$string {

    /**
     * This is the smallest value in the class. From here through abc_toolbar_collapse_description
     * the values form one unbroken run: 2131820545 to 2131820595 covers 51 numbers, and exactly 51
     * constants are declared in that stretch.
     */
    public static final int N_A = 2131820545;

    /**
     * The six TrackType_ constants take 2131820546 through 2131820551 in the order audio,
     * metadata, subtitle, timedtext, unknown, video, which is plain alphabetical order of the
     * suffixes.
     */
    public static final int TrackType_audio = 2131820546;

    /**
     * Because these are constant expressions, any of them may serve as a case label in a switch.
     * Every value here is distinct, so a switch over several of them never triggers a
     * duplicate-label compile error.
     */
    public static final int TrackType_metadata = 2131820547;

    public static final int TrackType_subtitle = 2131820548;

    public static final int TrackType_timedtext = 2131820549;

    public static final int TrackType_unknown = 2131820550;

    public static final int TrackType_video = 2131820551;

    /**
     * The VideoView_ group spans 2131820552 to 2131820567, which is sixteen constants on sixteen
     * consecutive values. The name sort keeps the ar_, error_, player_ and render_ subgroups
     * together.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131820552;

    public static final int VideoView_ar_4_3_fit_parent = 2131820553;

    public static final int VideoView_ar_aspect_fill_parent = 2131820554;

    public static final int VideoView_ar_aspect_fit_parent = 2131820555;

    public static final int VideoView_ar_aspect_wrap_content = 2131820556;

    public static final int VideoView_ar_match_parent = 2131820557;

    public static final int VideoView_error_button = 2131820558;

    public static final int VideoView_error_text_invalid_progressive_playback = 2131820559;

    public static final int VideoView_error_text_unknown = 2131820560;

    /**
     * The player_ names show that the sort is by character code. Uppercase A (65) precedes I (73),
     * and IjkExo precedes IjkMedia because E precedes M. The lowercase none comes last, since
     * lowercase letters sort after every uppercase one.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131820561;

    public static final int VideoView_player_IjkExoMediaPlayer = 2131820562;

    public static final int VideoView_player_IjkMediaPlayer = 2131820563;

    public static final int VideoView_player_none = 2131820564;

    public static final int VideoView_render_none = 2131820565;

    public static final int VideoView_render_surface_view = 2131820566;

    public static final int VideoView_render_texture_view = 2131820567;

    /**
     * a_cache comes after every name that starts with an uppercase letter and before the abc_
     * names, because underscore (95) sorts below b (98). Its value, 2131820568, continues the run
     * straight after VideoView_render_texture_view.
     */
    public static final int a_cache = 2131820568;

    /**
     * The abc_ group holds 27 constants on 2131820569 through 2131820595, consecutive and in name
     * order.
     */
    public static final int abc_action_bar_home_description = 2131820569;

    public static final int abc_action_bar_up_description = 2131820570;

    public static final int abc_action_menu_overflow_description = 2131820571;

    public static final int abc_action_mode_done = 2131820572;

    public static final int abc_activity_chooser_view_see_all = 2131820573;

    public static final int abc_activitychooserview_choose_application = 2131820574;

    public static final int abc_capital_off = 2131820575;

    public static final int abc_capital_on = 2131820576;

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
     * This is the first gap. 2131820643 minus 2131820595 is 48, so the 47 values in between belong
     * to no constant here. Another gap follows at once: app_name is 2131820652, which leaves eight
     * more values unassigned.
     */
    public static final int album_name_all = 2131820643;

    public static final int app_name = 2131820652;

    public static final int appbar_scrolling_view_behavior = 2131820653;

    /**
     * bit_rate jumps from 2131820653 to 2131820760, a gap of 107, so a constant's value cannot be
     * inferred from its neighbour's.
     */
    public static final int bit_rate = 2131820760;

    public static final int bottom_sheet_behavior = 2131820762;

    public static final int bottomsheet_action_expand_halfway = 2131820763;

    /**
     * The brvah_ constants and the button_ constants after them fill 2131820764 to 2131820775
     * without a gap.
     */
    public static final int brvah_app_name = 2131820764;

    public static final int brvah_load_end = 2131820765;

    public static final int brvah_load_failed = 2131820766;

    public static final int brvah_loading = 2131820767;

    /**
     * A shorter name sorts ahead of a longer one that extends it. So button_apply precedes
     * button_apply_default, and button_sure precedes button_sure_default, and each pair holds
     * adjacent values.
     */
    public static final int button_apply = 2131820768;

    public static final int button_apply_default = 2131820769;

    public static final int button_back = 2131820770;

    public static final int button_ok = 2131820771;

    public static final int button_original = 2131820772;

    public static final int button_preview = 2131820773;

    public static final int button_sure = 2131820774;

    public static final int button_sure_default = 2131820775;

    /**
     * channel_call, at 2131820781, sits six past button_sure_default, so the five values between
     * them are unassigned.
     */
    public static final int channel_call = 2131820781;

    public static final int character_counter_content_description = 2131820782;

    public static final int character_counter_overflowed_content_description = 2131820783;

    public static final int character_counter_pattern = 2131820784;

    public static final int chip_text = 2131820786;

    public static final int choose_again = 2131820788;

    public static final int clear_text_end_icon_content_description = 2131820798;

    public static final int close = 2131820802;

    public static final int common_loading = 2131820804;

    public static final int content_description = 2131820813;

    public static final int dialog_main = 2131820828;

    public static final int dialog_second = 2131820831;

    public static final int double_click_exit_tint = 2131820836;

    public static final int empty_text = 2131820844;

    /**
     * The fourteen error_ constants occupy 2131820848 through 2131820861 with no gap. Within them,
     * error_over_original_count precedes error_over_original_size because c sorts before s.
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

    public static final int exposed_dropdown_menu_content_description = 2131820864;

    public static final int fab_transformation_scrim_behavior = 2131820865;

    public static final int fab_transformation_sheet_behavior = 2131820866;

    /**
     * fps is followed by the three gravity_ constants on 2131820879 to 2131820881, in the order
     * center, left, right.
     */
    public static final int fps = 2131820872;

    public static final int gravity_center = 2131820879;

    public static final int gravity_left = 2131820880;

    public static final int gravity_right = 2131820881;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820887;

    /**
     * The hms_ group is 26 constants on 2131820892 through 2131820917, with no gap.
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

    public static final int icon_content_description = 2131820920;

    /**
     * ijkplayer_dummy is 2131820921 and the next constant is 2131820942, which leaves 20 values
     * unassigned.
     */
    public static final int ijkplayer_dummy = 2131820921;

    public static final int item_view_role_description = 2131820942;

    /**
     * The jg_ constants sort as default, high, low, min by their suffixes and take four
     * consecutive values, 2131820943 to 2131820946.
     */
    public static final int jg_channel_name_p_default = 2131820943;

    public static final int jg_channel_name_p_high = 2131820944;

    public static final int jg_channel_name_p_low = 2131820945;

    public static final int jg_channel_name_p_min = 2131820946;

    /**
     * load_cost, load_end, load_failed and loading take 2131820956 to 2131820959 in that order.
     * The load_ names precede loading because underscore (95) sorts below i (105).
     */
    public static final int load_cost = 2131820956;

    public static final int load_end = 2131820957;

    public static final int load_failed = 2131820958;

    public static final int loading = 2131820959;

    /**
     * The fifteen material_ constants run from 2131820967 through 2131820981 without a gap. The
     * clock and hour names come before the minute, slider and timepicker ones.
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

    public static final int media_information = 2131820983;

    /**
     * Double-underscore names such as mi__selected_audio_track come before mi_bit_rate, because
     * the second underscore (95) sorts below every lowercase letter. The seventeen mi_ constants
     * fill 2131820990 through 2131821006.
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

    public static final int mi_stream_fmt1 = 2131821005;

    public static final int mi_type = 2131821006;

    /**
     * The mtrl_ group is the largest unbroken run under one prefix: 35 constants on 2131821044
     * through 2131821078.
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
     * password_toggle_content_description and the four path_password_ constants hold 2131821108 to
     * 2131821112. The name password precedes path because s sorts before t.
     */
    public static final int password_toggle_content_description = 2131821108;

    public static final int path_password_eye = 2131821109;

    public static final int path_password_eye_mask_strike_through = 2131821110;

    public static final int path_password_eye_mask_visible = 2131821111;

    public static final int path_password_strike_through = 2131821112;

    public static final int photo_grid_capture = 2131821116;

    /**
     * pickerview_ takes eight consecutive values, 2131821132 to 2131821139, with cancel first and
     * year last in name order.
     */
    public static final int pickerview_cancel = 2131821132;

    public static final int pickerview_day = 2131821133;

    public static final int pickerview_hours = 2131821134;

    public static final int pickerview_minutes = 2131821135;

    public static final int pickerview_month = 2131821136;

    public static final int pickerview_seconds = 2131821137;

    public static final int pickerview_submit = 2131821138;

    public static final int pickerview_year = 2131821139;

    /**
     * push_cat_body precedes push_cat_head on adjacent values, 2131821145 and 2131821146.
     */
    public static final int push_cat_body = 2131821145;

    public static final int push_cat_head = 2131821146;

    public static final int recent = 2131821158;

    public static final int reload = 2131821167;

    public static final int sample = 2131821177;

    /**
     * The eight scankit_ constants run from 2131821181 to 2131821188. light precedes light_off
     * because it is the shorter name.
     */
    public static final int scankit_confirm = 2131821181;

    public static final int scankit_light = 2131821182;

    public static final int scankit_light_off = 2131821183;

    public static final int scankit_no_code_tip = 2131821184;

    public static final int scankit_scan_tip = 2131821185;

    public static final int scankit_talkback_back = 2131821186;

    public static final int scankit_talkback_photo = 2131821187;

    public static final int scankit_title = 2131821188;

    public static final int search_menu_title = 2131821194;

    public static final int seek_cost = 2131821195;

    public static final int seek_load_cost = 2131821196;

    public static final int settings = 2131821203;

    public static final int show_info = 2131821204;

    /**
     * The srl_ group holds seventeen constants on 2131821205 through 2131821221. After the
     * component and content names, the footer names all come before the header names.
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

    public static final int status_bar_notification_info_overflow = 2131821223;

    /**
     * status_bar_notification_info_overflow is 2131821223 and string_home_recommend_price is
     * 2131821517, a difference of 294.
     */
    public static final int string_home_recommend_price = 2131821517;

    public static final int string_home_recommend_price_free = 2131821518;

    public static final int string_home_recommend_study_count = 2131821519;

    /**
     * string_net_error is 2131821593 and the next constant, system_default_channel, is 2131821802,
     * a difference of 209.
     */
    public static final int string_net_error = 2131821593;

    public static final int system_default_channel = 2131821802;

    /**
     * tcp_speed, at 2131821803, follows system_default_channel directly. A gap of 57 then
     * separates it from time_format_symbol.
     */
    public static final int tcp_speed = 2131821803;

    public static final int time_format_symbol = 2131821860;

    public static final int time_format_text = 2131821861;

    public static final int tips_not_mobile = 2131821865;

    /**
     * toggle_player, toggle_ratio and toggle_render hold three consecutive values. tracks follows
     * at 2131821873, with a single unassigned number after 2131821871.
     */
    public static final int toggle_player = 2131821869;

    public static final int toggle_ratio = 2131821870;

    public static final int toggle_render = 2131821871;

    public static final int tracks = 2131821873;

    /**
     * This is the widest jump in the class: tracks is 2131821873 and upsdk_app_download_info_new
     * is 2131822206, a difference of 333. From here the 23 upsdk_ constants run without a gap to
     * 2131822228.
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
     * v_cache and vdec follow directly on 2131822229 and 2131822230, which extends the upsdk_ run.
     */
    public static final int v_cache = 2131822229;

    public static final int vdec = 2131822230;

    /**
     * This is the largest value in the class. Every constant lies between 2131820545 and
     * 2131822241, all positive and below Integer.MAX_VALUE (2147483647), so each fits in an int
     * without overflow.
     */
    public static final int waiting_msg = 2131822241;

    /**
     * The constructor is empty: the class has no instance state, and nothing inside it creates an
     * instance.
     */
    private R$string() {
    }
}
