/*
 * Gives each drawable name a fixed int resource ID, so code hands Android's drawable-loading calls
 * a number known at compile time rather than looking a name up at run time. Every field is public
 * static final with a literal initializer, which makes it a Java constant variable: javac copies
 * the value into each class that reads it, so a changed value here reaches a reader only once that
 * reader is recompiled. Nothing here holds mutable state or runs code, and the private constructor
 * is the only method.
 */
package com.solsalor.camerax;

/**
 * Final, with only a private constructor, so it can be neither extended nor instantiated and is
 * used only as R$drawable.name. It declares 480 int constants. Reading down the list, each value
 * is larger than the one above it, so no two names share an ID. Each value starts with 0x7f08, and
 * because 0x7f is below 0x80, each is positive.
 */
public final class R$drawable {
  /**
   * Each ID packs three fields in the standard Android resource ID layout: id >>> 24 gives the
   * package byte, (id >> 16) & 0xff gives the type byte, and id & 0xffff gives the entry index.
   * For 0x7f080055 these are 0x7f, 0x08 and 0x0055, so this is entry 85, the lowest index in this
   * class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080055;

  /**
   * An ID shown as a plain int, as in a log line or a debugger, appears in decimal. 0x7f080055
   * above prints as 2131230805: 2130706432 for 0x7f000000, plus 524288 for 0x080000, plus 85.
   * Convert such a number to hex before matching it against these constants.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080056;

  public static final int abc_btn_borderless_material = 0x7f080057;

  public static final int abc_btn_check_material = 0x7f080058;

  public static final int abc_btn_check_material_anim = 0x7f080059;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08005a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08005b;

  public static final int abc_btn_colored_material = 0x7f08005c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08005d;

  public static final int abc_btn_radio_material = 0x7f08005e;

  public static final int abc_btn_radio_material_anim = 0x7f08005f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080060;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080061;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080062;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080063;

  public static final int abc_cab_background_internal_bg = 0x7f080064;

  public static final int abc_cab_background_top_material = 0x7f080065;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080066;

  public static final int abc_control_background_material = 0x7f080067;

  public static final int abc_dialog_material_background = 0x7f080068;

  public static final int abc_edit_text_material = 0x7f080069;

  public static final int abc_ic_ab_back_material = 0x7f08006a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08006b;

  public static final int abc_ic_clear_material = 0x7f08006c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08006d;

  public static final int abc_ic_go_search_api_material = 0x7f08006e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08006f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080070;

  public static final int abc_ic_menu_overflow_material = 0x7f080071;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080072;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080073;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080074;

  public static final int abc_ic_search_api_material = 0x7f080075;

  public static final int abc_ic_voice_search_api_material = 0x7f080076;

  public static final int abc_item_background_holo_dark = 0x7f080077;

  public static final int abc_item_background_holo_light = 0x7f080078;

  public static final int abc_list_divider_material = 0x7f080079;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08007a;

  public static final int abc_list_focused_holo = 0x7f08007b;

  public static final int abc_list_longpressed_holo = 0x7f08007c;

  public static final int abc_list_pressed_holo_dark = 0x7f08007d;

  public static final int abc_list_pressed_holo_light = 0x7f08007e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08007f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080080;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080081;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080082;

  public static final int abc_list_selector_holo_dark = 0x7f080083;

  public static final int abc_list_selector_holo_light = 0x7f080084;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080085;

  public static final int abc_popup_background_mtrl_mult = 0x7f080086;

  public static final int abc_ratingbar_indicator_material = 0x7f080087;

  public static final int abc_ratingbar_material = 0x7f080088;

  public static final int abc_ratingbar_small_material = 0x7f080089;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08008a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08008d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08008e;

  public static final int abc_seekbar_thumb_material = 0x7f08008f;

  public static final int abc_seekbar_tick_mark_material = 0x7f080090;

  public static final int abc_seekbar_track_material = 0x7f080091;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080092;

  public static final int abc_spinner_textfield_background_material = 0x7f080093;

  public static final int abc_star_black_48dp = 0x7f080094;

  public static final int abc_star_half_black_48dp = 0x7f080095;

  public static final int abc_switch_thumb_material = 0x7f080096;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080097;

  public static final int abc_tab_indicator_material = 0x7f080098;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080099;

  public static final int abc_text_cursor_material = 0x7f08009a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08009b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08009c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08009d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08009e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08009f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a0;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a1;

  public static final int abc_textfield_search_material = 0x7f0800a2;

  /**
   * The 79 constants from abc_ab_share_pack_mtrl_alpha down to this one take every index from 85
   * (0x55) to 163 (0xa3) with no gap. That run is a property of these particular values, not a
   * rule of the class, as the next few lines show.
   */
  public static final int abc_vector_test = 0x7f0800a3;

