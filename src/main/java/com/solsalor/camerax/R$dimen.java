/*
 * Holds one public int constant per named dimension entry, so the rest of the program can refer to
 * each entry by a field name instead of a raw number. There are no methods and no state that
 * changes after the class loads; reading a field is the whole interface. Each field is a static
 * final int set from a literal, so each is a compile-time constant that the Java compiler copies
 * into any class that reads it. A changed value therefore reaches a reader only when that reader
 * is recompiled too. The int in each field is an identifier and not a size, so nothing in this
 * class resolves or scales a dimension.
 */
package com.solsalor.camerax;

/** value 尺寸 xml文件 */
public final class R$dimen {
  /**
   * The leading underscore makes this a separate field from dp_2_5 further down. _dp_2_5 holds
   * 0x7f070001 and dp_2_5 holds 0x7f070108, so typing one name for the other compiles without
   * error but yields a different identifier.
   */
  public static final int _dp_2_5=0x7f070001;

  /**
   * Source order is not value order. This field comes second but holds the lowest value in the
   * table, 0x7f070000, one below _dp_2_5 just above it. The same leading-underscore rule applies
   * as for its neighbour: dp_20 further down holds 0x7f070109, not this value.
   */
  public static final int _dp_20=0x7f070000;

  /**
   * Every value in the table has the same high half, 0x7f07, and the fields differ only in their
   * low 16 bits. Those run from 0x0000 up to 0x041f for the last field, so comparing whole values
   * and comparing low halves give the same order.
   */
  public static final int abc_action_bar_content_inset_material=0x7f070002;

  /**
   * The abc_ entries starting one line above form an unbroken run of low halves from 0x0002 to
   * 0x0052, each one more than the field before. Within this run only, source order and value
   * order agree.
   */
  public static final int abc_action_bar_content_inset_with_nav=0x7f070003;

  public static final int abc_action_bar_default_height_material=0x7f070004;

  public static final int abc_action_bar_default_padding_end_material=0x7f070005;

  public static final int abc_action_bar_default_padding_start_material=0x7f070006;

  public static final int abc_action_bar_elevation_material=0x7f070007;

  public static final int abc_action_bar_icon_vertical_padding_material=0x7f070008;

  public static final int abc_action_bar_overflow_padding_end_material=0x7f070009;

  public static final int abc_action_bar_overflow_padding_start_material=0x7f07000a;

  public static final int abc_action_bar_stacked_max_height=0x7f07000b;

  public static final int abc_action_bar_stacked_tab_max_width=0x7f07000c;

  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000d;

  public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000e;

  public static final int abc_action_button_min_height_material=0x7f07000f;

  public static final int abc_action_button_min_width_material=0x7f070010;

  public static final int abc_action_button_min_width_overflow_material=0x7f070011;

  public static final int abc_alert_dialog_button_bar_height=0x7f070012;

  public static final int abc_alert_dialog_button_dimen=0x7f070013;

  public static final int abc_button_inset_horizontal_material=0x7f070014;

  public static final int abc_button_inset_vertical_material=0x7f070015;

  public static final int abc_button_padding_horizontal_material=0x7f070016;

  public static final int abc_button_padding_vertical_material=0x7f070017;

  public static final int abc_cascading_menus_min_smallest_width=0x7f070018;

  /**
   * abc_config_prefDialogWidth mixes camel case into an otherwise lower-case name. References must
   * match it exactly, because Java field names are case-sensitive.
   */
  public static final int abc_config_prefDialogWidth=0x7f070019;

  public static final int abc_control_corner_material=0x7f07001a;

  public static final int abc_control_inset_material=0x7f07001b;

  public static final int abc_control_padding_material=0x7f07001c;

  public static final int abc_dialog_corner_radius_material=0x7f07001d;

  public static final int abc_dialog_fixed_height_major=0x7f07001e;

  public static final int abc_dialog_fixed_height_minor=0x7f07001f;

  public static final int abc_dialog_fixed_width_major=0x7f070020;

  public static final int abc_dialog_fixed_width_minor=0x7f070021;

  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070022;

  public static final int abc_dialog_list_padding_top_no_title=0x7f070023;

  public static final int abc_dialog_min_width_major=0x7f070024;

  public static final int abc_dialog_min_width_minor=0x7f070025;

  public static final int abc_dialog_padding_material=0x7f070026;

  public static final int abc_dialog_padding_top_material=0x7f070027;

  public static final int abc_dialog_title_divider_material=0x7f070028;

  /**
   * Names that mention alpha sit in this dimension table beside sizes and insets. The field is the
   * same kind of int identifier either way, so nothing in the field tells a reader how the value
   * behind it is meant to be read.
   */
  public static final int abc_disabled_alpha_material_dark=0x7f070029;

  public static final int abc_disabled_alpha_material_light=0x7f07002a;

  public static final int abc_dropdownitem_icon_width=0x7f07002b;

  public static final int abc_dropdownitem_text_padding_left=0x7f07002c;

  public static final int abc_dropdownitem_text_padding_right=0x7f07002d;

  public static final int abc_edit_text_inset_bottom_material=0x7f07002e;

  public static final int abc_edit_text_inset_horizontal_material=0x7f07002f;

  public static final int abc_edit_text_inset_top_material=0x7f070030;

  /**
   * abc_floating_window_z holds 0x7f070031, in the middle of the consecutive abc_ run. Like every
   * field here it is a compile-time constant, so it may serve as a case label in a switch
   * statement.
   */
  public static final int abc_floating_window_z=0x7f070031;

  public static final int abc_list_item_height_large_material=0x7f070032;

  public static final int abc_list_item_height_material=0x7f070033;

  public static final int abc_list_item_height_small_material=0x7f070034;

  public static final int abc_list_item_padding_horizontal_material=0x7f070035;

  public static final int abc_panel_menu_list_width=0x7f070036;

  public static final int abc_progress_bar_height_material=0x7f070037;

  public static final int abc_search_view_preferred_height=0x7f070038;

  public static final int abc_search_view_preferred_width=0x7f070039;

  public static final int abc_seekbar_track_background_height_material=0x7f07003a;

  public static final int abc_seekbar_track_progress_height_material=0x7f07003b;

  public static final int abc_select_dialog_padding_start_material=0x7f07003c;

  public static final int abc_star_big=0x7f07003d;

  public static final int abc_star_medium=0x7f07003e;

  public static final int abc_star_small=0x7f07003f;

  public static final int abc_switch_padding=0x7f070040;

