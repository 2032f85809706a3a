/*
 * Holds a fixed set of named int identifier constants in a holder that cannot be instantiated,
 * with no run-time state or logic. Callers read a field by name and pass the int on to whatever
 * lookup turns it into an actual size. Every field is a compile-time constant, so javac copies its
 * value into each class that reads it, and a changed value here reaches those classes only when
 * they are recompiled too. No two fields share a value. The numbers rise in declaration order
 * except at dp_2_5, dp_6_5 and dp_7_5.
 */
package com.solsalor.dialog;

/**
 * Serves only as a namespace for the constants: it is final so it cannot be subclassed, and every
 * member is static, so nothing here depends on an instance.
 */
public final class R$dimen {

    /**
     * Private and empty so no instance can be created from outside, which leaves the fields
     * reachable only through the class name.
     */
    private R$dimen() {

    }

    /**
     * Each value is an opaque identifier, not a measurement, so pass or compare it as is and do no
     * arithmetic on it. Neighbouring names need not hold neighbouring numbers:
     * abc_floating_window_z holds 2131165233, but the field after it,
     * abc_list_item_padding_horizontal_material, holds 2131165237.
     */
    public static final int abc_action_bar_content_inset_material = 2131165186;

    public static final int abc_action_bar_content_inset_with_nav = 2131165187;

    public static final int abc_action_bar_default_height_material = 2131165188;

    public static final int abc_action_bar_default_padding_end_material = 2131165189;

    public static final int abc_action_bar_default_padding_start_material = 2131165190;

    public static final int abc_action_bar_elevation_material = 2131165191;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165193;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165194;

    public static final int abc_action_bar_stacked_max_height = 2131165195;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165196;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;

    public static final int abc_action_button_min_height_material = 2131165199;

    public static final int abc_action_button_min_width_material = 2131165200;

    public static final int abc_action_button_min_width_overflow_material = 2131165201;

    public static final int abc_alert_dialog_button_bar_height = 2131165202;

    public static final int abc_alert_dialog_button_dimen = 2131165203;

    public static final int abc_button_inset_horizontal_material = 2131165204;

    public static final int abc_button_inset_vertical_material = 2131165205;

    public static final int abc_button_padding_horizontal_material = 2131165206;

    public static final int abc_button_padding_vertical_material = 2131165207;

    public static final int abc_cascading_menus_min_smallest_width = 2131165208;

    public static final int abc_config_prefDialogWidth = 2131165209;

    public static final int abc_control_corner_material = 2131165210;

    public static final int abc_control_inset_material = 2131165211;

    public static final int abc_control_padding_material = 2131165212;

    public static final int abc_dialog_corner_radius_material = 2131165213;

    public static final int abc_dialog_fixed_height_major = 2131165214;

    public static final int abc_dialog_fixed_height_minor = 2131165215;

    public static final int abc_dialog_fixed_width_major = 2131165216;

    public static final int abc_dialog_fixed_width_minor = 2131165217;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;

    public static final int abc_dialog_list_padding_top_no_title = 2131165219;

    public static final int abc_dialog_min_width_major = 2131165220;

    public static final int abc_dialog_min_width_minor = 2131165221;

    public static final int abc_dialog_padding_material = 2131165222;

    public static final int abc_dialog_padding_top_material = 2131165223;

    public static final int abc_dialog_title_divider_material = 2131165224;