  /**
   * The spelling alert_buttom_uinpay is the identifier itself, so any reference must match it
   * character for character or the caller will not compile. The ID it names is 0x7f0800a4, one
   * above abc_vector_test.
   */
  public static final int alert_buttom_uinpay = 0x7f0800a4;

  /**
   * Consecutive names do not have consecutive IDs: alert_buttom_uinpay is 0x7f0800a4 but
   * avd_hide_password is 0x7f0800a8. Adding one to an ID need not give the next constant, and
   * 0x7f0800a5 matches no field here. Refer to each drawable by its own constant instead of
   * stepping through IDs arithmetically.
   */
  public static final int avd_hide_password = 0x7f0800a8;

  /**
   * avd_hide_password and avd_show_password are separate IDs, 0x7f0800a8 and 0x7f0800a9. Code
   * switching between the two states must choose the constant for the target state, since nothing
   * in this class ties one to the other.
   */
  public static final int avd_show_password = 0x7f0800a9;

  public static final int base_icon_menu_black = 0x7f0800aa;

  /**
   * From base_icon_menu_black at index 0x00aa (170) to this entry at 0x0110 (272), the index rises
   * by 102. This is one more case where neighbouring constants are far apart in value; only their
   * rising order down the list is regular, not the spacing.
   */
  public static final int bg_00bda5_corner_23 = 0x7f080110;

  public static final int bg_449284_corner_12 = 0x7f080111;

  public static final int bg_cheap_dialog_original_cost = 0x7f08012b;

  public static final int bg_checkbox_checked = 0x7f080132;

  public static final int bg_chinese = 0x7f080133;

  public static final int bg_confirm_pay = 0x7f080139;

  public static final int bg_divider_line = 0x7f080151;

  public static final int bg_divider_line_10dp = 0x7f080152;

  public static final int bg_divider_line_18dp = 0x7f080153;

  public static final int bg_divider_line_5dp = 0x7f080154;

  public static final int bg_e6e6e6_f0f1f2_corner_12 = 0x7f080155;

  public static final int bg_enable_solid_449284_20dp = 0x7f080158;

  public static final int bg_enable_stroke_449284_20dp = 0x7f080159;

  public static final int bg_flowlayout_item_checked = 0x7f080163;

  public static final int bg_flowlayout_item_checked_1 = 0x7f080164;

  public static final int bg_gradient_00000000_73000000_6dp = 0x7f080170;

  public static final int bg_gradient_00000000_99000000_6dp = 0x7f080171;

  public static final int bg_gradient_000000_ffffff = 0x7f080172;

  public static final int bg_gradient_0000_f000 = 0x7f080173;

  public static final int bg_gradient_0bce95_29ac7a_25dp = 0x7f080174;

  public static final int bg_gradient_0bce95_29ac7a_2dp = 0x7f080175;

  public static final int bg_gradient_35cbca_4ac2cb = 0x7f080176;

  public static final int bg_gradient_4377fe_2862fe_25dp = 0x7f080177;

  public static final int bg_gradient_4377fe_2862fe_2dp = 0x7f080178;

  public static final int bg_gradient_834ccf_5b16cd_25dp = 0x7f08017a;

  public static final int bg_gradient_834ccf_5b16cd_2dp = 0x7f08017b;

  public static final int bg_gradient_8dc5bb_449284 = 0x7f08017c;

  public static final int bg_gradient_8dc5bb_449284_25dp = 0x7f08017d;

  public static final int bg_gradient_8dc5bb_449284_2dp = 0x7f08017e;

  public static final int bg_gradient_8fc1e6_5890dd = 0x7f08017f;

  public static final int bg_gradient_bdbce2_6461c0 = 0x7f080180;

  public static final int bg_gradient_d1fff8_ffffff_11dp = 0x7f080181;

  public static final int bg_gradient_f7deaa_caa861 = 0x7f080182;

  public static final int bg_gradient_f7deaa_caa861_20dp = 0x7f080183;

  public static final int bg_gradient_fbb9a0_f68367 = 0x7f080184;

  public static final int bg_gradient_fdc191_ff9a4b = 0x7f080185;

  public static final int bg_gradient_ff0000_ff7e7e = 0x7f080186;

  public static final int bg_gradient_ff8585_fb5b52 = 0x7f080187;

  public static final int bg_gradient_ff8e1c_ffa83b_50dp = 0x7f080188;