  /**
   * The text size fields from here to abc_text_size_title_material_toolbar hold 0x7f070041 through
   * 0x7f070052. The digits in names such as body_1 or display_4 are part of the name, not the
   * stored value: abc_text_size_display_4_material holds 0x7f070048.
   */
  public static final int abc_text_size_body_1_material=0x7f070041;

  public static final int abc_text_size_body_2_material=0x7f070042;

  public static final int abc_text_size_button_material=0x7f070043;

  public static final int abc_text_size_caption_material=0x7f070044;

  public static final int abc_text_size_display_1_material=0x7f070045;

  public static final int abc_text_size_display_2_material=0x7f070046;

  public static final int abc_text_size_display_3_material=0x7f070047;

  public static final int abc_text_size_display_4_material=0x7f070048;

  public static final int abc_text_size_headline_material=0x7f070049;

  public static final int abc_text_size_large_material=0x7f07004a;

  public static final int abc_text_size_medium_material=0x7f07004b;

  public static final int abc_text_size_menu_header_material=0x7f07004c;

  public static final int abc_text_size_menu_material=0x7f07004d;

  public static final int abc_text_size_small_material=0x7f07004e;

  public static final int abc_text_size_subhead_material=0x7f07004f;

  public static final int abc_text_size_subtitle_material_toolbar=0x7f070050;

  public static final int abc_text_size_title_material=0x7f070051;

  public static final int abc_text_size_title_material_toolbar=0x7f070052;

  /**
   * The unbroken run ends here. abc_text_size_title_material_toolbar holds 0x0052 in its low half,
   * this field 0x0054, and album_item_height 0x0057, so nearby fields can differ by more than one.
   */
  public static final int action_bar_size=0x7f070054;

  public static final int album_item_height=0x7f070057;

  public static final int appcompat_dialog_background_inset=0x7f070058;

  /**
   * The low half jumps from 0x0058 on appcompat_dialog_background_inset to 0x008d here. No value
   * can be found by adding an offset to a neighbour's value.
   */
  public static final int cardview_compat_inset_shadow=0x7f07008d;

  public static final int cardview_default_elevation=0x7f07008e;

  public static final int cardview_default_radius=0x7f07008f;

  public static final int clock_face_margin_start=0x7f070090;

  public static final int compat_button_inset_horizontal_material=0x7f070091;

  public static final int compat_button_inset_vertical_material=0x7f070092;

  public static final int compat_button_padding_horizontal_material=0x7f070093;

  public static final int compat_button_padding_vertical_material=0x7f070094;

  public static final int compat_control_corner_material=0x7f070095;

  /**
   * compat_notification_large_icon_max_height and notification_large_icon_height further down are
   * different fields, holding 0x7f070096 and 0x7f07032d.
   */
  public static final int compat_notification_large_icon_max_height=0x7f070096;

  public static final int compat_notification_large_icon_max_width=0x7f070097;

  public static final int customer_service_item_height=0x7f070099;

  /**
   * def_height and default_dimension have similar names and adjacent values, 0x7f07009b and
   * 0x7f07009c. They are still two separate fields, not aliases.
   */
  public static final int def_height=0x7f07009b;

  public static final int default_dimension=0x7f07009c;

  /**
   * The design_ entries from here to design_textinput_caption_translate_y take the consecutive low
   * halves 0x009f to 0x00cd, which is 47 fields for 47 values with no skips.
   */
  public static final int design_appbar_elevation=0x7f07009f;

  public static final int design_bottom_navigation_active_item_max_width=0x7f0700a0;

  public static final int design_bottom_navigation_active_item_min_width=0x7f0700a1;

  public static final int design_bottom_navigation_active_text_size=0x7f0700a2;

  public static final int design_bottom_navigation_elevation=0x7f0700a3;

  public static final int design_bottom_navigation_height=0x7f0700a4;

  public static final int design_bottom_navigation_icon_size=0x7f0700a5;

  public static final int design_bottom_navigation_item_max_width=0x7f0700a6;

  public static final int design_bottom_navigation_item_min_width=0x7f0700a7;

  public static final int design_bottom_navigation_label_padding=0x7f0700a8;

  public static final int design_bottom_navigation_margin=0x7f0700a9;

  public static final int design_bottom_navigation_shadow_height=0x7f0700aa;

  public static final int design_bottom_navigation_text_size=0x7f0700ab;

  public static final int design_bottom_sheet_elevation=0x7f0700ac;

  public static final int design_bottom_sheet_modal_elevation=0x7f0700ad;

  public static final int design_bottom_sheet_peek_height_min=0x7f0700ae;

  public static final int design_fab_border_width=0x7f0700af;

  public static final int design_fab_elevation=0x7f0700b0;

  public static final int design_fab_image_size=0x7f0700b1;

  /**
   * design_fab_size_mini holds 0x7f0700b2 and fab_size_mini further down holds 0x7f0701de. A name
   * prefix picks a distinct field with its own identifier.
   */
  public static final int design_fab_size_mini=0x7f0700b2;

  public static final int design_fab_size_normal=0x7f0700b3;

  public static final int design_fab_translation_z_hovered_focused=0x7f0700b4;

  public static final int design_fab_translation_z_pressed=0x7f0700b5;

  public static final int design_navigation_elevation=0x7f0700b6;

  public static final int design_navigation_icon_padding=0x7f0700b7;

  public static final int design_navigation_icon_size=0x7f0700b8;

  public static final int design_navigation_item_horizontal_padding=0x7f0700b9;

  public static final int design_navigation_item_icon_padding=0x7f0700ba;

  public static final int design_navigation_max_width=0x7f0700bb;

  public static final int design_navigation_padding_bottom=0x7f0700bc;

  public static final int design_navigation_separator_vertical_padding=0x7f0700bd;

  public static final int design_snackbar_action_inline_max_width=0x7f0700be;

  /**
   * A field named for a colour alpha is stored in the same dimension table, with the same int
   * type, as the paddings and widths around it.
   */
  public static final int design_snackbar_action_text_color_alpha=0x7f0700bf;

  public static final int design_snackbar_background_corner_radius=0x7f0700c0;

  public static final int design_snackbar_elevation=0x7f0700c1;

  public static final int design_snackbar_extra_spacing_horizontal=0x7f0700c2;

  public static final int design_snackbar_max_width=0x7f0700c3;

  public static final int design_snackbar_min_width=0x7f0700c4;

  public static final int design_snackbar_padding_horizontal=0x7f0700c5;

  public static final int design_snackbar_padding_vertical=0x7f0700c6;

  public static final int design_snackbar_padding_vertical_2lines=0x7f0700c7;

