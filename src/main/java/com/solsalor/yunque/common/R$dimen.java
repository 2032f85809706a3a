/*
 * Holds int identifiers for dimension resources, one public static final field per resource, so
 * code can name a size by a constant and hand that int to the Android Resources API, which finds
 * the real value for the current device configuration. No method reads or changes any field, and
 * the class cannot be instantiated, so every use is a plain static read such as R$dimen.dp_16.
 * Each identifier is only a key: the size behind it is resolved at run time by Resources and is
 * not stored here.
 */
package com.solsalor.yunque.common;

/**
 * Declared final with a private constructor, so the type serves only as a namespace for constants;
 * nothing can subclass it to add fields or create an instance, and callers reach every member
 * statically.
 */
public final class R$dimen {
  /**
   * Each initializer is a compile-time constant expression, so javac copies the int into every
   * class that reads the field; changing a value here without recompiling those classes leaves
   * them holding the old identifier.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070002;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070003;
  /**
   * Pass the identifier to Resources.getDimension for a float in pixels, getDimensionPixelSize for
   * a rounded int size, or getDimensionPixelOffset for a truncated int; using the int itself as a
   * length would treat the identifier as a pixel count.
   */
  public static final int abc_action_bar_default_height_material = 0x7f070004;
  public static final int abc_action_bar_default_padding_end_material = 0x7f070005;
  public static final int abc_action_bar_default_padding_start_material = 0x7f070006;
  public static final int abc_action_bar_elevation_material = 0x7f070007;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070008;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070009;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000a;
  public static final int abc_action_bar_stacked_max_height = 0x7f07000b;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000c;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000d;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000e;
  public static final int abc_action_button_min_height_material = 0x7f07000f;
  public static final int abc_action_button_min_width_material = 0x7f070010;
  public static final int abc_action_button_min_width_overflow_material = 0x7f070011;
  /**
   * Fields within a prefix group are ordered by name, so a new entry is found by name rather than
   * by value; the numbers do not always follow that order, as the dp_ entries further down show.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f070012;
  public static final int abc_alert_dialog_button_dimen = 0x7f070013;
  public static final int abc_button_inset_horizontal_material = 0x7f070014;
  public static final int abc_button_inset_vertical_material = 0x7f070015;
  public static final int abc_button_padding_horizontal_material = 0x7f070016;
  public static final int abc_button_padding_vertical_material = 0x7f070017;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070018;
  public static final int abc_config_prefDialogWidth = 0x7f070019;
  public static final int abc_control_corner_material = 0x7f07001a;
  public static final int abc_control_inset_material = 0x7f07001b;
  public static final int abc_control_padding_material = 0x7f07001c;
  public static final int abc_dialog_corner_radius_material = 0x7f07001d;
  public static final int abc_dialog_fixed_height_major = 0x7f07001e;
  public static final int abc_dialog_fixed_height_minor = 0x7f07001f;
  public static final int abc_dialog_fixed_width_major = 0x7f070020;
  public static final int abc_dialog_fixed_width_minor = 0x7f070021;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070022;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070023;
  public static final int abc_dialog_min_width_major = 0x7f070024;
  public static final int abc_dialog_min_width_minor = 0x7f070025;
  public static final int abc_dialog_padding_material = 0x7f070026;
  public static final int abc_dialog_padding_top_material = 0x7f070027;
  public static final int abc_dialog_title_divider_material = 0x7f070028;
  /**
   * Several entries here and below carry alpha in their names; this class stores only their
   * identifiers, so the kind of value each resource holds, and which Resources getter suits it,
   * cannot be learned from this class.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070029;
  public static final int abc_disabled_alpha_material_light = 0x7f07002a;
  public static final int abc_dropdownitem_icon_width = 0x7f07002b;
  public static final int abc_dropdownitem_text_padding_left = 0x7f07002c;
  public static final int abc_dropdownitem_text_padding_right = 0x7f07002d;
  public static final int abc_edit_text_inset_bottom_material = 0x7f07002e;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07002f;
  public static final int abc_edit_text_inset_top_material = 0x7f070030;
  public static final int abc_floating_window_z = 0x7f070031;
  /**
   * Values jump from 0x7f070031 on the line above to 0x7f070035 here, skipping three identifiers;
   * the sequence has gaps, so no code should compute one constant from another by adding or
   * subtracting an offset.
   */
  public static final int abc_list_item_padding_horizontal_material = 0x7f070035;
  public static final int abc_panel_menu_list_width = 0x7f070036;
  public static final int abc_progress_bar_height_material = 0x7f070037;
  public static final int abc_search_view_preferred_height = 0x7f070038;
  public static final int abc_search_view_preferred_width = 0x7f070039;
  public static final int abc_seekbar_track_background_height_material = 0x7f07003a;
  public static final int abc_seekbar_track_progress_height_material = 0x7f07003b;
  public static final int abc_select_dialog_padding_start_material = 0x7f07003c;
  /**
   * Another gap: 0x7f07003c above is followed by 0x7f070040, so 0x7f07003d through 0x7f07003f are
   * not named by any field in this class.
   */
  public static final int abc_switch_padding = 0x7f070040;
  /**
   * The text size group runs contiguously from 0x7f070041 to 0x7f070052, eighteen identifiers for
   * eighteen fields, but that run is a property of the current values, not a rule a caller may
   * rely on.
   */
  public static final int abc_text_size_body_1_material = 0x7f070041;
  public static final int abc_text_size_body_2_material = 0x7f070042;
  public static final int abc_text_size_button_material = 0x7f070043;
  public static final int abc_text_size_caption_material = 0x7f070044;
  public static final int abc_text_size_display_1_material = 0x7f070045;
  public static final int abc_text_size_display_2_material = 0x7f070046;
  public static final int abc_text_size_display_3_material = 0x7f070047;
  public static final int abc_text_size_display_4_material = 0x7f070048;
  public static final int abc_text_size_headline_material = 0x7f070049;
  public static final int abc_text_size_large_material = 0x7f07004a;
  public static final int abc_text_size_medium_material = 0x7f07004b;
  public static final int abc_text_size_menu_header_material = 0x7f07004c;
  public static final int abc_text_size_menu_material = 0x7f07004d;
  public static final int abc_text_size_small_material = 0x7f07004e;
  public static final int abc_text_size_subhead_material = 0x7f07004f;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070050;
  public static final int abc_text_size_title_material = 0x7f070051;
  public static final int abc_text_size_title_material_toolbar = 0x7f070052;
  /**
   * Constants in one class share one namespace, so each name must be unique here; reusing a name
   * would not compile, while reusing a value would make two names resolve to the same resource.
   */
  public static final int cardview_compat_inset_shadow = 0x7f07008d;
  public static final int cardview_default_elevation = 0x7f07008e;
  public static final int cardview_default_radius = 0x7f07008f;
  public static final int compat_button_inset_horizontal_material = 0x7f070091;
  public static final int compat_button_inset_vertical_material = 0x7f070092;
  public static final int compat_button_padding_horizontal_material = 0x7f070093;
  public static final int compat_button_padding_vertical_material = 0x7f070094;
  public static final int compat_control_corner_material = 0x7f070095;
  public static final int compat_notification_large_icon_max_height = 0x7f070096;
  public static final int compat_notification_large_icon_max_width = 0x7f070097;
  /**
   * def_height and other names outside the prefixed groups sit in plain alphabetical position
   * among the rest; Java gives field order no meaning, so placement affects readability only.
   */
  public static final int def_height = 0x7f07009b;
  /**
   * Referencing one of these fields ties the reader to its name at compile time; removing or
   * renaming a field breaks every reader when it is compiled rather than at run time.
   */
  public static final int design_appbar_elevation = 0x7f07009f;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f0700a0;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f0700a1;
  public static final int design_bottom_navigation_active_text_size = 0x7f0700a2;
  public static final int design_bottom_navigation_elevation = 0x7f0700a3;
  public static final int design_bottom_navigation_height = 0x7f0700a4;
  public static final int design_bottom_navigation_icon_size = 0x7f0700a5;
  public static final int design_bottom_navigation_item_max_width = 0x7f0700a6;
  public static final int design_bottom_navigation_item_min_width = 0x7f0700a7;
  public static final int design_bottom_navigation_margin = 0x7f0700a9;
  public static final int design_bottom_navigation_shadow_height = 0x7f0700aa;
  public static final int design_bottom_navigation_text_size = 0x7f0700ab;
  public static final int design_bottom_sheet_modal_elevation = 0x7f0700ad;
  public static final int design_bottom_sheet_peek_height_min = 0x7f0700ae;
  public static final int design_fab_border_width = 0x7f0700af;
  public static final int design_fab_elevation = 0x7f0700b0;
  public static final int design_fab_image_size = 0x7f0700b1;
  public static final int design_fab_size_mini = 0x7f0700b2;
  public static final int design_fab_size_normal = 0x7f0700b3;
  public static final int design_fab_translation_z_hovered_focused = 0x7f0700b4;
  public static final int design_fab_translation_z_pressed = 0x7f0700b5;
  public static final int design_navigation_elevation = 0x7f0700b6;
  public static final int design_navigation_icon_padding = 0x7f0700b7;
  public static final int design_navigation_icon_size = 0x7f0700b8;
  public static final int design_navigation_item_horizontal_padding = 0x7f0700b9;
  public static final int design_navigation_item_icon_padding = 0x7f0700ba;
  public static final int design_navigation_max_width = 0x7f0700bb;
  public static final int design_navigation_padding_bottom = 0x7f0700bc;
  public static final int design_navigation_separator_vertical_padding = 0x7f0700bd;
  public static final int design_snackbar_action_inline_max_width = 0x7f0700be;
  public static final int design_snackbar_background_corner_radius = 0x7f0700c0;
  public static final int design_snackbar_elevation = 0x7f0700c1;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700c2;
  public static final int design_snackbar_max_width = 0x7f0700c3;
  public static final int design_snackbar_min_width = 0x7f0700c4;
  public static final int design_snackbar_padding_horizontal = 0x7f0700c5;
  public static final int design_snackbar_padding_vertical = 0x7f0700c6;
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700c7;
  public static final int design_snackbar_text_size = 0x7f0700c8;
  public static final int design_tab_max_width = 0x7f0700c9;
  public static final int design_tab_scrollable_min_width = 0x7f0700ca;
  public static final int design_tab_text_size = 0x7f0700cb;
  public static final int design_tab_text_size_2line = 0x7f0700cc;
  public static final int design_textinput_caption_translate_y = 0x7f0700cd;
  public static final int disabled_alpha_material_dark = 0x7f0700d0;
  public static final int disabled_alpha_material_light = 0x7f0700d1;
  /**
   * The dp_ group is ordered by name as a string, so dp_100 and dp_105 come before dp_11, and the
   * name sort places dp_109 ahead of dp_11 while their values still ascend, from 0x7f0700de to
   * 0x7f0700e0.
   */
  public static final int dp_10 = 0x7f0700d8;
  public static final int dp_100 = 0x7f0700d9;
  public static final int dp_105 = 0x7f0700db;
  public static final int dp_109 = 0x7f0700de;
  public static final int dp_11 = 0x7f0700e0;
  public static final int dp_112 = 0x7f0700e2;
  public static final int dp_12 = 0x7f0700e6;
  public static final int dp_120 = 0x7f0700e7;
  public static final int dp_125 = 0x7f0700e9;
  /**
   * dp_12_5 has an underscore inside its suffix; its value 0x7f0700ea lies between dp_125 at
   * 0x7f0700e9 and dp_13 at 0x7f0700eb, so here name order and value order agree.
   */
  public static final int dp_12_5 = 0x7f0700ea;
  public static final int dp_13 = 0x7f0700eb;
  public static final int dp_130 = 0x7f0700ed;
  public static final int dp_14 = 0x7f0700f1;
  public static final int dp_140 = 0x7f0700f2;
  public static final int dp_145 = 0x7f0700f3;
  public static final int dp_15 = 0x7f0700f6;
  public static final int dp_150 = 0x7f0700f7;
  public static final int dp_154 = 0x7f0700f9;
  public static final int dp_16 = 0x7f0700fa;
  public static final int dp_160 = 0x7f0700fb;
  public static final int dp_165 = 0x7f0700fc;
  public static final int dp_168 = 0x7f0700fd;
  public static final int dp_17 = 0x7f0700fe;
  public static final int dp_170 = 0x7f0700ff;
  public static final int dp_18 = 0x7f070100;
  public static final int dp_180 = 0x7f070101;
  public static final int dp_184 = 0x7f070102;
  public static final int dp_19 = 0x7f070104;
  /**
   * dp_2 holds 0x7f070107 and dp_20 holds 0x7f070109; the identifier between them, 0x7f070108,
   * belongs to dp_2_5, which is listed much later, so reading this file in line order does not
   * give the values in ascending order.
   */
  public static final int dp_2 = 0x7f070107;
  public static final int dp_20 = 0x7f070109;
  public static final int dp_200 = 0x7f07010a;
  public static final int dp_208 = 0x7f07010c;
  public static final int dp_21 = 0x7f07010e;
  public static final int dp_210 = 0x7f07010f;
  public static final int dp_22 = 0x7f070112;
  public static final int dp_23 = 0x7f070114;
  public static final int dp_230 = 0x7f070115;
  public static final int dp_231 = 0x7f070116;
  public static final int dp_236 = 0x7f070119;
  public static final int dp_24 = 0x7f07011b;
  public static final int dp_25 = 0x7f07011c;
  public static final int dp_250 = 0x7f07011d;
  public static final int dp_26 = 0x7f070120;
  public static final int dp_260 = 0x7f070121;
  public static final int dp_270 = 0x7f070125;
  public static final int dp_28 = 0x7f070127;
  public static final int dp_280 = 0x7f070128;
  /**
   * dp_2_5 is the case noted above: its value 0x7f070108 is smaller than every neighbour in this
   * stretch, from dp_28 at 0x7f070127 to dp_3 at 0x7f07012c, yet the field sits between them;
   * lookups go by identifier, so the position has no effect at run time.
   */
  public static final int dp_2_5 = 0x7f070108;
  public static final int dp_3 = 0x7f07012c;
  public static final int dp_30 = 0x7f07012d;
  public static final int dp_300 = 0x7f07012e;
  public static final int dp_303 = 0x7f07012f;
  public static final int dp_31 = 0x7f070130;
  public static final int dp_310 = 0x7f070131;
  public static final int dp_312 = 0x7f070132;
  public static final int dp_32 = 0x7f070133;
  public static final int dp_325 = 0x7f070134;
  public static final int dp_33 = 0x7f070136;
  public static final int dp_335 = 0x7f070138;
  public static final int dp_34 = 0x7f07013a;
  public static final int dp_345 = 0x7f07013c;
  public static final int dp_35 = 0x7f07013d;
  public static final int dp_36 = 0x7f07013e;
  public static final int dp_37 = 0x7f07013f;
  public static final int dp_38 = 0x7f070142;
  /**
   * dp_3_5 is 0x7f070144, just above dp_38 at 0x7f070142, so in this spot line order and value
   * order happen to agree.
   */
  public static final int dp_3_5 = 0x7f070144;
  public static final int dp_4 = 0x7f070145;
  public static final int dp_40 = 0x7f070146;
  public static final int dp_41 = 0x7f070147;
  public static final int dp_42 = 0x7f070148;
  public static final int dp_43 = 0x7f070149;
  public static final int dp_44 = 0x7f07014b;
  public static final int dp_45 = 0x7f07014c;
  public static final int dp_46 = 0x7f07014d;
  public static final int dp_47 = 0x7f07014e;
  public static final int dp_48 = 0x7f07014f;
  public static final int dp_5 = 0x7f070151;
  public static final int dp_50 = 0x7f070152;
  public static final int dp_51 = 0x7f070153;
  public static final int dp_52 = 0x7f070154;
  public static final int dp_53 = 0x7f070155;
  public static final int dp_532 = 0x7f070156;
  public static final int dp_54 = 0x7f070157;
  public static final int dp_55 = 0x7f070158;
  public static final int dp_59_5 = 0x7f07015b;
  public static final int dp_6 = 0x7f07015d;
  public static final int dp_60 = 0x7f07015f;
  public static final int dp_62 = 0x7f070161;
  public static final int dp_63 = 0x7f070162;
  public static final int dp_64 = 0x7f070163;
  public static final int dp_65 = 0x7f070164;
  public static final int dp_67 = 0x7f070165;
  public static final int dp_68 = 0x7f070166;
  /**
   * dp_6_5 holds 0x7f07015e, one step above dp_6 at 0x7f07015d and one below dp_60 at 0x7f07015f,
   * while its line comes after dp_68 at 0x7f070166; dp_7_5 below repeats the pattern between dp_7
   * and dp_70.
   */
  public static final int dp_6_5 = 0x7f07015e;
  public static final int dp_7 = 0x7f070167;
  public static final int dp_70 = 0x7f070169;
  public static final int dp_72 = 0x7f07016b;
  public static final int dp_74 = 0x7f07016c;
  public static final int dp_75 = 0x7f07016d;
  public static final int dp_7_5 = 0x7f070168;
  public static final int dp_8 = 0x7f07016f;
  public static final int dp_80 = 0x7f070170;
  public static final int dp_84 = 0x7f070171;
  public static final int dp_86 = 0x7f070172;
  public static final int dp_8_5 = 0x7f070173;
  public static final int dp_9 = 0x7f070174;
  public static final int dp_90 = 0x7f070175;
  public static final int dp_92 = 0x7f070176;
  public static final int dp_95 = 0x7f070178;
  /**
   * dp_line closes the dp_ group with 0x7f07017b; its name carries no number, so nothing in this
   * class indicates what size it resolves to.
   */
  public static final int dp_line = 0x7f07017b;
  /**
   * From here values leap to 0x7f0701e0, far more than one step; the identifiers in between are
   * not named in this class, so code that needs one of them has no constant here to use.
   */
  public static final int fastscroll_default_thickness = 0x7f0701e0;
  public static final int fastscroll_margin = 0x7f0701e1;
  public static final int fastscroll_minimum_range = 0x7f0701e2;
  /**
   * The highlight and hint entries come in light and dark pairs with adjacent values; a caller
   * choosing one by theme must pick the field itself, since no method here maps a theme to an
   * identifier.
   */
  public static final int highlight_alpha_material_colored = 0x7f0701e7;
  public static final int highlight_alpha_material_dark = 0x7f0701e8;
  public static final int highlight_alpha_material_light = 0x7f0701e9;
  public static final int hint_alpha_material_dark = 0x7f0701ea;
  public static final int hint_alpha_material_light = 0x7f0701eb;
  public static final int hint_pressed_alpha_material_dark = 0x7f0701ec;
  public static final int hint_pressed_alpha_material_light = 0x7f0701ed;
  /**
   * home_radius stands alone between the hint entries and the item_touch_helper group, with value
   * 0x7f0701f0.
   */
  public static final int home_radius = 0x7f0701f0;
  /**
   * These three entries are read like any other dimension; whether the caller wants a float or an
   * int decides which Resources getter to call, and that getter, not this class, decides the
   * rounding.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701f6;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701f7;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701f8;
  /**
   * Names in the mtrl_bottomappbar entries mix camel case and underscores, as in fabOffsetEndMode;
   * Java field names are case sensitive, so a reference must match the spelling exactly.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07027e;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070280;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070281;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070282;
  public static final int mtrl_bottomappbar_height = 0x7f070283;
  public static final int mtrl_btn_corner_radius = 0x7f070284;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f070285;
  public static final int mtrl_btn_disabled_elevation = 0x7f070286;
  public static final int mtrl_btn_disabled_z = 0x7f070287;
  public static final int mtrl_btn_elevation = 0x7f070288;
  public static final int mtrl_btn_focused_z = 0x7f070289;
  public static final int mtrl_btn_hovered_z = 0x7f07028a;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f07028b;
  public static final int mtrl_btn_icon_padding = 0x7f07028c;
  public static final int mtrl_btn_inset = 0x7f07028d;
  /**
   * mtrl_btn_letter_spacing is a dimension resource like its neighbours and is read through the
   * same Resources getters; nothing here converts it into another unit.
   */
  public static final int mtrl_btn_letter_spacing = 0x7f07028e;
  public static final int mtrl_btn_padding_bottom = 0x7f07028f;
  public static final int mtrl_btn_padding_left = 0x7f070290;
  public static final int mtrl_btn_padding_right = 0x7f070291;
  public static final int mtrl_btn_padding_top = 0x7f070292;
  public static final int mtrl_btn_pressed_z = 0x7f070293;
  public static final int mtrl_btn_stroke_size = 0x7f070295;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f070296;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f070297;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f070298;
  public static final int mtrl_btn_text_size = 0x7f070299;
  public static final int mtrl_btn_z = 0x7f07029a;
  /**
   * After mtrl_btn_z at 0x7f07029a the next value is 0x7f0702c9, another wide gap between groups.
   */
  public static final int mtrl_card_elevation = 0x7f0702c9;
  public static final int mtrl_card_spacing = 0x7f0702ca;
  public static final int mtrl_chip_pressed_translation_z = 0x7f0702cb;
  public static final int mtrl_chip_text_size = 0x7f0702cc;
  public static final int mtrl_fab_elevation = 0x7f0702e2;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702e4;
  public static final int mtrl_fab_translation_z_pressed = 0x7f0702e5;
  public static final int mtrl_navigation_elevation = 0x7f0702f0;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702f1;
  public static final int mtrl_navigation_item_icon_padding = 0x7f0702f2;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070312;
  public static final int mtrl_snackbar_margin = 0x7f070314;
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070318;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070319;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07031a;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07031b;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07031c;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07031f;
  public static final int mtrl_toolbar_default_height = 0x7f070321;
  /**
   * The notification_ entries run contiguously from 0x7f070329 to 0x7f070337, fifteen fields with
   * fifteen consecutive identifiers.
   */
  public static final int notification_action_icon_size = 0x7f070329;
  public static final int notification_action_text_size = 0x7f07032a;
  public static final int notification_big_circle_margin = 0x7f07032b;
  public static final int notification_content_margin_start = 0x7f07032c;
  public static final int notification_large_icon_height = 0x7f07032d;
  public static final int notification_large_icon_width = 0x7f07032e;
  public static final int notification_main_column_padding_top = 0x7f07032f;
  public static final int notification_media_narrow_margin = 0x7f070330;
  public static final int notification_right_icon_size = 0x7f070331;
  public static final int notification_right_side_padding_top = 0x7f070332;
  public static final int notification_small_icon_background_padding = 0x7f070333;
  public static final int notification_small_icon_size_as_large = 0x7f070334;
  public static final int notification_subtext_size = 0x7f070335;
  public static final int notification_top_pad = 0x7f070336;
  public static final int notification_top_pad_large_text = 0x7f070337;
  /**
   * The sp_ fields mirror the dp_ group in form, but the class records no unit; the unit belongs
   * to each resource's value and is applied by Resources against the current display metrics when
   * the identifier is resolved.
   */
  public static final int sp_10 = 0x7f070344;
  public static final int sp_11 = 0x7f070345;
  public static final int sp_12 = 0x7f070346;
  public static final int sp_13 = 0x7f070347;
  public static final int sp_14 = 0x7f070348;
  public static final int sp_15 = 0x7f070349;
  public static final int sp_16 = 0x7f07034a;
  public static final int sp_17 = 0x7f07034b;
  public static final int sp_18 = 0x7f07034c;
  /**
   * sp_20 follows sp_18 with value 0x7f07034e, skipping 0x7f07034d, while sp_24 at 0x7f070350
   * follows sp_21 at 0x7f07034f with no gap, so the numbers in the names and the values move
   * independently.
   */
  public static final int sp_20 = 0x7f07034e;
  public static final int sp_21 = 0x7f07034f;
  public static final int sp_24 = 0x7f070350;
  public static final int sp_25 = 0x7f070351;
  /**
   * The subtitle_ entries occupy 0x7f070356 to 0x7f070359, four consecutive identifiers.
   */
  public static final int subtitle_corner_radius = 0x7f070356;
  public static final int subtitle_outline_width = 0x7f070357;
  public static final int subtitle_shadow_offset = 0x7f070358;
  public static final int subtitle_shadow_radius = 0x7f070359;
  /**
   * title_bar_height is the only field between the subtitle and tooltip groups, at 0x7f070387.
   */
  public static final int title_bar_height = 0x7f070387;
  /**
   * The tooltip group is the last set of constants, running from 0x7f070389 to 0x7f070390 without
   * gaps, eight identifiers for eight fields.
   */
  public static final int tooltip_corner_radius = 0x7f070389;
  public static final int tooltip_horizontal_padding = 0x7f07038a;
  public static final int tooltip_margin = 0x7f07038b;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f07038c;
  public static final int tooltip_precise_anchor_threshold = 0x7f07038d;
  public static final int tooltip_vertical_padding = 0x7f07038e;
  public static final int tooltip_y_offset_non_touch = 0x7f07038f;
  /**
   * tooltip_y_offset_touch holds the largest identifier in the class, 0x7f070390.
   */
  public static final int tooltip_y_offset_touch = 0x7f070390;

  /**
   * The private constructor has an empty body and is never called inside the class, so no instance
   * of R$dimen can exist; reflection aside, callers only ever see the static fields.
   */
  private R$dimen() {}
}