  public static final int bg_gradient_ff9814_ff740e_25dp = 0x7f080189;

  public static final int bg_gradient_ff9814_ff740e_2dp = 0x7f08018a;

  public static final int bg_gradient_ffb34f_ff7d59 = 0x7f08018b;

  public static final int bg_gradient_ffefb1_ffde43 = 0x7f08018c;

  public static final int bg_gradient_ffffff = 0x7f08018d;

  public static final int bg_gray = 0x7f08018e;

  public static final int bg_guide_text = 0x7f080194;

  public static final int bg_increase_count = 0x7f080196;

  public static final int bg_level_basis = 0x7f0801a3;

  public static final int bg_level_middle = 0x7f0801a4;

  public static final int bg_level_senior = 0x7f0801a5;

  public static final int bg_line_373839_vertical = 0x7f0801a6;

  public static final int bg_line_449284_vertical = 0x7f0801a7;

  /**
   * bg_null is an ordinary nonzero ID, 0x7f0801b7 or 2131231159 in decimal. It is not 0, the value
   * Android uses as Resources.ID_NULL for no resource, so passing it loads whatever drawable is
   * stored under that name. Because no constant here is 0, callers can keep 0 as their own none
   * marker without a clash.
   */
  public static final int bg_null = 0x7f0801b7;

  /**
   * These constants may serve as case labels in a switch, since each is a constant expression.
   * Because the values here are pairwise distinct, a switch over any of them compiles without a
   * duplicate-label error. Such a switch is bound to the numbers inlined when it was itself
   * compiled.
   */
  public static final int bg_pay_method_selector = 0x7f0801ba;

  public static final int bg_progress_horizontal = 0x7f0801bc;

  public static final int bg_progressbar = 0x7f0801bd;

  public static final int bg_reduce_count = 0x7f0801cc;

  public static final int bg_solid_000000_6dp = 0x7f0801db;

  public static final int bg_solid_00bda5_11dp = 0x7f0801dc;

  public static final int bg_solid_00bda5_25dp = 0x7f0801dd;

  public static final int bg_solid_00bda5_botton_12dp = 0x7f0801de;

  public static final int bg_solid_01a28d_botton_11dp = 0x7f0801df;

  public static final int bg_solid_0d9078_22dp = 0x7f0801e0;

  public static final int bg_solid_0d9078_25dp = 0x7f0801e1;

  public static final int bg_solid_191919_8dp = 0x7f0801e2;

  public static final int bg_solid_1a00bda5_25dp = 0x7f0801e3;

  public static final int bg_solid_212121_50dp = 0x7f0801e9;

  public static final int bg_solid_449284_15dp = 0x7f0801ef;

  public static final int bg_solid_449284_20dp = 0x7f0801f0;

  public static final int bg_solid_449284_25dp = 0x7f0801f1;

  public static final int bg_solid_4d0d9078_22dp = 0x7f0801f3;

  public static final int bg_solid_59000000_22dp = 0x7f0801f4;

  public static final int bg_solid_6a7990_25dp = 0x7f0801f5;

  public static final int bg_solid_73000000_12dp = 0x7f0801f7;

  public static final int bg_solid_979899_20dp = 0x7f0801f8;

  public static final int bg_solid_a3b5cc_25dp = 0x7f0801f9;

  public static final int bg_solid_a3b7cc_4dp = 0x7f0801fa;

  public static final int bg_solid_a3cacc_25dp = 0x7f0801fb;

  public static final int bg_solid_a3cacc_4dp = 0x7f0801fc;

  public static final int bg_solid_aaaaaa_25dp = 0x7f0801fd;

  public static final int bg_solid_c7c8c9_25dp = 0x7f0801fe;

  public static final int bg_solid_ccbba3_4dp = 0x7f0801ff;

  public static final int bg_solid_ccbca3_25dp = 0x7f080200;

  public static final int bg_solid_ccf8f9fa_stroke_12dp = 0x7f080201;

  public static final int bg_solid_dae7f2_4dp = 0x7f080202;

  public static final int bg_solid_daf0f2_4dp = 0x7f080203;

  public static final int bg_solid_dbdbdb_8_5dp = 0x7f080204;

  public static final int bg_solid_e7e8e9_10dp = 0x7f080205;

  public static final int bg_solid_e7e8e9_15dp = 0x7f080206;

  public static final int bg_solid_e7e8e9_20dp = 0x7f080207;

  public static final int bg_solid_e7e8e9_2dp = 0x7f080208;

  public static final int bg_solid_e7e8e9_6dp = 0x7f080209;