  public static final int design_snackbar_text_size=0x7f0700c8;

  public static final int design_tab_max_width=0x7f0700c9;

  public static final int design_tab_scrollable_min_width=0x7f0700ca;

  public static final int design_tab_text_size=0x7f0700cb;

  public static final int design_tab_text_size_2line=0x7f0700cc;

  public static final int design_textinput_caption_translate_y=0x7f0700cd;

  /**
   * disabled_alpha_material_dark holds 0x7f0700d0, while abc_disabled_alpha_material_dark holds
   * 0x7f070029. The names differ only by the abc_ prefix, but the values are unrelated.
   */
  public static final int disabled_alpha_material_dark=0x7f0700d0;

  public static final int disabled_alpha_material_light=0x7f0700d1;

  /**
   * The dp_ run starts here at 0x00d2. dp_05 (0x00d3) and dp_0_1 (0x00d5) spell their digits
   * differently and are separate entries. The stored int is never the number in the name; for
   * example, dp_10 holds 0x7f0700d8, not 10.
   */
  public static final int dp_0=0x7f0700d2;

  public static final int dp_05=0x7f0700d3;

  public static final int dp_0_1=0x7f0700d5;

  public static final int dp_1=0x7f0700d6;

  /**
   * The trailing underscore makes dp_1_ a separate field from dp_1. dp_1 holds 0x00d6 and dp_1_
   * holds 0x0106, so in value order dp_1_ falls between dp_192 (0x0105) and dp_2 (0x0107), even
   * though the source lists it right after dp_1.
   */
  public static final int dp_1_=0x7f070106;

  /**
   * dp_1_5 holds 0x00d7, directly between dp_1 (0x00d6) and dp_10 (0x00d8). Here the half-step
   * name and its value order line up.
   */
  public static final int dp_1_5=0x7f0700d7;

  public static final int dp_10=0x7f0700d8;

  public static final int dp_100=0x7f0700d9;

  public static final int dp_104=0x7f0700da;

  public static final int dp_105=0x7f0700db;

  public static final int dp_107=0x7f0700dc;

  public static final int dp_108=0x7f0700dd;

  public static final int dp_109=0x7f0700de;

  /**
   * dp_10_5 holds 0x00df. That value comes after dp_109 (0x00de) rather than right after dp_10, so
   * the place of a half-step name cannot be inferred from how dp_1_5 was placed.
   */
  public static final int dp_10_5=0x7f0700df;

  public static final int dp_11=0x7f0700e0;

  public static final int dp_110=0x7f0700e1;

  public static final int dp_112=0x7f0700e2;

  public static final int dp_113=0x7f0700e3;

  public static final int dp_114=0x7f0700e4;

  public static final int dp_11_5=0x7f0700e5;

  public static final int dp_12=0x7f0700e6;

  public static final int dp_120=0x7f0700e7;

  public static final int dp_123=0x7f0700e8;

  public static final int dp_125=0x7f0700e9;

  public static final int dp_12_5=0x7f0700ea;

  public static final int dp_13=0x7f0700eb;

  /**
   * dp_130 holds 0x00ed, one above dp_13 (0x00eb). The skipped 0x00ec belongs to dp_13_5, which
   * appears lower in the source.
   */
  public static final int dp_130=0x7f0700ed;

  public static final int dp_134_5=0x7f0700ee;

  public static final int dp_136=0x7f0700ef;

  public static final int dp_138_5=0x7f0700f0;

  /**
   * The source lists dp_13_5 after dp_138_5 (0x00f0), but its value 0x00ec sits between dp_13 and
   * dp_130. This is one of several points where reading the fields top to bottom does not give
   * rising values.
   */
  public static final int dp_13_5=0x7f0700ec;

  public static final int dp_14=0x7f0700f1;

  public static final int dp_140=0x7f0700f2;

  public static final int dp_145=0x7f0700f3;

  public static final int dp_148=0x7f0700f4;

  /**
   * dp_14_5 holds 0x00f5, just after dp_148 (0x00f4). In this case the source order and the value
   * order agree, unlike dp_13_5 above.
   */
  public static final int dp_14_5=0x7f0700f5;

  public static final int dp_15=0x7f0700f6;

  public static final int dp_150=0x7f0700f7;

  public static final int dp_152=0x7f0700f8;

  public static final int dp_154=0x7f0700f9;

  public static final int dp_16=0x7f0700fa;

  public static final int dp_160=0x7f0700fb;

  public static final int dp_165=0x7f0700fc;

  public static final int dp_168=0x7f0700fd;

  public static final int dp_17=0x7f0700fe;

  public static final int dp_170=0x7f0700ff;

  public static final int dp_18=0x7f070100;

  public static final int dp_180=0x7f070101;

  public static final int dp_184=0x7f070102;

  public static final int dp_188=0x7f070103;

  public static final int dp_19=0x7f070104;

  public static final int dp_192=0x7f070105;

  /**
   * dp_2 (0x0107) and dp_20 (0x0109) are two apart. The value between them belongs to dp_2_5,
   * which is listed much further down.
   */
  public static final int dp_2=0x7f070107;

  public static final int dp_20=0x7f070109;

  public static final int dp_200=0x7f07010a;

  public static final int dp_203=0x7f07010b;

  public static final int dp_208=0x7f07010c;

  public static final int dp_209=0x7f07010d;

  public static final int dp_21=0x7f07010e;

  public static final int dp_210=0x7f07010f;

  public static final int dp_214=0x7f070110;

  public static final int dp_219=0x7f070111;

  public static final int dp_22=0x7f070112;

  public static final int dp_229=0x7f070113;

  public static final int dp_23=0x7f070114;

  public static final int dp_230=0x7f070115;

  public static final int dp_231=0x7f070116;

  public static final int dp_233_5=0x7f070117;

  public static final int dp_234_5=0x7f070118;

  public static final int dp_236=0x7f070119;

  public static final int dp_23_5=0x7f07011a;

  /**
   * dp_24 holds 0x7f07011b, while the text size field sp_24 holds 0x7f070350. Fields with the same
   * number but different prefixes point to different entries.
   */
  public static final int dp_24=0x7f07011b;

  public static final int dp_25=0x7f07011c;

  public static final int dp_250=0x7f07011d;

  public static final int dp_259=0x7f07011e;

  public static final int dp_25_5=0x7f07011f;

  public static final int dp_26=0x7f070120;

  public static final int dp_260=0x7f070121;

  public static final int dp_261=0x7f070122;

  public static final int dp_263=0x7f070123;

  public static final int dp_268=0x7f070124;

