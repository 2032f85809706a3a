/*
 * Holds named int constants, one per field, largely declared in name order and grouped by prefix,
 * that other code can read instead of writing the raw numbers; the class has no behaviour beyond
 * holding them. Most fields are compile-time constants, so the compiler copies their values into
 * every class that reads them, while dp_10, dp_130, dp_160, dp_40 and dp_5 are blank finals filled
 * in by the static initializer and are read at run time. The final modifier and private
 * constructor leave static field access as the only use. Values run from 2131165184 to 2131166239
 * with gaps, so not every number in that span has a name here.
 */
package com.solsalor;

/**
 * Nothing can subclass or instantiate this type, so adding a field is the only way to grow it. A
 * new field meant to be inlined into callers needs its number on the declaration line; a field
 * left blank and assigned in the static block behaves like the five dp_ fields set there, read at
 * run time and unusable where Java demands a constant.
 */
public final class R$dimen {
    /**
     * The leading underscore makes this a separate field from dp_20: _dp_20 holds 2131165184 and
     * dp_20 holds 2131165449, so a caller that drops or adds the underscore still compiles but
     * gets the other number.
     */
    public static final int _dp_20 = 2131165184;
    /**
     * Same pairing as the line above: _dp_2_5 is 2131165185 while dp_2_5 is 2131165448, and mixing
     * them up gives no compile error.
     */
    public static final int _dp_2_5 = 2131165185;
    /**
     * The abc_ fields from here through abc_text_size_title_material_toolbar hold 81 consecutive
     * numbers, 2131165186 to 2131165266, rising by one per declaration, so in this run the line
     * order and the value order agree.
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
    public static final int abc_disabled_alpha_material_dark = 2131165225;
    public static final int abc_disabled_alpha_material_light = 2131165226;
    public static final int abc_dropdownitem_icon_width = 2131165227;
    public static final int abc_dropdownitem_text_padding_left = 2131165228;
    public static final int abc_dropdownitem_text_padding_right = 2131165229;
    public static final int abc_edit_text_inset_bottom_material = 2131165230;
    public static final int abc_edit_text_inset_horizontal_material = 2131165231;
    public static final int abc_edit_text_inset_top_material = 2131165232;
    public static final int abc_floating_window_z = 2131165233;
    public static final int abc_list_item_height_large_material = 2131165234;
    public static final int abc_list_item_height_material = 2131165235;
    public static final int abc_list_item_height_small_material = 2131165236;
    public static final int abc_list_item_padding_horizontal_material = 2131165237;
    public static final int abc_panel_menu_list_width = 2131165238;
    public static final int abc_progress_bar_height_material = 2131165239;
    public static final int abc_search_view_preferred_height = 2131165240;
    public static final int abc_search_view_preferred_width = 2131165241;
    public static final int abc_seekbar_track_background_height_material = 2131165242;
    public static final int abc_seekbar_track_progress_height_material = 2131165243;
    public static final int abc_select_dialog_padding_start_material = 2131165244;
    public static final int abc_star_big = 2131165245;
    public static final int abc_star_medium = 2131165246;
    public static final int abc_star_small = 2131165247;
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
     * No field holds 2131165267, which lies between abc_text_size_title_material_toolbar
     * (2131165266) and this one, so numbers are not contiguous across prefixes and code must not
     * step from one field to the next by adding one.
     */
    public static final int action_bar_size = 2131165268;
    /**
     * Two numbers, 2131165269 and 2131165270, are skipped between action_bar_size and this field.
     */
    public static final int album_item_height = 2131165271;
    /**
     * The next field, cardview_compat_inset_shadow, jumps to 2131165325, leaving the 52 numbers
     * 2131165273 through 2131165324 without a name here.
     */
    public static final int appcompat_dialog_background_inset = 2131165272;
    /**
     * From here to compat_notification_large_icon_max_width the eleven fields take 2131165325 to
     * 2131165335 in order, even though clock_face_margin_start breaks the cardview_ and compat_
     * prefixes in the middle.
     */
    public static final int cardview_compat_inset_shadow = 2131165325;
    public static final int cardview_default_elevation = 2131165326;
    public static final int cardview_default_radius = 2131165327;
    /**
     * Sits between the cardview_ and compat_ fields both by name and by number (2131165328), so
     * its place in the file is set by spelling, not by any grouping of related names.
     */
    public static final int clock_face_margin_start = 2131165328;
    public static final int compat_button_inset_horizontal_material = 2131165329;
    public static final int compat_button_inset_vertical_material = 2131165330;
    public static final int compat_button_padding_horizontal_material = 2131165331;
    public static final int compat_button_padding_vertical_material = 2131165332;
    public static final int compat_control_corner_material = 2131165333;
    /**
     * The compat_notification_ pair holds 2131165334 and 2131165335; the next field,
     * customer_service_item_height, skips 2131165336.
     */
    public static final int compat_notification_large_icon_max_height = 2131165334;
    public static final int compat_notification_large_icon_max_width = 2131165335;
    /**
     * Holds 2131165337; def_height below skips 2131165338, so these neighbours are one gap apart
     * on each side.
     */
    public static final int customer_service_item_height = 2131165337;
    public static final int def_height = 2131165339;
    /**
     * Followed by a gap of two numbers, 2131165341 and 2131165342, before the design_ fields
     * begin.
     */
    public static final int default_dimension = 2131165340;
    /**
     * The design_ fields from here to design_textinput_caption_translate_y are 47 consecutive
     * numbers, 2131165343 to 2131165389, one per declaration in file order.
     */
    public static final int design_appbar_elevation = 2131165343;
    public static final int design_bottom_navigation_active_item_max_width = 2131165344;
    public static final int design_bottom_navigation_active_item_min_width = 2131165345;
    public static final int design_bottom_navigation_active_text_size = 2131165346;
    public static final int design_bottom_navigation_elevation = 2131165347;
    public static final int design_bottom_navigation_height = 2131165348;
    public static final int design_bottom_navigation_icon_size = 2131165349;
    public static final int design_bottom_navigation_item_max_width = 2131165350;
    public static final int design_bottom_navigation_item_min_width = 2131165351;
    public static final int design_bottom_navigation_label_padding = 2131165352;
    public static final int design_bottom_navigation_margin = 2131165353;
    public static final int design_bottom_navigation_shadow_height = 2131165354;
    public static final int design_bottom_navigation_text_size = 2131165355;
    public static final int design_bottom_sheet_elevation = 2131165356;
    public static final int design_bottom_sheet_modal_elevation = 2131165357;
    public static final int design_bottom_sheet_peek_height_min = 2131165358;
    public static final int design_fab_border_width = 2131165359;
    public static final int design_fab_elevation = 2131165360;
    /**
     * Not the same field as design_fab_size_mini on the next line nor as fab_size_mini further
     * down; each of the three fab size names carries its own number (2131165361, 2131165362 and
     * 2131165662).
     */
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
    /**
     * A field under this prefix can carry an alpha-like name yet holds an identifier number like
     * its neighbours (2131165375 here), not the value its name describes, so reading it directly
     * as a measurement gives nonsense.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131165375;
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
    /**
     * The two disabled_alpha_ fields take 2131165392 and 2131165393, skipping 2131165390 and
     * 2131165391 after the design_ run.
     */
    public static final int disabled_alpha_material_dark = 2131165392;
    public static final int disabled_alpha_material_light = 2131165393;
    /**
     * The 169 dp_ fields from here to dp_line cover 2131165394 through 2131165563 with only
     * 2131165396 unnamed. The number in a name is not the field's value: dp_0 holds 2131165394,
     * not zero.
     */
    public static final int dp_0 = 2131165394;
    /**
     * dp_05 and dp_0_1 differ in spelling and in value, 2131165395 and 2131165397, so the
     * underscore placement matters when choosing one.
     */
    public static final int dp_05 = 2131165395;
    public static final int dp_0_1 = 2131165397;
    public static final int dp_1 = 2131165398;
    /**
     * Declared without an initializer and assigned 2131165400 in the static block, so unlike its
     * neighbours this is not a constant expression: it cannot be a switch case label or an
     * annotation element value, and callers read it at run time rather than having the number
     * compiled into them.
     */
    public static final int dp_10;
    public static final int dp_100 = 2131165401;
    public static final int dp_104 = 2131165402;
    public static final int dp_105 = 2131165403;
    public static final int dp_107 = 2131165404;
    public static final int dp_108 = 2131165405;
    public static final int dp_109 = 2131165406;
    /**
     * Holds 2131165407, right after dp_109 (2131165406), so here the half-step name follows the
     * three-digit names both in the file and in value.
     */
    public static final int dp_10_5 = 2131165407;
    public static final int dp_11 = 2131165408;
    public static final int dp_110 = 2131165409;
    public static final int dp_112 = 2131165410;
    public static final int dp_113 = 2131165411;
    public static final int dp_114 = 2131165412;
    public static final int dp_11_5 = 2131165413;
    public static final int dp_12 = 2131165414;
    public static final int dp_120 = 2131165415;
    public static final int dp_123 = 2131165416;
    public static final int dp_125 = 2131165417;
    public static final int dp_12_5 = 2131165418;
    public static final int dp_13 = 2131165419;
    /**
     * Another blank final, set to 2131165421 in the static block; that number is the one between
     * dp_13_5 (2131165420) and dp_134_5 (2131165422), so its value falls after the field declared
     * below it.
     */
    public static final int dp_130;
    /**
     * Holds 2131165420, one less than dp_130 declared just above, which shows that in this dp_
     * range declaration order and numeric order can differ by a line.
     */
    public static final int dp_13_5 = 2131165420;
    public static final int dp_134_5 = 2131165422;
    public static final int dp_136 = 2131165423;
    public static final int dp_138_5 = 2131165424;
    public static final int dp_14 = 2131165425;
    public static final int dp_140 = 2131165426;
    public static final int dp_145 = 2131165427;
    public static final int dp_148 = 2131165428;
    public static final int dp_14_5 = 2131165429;
    public static final int dp_15 = 2131165430;
    public static final int dp_150 = 2131165431;
    public static final int dp_152 = 2131165432;
    public static final int dp_154 = 2131165433;
    public static final int dp_16 = 2131165434;
    /**
     * Blank final like dp_10, assigned 2131165435 in the static block; that fills the slot between
     * dp_16 (2131165434) and dp_165 (2131165436), so no number is lost by leaving the initializer
     * off.
     */
    public static final int dp_160;
    public static final int dp_165 = 2131165436;
    public static final int dp_168 = 2131165437;
    public static final int dp_17 = 2131165438;
    public static final int dp_170 = 2131165439;
    public static final int dp_18 = 2131165440;
    public static final int dp_180 = 2131165441;
    public static final int dp_184 = 2131165442;
    public static final int dp_188 = 2131165443;
    public static final int dp_19 = 2131165444;
    public static final int dp_192 = 2131165445;
    /**
     * The trailing underscore makes this distinct from dp_1: dp_1_ holds 2131165446 and dp_1 holds
     * 2131165398, and the two are far apart in value as well as in the file.
     */
    public static final int dp_1_ = 2131165446;
    /**
     * Declared here but its number, 2131165399, lies between dp_1 (2131165398) and dp_10
     * (2131165400), so the field just above or below in the file is not its numeric neighbour.
     */
    public static final int dp_1_5 = 2131165399;
    /**
     * Holds 2131165447, directly after dp_1_ at 2131165446, which is why dp_1_ sits at this point
     * in the numbering and not beside dp_1.
     */
    public static final int dp_2 = 2131165447;
    public static final int dp_20 = 2131165449;
    public static final int dp_200 = 2131165450;
    public static final int dp_203 = 2131165451;
    public static final int dp_208 = 2131165452;
    public static final int dp_209 = 2131165453;
    public static final int dp_21 = 2131165454;
    public static final int dp_210 = 2131165455;
    public static final int dp_214 = 2131165456;
    public static final int dp_219 = 2131165457;
    public static final int dp_22 = 2131165458;
    public static final int dp_229 = 2131165459;
    public static final int dp_23 = 2131165460;
    public static final int dp_230 = 2131165461;
    public static final int dp_231 = 2131165462;
    public static final int dp_233_5 = 2131165463;
    public static final int dp_234_5 = 2131165464;
    public static final int dp_236 = 2131165465;
    public static final int dp_23_5 = 2131165466;
    public static final int dp_24 = 2131165467;
    public static final int dp_25 = 2131165468;
    public static final int dp_250 = 2131165469;
    public static final int dp_259 = 2131165470;
    public static final int dp_25_5 = 2131165471;
    public static final int dp_26 = 2131165472;
    public static final int dp_260 = 2131165473;
    public static final int dp_261 = 2131165474;
    public static final int dp_263 = 2131165475;
    public static final int dp_268 = 2131165476;
    public static final int dp_270 = 2131165477;
    public static final int dp_278 = 2131165478;
    public static final int dp_28 = 2131165479;
    public static final int dp_280 = 2131165480;
    public static final int dp_29 = 2131165481;
    public static final int dp_290 = 2131165482;
    public static final int dp_296 = 2131165483;
    /**
     * Declared after dp_296 but holds 2131165448, between dp_2 (2131165447) and dp_20
     * (2131165449).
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
    public static final int dp_329 = 2131165493;
    public static final int dp_33 = 2131165494;
    public static final int dp_333 = 2131165495;
    public static final int dp_335 = 2131165496;
    public static final int dp_336 = 2131165497;
    public static final int dp_34 = 2131165498;
    public static final int dp_343 = 2131165499;
    public static final int dp_345 = 2131165500;
    public static final int dp_35 = 2131165501;
    public static final int dp_36 = 2131165502;
    public static final int dp_37 = 2131165503;
    public static final int dp_375 = 2131165504;
    public static final int dp_37_5 = 2131165505;
    public static final int dp_38 = 2131165506;
    public static final int dp_39 = 2131165507;
    public static final int dp_3_5 = 2131165508;
    public static final int dp_4 = 2131165509;
    /**
     * Blank final like dp_10, so it is not a constant expression and cannot appear where Java
     * requires one; its number comes from the static block and sits between dp_4 (2131165509) and
     * dp_41 (2131165511).
     */
    public static final int dp_40;
    public static final int dp_41 = 2131165511;
    public static final int dp_42 = 2131165512;
    public static final int dp_43 = 2131165513;
    public static final int dp_430 = 2131165514;
    public static final int dp_44 = 2131165515;
    public static final int dp_45 = 2131165516;
    public static final int dp_46 = 2131165517;
    public static final int dp_47 = 2131165518;
    public static final int dp_48 = 2131165519;
    public static final int dp_4_5 = 2131165520;
    /**
     * Blank final set in the static block to 2131165521, between dp_4_5 (2131165520) and dp_50
     * (2131165522); code that reads it forces class initialization, which a read of the constant
     * fields does not.
     */
    public static final int dp_5;
    public static final int dp_50 = 2131165522;
    public static final int dp_51 = 2131165523;
    public static final int dp_52 = 2131165524;
    public static final int dp_53 = 2131165525;
    public static final int dp_532 = 2131165526;
    public static final int dp_54 = 2131165527;
    public static final int dp_55 = 2131165528;
    public static final int dp_57_5 = 2131165529;
    public static final int dp_58 = 2131165530;
    public static final int dp_59_5 = 2131165531;
    public static final int dp_5_5 = 2131165532;
    public static final int dp_6 = 2131165533;
    public static final int dp_60 = 2131165535;
    public static final int dp_61 = 2131165536;
    public static final int dp_62 = 2131165537;
    public static final int dp_63 = 2131165538;
    public static final int dp_64 = 2131165539;
    public static final int dp_65 = 2131165540;
    public static final int dp_67 = 2131165541;
    public static final int dp_68 = 2131165542;
    /**
     * Declared after dp_68 but holds 2131165534, between dp_6 (2131165533) and dp_60 (2131165535).
     */
    public static final int dp_6_5 = 2131165534;
    public static final int dp_7 = 2131165543;
    public static final int dp_70 = 2131165545;
    public static final int dp_71_5 = 2131165546;
    public static final int dp_72 = 2131165547;
    public static final int dp_74 = 2131165548;
    public static final int dp_75 = 2131165549;
    public static final int dp_78 = 2131165550;
    /**
     * Declared after dp_78 but holds 2131165544, between dp_7 (2131165543) and dp_70 (2131165545),
     * the last of the half-step fields whose value and place in the file disagree.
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
    public static final int dp_93 = 2131165559;
    public static final int dp_95 = 2131165560;
    public static final int dp_96 = 2131165561;
    public static final int dp_97 = 2131165562;
    /**
     * The last dp_ number, 2131165563, is followed by a gap of 98 unnamed numbers, 2131165564 to
     * 2131165661, before fab_size_mini.
     */
    public static final int dp_line = 2131165563;
    /**
     * Holds 2131165662, three hundred above design_fab_size_mini (2131165362); the shared words in
     * the names do not make the fields interchangeable.
     */
    public static final int fab_size_mini = 2131165662;
    public static final int fab_size_normal = 2131165663;
    public static final int fastscroll_default_thickness = 2131165664;
    public static final int fastscroll_margin = 2131165665;
    public static final int fastscroll_minimum_range = 2131165666;
    /**
     * Holds 2131165668, skipping 2131165667 after fastscroll_minimum_range; the next field,
     * highlight_alpha_material_colored, skips two more, 2131165669 and 2131165670.
     */
    public static final int grid_item_point_widthandheight = 2131165668;
    public static final int highlight_alpha_material_colored = 2131165671;
    public static final int highlight_alpha_material_dark = 2131165672;
    public static final int highlight_alpha_material_light = 2131165673;
    public static final int hint_alpha_material_dark = 2131165674;
    public static final int hint_alpha_material_light = 2131165675;
    public static final int hint_pressed_alpha_material_dark = 2131165676;
    public static final int hint_pressed_alpha_material_light = 2131165677;
    public static final int home_page_icon_size = 2131165678;
    public static final int home_page_icon_text_height = 2131165679;
    /**
     * home_radius holds 2131165680, and the next field jumps to 2131165686, leaving five numbers
     * unnamed between them.
     */
    public static final int home_radius = 2131165680;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165686;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165687;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165688;
    public static final int labels_text_size = 2131165689;
    /**
     * The margin fields, from here through margin95, rise in value in name-character order rather
     * than by the number in the name: margin19 is 2131165715 and margin2 is 2131165716, so margin2
     * sorts after margin19.
     */
    public static final int margin0_25 = 2131165694;
    public static final int margin0_5 = 2131165695;
    public static final int margin1 = 2131165696;
    public static final int margin10 = 2131165697;
    public static final int margin100 = 2131165698;
    public static final int margin105 = 2131165699;
    public static final int margin110 = 2131165700;
    public static final int margin12 = 2131165701;
    public static final int margin120 = 2131165702;
    public static final int margin13 = 2131165703;
    public static final int margin130 = 2131165704;
    public static final int margin14 = 2131165705;
    public static final int margin140 = 2131165706;
    public static final int margin145 = 2131165707;
    public static final int margin15 = 2131165708;
    public static final int margin152 = 2131165709;
    public static final int margin155 = 2131165710;
    public static final int margin158 = 2131165711;
    public static final int margin16 = 2131165712;
    public static final int margin164 = 2131165713;
    public static final int margin18 = 2131165714;
    public static final int margin19 = 2131165715;
    public static final int margin2 = 2131165716;
    public static final int margin20 = 2131165717;
    public static final int margin200 = 2131165718;
    public static final int margin21 = 2131165719;
    public static final int margin22 = 2131165720;
    public static final int margin23 = 2131165721;
    public static final int margin230 = 2131165722;
    public static final int margin24 = 2131165723;
    public static final int margin250 = 2131165724;
    public static final int margin26 = 2131165725;
    public static final int margin27 = 2131165726;
    public static final int margin28 = 2131165727;
    public static final int margin280 = 2131165728;
    public static final int margin3 = 2131165729;
    public static final int margin30 = 2131165730;
    public static final int margin32 = 2131165731;
    /**
     * Holds 2131165733; 2131165732 between margin32 and this field has no name here, as do
     * 2131165735 before margin36 and 2131165750 before margin64.
     */
    public static final int margin33 = 2131165733;
    public static final int margin34 = 2131165734;
    public static final int margin36 = 2131165736;
    public static final int margin37 = 2131165737;
    public static final int margin4 = 2131165738;
    public static final int margin40 = 2131165739;
    public static final int margin405 = 2131165740;
    public static final int margin42 = 2131165741;
    public static final int margin45 = 2131165742;
    public static final int margin46 = 2131165743;
    public static final int margin48 = 2131165744;
    public static final int margin5 = 2131165745;
    public static final int margin50 = 2131165746;
    public static final int margin55 = 2131165747;
    public static final int margin6 = 2131165748;
    public static final int margin60 = 2131165749;
    public static final int margin64 = 2131165751;
    public static final int margin65 = 2131165752;
    public static final int margin7 = 2131165753;
    public static final int margin70 = 2131165754;
    public static final int margin73 = 2131165755;
    public static final int margin78 = 2131165756;
    public static final int margin8 = 2131165757;
    public static final int margin80 = 2131165758;
    /**
     * margin9 holds 2131165759, after margin80 (2131165758), another case where a single-digit
     * name ranks after a two-digit one.
     */
    public static final int margin9 = 2131165759;
    public static final int margin90 = 2131165760;
    public static final int margin94 = 2131165761;
    public static final int margin95 = 2131165762;
    /**
     * Follows a three-number gap after margin95 (2131165763 to 2131165765); the 29 material_
     * fields from here to material_timepicker_dialog_buttons_margin_top are consecutive,
     * 2131165766 to 2131165794.
     */
    public static final int material_clock_display_padding = 2131165766;
    public static final int material_clock_face_margin_top = 2131165767;
    public static final int material_clock_hand_center_dot_radius = 2131165768;
    public static final int material_clock_hand_padding = 2131165769;
    public static final int material_clock_hand_stroke_width = 2131165770;
    public static final int material_clock_number_text_size = 2131165771;
    public static final int material_clock_period_toggle_height = 2131165772;
    public static final int material_clock_period_toggle_margin_left = 2131165773;
    public static final int material_clock_period_toggle_width = 2131165774;
    public static final int material_clock_size = 2131165775;
    public static final int material_cursor_inset_bottom = 2131165776;
    public static final int material_cursor_inset_top = 2131165777;
    public static final int material_cursor_width = 2131165778;
    public static final int material_emphasis_disabled = 2131165779;
    public static final int material_emphasis_high_type = 2131165780;
    public static final int material_emphasis_medium = 2131165781;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165782;
    public static final int material_filled_edittext_font_1_3_padding_top = 2131165783;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165784;
    public static final int material_filled_edittext_font_2_0_padding_top = 2131165785;
    public static final int material_font_1_3_box_collapsed_padding_top = 2131165786;
    public static final int material_font_2_0_box_collapsed_padding_top = 2131165787;
    public static final int material_helper_text_default_padding_top = 2131165788;
    public static final int material_helper_text_font_1_3_padding_horizontal = 2131165789;
    public static final int material_helper_text_font_1_3_padding_top = 2131165790;
    public static final int material_input_text_to_prefix_suffix_padding = 2131165791;
    public static final int material_text_view_test_line_height = 2131165792;
    public static final int material_text_view_test_line_height_override = 2131165793;
    public static final int material_timepicker_dialog_buttons_margin_top = 2131165794;
    /**
     * The media_grid_ pair takes 2131165797 and 2131165798 after a two-number gap, and the next
     * field, mp_progressbar_progressbar_layout_height, skips seven numbers, 2131165799 to
     * 2131165805.
     */
    public static final int media_grid_size = 2131165797;
    public static final int media_grid_spacing = 2131165798;
    public static final int mp_progressbar_progressbar_layout_height = 2131165806;
    public static final int mp_progressbar_progressbar_layout_width = 2131165807;
    public static final int mp_progressbar_relativeLayout_padding = 2131165808;
    /**
     * The mtrl_ fields from here to mtrl_transition_shared_axis_slide_distance form the longest
     * unbroken run: 183 consecutive numbers, 2131165809 to 2131165991.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165809;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165810;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165811;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165812;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165813;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165814;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165815;
    public static final int mtrl_badge_radius = 2131165816;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165817;
    public static final int mtrl_badge_text_size = 2131165818;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165819;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165820;
    public static final int mtrl_badge_with_text_radius = 2131165821;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165822;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165823;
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
    /**
     * A spacing-style name in this group still holds an identifier number, 2131165838, not a
     * spacing amount, like every other field in the class.
     */
    public static final int mtrl_btn_letter_spacing = 2131165838;
    public static final int mtrl_btn_padding_bottom = 2131165839;
    public static final int mtrl_btn_padding_left = 2131165840;
    public static final int mtrl_btn_padding_right = 2131165841;
    public static final int mtrl_btn_padding_top = 2131165842;
    public static final int mtrl_btn_pressed_z = 2131165843;
    public static final int mtrl_btn_snackbar_margin_horizontal = 2131165844;
    public static final int mtrl_btn_stroke_size = 2131165845;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165846;
    public static final int mtrl_btn_text_btn_padding_left = 2131165847;
    public static final int mtrl_btn_text_btn_padding_right = 2131165848;
    public static final int mtrl_btn_text_size = 2131165849;
    public static final int mtrl_btn_z = 2131165850;
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131165851;
    public static final int mtrl_calendar_action_height = 2131165852;
    public static final int mtrl_calendar_action_padding = 2131165853;
    public static final int mtrl_calendar_bottom_padding = 2131165854;
    public static final int mtrl_calendar_content_padding = 2131165855;
    public static final int mtrl_calendar_day_corner = 2131165856;
    public static final int mtrl_calendar_day_height = 2131165857;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165858;
    public static final int mtrl_calendar_day_today_stroke = 2131165859;
    public static final int mtrl_calendar_day_vertical_padding = 2131165860;
    public static final int mtrl_calendar_day_width = 2131165861;
    public static final int mtrl_calendar_days_of_week_height = 2131165862;
    public static final int mtrl_calendar_dialog_background_inset = 2131165863;
    public static final int mtrl_calendar_header_content_padding = 2131165864;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165865;
    public static final int mtrl_calendar_header_divider_thickness = 2131165866;
    public static final int mtrl_calendar_header_height = 2131165867;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165868;
    public static final int mtrl_calendar_header_selection_line_height = 2131165869;
    public static final int mtrl_calendar_header_text_padding = 2131165870;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165871;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165872;
    public static final int mtrl_calendar_landscape_header_width = 2131165873;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165874;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165875;
    public static final int mtrl_calendar_month_vertical_padding = 2131165876;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165877;
    public static final int mtrl_calendar_navigation_height = 2131165878;
    public static final int mtrl_calendar_navigation_top_padding = 2131165879;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165880;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165881;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165882;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165883;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165884;
    public static final int mtrl_calendar_text_input_padding_top = 2131165885;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165886;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165887;
    public static final int mtrl_calendar_year_corner = 2131165888;
    public static final int mtrl_calendar_year_height = 2131165889;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165890;
    public static final int mtrl_calendar_year_vertical_padding = 2131165891;
    public static final int mtrl_calendar_year_width = 2131165892;
    public static final int mtrl_card_checked_icon_margin = 2131165893;
    public static final int mtrl_card_checked_icon_size = 2131165894;
    public static final int mtrl_card_corner_radius = 2131165895;
    public static final int mtrl_card_dragged_z = 2131165896;
    public static final int mtrl_card_elevation = 2131165897;
    public static final int mtrl_card_spacing = 2131165898;
    public static final int mtrl_chip_pressed_translation_z = 2131165899;
    public static final int mtrl_chip_text_size = 2131165900;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165901;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165902;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165903;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165904;
    public static final int mtrl_extended_fab_bottom_padding = 2131165905;
    public static final int mtrl_extended_fab_corner_radius = 2131165906;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165907;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165908;
    public static final int mtrl_extended_fab_elevation = 2131165909;
    public static final int mtrl_extended_fab_end_padding = 2131165910;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165911;
    public static final int mtrl_extended_fab_icon_size = 2131165912;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165913;
    public static final int mtrl_extended_fab_min_height = 2131165914;
    public static final int mtrl_extended_fab_min_width = 2131165915;
    public static final int mtrl_extended_fab_start_padding = 2131165916;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165917;
    public static final int mtrl_extended_fab_top_padding = 2131165918;
    public static final int mtrl_extended_fab_translation_z_base = 2131165919;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165920;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165921;
    public static final int mtrl_fab_elevation = 2131165922;
    public static final int mtrl_fab_min_touch_target = 2131165923;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165924;
    public static final int mtrl_fab_translation_z_pressed = 2131165925;
    public static final int mtrl_high_ripple_default_alpha = 2131165926;
    public static final int mtrl_high_ripple_focused_alpha = 2131165927;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165928;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165929;
    public static final int mtrl_large_touch_target = 2131165930;
    public static final int mtrl_low_ripple_default_alpha = 2131165931;
    public static final int mtrl_low_ripple_focused_alpha = 2131165932;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165933;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165934;
    public static final int mtrl_min_touch_target_size = 2131165935;
    public static final int mtrl_navigation_elevation = 2131165936;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165937;
    public static final int mtrl_navigation_item_icon_padding = 2131165938;
    public static final int mtrl_navigation_item_icon_size = 2131165939;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165940;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165941;
    public static final int mtrl_progress_circular_inset = 2131165942;
    public static final int mtrl_progress_circular_inset_extra_small = 2131165943;
    public static final int mtrl_progress_circular_inset_medium = 2131165944;
    public static final int mtrl_progress_circular_inset_small = 2131165945;
    public static final int mtrl_progress_circular_radius = 2131165946;
    public static final int mtrl_progress_circular_size = 2131165947;
    public static final int mtrl_progress_circular_size_extra_small = 2131165948;
    public static final int mtrl_progress_circular_size_medium = 2131165949;
    public static final int mtrl_progress_circular_size_small = 2131165950;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131165951;
    public static final int mtrl_progress_circular_track_thickness_medium = 2131165952;
    public static final int mtrl_progress_circular_track_thickness_small = 2131165953;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131165954;
    public static final int mtrl_progress_track_thickness = 2131165955;
    public static final int mtrl_shape_corner_size_large_component = 2131165956;
    public static final int mtrl_shape_corner_size_medium_component = 2131165957;
    public static final int mtrl_shape_corner_size_small_component = 2131165958;
    public static final int mtrl_slider_halo_radius = 2131165959;
    public static final int mtrl_slider_label_padding = 2131165960;
    public static final int mtrl_slider_label_radius = 2131165961;
    public static final int mtrl_slider_label_square_side = 2131165962;
    public static final int mtrl_slider_thumb_elevation = 2131165963;
    public static final int mtrl_slider_thumb_radius = 2131165964;
    public static final int mtrl_slider_track_height = 2131165965;
    public static final int mtrl_slider_track_side_padding = 2131165966;
    public static final int mtrl_slider_track_top = 2131165967;
    public static final int mtrl_slider_widget_height = 2131165968;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165969;
    public static final int mtrl_snackbar_background_corner_radius = 2131165970;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165971;
    public static final int mtrl_snackbar_margin = 2131165972;
    public static final int mtrl_snackbar_message_margin_horizontal = 2131165973;
    public static final int mtrl_snackbar_padding_horizontal = 2131165974;
    public static final int mtrl_switch_thumb_elevation = 2131165975;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165976;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165977;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165978;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165979;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165980;
    public static final int mtrl_textinput_counter_margin_start = 2131165981;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165982;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165983;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165984;
    public static final int mtrl_toolbar_default_height = 2131165985;
    public static final int mtrl_tooltip_arrowSize = 2131165986;
    public static final int mtrl_tooltip_cornerSize = 2131165987;
    public static final int mtrl_tooltip_minHeight = 2131165988;
    public static final int mtrl_tooltip_minWidth = 2131165989;
    public static final int mtrl_tooltip_padding = 2131165990;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165991;
    /**
     * After a one-number gap at 2131165992, the 15 notification_ fields take 2131165993 to
     * 2131166007 in order, crossing from 2131165999 to 2131166000 between
     * notification_main_column_padding_top and notification_media_narrow_margin.
     */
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
     * The pickerview_ fields hold 2131166009 to 2131166013; 2131166008 before them and six numbers
     * after them, 2131166014 to 2131166019, have no field.
     */
    public static final int pickerview_textsize = 2131166009;
    public static final int pickerview_topbar_btn_textsize = 2131166010;
    public static final int pickerview_topbar_height = 2131166011;
    public static final int pickerview_topbar_padding = 2131166012;
    public static final int pickerview_topbar_title_textsize = 2131166013;
    /**
     * The 16 sp_ fields are consecutive, 2131166020 to 2131166035, and only the suffixes shown
     * exist: there is no sp_22, sp_23 or sp_9, so a caller cannot build a name from an arbitrary
     * size.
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
    public static final int sp_19 = 2131166029;
    public static final int sp_20 = 2131166030;
    public static final int sp_21 = 2131166031;
    public static final int sp_24 = 2131166032;
    public static final int sp_25 = 2131166033;
    public static final int sp_29 = 2131166034;
    /**
     * sp_8 holds 2131166035, after sp_29 (2131166034), because in this run the name order puts 8
     * after 29, the same pattern as margin9.
     */
    public static final int sp_8 = 2131166035;
    /**
     * The subtitle_ fields hold 2131166038 to 2131166041 after a gap of two numbers, 2131166036
     * and 2131166037.
     */
    public static final int subtitle_corner_radius = 2131166038;
    public static final int subtitle_outline_width = 2131166039;
    public static final int subtitle_shadow_offset = 2131166040;
    public static final int subtitle_shadow_radius = 2131166041;
    /**
     * The sys_layout_ fields hold 2131166043 to 2131166045, one number past subtitle_shadow_radius
     * at 2131166041; test_mtrl_calendar_day_cornerSize then takes 2131166046.
     */
    public static final int sys_layout_margin_leftandright20 = 2131166043;
    public static final int sys_layout_margin_leftandright30 = 2131166044;
    public static final int sys_layout_margin_top0_5 = 2131166045;
    public static final int test_mtrl_calendar_day_cornerSize = 2131166046;
    /**
     * Follows a gap of 25 numbers, 2131166047 to 2131166071; the 14 text_text_size_ fields from
     * here are consecutive, 2131166072 to 2131166085, with text_text_size_9 last.
     */
    public static final int text_text_size_10 = 2131166072;
    public static final int text_text_size_12 = 2131166073;
    public static final int text_text_size_13 = 2131166074;
    public static final int text_text_size_14 = 2131166075;
    public static final int text_text_size_15 = 2131166076;
    public static final int text_text_size_16 = 2131166077;
    public static final int text_text_size_17 = 2131166078;
    public static final int text_text_size_18 = 2131166079;
    public static final int text_text_size_20 = 2131166080;
    public static final int text_text_size_22 = 2131166081;
    public static final int text_text_size_24 = 2131166082;
    public static final int text_text_size_25 = 2131166083;
    public static final int text_text_size_40 = 2131166084;
    public static final int text_text_size_9 = 2131166085;
    /**
     * The two title_bar_ fields take 2131166087 and 2131166088, skipping 2131166086 after
     * text_text_size_9.
     */
    public static final int title_bar_height = 2131166087;
    public static final int title_bar_left_btn_height = 2131166088;
    /**
     * The eight tooltip_ fields run 2131166089 to 2131166096 without a gap.
     */
    public static final int tooltip_corner_radius = 2131166089;
    public static final int tooltip_horizontal_padding = 2131166090;
    public static final int tooltip_margin = 2131166091;
    public static final int tooltip_precise_anchor_extra_offset = 2131166092;
    public static final int tooltip_precise_anchor_threshold = 2131166093;
    public static final int tooltip_vertical_padding = 2131166094;
    public static final int tooltip_y_offset_non_touch = 2131166095;
    public static final int tooltip_y_offset_touch = 2131166096;
    /**
     * A gap of 138 numbers, 2131166097 to 2131166234, separates the tooltip_ run from these five
     * upsdk_ fields, which hold 2131166235 to 2131166239.
     */
    public static final int upsdk_margin_l = 2131166235;
    public static final int upsdk_margin_m = 2131166236;
    public static final int upsdk_margin_xs = 2131166237;
    public static final int upsdk_master_body_2 = 2131166238;
    /**
     * Holds 2131166239, the largest value in the class; a new field given a higher number would
     * extend the range stated above.
     */
    public static final int upsdk_master_subtitle = 2131166239;

    static {
        // Runs once, when the class is first initialized, which a read of any of these five fields
        // triggers but a read of a constant field does not. Each blank final declared above must
        // be assigned exactly once here or the class fails to compile, so adding or removing a
        // blank final means changing this block too.
        dp_10 = 2131165400;
        // This and the three assignments below give numbers already absent from every other field,
        // so the whole dp_ run stays free of duplicates or holes apart from 2131165396.
        dp_130 = 2131165421;
        dp_160 = 2131165435;
        // Fills the slot between dp_4 (2131165509) and dp_41 (2131165511).
        dp_40 = 2131165510;
        // Fills the slot between dp_4_5 (2131165520) and dp_50 (2131165522), the last of the five
        // numbers left off their declarations.
        dp_5 = 2131165521;
    }

    /**
     * The only constructor, private and never called inside the class, so no object of this type
     * is created in normal use and callers only ever read its static fields.
     */
    private R$dimen() {
    }
}