  public static final int bg_solid_ec5503_1dp = 0x7f08020a;

  public static final int bg_solid_ececec_50dp = 0x7f08020b;

  public static final int bg_solid_ed3131_right_4dp = 0x7f08020c;

  public static final int bg_solid_edfbf9_25dp = 0x7f08020d;

  public static final int bg_solid_eefcfc_12dp = 0x7f08020e;

  public static final int bg_solid_eefcfc_8dp = 0x7f08020f;

  public static final int bg_solid_f0f1f2_20dp = 0x7f080211;

  public static final int bg_solid_f0f1f2_stroke_e7e8e9_3dp = 0x7f080212;

  public static final int bg_solid_f0f2f5_9dp = 0x7f080213;

  public static final int bg_solid_f0f3f6_2dp = 0x7f080214;

  public static final int bg_solid_f35c2b_25dp = 0x7f080215;

  public static final int bg_solid_f3ebdb_4dp = 0x7f080216;

  public static final int bg_solid_f5f6f8_4dp = 0x7f080219;

  public static final int bg_solid_f5f6f8_5dp = 0x7f08021a;

  public static final int bg_solid_f65b5b_25dp = 0x7f08021b;

  public static final int bg_solid_f8f8f8_10dp = 0x7f08021d;

  public static final int bg_solid_f8f9fa_20dp = 0x7f08021f;

  public static final int bg_solid_f8f9fa_25dp = 0x7f080220;

  public static final int bg_solid_f8f9fa_2dp = 0x7f080221;

  public static final int bg_solid_f8f9fa_3dp = 0x7f080222;

  public static final int bg_solid_f8f9fa_4dp = 0x7f080223;

  public static final int bg_solid_f8f9fa_5dp = 0x7f080224;

  public static final int bg_solid_f8f9fa_6dp = 0x7f080225;

  public static final int bg_solid_f8f9fb_home = 0x7f080226;

  public static final int bg_solid_f8f9fb_home_size = 0x7f080227;

  public static final int bg_solid_fae5af_2dp = 0x7f080228;

  public static final int bg_solid_fb5b52_25dp = 0x7f080229;

  public static final int bg_solid_fb602d_25dp = 0x7f08022a;

  public static final int bg_solid_fcab60_bottom_12dp = 0x7f08022b;

  public static final int bg_solid_fefaf5_botton_12dp = 0x7f08022e;

  public static final int bg_solid_ff0000_stroke_ffffff = 0x7f08022f;

  public static final int bg_solid_ff5e57_25dp = 0x7f080230;

  public static final int bg_solid_ff9a4b_20dp = 0x7f080232;

  public static final int bg_solid_ffefe7_20dp = 0x7f080233;

  public static final int bg_solid_fff6f6_2dp = 0x7f080234;

  public static final int bg_solid_ffffff_10dp = 0x7f080236;

  public static final int bg_solid_ffffff_11dp = 0x7f080237;

  public static final int bg_solid_ffffff_11dp_top = 0x7f080238;

  public static final int bg_solid_ffffff_12_12_6_6 = 0x7f080239;

  public static final int bg_solid_ffffff_2dp = 0x7f08023b;

  public static final int bg_solid_ffffff_3dp = 0x7f08023c;

  public static final int bg_solid_ffffff_4dp = 0x7f08023d;

  public static final int bg_solid_ffffff_50dp = 0x7f08023e;

  public static final int bg_solid_ffffff_5dp = 0x7f08023f;

  public static final int bg_solid_ffffff_6dp = 0x7f080240;

  public static final int bg_solid_ffffff_8dp = 0x7f080241;

  public static final int bg_solid_ffffff_bottom_6dp = 0x7f080242;

  public static final int bg_solid_ffffff_stroke_10dp = 0x7f080243;

  public static final int bg_solid_ffffff_stroke_9dp_1 = 0x7f080244;

  public static final int bg_solid_left_f8f9fa_20dp = 0x7f080245;

  public static final int bg_solid_red_bg = 0x7f080246;

  public static final int bg_solid_right_449284_20dp = 0x7f080247;

  public static final int bg_solid_transparent_3dp = 0x7f080248;

  public static final int bg_stroke1dp_00bda5_50dp = 0x7f080249;

  public static final int bg_stroke1dp_449284_50dp = 0x7f08024a;

  public static final int bg_stroke_0d9078_12_5dp = 0x7f08024b;

  public static final int bg_stroke_0d9078_25dp = 0x7f08024c;

  public static final int bg_stroke_449284_50dp = 0x7f08024d;