  public static final int dp_270=0x7f070125;

  public static final int dp_278=0x7f070126;

  public static final int dp_28=0x7f070127;

  public static final int dp_280=0x7f070128;

  public static final int dp_29=0x7f070129;

  public static final int dp_290=0x7f07012a;

  public static final int dp_296=0x7f07012b;

  /**
   * The source lists dp_2_5 after dp_296 (0x012b), but its value 0x0108 is lower than that. It
   * also differs from _dp_2_5 (0x0001) at the top of the table.
   */
  public static final int dp_2_5=0x7f070108;

  public static final int dp_3=0x7f07012c;

  public static final int dp_30=0x7f07012d;

  public static final int dp_300=0x7f07012e;

  public static final int dp_303=0x7f07012f;

  public static final int dp_31=0x7f070130;

  public static final int dp_310=0x7f070131;

  public static final int dp_312=0x7f070132;

  public static final int dp_32=0x7f070133;

  public static final int dp_325=0x7f070134;

  public static final int dp_329=0x7f070135;

  public static final int dp_33=0x7f070136;

  public static final int dp_333=0x7f070137;

  public static final int dp_335=0x7f070138;

  public static final int dp_336=0x7f070139;

  public static final int dp_34=0x7f07013a;

  public static final int dp_343=0x7f07013b;

  public static final int dp_345=0x7f07013c;

  public static final int dp_35=0x7f07013d;

  public static final int dp_36=0x7f07013e;

  public static final int dp_37=0x7f07013f;

  public static final int dp_375=0x7f070140;

  public static final int dp_37_5=0x7f070141;

  public static final int dp_38=0x7f070142;

  public static final int dp_39=0x7f070143;

  /**
   * dp_3_5 holds 0x0144, after dp_39 (0x0143) in both source and value order. dp_2_5, by contrast,
   * sits right after dp_2 in value, so the value of a half-step field cannot be predicted from its
   * name.
   */
  public static final int dp_3_5=0x7f070144;

  public static final int dp_4=0x7f070145;

  public static final int dp_40=0x7f070146;

  public static final int dp_41=0x7f070147;

  public static final int dp_42=0x7f070148;

  public static final int dp_43=0x7f070149;

  public static final int dp_430=0x7f07014a;

  public static final int dp_44=0x7f07014b;

  public static final int dp_45=0x7f07014c;

  public static final int dp_46=0x7f07014d;

  public static final int dp_47=0x7f07014e;

  public static final int dp_48=0x7f07014f;

  public static final int dp_4_5=0x7f070150;

  public static final int dp_5=0x7f070151;

  public static final int dp_50=0x7f070152;

  public static final int dp_51=0x7f070153;

  public static final int dp_52=0x7f070154;

  public static final int dp_53=0x7f070155;

  public static final int dp_532=0x7f070156;

  public static final int dp_54=0x7f070157;

  public static final int dp_55=0x7f070158;

  public static final int dp_57_5=0x7f070159;

  public static final int dp_58=0x7f07015a;

  public static final int dp_59_5=0x7f07015b;

  public static final int dp_5_5=0x7f07015c;

  public static final int dp_6=0x7f07015d;

  /**
   * dp_60 holds 0x015f, two above dp_6 (0x015d). The value between them belongs to dp_6_5, listed
   * lower down.
   */
  public static final int dp_60=0x7f07015f;

  public static final int dp_61=0x7f070160;

  public static final int dp_62=0x7f070161;

  public static final int dp_63=0x7f070162;

  public static final int dp_64=0x7f070163;

  public static final int dp_65=0x7f070164;

  public static final int dp_67=0x7f070165;

  public static final int dp_68=0x7f070166;

  /**
   * The source lists dp_6_5 after dp_68 (0x0166), but it holds 0x015e, between dp_6 and dp_60. The
   * same pattern shows again with dp_7_5.
   */
  public static final int dp_6_5=0x7f07015e;

  public static final int dp_7=0x7f070167;

  public static final int dp_70=0x7f070169;

  public static final int dp_71_5=0x7f07016a;

  public static final int dp_72=0x7f07016b;

  public static final int dp_74=0x7f07016c;

  public static final int dp_75=0x7f07016d;

  public static final int dp_78=0x7f07016e;

  /**
   * dp_7_5 holds 0x0168, between dp_7 (0x0167) and dp_70 (0x0169), even though the source lists it
   * after dp_78 (0x016e).
   */
  public static final int dp_7_5=0x7f070168;

  public static final int dp_8=0x7f07016f;

  public static final int dp_80=0x7f070170;

  public static final int dp_84=0x7f070171;

  public static final int dp_86=0x7f070172;

  public static final int dp_8_5=0x7f070173;

  public static final int dp_9=0x7f070174;

  public static final int dp_90=0x7f070175;

  public static final int dp_92=0x7f070176;

  public static final int dp_93=0x7f070177;

  public static final int dp_95=0x7f070178;

  public static final int dp_96=0x7f070179;

  public static final int dp_97=0x7f07017a;

  /**
   * dp_line holds 0x017b and is the last of the dp_ names. The next field, fab_size_mini, jumps to
   * 0x01de.
   */
  public static final int dp_line=0x7f07017b;

  public static final int fab_size_mini=0x7f0701de;

  public static final int fab_size_normal=0x7f0701df;

  public static final int fastscroll_default_thickness=0x7f0701e0;

  public static final int fastscroll_margin=0x7f0701e1;

  public static final int fastscroll_minimum_range=0x7f0701e2;

  /**
   * grid_item_point_widthandheight is a single field. The name joins width and height, but there
   * is one identifier, 0x7f0701e4, not a pair.
   */
  public static final int grid_item_point_widthandheight=0x7f0701e4;

  public static final int highlight_alpha_material_colored=0x7f0701e7;

  public static final int highlight_alpha_material_dark=0x7f0701e8;

  public static final int highlight_alpha_material_light=0x7f0701e9;

  public static final int hint_alpha_material_dark=0x7f0701ea;

  public static final int hint_alpha_material_light=0x7f0701eb;

  public static final int hint_pressed_alpha_material_dark=0x7f0701ec;

  public static final int hint_pressed_alpha_material_light=0x7f0701ed;

  public static final int home_page_icon_size=0x7f0701ee;

  public static final int home_page_icon_text_height=0x7f0701ef;

  public static final int home_radius=0x7f0701f0;

