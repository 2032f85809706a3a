/*
 * Maps each drawable resource name to the int identifier that Android's resource APIs accept, one
 * public static final int per name. The class has no methods, no mutable state and no call order
 * to respect. Code elsewhere reads these fields and passes the values to APIs that take a drawable
 * resource id. Each value is a compile-time constant, so other classes compiled against it hold a
 * copy of the number rather than a reference to the field. Changing a value here therefore has no
 * effect on such classes until they are compiled again.
 */
package com.solsalor.bluetooth;

/**
 * The Java binary name of a nested class named drawable inside a class R in this package is also
 * R$drawable, so references compiled against R.drawable resolve to this class at run time. The
 * class is final and has no instances, so it serves only as a namespace for the constants.
 */
public final class R$drawable
{
    /**
     * Under Android's 0xPPTTEEEE layout, 2131230805 is 0x7F080055. The top byte, 0x7F, is the
     * package part, the next byte, 0x08, is the type part, and the low 16 bits, 0x0055 or 85, are
     * the entry index. Every value in this class lies between 0x7F080000 (2131230720) and
     * 0x7F08FFFF, so all of them share the same package and type parts and differ only in the
     * entry index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230805;
    public static final int abc_action_bar_item_background_material = 2131230806;
    public static final int abc_btn_borderless_material = 2131230807;
    public static final int abc_btn_check_material = 2131230808;
    public static final int abc_btn_check_material_anim = 2131230809;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230810;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230811;
    public static final int abc_btn_colored_material = 2131230812;
    public static final int abc_btn_default_mtrl_shape = 2131230813;
    public static final int abc_btn_radio_material = 2131230814;
    public static final int abc_btn_radio_material_anim = 2131230815;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230816;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230817;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230818;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230819;
    public static final int abc_cab_background_internal_bg = 2131230820;
    public static final int abc_cab_background_top_material = 2131230821;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230822;
    public static final int abc_control_background_material = 2131230823;
    public static final int abc_dialog_material_background = 2131230824;
    public static final int abc_edit_text_material = 2131230825;
    public static final int abc_ic_ab_back_material = 2131230826;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230827;
    public static final int abc_ic_clear_material = 2131230828;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230829;
    public static final int abc_ic_go_search_api_material = 2131230830;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230831;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230832;
    public static final int abc_ic_menu_overflow_material = 2131230833;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230834;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230835;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230836;
    public static final int abc_ic_search_api_material = 2131230837;
    public static final int abc_ic_voice_search_api_material = 2131230838;
    public static final int abc_item_background_holo_dark = 2131230839;
    public static final int abc_item_background_holo_light = 2131230840;
    public static final int abc_list_divider_material = 2131230841;
    public static final int abc_list_divider_mtrl_alpha = 2131230842;
    public static final int abc_list_focused_holo = 2131230843;
    public static final int abc_list_longpressed_holo = 2131230844;
    public static final int abc_list_pressed_holo_dark = 2131230845;
    public static final int abc_list_pressed_holo_light = 2131230846;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230847;
    public static final int abc_list_selector_background_transition_holo_light = 2131230848;
    public static final int abc_list_selector_disabled_holo_dark = 2131230849;
    public static final int abc_list_selector_disabled_holo_light = 2131230850;
    public static final int abc_list_selector_holo_dark = 2131230851;
    public static final int abc_list_selector_holo_light = 2131230852;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230853;
    public static final int abc_popup_background_mtrl_mult = 2131230854;
    public static final int abc_ratingbar_indicator_material = 2131230855;
    public static final int abc_ratingbar_material = 2131230856;
    public static final int abc_ratingbar_small_material = 2131230857;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230858;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230859;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230860;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230861;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230862;
    public static final int abc_seekbar_thumb_material = 2131230863;
    public static final int abc_seekbar_tick_mark_material = 2131230864;
    public static final int abc_seekbar_track_material = 2131230865;
    public static final int abc_spinner_mtrl_am_alpha = 2131230866;
    public static final int abc_spinner_textfield_background_material = 2131230867;
    public static final int abc_star_black_48dp = 2131230868;
    public static final int abc_star_half_black_48dp = 2131230869;
    public static final int abc_switch_thumb_material = 2131230870;
    public static final int abc_switch_track_mtrl_alpha = 2131230871;
    public static final int abc_tab_indicator_material = 2131230872;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230873;
    public static final int abc_text_cursor_material = 2131230874;
    public static final int abc_text_select_handle_left_mtrl = 2131230875;
    public static final int abc_text_select_handle_middle_mtrl = 2131230876;
    public static final int abc_text_select_handle_right_mtrl = 2131230877;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230878;
    public static final int abc_textfield_default_mtrl_alpha = 2131230879;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230880;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230881;
    public static final int abc_textfield_search_material = 2131230882;
    public static final int abc_vector_test = 2131230883;
    /**
     * The ids are not consecutive: this value is 2131230884 and the next is 2131230888, so three
     * values in between are not declared here. Code must never compute one drawable id by adding
     * an offset to another; refer to each field by name.
     */
    public static final int alert_buttom_uinpay = 2131230884;
    public static final int avd_hide_password = 2131230888;
    public static final int avd_show_password = 2131230889;
    public static final int base_icon_menu_black = 2131230890;
    /**
     * This value jumps from 2131230890 on the line above to 2131230992, another gap of 101
     * undeclared values. This confirms that ordering or counting these fields gives no usable
     * index into the resource table.
     */
    public static final int bg_00bda5_corner_23 = 2131230992;
    public static final int bg_449284_corner_12 = 2131230993;
    public static final int bg_cheap_dialog_original_cost = 2131231019;
    public static final int bg_checkbox_checked = 2131231026;
    public static final int bg_chinese = 2131231027;
    public static final int bg_confirm_pay = 2131231033;
    public static final int bg_divider_line = 2131231057;
    public static final int bg_divider_line_10dp = 2131231058;
    public static final int bg_divider_line_18dp = 2131231059;
    public static final int bg_divider_line_5dp = 2131231060;
    public static final int bg_e6e6e6_f0f1f2_corner_12 = 2131231061;
    public static final int bg_enable_solid_449284_20dp = 2131231064;
    public static final int bg_enable_stroke_449284_20dp = 2131231065;
    public static final int bg_flowlayout_item_checked = 2131231075;
    public static final int bg_flowlayout_item_checked_1 = 2131231076;
    public static final int bg_gradient_00000000_73000000_6dp = 2131231088;
    public static final int bg_gradient_00000000_99000000_6dp = 2131231089;
    public static final int bg_gradient_000000_ffffff = 2131231090;
    public static final int bg_gradient_0000_f000 = 2131231091;
    public static final int bg_gradient_0bce95_29ac7a_25dp = 2131231092;
    public static final int bg_gradient_0bce95_29ac7a_2dp = 2131231093;
    public static final int bg_gradient_35cbca_4ac2cb = 2131231094;
    public static final int bg_gradient_4377fe_2862fe_25dp = 2131231095;
    public static final int bg_gradient_4377fe_2862fe_2dp = 2131231096;
    public static final int bg_gradient_834ccf_5b16cd_25dp = 2131231098;
    public static final int bg_gradient_834ccf_5b16cd_2dp = 2131231099;
    public static final int bg_gradient_8dc5bb_449284 = 2131231100;
    public static final int bg_gradient_8dc5bb_449284_25dp = 2131231101;
    public static final int bg_gradient_8dc5bb_449284_2dp = 2131231102;
    public static final int bg_gradient_8fc1e6_5890dd = 2131231103;
    public static final int bg_gradient_bdbce2_6461c0 = 2131231104;
    public static final int bg_gradient_d1fff8_ffffff_11dp = 2131231105;
    public static final int bg_gradient_f7deaa_caa861 = 2131231106;
    public static final int bg_gradient_f7deaa_caa861_20dp = 2131231107;
    public static final int bg_gradient_fbb9a0_f68367 = 2131231108;
    public static final int bg_gradient_fdc191_ff9a4b = 2131231109;
    public static final int bg_gradient_ff0000_ff7e7e = 2131231110;
    public static final int bg_gradient_ff8585_fb5b52 = 2131231111;
    public static final int bg_gradient_ff8e1c_ffa83b_50dp = 2131231112;
    public static final int bg_gradient_ff9814_ff740e_25dp = 2131231113;
    public static final int bg_gradient_ff9814_ff740e_2dp = 2131231114;
    public static final int bg_gradient_ffb34f_ff7d59 = 2131231115;
    public static final int bg_gradient_ffefb1_ffde43 = 2131231116;
    public static final int bg_gradient_ffffff = 2131231117;
    public static final int bg_gray = 2131231118;
    public static final int bg_guide_text = 2131231124;
    public static final int bg_increase_count = 2131231126;
    public static final int bg_level_basis = 2131231139;
    public static final int bg_level_middle = 2131231140;
    public static final int bg_level_senior = 2131231141;
    public static final int bg_line_373839_vertical = 2131231142;
    public static final int bg_line_449284_vertical = 2131231143;
    public static final int bg_null = 2131231159;
    public static final int bg_pay_method_selector = 2131231162;
    public static final int bg_progress_horizontal = 2131231164;
    public static final int bg_progressbar = 2131231165;
    public static final int bg_reduce_count = 2131231180;
    public static final int bg_solid_000000_6dp = 2131231195;
    public static final int bg_solid_00bda5_11dp = 2131231196;
    public static final int bg_solid_00bda5_25dp = 2131231197;
    public static final int bg_solid_00bda5_botton_12dp = 2131231198;
    public static final int bg_solid_01a28d_botton_11dp = 2131231199;
    public static final int bg_solid_0d9078_22dp = 2131231200;
    public static final int bg_solid_0d9078_25dp = 2131231201;
    public static final int bg_solid_191919_8dp = 2131231202;
    public static final int bg_solid_1a00bda5_25dp = 2131231203;
    public static final int bg_solid_212121_50dp = 2131231209;
    public static final int bg_solid_449284_15dp = 2131231215;
    public static final int bg_solid_449284_20dp = 2131231216;
    public static final int bg_solid_449284_25dp = 2131231217;
    public static final int bg_solid_4d0d9078_22dp = 2131231219;
    public static final int bg_solid_59000000_22dp = 2131231220;
    public static final int bg_solid_6a7990_25dp = 2131231221;
    public static final int bg_solid_73000000_12dp = 2131231223;
    public static final int bg_solid_979899_20dp = 2131231224;
    public static final int bg_solid_a3b5cc_25dp = 2131231225;
    public static final int bg_solid_a3b7cc_4dp = 2131231226;
    public static final int bg_solid_a3cacc_25dp = 2131231227;
    public static final int bg_solid_a3cacc_4dp = 2131231228;
    public static final int bg_solid_aaaaaa_25dp = 2131231229;
    public static final int bg_solid_c7c8c9_25dp = 2131231230;
    public static final int bg_solid_ccbba3_4dp = 2131231231;
    public static final int bg_solid_ccbca3_25dp = 2131231232;
    public static final int bg_solid_ccf8f9fa_stroke_12dp = 2131231233;
    public static final int bg_solid_dae7f2_4dp = 2131231234;
    public static final int bg_solid_daf0f2_4dp = 2131231235;
    public static final int bg_solid_dbdbdb_8_5dp = 2131231236;
    public static final int bg_solid_e7e8e9_10dp = 2131231237;
    public static final int bg_solid_e7e8e9_15dp = 2131231238;
    public static final int bg_solid_e7e8e9_20dp = 2131231239;
    public static final int bg_solid_e7e8e9_2dp = 2131231240;
    public static final int bg_solid_e7e8e9_6dp = 2131231241;
    public static final int bg_solid_ec5503_1dp = 2131231242;
    public static final int bg_solid_ececec_50dp = 2131231243;
    public static final int bg_solid_ed3131_right_4dp = 2131231244;
    public static final int bg_solid_edfbf9_25dp = 2131231245;
    public static final int bg_solid_eefcfc_12dp = 2131231246;
    public static final int bg_solid_eefcfc_8dp = 2131231247;
    public static final int bg_solid_f0f1f2_20dp = 2131231249;
    public static final int bg_solid_f0f1f2_stroke_e7e8e9_3dp = 2131231250;
    public static final int bg_solid_f0f2f5_9dp = 2131231251;
    public static final int bg_solid_f0f3f6_2dp = 2131231252;
    public static final int bg_solid_f35c2b_25dp = 2131231253;
    public static final int bg_solid_f3ebdb_4dp = 2131231254;
    public static final int bg_solid_f5f6f8_4dp = 2131231257;
    public static final int bg_solid_f5f6f8_5dp = 2131231258;
    public static final int bg_solid_f65b5b_25dp = 2131231259;
    public static final int bg_solid_f8f8f8_10dp = 2131231261;
    public static final int bg_solid_f8f9fa_20dp = 2131231263;
    public static final int bg_solid_f8f9fa_25dp = 2131231264;
    public static final int bg_solid_f8f9fa_2dp = 2131231265;
    public static final int bg_solid_f8f9fa_3dp = 2131231266;
    public static final int bg_solid_f8f9fa_4dp = 2131231267;
    public static final int bg_solid_f8f9fa_5dp = 2131231268;
    public static final int bg_solid_f8f9fa_6dp = 2131231269;
    public static final int bg_solid_f8f9fb_home = 2131231270;
    public static final int bg_solid_f8f9fb_home_size = 2131231271;
    public static final int bg_solid_fae5af_2dp = 2131231272;
    public static final int bg_solid_fb5b52_25dp = 2131231273;
    public static final int bg_solid_fb602d_25dp = 2131231274;
    public static final int bg_solid_fcab60_bottom_12dp = 2131231275;
    public static final int bg_solid_fefaf5_botton_12dp = 2131231278;
    public static final int bg_solid_ff0000_stroke_ffffff = 2131231279;
    public static final int bg_solid_ff5e57_25dp = 2131231280;
    public static final int bg_solid_ff9a4b_20dp = 2131231282;
    public static final int bg_solid_ffefe7_20dp = 2131231283;
    public static final int bg_solid_fff6f6_2dp = 2131231284;
    public static final int bg_solid_ffffff_10dp = 2131231286;
    public static final int bg_solid_ffffff_11dp = 2131231287;
    public static final int bg_solid_ffffff_11dp_top = 2131231288;
    public static final int bg_solid_ffffff_12_12_6_6 = 2131231289;
    public static final int bg_solid_ffffff_2dp = 2131231291;
    public static final int bg_solid_ffffff_3dp = 2131231292;
    public static final int bg_solid_ffffff_4dp = 2131231293;
    public static final int bg_solid_ffffff_50dp = 2131231294;
    public static final int bg_solid_ffffff_5dp = 2131231295;
    public static final int bg_solid_ffffff_6dp = 2131231296;
    public static final int bg_solid_ffffff_8dp = 2131231297;
    public static final int bg_solid_ffffff_bottom_6dp = 2131231298;
    public static final int bg_solid_ffffff_stroke_10dp = 2131231299;
    public static final int bg_solid_ffffff_stroke_9dp_1 = 2131231300;
    public static final int bg_solid_left_f8f9fa_20dp = 2131231301;
    public static final int bg_solid_red_bg = 2131231302;
    public static final int bg_solid_right_449284_20dp = 2131231303;
    public static final int bg_solid_transparent_3dp = 2131231304;
    public static final int bg_stroke1dp_00bda5_50dp = 2131231305;
    public static final int bg_stroke1dp_449284_50dp = 2131231306;
    public static final int bg_stroke_0d9078_12_5dp = 2131231307;
    public static final int bg_stroke_0d9078_25dp = 2131231308;
    public static final int bg_stroke_449284_50dp = 2131231309;
    public static final int bg_stroke_5890dd_50dp = 2131231310;
    public static final int bg_stroke_5c5c5c_50dp = 2131231311;
    public static final int bg_stroke_8c449284_50dp = 2131231313;
    public static final int bg_stroke_aaaaaa_50dp = 2131231314;
    public static final int bg_stroke_c7c8c9_20dp = 2131231315;
    public static final int bg_stroke_e1e1e1_50dp = 2131231316;
    public static final int bg_stroke_e3e3e3_13_5dp = 2131231317;
    public static final int bg_stroke_f5f5f5_3dp = 2131231318;
    public static final int bg_stroke_ffffff_0dp = 2131231319;
    public static final int bg_stroke_ffffff_10dp = 2131231320;
    public static final int bg_stroke_ffffff_12dp = 2131231321;
    public static final int bg_stroke_ffffff_14dp = 2131231322;
    /**
     * As a cross-check when an id appears in hex, for example in a log: 2131231339 minus
     * 2131230720 is 619, which is 0x26B, so this id prints as 0x7F08026B.
     */
    public static final int black_background = 2131231339;
    public static final int brvah_sample_footer_loading = 2131231345;
    public static final int brvah_sample_footer_loading_progress = 2131231346;
    public static final int btn_checkbox_checked_mtrl = 2131231350;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231351;
    public static final int btn_checkbox_unchecked_mtrl = 2131231352;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231353;
    public static final int btn_gray20 = 2131231355;
    public static final int btn_gray5_uinpay20dp = 2131231356;
    public static final int btn_gray5_uinpay20dp_new = 2131231357;
    public static final int btn_gray_five = 2131231361;
    public static final int btn_radio_off_mtrl = 2131231383;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231384;
    public static final int btn_radio_on_mtrl = 2131231385;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231386;
    public static final int btn_red_message = 2131231387;
    public static final int default_houdong_small = 2131231431;
    public static final int default_huodong_big = 2131231432;
    public static final int default_scroll_handle_bottom = 2131231434;
    public static final int default_scroll_handle_left = 2131231435;
    public static final int default_scroll_handle_right = 2131231436;
    public static final int default_scroll_handle_top = 2131231437;
    public static final int design_bottom_navigation_item_background = 2131231438;
    public static final int design_fab_background = 2131231439;
    public static final int design_ic_visibility = 2131231440;
    public static final int design_ic_visibility_off = 2131231441;
    public static final int design_password_eye = 2131231442;
    public static final int design_snackbar_background = 2131231443;
    public static final int dialog_corner_bg = 2131231446;
    public static final int doctor_default = 2131231452;
    public static final int fragmentation_help = 2131231476;
    public static final int fragmentation_ic_expandable = 2131231477;
    public static final int fragmentation_ic_right = 2131231478;
    public static final int fragmentation_ic_stack = 2131231479;
    public static final int gray_radius = 2131231490;
    public static final int home_search = 2131231507;
    public static final int ic_add_group_residents = 2131231515;
    public static final int ic_arrow_back_black_24dp = 2131231533;
    public static final int ic_arrow_drop_down_white_24dp = 2131231537;
    public static final int ic_arrow_left_black = 2131231538;
    public static final int ic_arrow_right_00bda5 = 2131231540;
    public static final int ic_arrow_right_c7c8c9 = 2131231542;
    public static final int ic_arrow_right_ff720c = 2131231543;
    public static final int ic_arrow_right_gray = 2131231544;
    public static final int ic_ashcan = 2131231549;
    public static final int ic_black_logo = 2131231591;
    public static final int ic_brightness = 2131231597;
    public static final int ic_camera_select = 2131231613;
    public static final int ic_cheap_dialog_bg = 2131231634;
    public static final int ic_check_white_18dp = 2131231639;
    public static final int ic_clear = 2131231649;
    public static final int ic_clock_black_24dp = 2131231650;
    public static final int ic_close = 2131231651;
    public static final int ic_close_dialog_common = 2131231654;
    public static final int ic_close_full = 2131231655;
    public static final int ic_close_full_black = 2131231656;
    public static final int ic_close_gray = 2131231657;
    public static final int ic_close_yellow = 2131231659;
    public static final int ic_course_time = 2131231672;
    public static final int ic_delete_msg = 2131231679;
    public static final int ic_down = 2131231685;
    public static final int ic_down_full_gray = 2131231690;
    public static final int ic_down_full_gray_group = 2131231691;
    public static final int ic_edit = 2131231698;
    public static final int ic_empty_dracula = 2131231701;
    public static final int ic_empty_resident = 2131231704;
    public static final int ic_empty_zhihu = 2131231706;
    public static final int ic_entering_empty_no_data = 2131231708;
    public static final int ic_error = 2131231711;
    public static final int ic_error_refresh = 2131231712;
    public static final int ic_expand_down = 2131231716;
    public static final int ic_expand_up = 2131231717;
    public static final int ic_five_play = 2131231726;
    public static final int ic_full_screen = 2131231729;
    public static final int ic_gif = 2131231730;
    public static final int ic_home_hot = 2131231747;
    public static final int ic_home_more = 2131231751;
    public static final int ic_home_new = 2131231752;
    public static final int ic_home_quality = 2131231753;
    public static final int ic_home_scan = 2131231754;
    public static final int ic_home_to_top = 2131231755;
    public static final int ic_home_to_top_svg = 2131231756;
    /**
     * A worked example of the same layout: 2131231764 minus the 0x7F080000 base is 1044, which is
     * 0x414, so the hex form is 0x7F080414.
     */
    public static final int ic_icon_bluetooth = 2131231764;
    public static final int ic_icon_close_black = 2131231769;
    public static final int ic_icon_network_error = 2131231788;
    public static final int ic_icon_pdf_gray = 2131231790;
    public static final int ic_icon_point_1 = 2131231793;
    public static final int ic_icon_point_2 = 2131231794;
    public static final int ic_icon_trash_delete = 2131231800;
    public static final int ic_keyboard_black_24dp = 2131231822;
    public static final int ic_launcher_background = 2131231826;
    public static final int ic_launcher_foreground = 2131231827;
    public static final int ic_litevideo_play = 2131231832;
    public static final int ic_live_pause = 2131231842;
    public static final int ic_live_play = 2131231843;
    public static final int ic_live_refresh = 2131231845;
    public static final int ic_live_screen = 2131231846;
    public static final int ic_loading = 2131231851;
    public static final int ic_menu_black = 2131231898;
    public static final int ic_menu_vertical_gray = 2131231899;
    public static final int ic_modify_group_residents = 2131231914;
    public static final int ic_mtrl_checked_circle = 2131231921;
    public static final int ic_mtrl_chip_checked_black = 2131231922;
    public static final int ic_mtrl_chip_checked_circle = 2131231923;
    public static final int ic_mtrl_chip_close_circle = 2131231924;
    public static final int ic_music_pause = 2131231926;
    public static final int ic_music_playing2 = 2131231933;
    public static final int ic_no_org = 2131231940;
    public static final int ic_none = 2131231942;
    public static final int ic_normal_screen = 2131231944;
    public static final int ic_other_study_status = 2131231951;
    public static final int ic_paymethod_checked = 2131231960;
    public static final int ic_paymethod_unchecked = 2131231961;
    public static final int ic_photo_camera_white_24dp = 2131231972;
    public static final int ic_pic_select = 2131231973;
    public static final int ic_play_circle_outline_white_48dp = 2131231975;
    public static final int ic_preview_radio_off = 2131231977;
    public static final int ic_preview_radio_on = 2131231978;
    public static final int ic_progress = 2131231979;
    public static final int ic_question_circle = 2131231998;
    public static final int ic_reload = 2131232013;
    public static final int ic_remove_group_residents = 2131232014;
    public static final int ic_resident_default_head = 2131232015;
    public static final int ic_right_full_gray_group = 2131232022;
    public static final int ic_right_full_yellow = 2131232023;
    public static final int ic_scan = 2131232033;
    public static final int ic_search_empty = 2131232041;
    public static final int ic_search_title = 2131232043;
    public static final int ic_slip_verify_close = 2131232063;
    public static final int ic_status_check = 2131232096;
    public static final int ic_tc_back = 2131232101;
    public static final int ic_tc_bg = 2131232102;
    public static final int ic_tc_big_pause = 2131232103;
    public static final int ic_tc_big_play = 2131232104;
    public static final int ic_tc_pause = 2131232111;
    public static final int ic_tc_play = 2131232112;
    public static final int ic_tc_refresh = 2131232113;
    public static final int ic_tc_share = 2131232115;
    public static final int ic_unchecked = 2131232130;
    public static final int ic_volume_off = 2131232149;
    public static final int ic_volume_up = 2131232150;
    public static final int ic_wechat_pay_logo = 2131232152;
    public static final int icon_account_add = 2131232185;
    public static final int icon_history = 2131232201;
    public static final int icon_message = 2131232221;
    public static final int icon_selected = 2131232232;
    public static final int icon_yunquedou_1 = 2131232247;
    public static final int jpush_ic_action_cancle = 2131232268;
    public static final int jpush_ic_action_close = 2131232269;
    public static final int jpush_ic_action_close2 = 2131232270;
    public static final int jpush_ic_richpush_actionbar_back = 2131232271;
    public static final int jpush_ic_richpush_actionbar_divider = 2131232272;
    public static final int jpush_richpush_btn_selector = 2131232274;
    public static final int jpush_richpush_progressbar = 2131232275;
    public static final int kefu = 2131232277;
    public static final int living = 2131232289;
    public static final int living_color = 2131232290;
    public static final int loading_progress = 2131232291;
    public static final int material_cursor_drawable = 2131232301;
    public static final int material_ic_calendar_black_24dp = 2131232304;
    public static final int material_ic_clear_black_24dp = 2131232305;
    public static final int material_ic_edit_black_24dp = 2131232306;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232307;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232308;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232309;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232310;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232311;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232312;
    public static final int mtrl_dialog_background = 2131232326;
    public static final int mtrl_dropdown_arrow = 2131232327;
    public static final int mtrl_ic_arrow_drop_down = 2131232328;
    public static final int mtrl_ic_arrow_drop_up = 2131232329;
    public static final int mtrl_ic_cancel = 2131232330;
    public static final int mtrl_ic_error = 2131232331;
    public static final int mtrl_popupmenu_background = 2131232332;
    public static final int mtrl_popupmenu_background_dark = 2131232333;
    public static final int mtrl_tabs_default_indicator = 2131232334;
    public static final int navigation_empty_icon = 2131232335;
    /**
     * The values jump from 2131232335 to 2131232533, another range that is not declared here, so a
     * lookup by numeric range would miss or misattribute entries.
     */
    public static final int no_banner = 2131232533;
    public static final int no_wifi_error = 2131232534;
    public static final int notification_action_background = 2131232535;
    public static final int notification_bg = 2131232536;
    public static final int notification_bg_low = 2131232537;
    public static final int notification_bg_low_normal = 2131232538;
    public static final int notification_bg_low_pressed = 2131232539;
    public static final int notification_bg_normal = 2131232540;
    public static final int notification_bg_normal_pressed = 2131232541;
    public static final int notification_icon_background = 2131232542;
    public static final int notification_template_icon_bg = 2131232543;
    public static final int notification_template_icon_low_bg = 2131232544;
    public static final int notification_tile_bg = 2131232545;
    public static final int notify_panel_notification_icon_bg = 2131232546;
    public static final int pb_pd_sp_blog = 2131232551;
    public static final int push_pure_close = 2131232560;
    public static final int pyq = 2131232561;
    public static final int scankit_back = 2131232579;
    public static final int scankit_dialog_bg = 2131232580;
    public static final int scankit_flash_selected_selector2 = 2131232581;
    public static final int scankit_flashlight_layer_off = 2131232582;
    public static final int scankit_flashlight_layer_on = 2131232583;
    public static final int scankit_flashlight_off = 2131232584;
    public static final int scankit_flashlight_on = 2131232585;
    public static final int scankit_off_scan_lebal = 2131232586;
    public static final int scankit_off_scan_lebal_unselect = 2131232587;
    public static final int scankit_photo = 2131232588;
    public static final int selector_pickerview_btn = 2131232596;
    public static final int shadow_bottom = 2131232600;
    public static final int shadow_left = 2131232601;
    public static final int shadow_right = 2131232602;
    public static final int shadow_top = 2131232603;
    public static final int shape_label = 2131232621;
    public static final int shape_point_normal = 2131232625;
    public static final int shape_point_select = 2131232626;
    public static final int shape_share_poster_selected = 2131232629;
    public static final int shape_share_poster_unselected = 2131232630;
    public static final int stat_sys_third_app_notify = 2131232643;
    public static final int tc_seek_progress = 2131232709;
    public static final int tc_seek_thumb = 2131232710;
    public static final int tc_seek_thumb_normal = 2131232711;
    public static final int tc_seek_thumb_pressed = 2131232712;
    public static final int test_custom_background = 2131232714;
    public static final int tooltip_frame_dark = 2131232722;
    public static final int tooltip_frame_light = 2131232723;
    /**
     * There is a large gap here, from 2131232723 to 2131233164. The entry index is 2444, which is
     * 0x98C, giving 0x7F08098C. It still shares the 0x7F08 prefix with the rest of the class.
     */
    public static final int upsdk_cancel_bg = 2131233164;
    public static final int upsdk_cancel_normal = 2131233165;
    public static final int upsdk_cancel_pressed_bg = 2131233166;
    public static final int upsdk_third_download_bg = 2131233167;
    public static final int utils_toast_bg = 2131233168;
    public static final int video_seek_progress = 2131233183;
    public static final int video_seek_thumb = 2131233184;
    public static final int video_seek_thumb_normal = 2131233185;
    public static final int video_seek_thumb_pressed = 2131233186;
    public static final int voice_search = 2131233192;
    public static final int weex_error = 2131233193;
    public static final int white_radius = 2131233201;
    public static final int wxgr = 2131233202;
    public static final int yiweike_fav_no = 2131233205;
    public static final int yiweike_fav_yes = 2131233206;
    /**
     * This is the highest value in the class: 2131233207 is 0x7F0809B7, entry index 2487. That
     * keeps it well under the 0xFFFF limit of the 16-bit entry part.
     */
    public static final int yiweike_share = 2131233207;

    /**
     * The private constructor means no code outside this class can create an instance. Because
     * each field is a constant variable, it can also serve as a switch case label or an annotation
     * value, which a non-final field could not.
     */
    private R$drawable() {}
}