  public static final int bg_stroke_5890dd_50dp = 0x7f08024e;

  public static final int bg_stroke_5c5c5c_50dp = 0x7f08024f;

  public static final int bg_stroke_8c449284_50dp = 0x7f080251;

  public static final int bg_stroke_aaaaaa_50dp = 0x7f080252;

  public static final int bg_stroke_c7c8c9_20dp = 0x7f080253;

  public static final int bg_stroke_e1e1e1_50dp = 0x7f080254;

  public static final int bg_stroke_e3e3e3_13_5dp = 0x7f080255;

  public static final int bg_stroke_f5f5f5_3dp = 0x7f080256;

  public static final int bg_stroke_ffffff_0dp = 0x7f080257;

  public static final int bg_stroke_ffffff_10dp = 0x7f080258;

  public static final int bg_stroke_ffffff_12dp = 0x7f080259;

  public static final int bg_stroke_ffffff_14dp = 0x7f08025a;

  /**
   * For black_background the entry index is 0x026b, that is 2 * 256 + 107 = 619. The package and
   * type bytes, 0x7f and 0x08, are the same as in every other constant here, so the low 16 bits
   * alone tell these IDs apart.
   */
  public static final int black_background = 0x7f08026b;

  public static final int brvah_sample_footer_loading = 0x7f080271;

  public static final int brvah_sample_footer_loading_progress = 0x7f080272;

  public static final int btn_checkbox_checked_mtrl = 0x7f080276;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080277;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080278;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080279;

  public static final int btn_gray20 = 0x7f08027b;

  /**
   * btn_gray5_uinpay20dp and btn_gray5_uinpay20dp_new are two unrelated IDs, 0x7f08027c and
   * 0x7f08027d. The suffix is only part of the name, and a caller gets just the drawable of the
   * constant it names.
   */
  public static final int btn_gray5_uinpay20dp = 0x7f08027c;

  public static final int btn_gray5_uinpay20dp_new = 0x7f08027d;

  public static final int btn_gray_five = 0x7f080281;

  public static final int btn_radio_off_mtrl = 0x7f080297;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080298;

  public static final int btn_radio_on_mtrl = 0x7f080299;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08029a;

  public static final int btn_red_message = 0x7f08029b;

  /**
   * default_houdong_small and default_huodong_big differ in spelling as well as in suffix. Both
   * names stand as written, so a reference built by analogy from one to the other will not
   * compile.
   */
  public static final int default_houdong_small = 0x7f0802c7;

  public static final int default_huodong_big = 0x7f0802c8;

  public static final int default_scroll_handle_bottom = 0x7f0802ca;

  public static final int default_scroll_handle_left = 0x7f0802cb;

  public static final int default_scroll_handle_right = 0x7f0802cc;

  public static final int default_scroll_handle_top = 0x7f0802cd;

  public static final int design_bottom_navigation_item_background = 0x7f0802ce;

  public static final int design_fab_background = 0x7f0802cf;

  public static final int design_ic_visibility = 0x7f0802d0;

  public static final int design_ic_visibility_off = 0x7f0802d1;

  public static final int design_password_eye = 0x7f0802d2;

  public static final int design_snackbar_background = 0x7f0802d3;

  public static final int dialog_corner_bg = 0x7f0802d6;

  public static final int doctor_default = 0x7f0802dc;

  public static final int fragmentation_help = 0x7f0802f4;

  public static final int fragmentation_ic_expandable = 0x7f0802f5;

  public static final int fragmentation_ic_right = 0x7f0802f6;

  public static final int fragmentation_ic_stack = 0x7f0802f7;

  public static final int gray_radius = 0x7f080302;

  public static final int home_search = 0x7f080313;

  public static final int ic_add_group_residents = 0x7f08031b;

  public static final int ic_arrow_back_black_24dp = 0x7f08032d;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f080331;

  public static final int ic_arrow_left_black = 0x7f080332;

  public static final int ic_arrow_right_00bda5 = 0x7f080334;

  public static final int ic_arrow_right_c7c8c9 = 0x7f080336;

  public static final int ic_arrow_right_ff720c = 0x7f080337;

  public static final int ic_arrow_right_gray = 0x7f080338;

  public static final int ic_ashcan = 0x7f08033d;

  public static final int ic_black_logo = 0x7f080367;

  public static final int ic_brightness = 0x7f08036d;

  public static final int ic_camera_select = 0x7f08037d;

  public static final int ic_cheap_dialog_bg = 0x7f080392;

  public static final int ic_check_white_18dp = 0x7f080397;