  /**
   * The item_touch_helper_ fields hold 0x01f6 to 0x01f8. Names that mention velocity or per-frame
   * scrolling still hold only an identifier, with no rate or unit.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0701f6;

  public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0701f7;

  public static final int item_touch_helper_swipe_escape_velocity=0x7f0701f8;

  public static final int labels_text_size=0x7f0701f9;

  /**
   * The margin entries run from 0x01fe to 0x0242. Their names attach digits straight to margin,
   * with no separating underscore, and use an underscore only inside the number, as in margin0_25.
   * margin10 holds 0x7f070201, not 10.
   */
  public static final int margin0_25=0x7f0701fe;

  public static final int margin0_5=0x7f0701ff;

  public static final int margin1=0x7f070200;

  public static final int margin10=0x7f070201;

  public static final int margin100=0x7f070202;

  public static final int margin105=0x7f070203;

  public static final int margin110=0x7f070204;

  public static final int margin12=0x7f070205;

  public static final int margin120=0x7f070206;

  public static final int margin13=0x7f070207;

  public static final int margin130=0x7f070208;

  public static final int margin14=0x7f070209;

  public static final int margin140=0x7f07020a;

  public static final int margin145=0x7f07020b;

  public static final int margin15=0x7f07020c;

  public static final int margin152=0x7f07020d;

  public static final int margin155=0x7f07020e;

  public static final int margin158=0x7f07020f;

  public static final int margin16=0x7f070210;

  public static final int margin164=0x7f070211;

  public static final int margin18=0x7f070212;

  public static final int margin19=0x7f070213;

  public static final int margin2=0x7f070214;

  public static final int margin20=0x7f070215;

  public static final int margin200=0x7f070216;

  public static final int margin21=0x7f070217;

  public static final int margin22=0x7f070218;

  public static final int margin23=0x7f070219;

  public static final int margin230=0x7f07021a;

  public static final int margin24=0x7f07021b;

  public static final int margin250=0x7f07021c;

  public static final int margin26=0x7f07021d;

  public static final int margin27=0x7f07021e;

  public static final int margin28=0x7f07021f;

  public static final int margin280=0x7f070220;

  public static final int margin3=0x7f070221;

  public static final int margin30=0x7f070222;

  public static final int margin32=0x7f070223;

  /**
   * margin33 holds 0x0225, two above margin32 (0x0223). The low halves 0x0224, 0x0227 and 0x0236
   * do not appear anywhere in the margin run.
   */
  public static final int margin33=0x7f070225;

  public static final int margin34=0x7f070226;

  public static final int margin36=0x7f070228;

  public static final int margin37=0x7f070229;

  public static final int margin4=0x7f07022a;

  public static final int margin40=0x7f07022b;

  public static final int margin405=0x7f07022c;

  public static final int margin42=0x7f07022d;

  public static final int margin45=0x7f07022e;

  public static final int margin46=0x7f07022f;

  public static final int margin48=0x7f070230;

  public static final int margin5=0x7f070231;

  public static final int margin50=0x7f070232;

  public static final int margin55=0x7f070233;

  public static final int margin6=0x7f070234;

  public static final int margin60=0x7f070235;

  /**
   * margin64 holds 0x0237, two above margin60 (0x0235). The gap means that counting fields from
   * the start of the run gives the wrong value.
   */
  public static final int margin64=0x7f070237;

  public static final int margin65=0x7f070238;

  public static final int margin7=0x7f070239;

  public static final int margin70=0x7f07023a;

  public static final int margin73=0x7f07023b;

  public static final int margin78=0x7f07023c;

  public static final int margin8=0x7f07023d;

  public static final int margin80=0x7f07023e;

  public static final int margin9=0x7f07023f;

  public static final int margin90=0x7f070240;

  public static final int margin94=0x7f070241;

  public static final int margin95=0x7f070242;

  /**
   * The material_ fields cover 0x0246 to 0x0262. Parts such as font_1_3 or font_2_0 in the names
   * are plain text and say nothing about the stored value.
   */
  public static final int material_clock_display_padding=0x7f070246;

  public static final int material_clock_face_margin_top=0x7f070247;

  public static final int material_clock_hand_center_dot_radius=0x7f070248;

  public static final int material_clock_hand_padding=0x7f070249;

  public static final int material_clock_hand_stroke_width=0x7f07024a;

  public static final int material_clock_number_text_size=0x7f07024b;

  public static final int material_clock_period_toggle_height=0x7f07024c;

  public static final int material_clock_period_toggle_margin_left=0x7f07024d;

  public static final int material_clock_period_toggle_width=0x7f07024e;

  public static final int material_clock_size=0x7f07024f;

  public static final int material_cursor_inset_bottom=0x7f070250;

  public static final int material_cursor_inset_top=0x7f070251;

  public static final int material_cursor_width=0x7f070252;

  public static final int material_emphasis_disabled=0x7f070253;

  public static final int material_emphasis_high_type=0x7f070254;

  public static final int material_emphasis_medium=0x7f070255;

  public static final int material_filled_edittext_font_1_3_padding_bottom=0x7f070256;

  public static final int material_filled_edittext_font_1_3_padding_top=0x7f070257;

  public static final int material_filled_edittext_font_2_0_padding_bottom=0x7f070258;

  public static final int material_filled_edittext_font_2_0_padding_top=0x7f070259;

  public static final int material_font_1_3_box_collapsed_padding_top=0x7f07025a;

  public static final int material_font_2_0_box_collapsed_padding_top=0x7f07025b;

  public static final int material_helper_text_default_padding_top=0x7f07025c;

  public static final int material_helper_text_font_1_3_padding_horizontal=0x7f07025d;

  public static final int material_helper_text_font_1_3_padding_top=0x7f07025e;

  public static final int material_input_text_to_prefix_suffix_padding=0x7f07025f;

  /**
   * material_text_view_test_line_height and its _override partner are two fields with consecutive
   * values, 0x0260 and 0x0261.
   */
  public static final int material_text_view_test_line_height=0x7f070260;

  public static final int material_text_view_test_line_height_override=0x7f070261;

  public static final int material_timepicker_dialog_buttons_margin_top=0x7f070262;

  /**
   * media_grid_size (0x0265) and media_grid_spacing (0x0266) are adjacent in both source and
   * value. The mp_progressbar_ fields that follow restart at 0x026e.
   */
  public static final int media_grid_size=0x7f070265;

  public static final int media_grid_spacing=0x7f070266;

  public static final int mp_progressbar_progressbar_layout_height=0x7f07026e;

  public static final int mp_progressbar_progressbar_layout_width=0x7f07026f;

  public static final int mp_progressbar_relativeLayout_padding=0x7f070270;