    /**
     * Despite the word alpha in these names, these fields hold identifiers like every other field
     * here, so disabled_alpha_material_dark is 2131165225, not an opacity fraction between 0 and
     * 1.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165225;

    public static final int abc_disabled_alpha_material_light = 2131165226;

    public static final int abc_dropdownitem_icon_width = 2131165227;

    public static final int abc_dropdownitem_text_padding_left = 2131165228;

    public static final int abc_dropdownitem_text_padding_right = 2131165229;

    public static final int abc_edit_text_inset_bottom_material = 2131165230;

    public static final int abc_edit_text_inset_horizontal_material = 2131165231;

    public static final int abc_edit_text_inset_top_material = 2131165232;

    public static final int abc_floating_window_z = 2131165233;

    public static final int abc_list_item_padding_horizontal_material = 2131165237;

    public static final int abc_panel_menu_list_width = 2131165238;

    public static final int abc_progress_bar_height_material = 2131165239;

    public static final int abc_search_view_preferred_height = 2131165240;

    public static final int abc_search_view_preferred_width = 2131165241;

    public static final int abc_seekbar_track_background_height_material = 2131165242;

    public static final int abc_seekbar_track_progress_height_material = 2131165243;

    public static final int abc_select_dialog_padding_start_material = 2131165244;

    public static final int abc_switch_padding = 2131165248;

    public static final int abc_text_size_body_1_material = 2131165249;

    public static final int abc_text_size_body_2_material = 2131165250;

    public static final int abc_text_size_button_material = 2131165251;

    public static final int abc_text_size_caption_material = 2131165252;

    public static final int abc_text_size_display_1_material = 2131165253;

    public static final int abc_text_size_display_2_material = 2131165254;

    public static final int abc_text_size_display_3_material = 2131165255;

    public static final int abc_text_size_display_4_material = 2131165256;

    public static final int abc_text_size_headline_material = 2131165257;

    public static final int abc_text_size_large_material = 2131165258;

    public static final int abc_text_size_medium_material = 2131165259;

    public static final int abc_text_size_menu_header_material = 2131165260;

    public static final int abc_text_size_menu_material = 2131165261;

    public static final int abc_text_size_small_material = 2131165262;

    public static final int abc_text_size_subhead_material = 2131165263;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165264;

    public static final int abc_text_size_title_material = 2131165265;

    public static final int abc_text_size_title_material_toolbar = 2131165266;

    /**
     * Values jump here from 2131165266 to 2131165325, another sign that the identifiers are not
     * contiguous and each must be read by its own name rather than reached by an offset from
     * another field.
     */
    public static final int cardview_compat_inset_shadow = 2131165325;

    public static final int cardview_default_elevation = 2131165326;

    public static final int cardview_default_radius = 2131165327;

    public static final int compat_button_inset_horizontal_material = 2131165329;

    public static final int compat_button_inset_vertical_material = 2131165330;

    public static final int compat_button_padding_horizontal_material = 2131165331;

    public static final int compat_button_padding_vertical_material = 2131165332;

    public static final int compat_control_corner_material = 2131165333;

    public static final int compat_notification_large_icon_max_height = 2131165334;

    public static final int compat_notification_large_icon_max_width = 2131165335;

    public static final int def_height = 2131165339;

    public static final int design_appbar_elevation = 2131165343;

    public static final int design_bottom_navigation_active_item_max_width = 2131165344;

    public static final int design_bottom_navigation_active_item_min_width = 2131165345;

    public static final int design_bottom_navigation_active_text_size = 2131165346;

    public static final int design_bottom_navigation_elevation = 2131165347;

    public static final int design_bottom_navigation_height = 2131165348;

    public static final int design_bottom_navigation_icon_size = 2131165349;

    public static final int design_bottom_navigation_item_max_width = 2131165350;

    public static final int design_bottom_navigation_item_min_width = 2131165351;

    public static final int design_bottom_navigation_margin = 2131165353;

    public static final int design_bottom_navigation_shadow_height = 2131165354;

    public static final int design_bottom_navigation_text_size = 2131165355;

    public static final int design_bottom_sheet_modal_elevation = 2131165357;

    public static final int design_bottom_sheet_peek_height_min = 2131165358;

    public static final int design_fab_border_width = 2131165359;

    public static final int design_fab_elevation = 2131165360;

    public static final int design_fab_image_size = 2131165361;

    public static final int design_fab_size_mini = 2131165362;

    public static final int design_fab_size_normal = 2131165363;

    public static final int design_fab_translation_z_hovered_focused = 2131165364;

    public static final int design_fab_translation_z_pressed = 2131165365;

    public static final int design_navigation_elevation = 2131165366;

    public static final int design_navigation_icon_padding = 2131165367;

    public static final int design_navigation_icon_size = 2131165368;

    public static final int design_navigation_item_horizontal_padding = 2131165369;

    public static final int design_navigation_item_icon_padding = 2131165370;

    public static final int design_navigation_max_width = 2131165371;

    public static final int design_navigation_padding_bottom = 2131165372;

    public static final int design_navigation_separator_vertical_padding = 2131165373;

    public static final int design_snackbar_action_inline_max_width = 2131165374;

    public static final int design_snackbar_background_corner_radius = 2131165376;

    public static final int design_snackbar_elevation = 2131165377;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165378;

    public static final int design_snackbar_max_width = 2131165379;