  public static final int ic_clear = 0x7f0803a1;

  public static final int ic_clock_black_24dp = 0x7f0803a2;

  public static final int ic_close = 0x7f0803a3;

  public static final int ic_close_dialog_common = 0x7f0803a6;

  public static final int ic_close_full = 0x7f0803a7;

  public static final int ic_close_full_black = 0x7f0803a8;

  public static final int ic_close_gray = 0x7f0803a9;

  public static final int ic_close_yellow = 0x7f0803ab;

  public static final int ic_course_time = 0x7f0803b8;

  public static final int ic_delete_msg = 0x7f0803bf;

  public static final int ic_down = 0x7f0803c5;

  public static final int ic_down_full_gray = 0x7f0803ca;

  public static final int ic_down_full_gray_group = 0x7f0803cb;

  public static final int ic_edit = 0x7f0803d2;

  public static final int ic_empty_dracula = 0x7f0803d5;

  public static final int ic_empty_resident = 0x7f0803d8;

  public static final int ic_empty_zhihu = 0x7f0803da;

  public static final int ic_entering_empty_no_data = 0x7f0803dc;

  public static final int ic_error = 0x7f0803df;

  public static final int ic_error_refresh = 0x7f0803e0;

  public static final int ic_expand_down = 0x7f0803e4;

  public static final int ic_expand_up = 0x7f0803e5;

  public static final int ic_five_play = 0x7f0803ee;

  public static final int ic_full_screen = 0x7f0803f1;

  public static final int ic_gif = 0x7f0803f2;

  public static final int ic_home_hot = 0x7f080403;

  public static final int ic_home_more = 0x7f080407;

  public static final int ic_home_new = 0x7f080408;

  public static final int ic_home_quality = 0x7f080409;

  public static final int ic_home_scan = 0x7f08040a;

  public static final int ic_home_to_top = 0x7f08040b;

  /**
   * ic_home_to_top and ic_home_to_top_svg hold 0x7f08040b and 0x7f08040c, and neither refers to
   * the other. Swapping one for the other in a caller changes which drawable is loaded.
   */
  public static final int ic_home_to_top_svg = 0x7f08040c;

  public static final int ic_icon_close_black = 0x7f080419;

  public static final int ic_icon_network_error = 0x7f08042c;

  public static final int ic_icon_pdf_gray = 0x7f08042e;

  public static final int ic_icon_point_1 = 0x7f080431;

  public static final int ic_icon_point_2 = 0x7f080432;

  public static final int ic_keyboard_black_24dp = 0x7f08044e;

  public static final int ic_launcher_background = 0x7f080452;

  public static final int ic_launcher_foreground = 0x7f080453;

  public static final int ic_litevideo_play = 0x7f080458;

  public static final int ic_live_pause = 0x7f080462;

  public static final int ic_live_play = 0x7f080463;

  public static final int ic_live_refresh = 0x7f080465;

  public static final int ic_live_screen = 0x7f080466;

  /**
   * Callers must store these IDs as int or wider. Narrowing to short keeps only the low 16 bits,
   * so ic_loading's 0x7f08046b would become 0x046b; that drops the package and type bytes and no
   * longer names this drawable.
   */
  public static final int ic_loading = 0x7f08046b;

  public static final int ic_menu_black = 0x7f08049a;

  public static final int ic_menu_vertical_gray = 0x7f08049b;

  public static final int ic_modify_group_residents = 0x7f0804aa;

  public static final int ic_mtrl_checked_circle = 0x7f0804b1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0804b2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0804b3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0804b4;

  public static final int ic_music_pause = 0x7f0804b6;

  public static final int ic_music_playing2 = 0x7f0804bd;

  public static final int ic_no_org = 0x7f0804c4;

  public static final int ic_none = 0x7f0804c6;

  public static final int ic_normal_screen = 0x7f0804c8;

  public static final int ic_other_study_status = 0x7f0804cf;

  /**
   * ic_paymethod_checked and ic_paymethod_unchecked sit one apart, 0x7f0804d8 and 0x7f0804d9, but
   * that adjacency is not a rule of this class. A state toggle should pick between the two
   * constants by name rather than add or subtract one.
   */
  public static final int ic_paymethod_checked = 0x7f0804d8;

  public static final int ic_paymethod_unchecked = 0x7f0804d9;

  public static final int ic_photo_camera_white_24dp = 0x7f0804e4;

  public static final int ic_pic_select = 0x7f0804e5;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0804e7;