  /**
   * The mtrl_ entries from here to mtrl_transition_shared_axis_slide_distance form one consecutive
   * run from 0x0271 to 0x0327, which is 183 fields for 183 values. Within this run, neighbouring
   * fields differ by exactly one.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom=0x7f070271;

  public static final int mtrl_alert_dialog_background_inset_end=0x7f070272;

  public static final int mtrl_alert_dialog_background_inset_start=0x7f070273;

  public static final int mtrl_alert_dialog_background_inset_top=0x7f070274;

  public static final int mtrl_alert_dialog_picker_background_inset=0x7f070275;

  public static final int mtrl_badge_horizontal_edge_offset=0x7f070276;

  public static final int mtrl_badge_long_text_horizontal_padding=0x7f070277;

  public static final int mtrl_badge_radius=0x7f070278;

  public static final int mtrl_badge_text_horizontal_edge_offset=0x7f070279;

  public static final int mtrl_badge_text_size=0x7f07027a;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=0x7f07027b;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=0x7f07027c;

  public static final int mtrl_badge_with_text_radius=0x7f07027d;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode uses camel case, as do mtrl_tooltip_arrowSize and others.
   * Callers must copy the capitals exactly, because Java field names are case-sensitive.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f07027e;

  public static final int mtrl_bottomappbar_fab_bottom_margin=0x7f07027f;

  public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f070280;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f070281;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f070282;

  public static final int mtrl_bottomappbar_height=0x7f070283;

  public static final int mtrl_btn_corner_radius=0x7f070284;

  public static final int mtrl_btn_dialog_btn_min_width=0x7f070285;

  public static final int mtrl_btn_disabled_elevation=0x7f070286;

  public static final int mtrl_btn_disabled_z=0x7f070287;

  public static final int mtrl_btn_elevation=0x7f070288;

  public static final int mtrl_btn_focused_z=0x7f070289;

  public static final int mtrl_btn_hovered_z=0x7f07028a;

  public static final int mtrl_btn_icon_btn_padding_left=0x7f07028b;

  public static final int mtrl_btn_icon_padding=0x7f07028c;

  public static final int mtrl_btn_inset=0x7f07028d;

  public static final int mtrl_btn_letter_spacing=0x7f07028e;

  public static final int mtrl_btn_padding_bottom=0x7f07028f;

  public static final int mtrl_btn_padding_left=0x7f070290;

  public static final int mtrl_btn_padding_right=0x7f070291;

  public static final int mtrl_btn_padding_top=0x7f070292;

  public static final int mtrl_btn_pressed_z=0x7f070293;

  public static final int mtrl_btn_snackbar_margin_horizontal=0x7f070294;

  public static final int mtrl_btn_stroke_size=0x7f070295;

  public static final int mtrl_btn_text_btn_icon_padding=0x7f070296;

  public static final int mtrl_btn_text_btn_padding_left=0x7f070297;

  public static final int mtrl_btn_text_btn_padding_right=0x7f070298;

  public static final int mtrl_btn_text_size=0x7f070299;

  public static final int mtrl_btn_z=0x7f07029a;

  public static final int mtrl_calendar_action_confirm_button_min_width=0x7f07029b;

  public static final int mtrl_calendar_action_height=0x7f07029c;

  public static final int mtrl_calendar_action_padding=0x7f07029d;

  public static final int mtrl_calendar_bottom_padding=0x7f07029e;

  public static final int mtrl_calendar_content_padding=0x7f07029f;

  public static final int mtrl_calendar_day_corner=0x7f0702a0;

  public static final int mtrl_calendar_day_height=0x7f0702a1;

  public static final int mtrl_calendar_day_horizontal_padding=0x7f0702a2;

  public static final int mtrl_calendar_day_today_stroke=0x7f0702a3;

  public static final int mtrl_calendar_day_vertical_padding=0x7f0702a4;

  public static final int mtrl_calendar_day_width=0x7f0702a5;

  public static final int mtrl_calendar_days_of_week_height=0x7f0702a6;

  public static final int mtrl_calendar_dialog_background_inset=0x7f0702a7;

  public static final int mtrl_calendar_header_content_padding=0x7f0702a8;

  public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f0702a9;

  public static final int mtrl_calendar_header_divider_thickness=0x7f0702aa;

  public static final int mtrl_calendar_header_height=0x7f0702ab;

  public static final int mtrl_calendar_header_height_fullscreen=0x7f0702ac;

  public static final int mtrl_calendar_header_selection_line_height=0x7f0702ad;

  public static final int mtrl_calendar_header_text_padding=0x7f0702ae;

  public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f0702af;

  public static final int mtrl_calendar_header_toggle_margin_top=0x7f0702b0;

  public static final int mtrl_calendar_landscape_header_width=0x7f0702b1;

  /**
   * Long names like this one get the same single int as any other field, here 0x7f0702b2. Length
   * has no effect on the value.
   */
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f0702b2;

  public static final int mtrl_calendar_month_horizontal_padding=0x7f0702b3;

  public static final int mtrl_calendar_month_vertical_padding=0x7f0702b4;

  public static final int mtrl_calendar_navigation_bottom_padding=0x7f0702b5;

  public static final int mtrl_calendar_navigation_height=0x7f0702b6;

  public static final int mtrl_calendar_navigation_top_padding=0x7f0702b7;

  public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f0702b8;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f0702b9;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f0702ba;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f0702bb;

  public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f0702bc;

  public static final int mtrl_calendar_text_input_padding_top=0x7f0702bd;

  public static final int mtrl_calendar_title_baseline_to_top=0x7f0702be;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f0702bf;

  public static final int mtrl_calendar_year_corner=0x7f0702c0;

  public static final int mtrl_calendar_year_height=0x7f0702c1;

  public static final int mtrl_calendar_year_horizontal_padding=0x7f0702c2;

  public static final int mtrl_calendar_year_vertical_padding=0x7f0702c3;

  public static final int mtrl_calendar_year_width=0x7f0702c4;

  public static final int mtrl_card_checked_icon_margin=0x7f0702c5;

  public static final int mtrl_card_checked_icon_size=0x7f0702c6;

  public static final int mtrl_card_corner_radius=0x7f0702c7;

  public static final int mtrl_card_dragged_z=0x7f0702c8;

  public static final int mtrl_card_elevation=0x7f0702c9;

  public static final int mtrl_card_spacing=0x7f0702ca;

  public static final int mtrl_chip_pressed_translation_z=0x7f0702cb;

  public static final int mtrl_chip_text_size=0x7f0702cc;