    public static final int design_snackbar_min_width = 2131165380;

    public static final int design_snackbar_padding_horizontal = 2131165381;

    public static final int design_snackbar_padding_vertical = 2131165382;

    public static final int design_snackbar_padding_vertical_2lines = 2131165383;

    public static final int design_snackbar_text_size = 2131165384;

    public static final int design_tab_max_width = 2131165385;

    public static final int design_tab_scrollable_min_width = 2131165386;

    public static final int design_tab_text_size = 2131165387;

    public static final int design_tab_text_size_2line = 2131165388;

    public static final int design_textinput_caption_translate_y = 2131165389;

    public static final int disabled_alpha_material_dark = 2131165392;

    public static final int disabled_alpha_material_light = 2131165393;

    /**
     * The number in a dp_ name is not the field's value: dp_10 holds 2131165400 and dp_100 holds
     * 2131165401. The suffix therefore cannot serve as a size, and it cannot rank the fields by
     * magnitude either.
     */
    public static final int dp_10 = 2131165400;

    public static final int dp_100 = 2131165401;

    public static final int dp_105 = 2131165403;

    public static final int dp_109 = 2131165406;

    public static final int dp_11 = 2131165408;

    public static final int dp_112 = 2131165410;

    public static final int dp_12 = 2131165414;

    public static final int dp_120 = 2131165415;

    public static final int dp_125 = 2131165417;

    /**
     * The second underscore is part of the name, not a decimal point that code could parse.
     * dp_12_5 is simply the identifier 2131165418, one above dp_125 at 2131165417 and one below
     * dp_13 at 2131165419.
     */
    public static final int dp_12_5 = 2131165418;

    public static final int dp_13 = 2131165419;

    public static final int dp_130 = 2131165421;

    public static final int dp_14 = 2131165425;

    public static final int dp_140 = 2131165426;

    public static final int dp_145 = 2131165427;

    public static final int dp_15 = 2131165430;

    public static final int dp_150 = 2131165431;

    public static final int dp_154 = 2131165433;

    public static final int dp_16 = 2131165434;

    public static final int dp_160 = 2131165435;

    public static final int dp_165 = 2131165436;

    public static final int dp_168 = 2131165437;

    public static final int dp_17 = 2131165438;

    public static final int dp_170 = 2131165439;

    public static final int dp_18 = 2131165440;

    public static final int dp_180 = 2131165441;

    public static final int dp_184 = 2131165442;

    public static final int dp_19 = 2131165444;

    public static final int dp_2 = 2131165447;

    public static final int dp_20 = 2131165449;

    public static final int dp_200 = 2131165450;

    public static final int dp_208 = 2131165452;

    public static final int dp_21 = 2131165454;

    public static final int dp_210 = 2131165455;

    public static final int dp_22 = 2131165458;

    public static final int dp_23 = 2131165460;

    public static final int dp_230 = 2131165461;

    public static final int dp_231 = 2131165462;

    public static final int dp_236 = 2131165465;

    public static final int dp_24 = 2131165467;

    public static final int dp_25 = 2131165468;

    public static final int dp_250 = 2131165469;

    public static final int dp_26 = 2131165472;

    public static final int dp_260 = 2131165473;

    public static final int dp_270 = 2131165477;

    public static final int dp_28 = 2131165479;

    public static final int dp_280 = 2131165480;

    /**
     * Declared after dp_280 but numbered between dp_2 at 2131165447 and dp_20 at 2131165449, so at
     * this field the order of declaration and the order of the values differ.
     */
    public static final int dp_2_5 = 2131165448;

    public static final int dp_3 = 2131165484;

    public static final int dp_30 = 2131165485;

    public static final int dp_300 = 2131165486;

    public static final int dp_303 = 2131165487;

    public static final int dp_31 = 2131165488;

    public static final int dp_310 = 2131165489;

    public static final int dp_312 = 2131165490;

    public static final int dp_32 = 2131165491;

    public static final int dp_325 = 2131165492;

    public static final int dp_33 = 2131165494;

    public static final int dp_335 = 2131165496;

    public static final int dp_34 = 2131165498;

    public static final int dp_345 = 2131165500;

    public static final int dp_35 = 2131165501;

    public static final int dp_36 = 2131165502;

    public static final int dp_37 = 2131165503;

    public static final int dp_38 = 2131165506;

    public static final int dp_3_5 = 2131165508;