  /**
   * The off and on preview radio drawables are 0x7f0804e9 and 0x7f0804ea. As with other paired
   * states, a choice written as checked ? ic_preview_radio_on : ic_preview_radio_off keeps working
   * whatever numbers a rebuild assigns.
   */
  public static final int ic_preview_radio_off = 0x7f0804e9;

  public static final int ic_preview_radio_on = 0x7f0804ea;

  public static final int ic_progress = 0x7f0804eb;

  public static final int ic_reload = 0x7f08050d;

  public static final int ic_remove_group_residents = 0x7f08050e;

  public static final int ic_resident_default_head = 0x7f08050f;

  public static final int ic_right_full_gray_group = 0x7f080516;

  public static final int ic_right_full_yellow = 0x7f080517;

  public static final int ic_search_empty = 0x7f080529;

  public static final int ic_search_title = 0x7f08052b;

  public static final int ic_slip_verify_close = 0x7f08053f;

  public static final int ic_status_check = 0x7f080560;

  public static final int ic_tc_back = 0x7f080565;

  public static final int ic_tc_bg = 0x7f080566;

  public static final int ic_tc_big_pause = 0x7f080567;

  public static final int ic_tc_big_play = 0x7f080568;

  public static final int ic_tc_pause = 0x7f08056f;

  public static final int ic_tc_play = 0x7f080570;

  public static final int ic_tc_refresh = 0x7f080571;

  public static final int ic_tc_share = 0x7f080573;

  public static final int ic_unchecked = 0x7f080582;

  public static final int ic_volume_off = 0x7f080595;

  public static final int ic_volume_up = 0x7f080596;

  public static final int ic_wechat_pay_logo = 0x7f080598;

  public static final int icon_account_add = 0x7f0805b9;

  public static final int icon_history = 0x7f0805c9;

  public static final int icon_message = 0x7f0805dd;

  public static final int icon_selected = 0x7f0805e8;

  public static final int icon_yunquedou_1 = 0x7f0805f7;

  /**
   * A name-to-ID lookup by reflection, such as R$drawable.class.getField(name).getInt(null), reads
   * these same public static fields. A name not declared here makes getField throw
   * NoSuchFieldException rather than return 0.
   */
  public static final int jpush_ic_action_cancle = 0x7f08060c;

  public static final int jpush_ic_action_close = 0x7f08060d;

  public static final int jpush_ic_action_close2 = 0x7f08060e;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f08060f;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080610;

  public static final int jpush_richpush_btn_selector = 0x7f080612;

  public static final int jpush_richpush_progressbar = 0x7f080613;

  public static final int kefu = 0x7f080615;

  public static final int living = 0x7f080621;

  public static final int living_color = 0x7f080622;

  public static final int loading_progress = 0x7f080623;

  public static final int material_cursor_drawable = 0x7f08062d;

  public static final int material_ic_calendar_black_24dp = 0x7f080630;

  public static final int material_ic_clear_black_24dp = 0x7f080631;

  public static final int material_ic_edit_black_24dp = 0x7f080632;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080633;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080634;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080635;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080636;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080637;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080638;

  public static final int mtrl_dialog_background = 0x7f080646;

  public static final int mtrl_dropdown_arrow = 0x7f080647;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080648;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080649;

  public static final int mtrl_ic_cancel = 0x7f08064a;

  public static final int mtrl_ic_error = 0x7f08064b;

  public static final int mtrl_popupmenu_background = 0x7f08064c;

  public static final int mtrl_popupmenu_background_dark = 0x7f08064d;

  public static final int mtrl_tabs_default_indicator = 0x7f08064e;

  public static final int navigation_empty_icon = 0x7f08064f;

  /**
   * From navigation_empty_icon at 0x064f (1615) to no_banner at 0x0715 (1813), the index rises by
   * 198, the widest step between neighbours up to this point in the list. Even so, the rising
   * order of the values still holds across it.
   */
  public static final int no_banner = 0x7f080715;

  public static final int no_wifi_error = 0x7f080716;

  public static final int notification_action_background = 0x7f080717;

  public static final int notification_bg = 0x7f080718;

  public static final int notification_bg_low = 0x7f080719;

  public static final int notification_bg_low_normal = 0x7f08071a;

  public static final int notification_bg_low_pressed = 0x7f08071b;

  public static final int notification_bg_normal = 0x7f08071c;

  public static final int notification_bg_normal_pressed = 0x7f08071d;

  public static final int notification_icon_background = 0x7f08071e;

  public static final int notification_template_icon_bg = 0x7f08071f;

  public static final int notification_template_icon_low_bg = 0x7f080720;

  public static final int notification_tile_bg = 0x7f080721;