  public static final int mtrl_edittext_rectangle_top_offset=0x7f0702cd;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f0702ce;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f0702cf;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f0702d0;

  public static final int mtrl_extended_fab_bottom_padding=0x7f0702d1;

  public static final int mtrl_extended_fab_corner_radius=0x7f0702d2;

  public static final int mtrl_extended_fab_disabled_elevation=0x7f0702d3;

  public static final int mtrl_extended_fab_disabled_translation_z=0x7f0702d4;

  public static final int mtrl_extended_fab_elevation=0x7f0702d5;

  public static final int mtrl_extended_fab_end_padding=0x7f0702d6;

  public static final int mtrl_extended_fab_end_padding_icon=0x7f0702d7;

  public static final int mtrl_extended_fab_icon_size=0x7f0702d8;

  public static final int mtrl_extended_fab_icon_text_spacing=0x7f0702d9;

  public static final int mtrl_extended_fab_min_height=0x7f0702da;

  public static final int mtrl_extended_fab_min_width=0x7f0702db;

  public static final int mtrl_extended_fab_start_padding=0x7f0702dc;

  public static final int mtrl_extended_fab_start_padding_icon=0x7f0702dd;

  public static final int mtrl_extended_fab_top_padding=0x7f0702de;

  public static final int mtrl_extended_fab_translation_z_base=0x7f0702df;

  public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f0702e0;

  public static final int mtrl_extended_fab_translation_z_pressed=0x7f0702e1;

  /**
   * mtrl_fab_elevation (0x02e2), design_fab_elevation (0x00b0) and mtrl_extended_fab_elevation
   * (0x02d5) are three distinct fields. Choosing among them selects a different entry, not a
   * shared one.
   */
  public static final int mtrl_fab_elevation=0x7f0702e2;

  public static final int mtrl_fab_min_touch_target=0x7f0702e3;

  public static final int mtrl_fab_translation_z_hovered_focused=0x7f0702e4;

  public static final int mtrl_fab_translation_z_pressed=0x7f0702e5;

  /**
   * The ripple alpha fields hold 0x02e6 to 0x02ee in one block. The high_ and low_ sets are
   * separate fields, each with its own identifier.
   */
  public static final int mtrl_high_ripple_default_alpha=0x7f0702e6;

  public static final int mtrl_high_ripple_focused_alpha=0x7f0702e7;

  public static final int mtrl_high_ripple_hovered_alpha=0x7f0702e8;

  public static final int mtrl_high_ripple_pressed_alpha=0x7f0702e9;

  public static final int mtrl_large_touch_target=0x7f0702ea;

  public static final int mtrl_low_ripple_default_alpha=0x7f0702eb;

  public static final int mtrl_low_ripple_focused_alpha=0x7f0702ec;

  public static final int mtrl_low_ripple_hovered_alpha=0x7f0702ed;

  public static final int mtrl_low_ripple_pressed_alpha=0x7f0702ee;

  public static final int mtrl_min_touch_target_size=0x7f0702ef;

  public static final int mtrl_navigation_elevation=0x7f0702f0;

  public static final int mtrl_navigation_item_horizontal_padding=0x7f0702f1;

  public static final int mtrl_navigation_item_icon_padding=0x7f0702f2;

  public static final int mtrl_navigation_item_icon_size=0x7f0702f3;

  public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f0702f4;

  public static final int mtrl_navigation_item_shape_vertical_margin=0x7f0702f5;

  public static final int mtrl_progress_circular_inset=0x7f0702f6;

  public static final int mtrl_progress_circular_inset_extra_small=0x7f0702f7;

  public static final int mtrl_progress_circular_inset_medium=0x7f0702f8;

  public static final int mtrl_progress_circular_inset_small=0x7f0702f9;

  public static final int mtrl_progress_circular_radius=0x7f0702fa;

  public static final int mtrl_progress_circular_size=0x7f0702fb;

  public static final int mtrl_progress_circular_size_extra_small=0x7f0702fc;

  public static final int mtrl_progress_circular_size_medium=0x7f0702fd;

  public static final int mtrl_progress_circular_size_small=0x7f0702fe;

  public static final int mtrl_progress_circular_track_thickness_extra_small=0x7f0702ff;

  public static final int mtrl_progress_circular_track_thickness_medium=0x7f070300;

  public static final int mtrl_progress_circular_track_thickness_small=0x7f070301;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius=0x7f070302;

  public static final int mtrl_progress_track_thickness=0x7f070303;

  public static final int mtrl_shape_corner_size_large_component=0x7f070304;

  public static final int mtrl_shape_corner_size_medium_component=0x7f070305;

  public static final int mtrl_shape_corner_size_small_component=0x7f070306;

  public static final int mtrl_slider_halo_radius=0x7f070307;

  public static final int mtrl_slider_label_padding=0x7f070308;

  public static final int mtrl_slider_label_radius=0x7f070309;

  public static final int mtrl_slider_label_square_side=0x7f07030a;

  public static final int mtrl_slider_thumb_elevation=0x7f07030b;

  public static final int mtrl_slider_thumb_radius=0x7f07030c;

  public static final int mtrl_slider_track_height=0x7f07030d;

  public static final int mtrl_slider_track_side_padding=0x7f07030e;

  public static final int mtrl_slider_track_top=0x7f07030f;

  public static final int mtrl_slider_widget_height=0x7f070310;

  public static final int mtrl_snackbar_action_text_color_alpha=0x7f070311;

  public static final int mtrl_snackbar_background_corner_radius=0x7f070312;

  public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f070313;

  public static final int mtrl_snackbar_margin=0x7f070314;

  public static final int mtrl_snackbar_message_margin_horizontal=0x7f070315;

  public static final int mtrl_snackbar_padding_horizontal=0x7f070316;

  public static final int mtrl_switch_thumb_elevation=0x7f070317;

  public static final int mtrl_textinput_box_corner_radius_medium=0x7f070318;

  public static final int mtrl_textinput_box_corner_radius_small=0x7f070319;

  public static final int mtrl_textinput_box_label_cutout_padding=0x7f07031a;

  public static final int mtrl_textinput_box_stroke_width_default=0x7f07031b;

  public static final int mtrl_textinput_box_stroke_width_focused=0x7f07031c;

  public static final int mtrl_textinput_counter_margin_start=0x7f07031d;

  public static final int mtrl_textinput_end_icon_margin_start=0x7f07031e;

  public static final int mtrl_textinput_outline_box_expanded_padding=0x7f07031f;

  public static final int mtrl_textinput_start_icon_margin_end=0x7f070320;