    public static final int dp_4 = 2131165509;

    public static final int dp_40 = 2131165510;

    public static final int dp_41 = 2131165511;

    public static final int dp_42 = 2131165512;

    public static final int dp_43 = 2131165513;

    public static final int dp_44 = 2131165515;

    public static final int dp_45 = 2131165516;

    public static final int dp_46 = 2131165517;

    public static final int dp_47 = 2131165518;

    public static final int dp_48 = 2131165519;

    public static final int dp_5 = 2131165521;

    public static final int dp_50 = 2131165522;

    public static final int dp_51 = 2131165523;

    public static final int dp_52 = 2131165524;

    public static final int dp_53 = 2131165525;

    public static final int dp_532 = 2131165526;

    public static final int dp_54 = 2131165527;

    public static final int dp_55 = 2131165528;

    public static final int dp_59_5 = 2131165531;

    public static final int dp_6 = 2131165533;

    public static final int dp_60 = 2131165535;

    public static final int dp_62 = 2131165537;

    public static final int dp_63 = 2131165538;

    public static final int dp_64 = 2131165539;

    public static final int dp_65 = 2131165540;

    public static final int dp_67 = 2131165541;

    public static final int dp_68 = 2131165542;

    /**
     * Declared after dp_68, which holds 2131165542, yet its own value of 2131165534 sits between
     * dp_6 at 2131165533 and dp_60 at 2131165535, so ascending order breaks here as well.
     */
    public static final int dp_6_5 = 2131165534;

    public static final int dp_7 = 2131165543;

    public static final int dp_70 = 2131165545;

    public static final int dp_72 = 2131165547;

    public static final int dp_74 = 2131165548;

    public static final int dp_75 = 2131165549;

    /**
     * Declared after dp_75, which holds 2131165549, yet its value of 2131165544 falls between dp_7
     * at 2131165543 and dp_70 at 2131165545. It is the third and last place where the values step
     * back in declaration order.
     */
    public static final int dp_7_5 = 2131165544;

    public static final int dp_8 = 2131165551;

    public static final int dp_80 = 2131165552;

    public static final int dp_84 = 2131165553;

    public static final int dp_86 = 2131165554;

    public static final int dp_8_5 = 2131165555;

    public static final int dp_9 = 2131165556;

    public static final int dp_90 = 2131165557;

    public static final int dp_92 = 2131165558;

    public static final int dp_95 = 2131165560;

    /**
     * Unlike the dp_ fields around it, this name carries no number. It holds 2131165563, three
     * above dp_95 at 2131165560.
     */
    public static final int dp_line = 2131165563;

    public static final int fastscroll_default_thickness = 2131165664;

    public static final int fastscroll_margin = 2131165665;

    public static final int fastscroll_minimum_range = 2131165666;

    public static final int highlight_alpha_material_colored = 2131165671;

    public static final int highlight_alpha_material_dark = 2131165672;

    public static final int highlight_alpha_material_light = 2131165673;

    public static final int hint_alpha_material_dark = 2131165674;

    public static final int hint_alpha_material_light = 2131165675;

    public static final int hint_pressed_alpha_material_dark = 2131165676;

    public static final int hint_pressed_alpha_material_light = 2131165677;

    public static final int home_radius = 2131165680;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165686;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165687;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165688;