  public static final int notify_panel_notification_icon_bg = 0x7f080722;

  public static final int pb_pd_sp_blog = 0x7f080727;

  public static final int push_pure_close = 0x7f080730;

  public static final int pyq = 0x7f080731;

  public static final int scankit_back = 0x7f080743;

  public static final int scankit_dialog_bg = 0x7f080744;

  public static final int scankit_flash_selected_selector2 = 0x7f080745;

  public static final int scankit_flashlight_layer_off = 0x7f080746;

  public static final int scankit_flashlight_layer_on = 0x7f080747;

  public static final int scankit_flashlight_off = 0x7f080748;

  public static final int scankit_flashlight_on = 0x7f080749;

  public static final int scankit_off_scan_lebal = 0x7f08074a;

  public static final int scankit_off_scan_lebal_unselect = 0x7f08074b;

  public static final int scankit_photo = 0x7f08074c;

  public static final int selector_pickerview_btn = 0x7f080754;

  /**
   * The four shadow constants take 0x7f080758 through 0x7f08075b in a row. Code that picks one per
   * side should map each side to its constant explicitly, for example with a switch, rather than
   * compute a base plus an offset, because that ordering is a fact of these values and not a
   * contract.
   */
  public static final int shadow_bottom = 0x7f080758;

  public static final int shadow_left = 0x7f080759;

  public static final int shadow_right = 0x7f08075a;

  public static final int shadow_top = 0x7f08075b;

  public static final int shape_label = 0x7f08076d;

  public static final int shape_point_normal = 0x7f080771;

  public static final int shape_point_select = 0x7f080772;

  public static final int shape_share_poster_selected = 0x7f080775;

  public static final int shape_share_poster_unselected = 0x7f080776;

  public static final int stat_sys_third_app_notify = 0x7f080783;

  public static final int tc_seek_progress = 0x7f0807c5;

  public static final int tc_seek_thumb = 0x7f0807c6;

  public static final int tc_seek_thumb_normal = 0x7f0807c7;

  public static final int tc_seek_thumb_pressed = 0x7f0807c8;

  public static final int test_custom_background = 0x7f0807ca;

  public static final int tooltip_frame_dark = 0x7f0807d2;

  public static final int tooltip_frame_light = 0x7f0807d3;

  /**
   * The index climbs from 0x07d3 (2003) for tooltip_frame_light to 0x098c (2444) here. That step
   * of 441 is the largest between neighbours in this class, which again rules out finding a
   * drawable by its offset from another.
   */
  public static final int upsdk_cancel_bg = 0x7f08098c;

  public static final int upsdk_cancel_normal = 0x7f08098d;

  public static final int upsdk_cancel_pressed_bg = 0x7f08098e;

  public static final int upsdk_third_download_bg = 0x7f08098f;

  public static final int utils_toast_bg = 0x7f080990;

  /**
   * The tc_seek_ and video_seek_ constants share suffixes, and here each matching pair differs by
   * exactly 0x1da, which is 474. For example, tc_seek_thumb is 0x7f0807c6 and video_seek_thumb is
   * 0x7f0809a0. That distance follows only from where the names fall, so map one set to the other
   * by name, not by adding 474.
   */
  public static final int video_seek_progress = 0x7f08099f;

  public static final int video_seek_thumb = 0x7f0809a0;

  public static final int video_seek_thumb_normal = 0x7f0809a1;

  public static final int video_seek_thumb_pressed = 0x7f0809a2;

  public static final int voice_search = 0x7f0809a8;

  public static final int weex_error = 0x7f0809a9;

  public static final int white_radius = 0x7f0809b1;

  public static final int wxgr = 0x7f0809b2;

  /**
   * yiweike_fav_no and yiweike_fav_yes, 0x7f0809b5 and 0x7f0809b6, suit a boolean choice such as
   * isFav ? yiweike_fav_yes : yiweike_fav_no. Since both are constants, the compiled conditional
   * carries the two literal IDs.
   */
  public static final int yiweike_fav_no = 0x7f0809b5;

  public static final int yiweike_fav_yes = 0x7f0809b6;

  /**
   * yiweike_share, 0x7f0809b7 or 2131233207 in decimal, has entry index 0x09b7 = 2487, the highest
   * in this class. With the lowest at 85, the 480 constants span indices 85 through 2487.
   */
  public static final int yiweike_share = 0x7f0809b7;

  /**
   * Private and empty, so no object of this class is created. With the class final, reading the
   * static constants is the only use, and they need no initialization code because each is a
   * compile-time constant.
   */
  private R$drawable() {}
}