  public static final int mtrl_toolbar_default_height=0x7f070321;

  public static final int mtrl_tooltip_arrowSize=0x7f070322;

  public static final int mtrl_tooltip_cornerSize=0x7f070323;

  public static final int mtrl_tooltip_minHeight=0x7f070324;

  public static final int mtrl_tooltip_minWidth=0x7f070325;

  public static final int mtrl_tooltip_padding=0x7f070326;

  public static final int mtrl_transition_shared_axis_slide_distance=0x7f070327;

  /**
   * The notification_ fields take 0x0329 to 0x0337, just after the mtrl_ run ends at 0x0327.
   */
  public static final int notification_action_icon_size=0x7f070329;

  public static final int notification_action_text_size=0x7f07032a;

  public static final int notification_big_circle_margin=0x7f07032b;

  public static final int notification_content_margin_start=0x7f07032c;

  public static final int notification_large_icon_height=0x7f07032d;

  public static final int notification_large_icon_width=0x7f07032e;

  public static final int notification_main_column_padding_top=0x7f07032f;

  public static final int notification_media_narrow_margin=0x7f070330;

  public static final int notification_right_icon_size=0x7f070331;

  public static final int notification_right_side_padding_top=0x7f070332;

  public static final int notification_small_icon_background_padding=0x7f070333;

  public static final int notification_small_icon_size_as_large=0x7f070334;

  public static final int notification_subtext_size=0x7f070335;

  public static final int notification_top_pad=0x7f070336;

  public static final int notification_top_pad_large_text=0x7f070337;

  /**
   * The pickerview_ fields run from 0x0339 to 0x033d in the same order as the source.
   */
  public static final int pickerview_textsize=0x7f070339;

  public static final int pickerview_topbar_btn_textsize=0x7f07033a;

  public static final int pickerview_topbar_height=0x7f07033b;

  public static final int pickerview_topbar_padding=0x7f07033c;

  public static final int pickerview_topbar_title_textsize=0x7f07033d;

  /**
   * The sp_ fields run from 0x0344 for sp_10 to 0x0352 for sp_29. sp_8 comes last in both source
   * and value order (0x0353) because its name sorts after sp_29. None of them stores the number in
   * its name.
   */
  public static final int sp_10=0x7f070344;

  public static final int sp_11=0x7f070345;

  public static final int sp_12=0x7f070346;

  public static final int sp_13=0x7f070347;

  public static final int sp_14=0x7f070348;

  public static final int sp_15=0x7f070349;

  public static final int sp_16=0x7f07034a;

  public static final int sp_17=0x7f07034b;

  public static final int sp_18=0x7f07034c;

  public static final int sp_19=0x7f07034d;

  public static final int sp_20=0x7f07034e;

  public static final int sp_21=0x7f07034f;

  public static final int sp_24=0x7f070350;

  public static final int sp_25=0x7f070351;

  public static final int sp_29=0x7f070352;

  /**
   * sp_8 holds 0x7f070353. In this table, a smaller number in the name does not mean a smaller
   * identifier.
   */
  public static final int sp_8=0x7f070353;

  public static final int subtitle_corner_radius=0x7f070356;

  public static final int subtitle_outline_width=0x7f070357;

  public static final int subtitle_shadow_offset=0x7f070358;

  public static final int subtitle_shadow_radius=0x7f070359;

  /**
   * The number 20 appears in four different names here, each with a different value: _dp_20
   * (0x0000), dp_20 (0x0109), margin20 (0x0215) and this field (0x035b). Choosing by the number
   * alone gives the wrong entry.
   */
  public static final int sys_layout_margin_leftandright20=0x7f07035b;

  public static final int sys_layout_margin_leftandright30=0x7f07035c;

  public static final int sys_layout_margin_top0_5=0x7f07035d;

  /**
   * Although its name starts with test_, this field is a public constant in the same table as the
   * others. Nothing in the class hides it or sets it apart.
   */
  public static final int test_mtrl_calendar_day_cornerSize=0x7f07035e;

  /**
   * The text_text_size_ fields run from 0x0378 to 0x0385. text_text_size_9 comes last because its
   * name sorts after text_text_size_40, which matches the sp_8 case.
   */
  public static final int text_text_size_10=0x7f070378;

  public static final int text_text_size_12=0x7f070379;

  public static final int text_text_size_13=0x7f07037a;

  public static final int text_text_size_14=0x7f07037b;

  public static final int text_text_size_15=0x7f07037c;

  public static final int text_text_size_16=0x7f07037d;

  public static final int text_text_size_17=0x7f07037e;

  public static final int text_text_size_18=0x7f07037f;

  public static final int text_text_size_20=0x7f070380;

  public static final int text_text_size_22=0x7f070381;

  public static final int text_text_size_24=0x7f070382;

  public static final int text_text_size_25=0x7f070383;

  public static final int text_text_size_40=0x7f070384;

  public static final int text_text_size_9=0x7f070385;

  /**
   * title_bar_height (0x0387) and title_bar_left_btn_height (0x0388) are separate entries. Using
   * one in place of the other compiles but refers to a different entry.
   */
  public static final int title_bar_height=0x7f070387;

  public static final int title_bar_left_btn_height=0x7f070388;

  /**
   * The tooltip_ fields take the consecutive low halves 0x0389 to 0x0390, matching source order.
   */
  public static final int tooltip_corner_radius=0x7f070389;

  public static final int tooltip_horizontal_padding=0x7f07038a;

  public static final int tooltip_margin=0x7f07038b;

  public static final int tooltip_precise_anchor_extra_offset=0x7f07038c;

  public static final int tooltip_precise_anchor_threshold=0x7f07038d;

  public static final int tooltip_vertical_padding=0x7f07038e;

  public static final int tooltip_y_offset_non_touch=0x7f07038f;

  public static final int tooltip_y_offset_touch=0x7f070390;

  /**
   * The upsdk_ fields hold the highest values in the table, 0x041b to 0x041f. They come after a
   * jump from 0x0390 on tooltip_y_offset_touch.
   */
  public static final int upsdk_margin_l=0x7f07041b;

  public static final int upsdk_margin_m=0x7f07041c;

  public static final int upsdk_margin_xs=0x7f07041d;

  public static final int upsdk_master_body_2=0x7f07041e;

  public static final int upsdk_master_subtitle=0x7f07041f;

  /**
   * The private constructor, together with the final class, means the class cannot be instantiated
   * or subclassed from outside, and its own code never creates an instance. Every member is static
   * and is reached through the class name.
   */
  private R$dimen() {}
}