    /**
     * Values jump here from 2131165688 to 2131165822. Within this group they still ascend in
     * declaration order, for example 2131165822 for mtrl_bottomappbar_fabOffsetEndMode and then
     * 2131165824 for mtrl_bottomappbar_fab_cradle_margin.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165822;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165824;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165825;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165826;

    public static final int mtrl_bottomappbar_height = 2131165827;

    public static final int mtrl_btn_corner_radius = 2131165828;

    public static final int mtrl_btn_dialog_btn_min_width = 2131165829;

    public static final int mtrl_btn_disabled_elevation = 2131165830;

    public static final int mtrl_btn_disabled_z = 2131165831;

    public static final int mtrl_btn_elevation = 2131165832;

    public static final int mtrl_btn_focused_z = 2131165833;

    public static final int mtrl_btn_hovered_z = 2131165834;

    public static final int mtrl_btn_icon_btn_padding_left = 2131165835;

    public static final int mtrl_btn_icon_padding = 2131165836;

    public static final int mtrl_btn_inset = 2131165837;

    public static final int mtrl_btn_letter_spacing = 2131165838;

    public static final int mtrl_btn_padding_bottom = 2131165839;

    public static final int mtrl_btn_padding_left = 2131165840;

    public static final int mtrl_btn_padding_right = 2131165841;

    public static final int mtrl_btn_padding_top = 2131165842;

    public static final int mtrl_btn_pressed_z = 2131165843;

    public static final int mtrl_btn_stroke_size = 2131165845;

    public static final int mtrl_btn_text_btn_icon_padding = 2131165846;

    public static final int mtrl_btn_text_btn_padding_left = 2131165847;

    public static final int mtrl_btn_text_btn_padding_right = 2131165848;

    public static final int mtrl_btn_text_size = 2131165849;

    public static final int mtrl_btn_z = 2131165850;

    public static final int mtrl_card_elevation = 2131165897;

    public static final int mtrl_card_spacing = 2131165898;

    public static final int mtrl_chip_pressed_translation_z = 2131165899;

    public static final int mtrl_chip_text_size = 2131165900;

    public static final int mtrl_fab_elevation = 2131165922;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131165924;

    public static final int mtrl_fab_translation_z_pressed = 2131165925;

    public static final int mtrl_navigation_elevation = 2131165936;

    public static final int mtrl_navigation_item_horizontal_padding = 2131165937;

    public static final int mtrl_navigation_item_icon_padding = 2131165938;

    public static final int mtrl_snackbar_background_corner_radius = 2131165970;

    public static final int mtrl_snackbar_margin = 2131165972;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131165976;

    public static final int mtrl_textinput_box_corner_radius_small = 2131165977;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131165978;

    public static final int mtrl_textinput_box_stroke_width_default = 2131165979;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131165980;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165983;

    public static final int mtrl_toolbar_default_height = 2131165985;

    public static final int notification_action_icon_size = 2131165993;

    public static final int notification_action_text_size = 2131165994;

    public static final int notification_big_circle_margin = 2131165995;

    public static final int notification_content_margin_start = 2131165996;

    public static final int notification_large_icon_height = 2131165997;

    public static final int notification_large_icon_width = 2131165998;

    public static final int notification_main_column_padding_top = 2131165999;

    public static final int notification_media_narrow_margin = 2131166000;

    public static final int notification_right_icon_size = 2131166001;

    public static final int notification_right_side_padding_top = 2131166002;

    public static final int notification_small_icon_background_padding = 2131166003;

    public static final int notification_small_icon_size_as_large = 2131166004;

    public static final int notification_subtext_size = 2131166005;

    public static final int notification_top_pad = 2131166006;

    public static final int notification_top_pad_large_text = 2131166007;

    /**
     * The sp_ fields behave like the dp_ fields: the suffix is not the value, and gaps between
     * suffixes say nothing about gaps between values. sp_21 holds 2131166031, and sp_24 holds the
     * very next number, 2131166032.
     */
    public static final int sp_10 = 2131166020;

    public static final int sp_11 = 2131166021;

    public static final int sp_12 = 2131166022;

    public static final int sp_13 = 2131166023;

    public static final int sp_14 = 2131166024;

    public static final int sp_15 = 2131166025;

    public static final int sp_16 = 2131166026;

    public static final int sp_17 = 2131166027;

    public static final int sp_18 = 2131166028;

    public static final int sp_20 = 2131166030;

    public static final int sp_21 = 2131166031;

    public static final int sp_24 = 2131166032;

    public static final int sp_25 = 2131166033;

    public static final int subtitle_corner_radius = 2131166038;

    public static final int subtitle_outline_width = 2131166039;

    public static final int subtitle_shadow_offset = 2131166040;

    public static final int subtitle_shadow_radius = 2131166041;

    public static final int title_bar_height = 2131166087;

    public static final int tooltip_corner_radius = 2131166089;

    public static final int tooltip_horizontal_padding = 2131166090;

    public static final int tooltip_margin = 2131166091;

    public static final int tooltip_precise_anchor_extra_offset = 2131166092;

    public static final int tooltip_precise_anchor_threshold = 2131166093;

    public static final int tooltip_vertical_padding = 2131166094;

    public static final int tooltip_y_offset_non_touch = 2131166095;

    /**
     * This is the highest value in the class at 2131166096, so every identifier here lies between
     * 2131165186, held by the first field, and this one.
     */
    public static final int tooltip_y_offset_touch = 2131166096;
}
