/*
 * Maps color resource names to the integer IDs that Android code uses to look those colors up at
 * runtime, with one public static final int per name. Nothing is computed here: every value is a
 * literal. A caller passes a field to a Resources or Context lookup, which returns the actual
 * color or color state list from the resource table packaged with the app. All values share the
 * upper half 0x7f06, so they belong to one package and one resource type. The IDs rise down the
 * file as the names advance in character order, and the class holds no state.
 */
package com.solsalor.home;

/**
 * Declared final with only static members, so it works purely as a namespace for the constants.
 * The dollar sign is legal in a Java identifier, so code names this class literally as R$color.
 * The compiler uses the same character when it forms the binary name of a nested class, so a
 * nested class color inside a class R in this package would get the same binary name and could not
 * coexist with this one.
 */
public final class R$color {
  /**
   * Every field is a constant variable in the language's sense: a final primitive set from a
   * constant expression. So javac copies the value into each class that reads it instead of
   * loading it from here. Editing a number in this file has no effect on compiled callers until
   * they are rebuilt, and the numbers only hold while they match the packaged resource table.
   * Worked example: 0x7f060012 splits into package byte 0x7f, type byte 0x06 and entry index
   * 0x0012, which is 18; decimal logs show it as 2131099666.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060012;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060013;
  /**
   * The value is an ID, not a color: read as ARGB, 0x7f060014 would be a half-transparent
   * near-black, whatever the resource holds. Resolve it with a lookup such as
   * ContextCompat.getColor or getColorStateList before passing it to a setter that takes a color
   * int. A setter that takes a resource ID accepts the field directly.
   */
  public static final int abc_btn_colored_borderless_text_material = 0x7f060014;
  public static final int abc_btn_colored_text_material = 0x7f060015;
  public static final int abc_color_highlight_material = 0x7f060016;
  /**
   * None of these values is zero, and Android treats 0 as the null resource ID
   * (Resources.ID_NULL). So a caller that stores one of these fields can still use 0 to mean no
   * color chosen without clashing with any entry here.
   */
  public static final int abc_decor_view_status_guard = 0x7f060017;
  public static final int abc_decor_view_status_guard_light = 0x7f060018;
  public static final int abc_hint_foreground_material_dark = 0x7f060019;
  public static final int abc_hint_foreground_material_light = 0x7f06001a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06001b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06001c;
  public static final int abc_primary_text_material_dark = 0x7f06001d;
  public static final int abc_primary_text_material_light = 0x7f06001e;
  /**
   * The four search-url names hold consecutive IDs, 0x7f06001f to 0x7f060022. Each is a separate
   * resource entry, and the shared prefix creates no link between them in code. Nothing here makes
   * one fall back to another: looking up an ID absent from the runtime table throws
   * Resources.NotFoundException rather than returning a default.
   */
  public static final int abc_search_url_text = 0x7f06001f;
  public static final int abc_search_url_text_normal = 0x7f060020;
  public static final int abc_search_url_text_pressed = 0x7f060021;
  public static final int abc_search_url_text_selected = 0x7f060022;
  public static final int abc_secondary_text_material_dark = 0x7f060023;
  public static final int abc_secondary_text_material_light = 0x7f060024;
  public static final int abc_tint_btn_checkable = 0x7f060025;
  public static final int abc_tint_default = 0x7f060026;
  public static final int abc_tint_edittext = 0x7f060027;
  public static final int abc_tint_seek_thumb = 0x7f060028;
  public static final int abc_tint_spinner = 0x7f060029;
  public static final int abc_tint_switch_track = 0x7f06002a;
  public static final int accent_material_dark = 0x7f06002b;
  public static final int accent_material_light = 0x7f06002c;
  /**
   * Numbering is not contiguous. accent_material_light is 0x7f06002c and this entry is 0x7f06002f,
   * so no field in this class holds 0x7f06002d or 0x7f06002e. Reach a neighbouring color through
   * its own field, never by adding to or subtracting from another field's value.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06002f;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060030;
  public static final int background_floating_material_dark = 0x7f060031;
  public static final int background_floating_material_light = 0x7f060032;
  public static final int background_material_dark = 0x7f060033;
  public static final int background_material_light = 0x7f060034;
  public static final int bg_color = 0x7f060037;
  public static final int bg_color_deep = 0x7f060038;
  public static final int black = 0x7f060039;
  /**
   * black is 0x7f060039 and black_half is 0x7f06003b, another point where the entry index jumps by
   * two. The suffix gives code nothing to work with, because the value is simply another lookup
   * key.
   */
  public static final int black_half = 0x7f06003b;
  public static final int blue = 0x7f060044;
  public static final int bright_foreground_disabled_material_dark = 0x7f060045;
  public static final int bright_foreground_disabled_material_light = 0x7f060046;
  public static final int bright_foreground_inverse_material_dark = 0x7f060047;
  public static final int bright_foreground_inverse_material_light = 0x7f060048;
  public static final int bright_foreground_material_dark = 0x7f060049;
  public static final int bright_foreground_material_light = 0x7f06004a;
  public static final int button_material_dark = 0x7f06004c;
  public static final int button_material_light = 0x7f06004d;
  public static final int button_text_color_enable = 0x7f06004e;
  public static final int cardview_dark_background = 0x7f06004f;
  public static final int cardview_light_background = 0x7f060050;
  public static final int cardview_shadow_end_color = 0x7f060051;
  public static final int cardview_shadow_start_color = 0x7f060052;
  public static final int checkbox_themeable_attribute_color = 0x7f060053;
  /**
   * cl44 has no hex-style suffix like its neighbours. It sits between
   * checkbox_themeable_attribute_color and cl_00BDA5 because of character order: 'h' sorts before
   * 'l', and '4' (0x34) sorts before '_' (0x5F).
   */
  public static final int cl44 = 0x7f060054;
  /**
   * From here the cl_ names carry suffixes that look hexadecimal. Only the resource table decides
   * which color an ID yields, so when the exact color matters, check the resolved value rather
   * than the name. A field's name and its number must stay paired with the same table entry.
   * Changing either one by hand here leaves callers looking up a different resource or one that is
   * absent.
   */
  public static final int cl_00BDA5 = 0x7f060055;
  public static final int cl_00FFFFFF = 0x7f060056;
  public static final int cl_090909 = 0x7f060057;
  public static final int cl_0A1D04 = 0x7f060058;
  public static final int cl_0AF47A48 = 0x7f060059;
  public static final int cl_0D0D0D = 0x7f06005a;
  public static final int cl_0D449284 = 0x7f06005b;
  public static final int cl_0D9078 = 0x7f06005c;
  public static final int cl_0F449284 = 0x7f06005d;
  /**
   * cl_0F449284 (0x5d) comes before cl_0F_4A9E8F (0x5e) because names compare character by
   * character: after the shared cl_0F, '4' sorts before '_'. The order of names in this file, and
   * so the order of IDs, follows this rule rather than the length or numeric look of a suffix.
   */
  public static final int cl_0F_4A9E8F = 0x7f06005e;
  public static final int cl_14ffffff = 0x7f06005f;
  public static final int cl_1B8287 = 0x7f060060;
  public static final int cl_1D5D52 = 0x7f060061;
  public static final int cl_1F7973 = 0x7f060062;
  public static final int cl_20282E = 0x7f060063;
  public static final int cl_208D92 = 0x7f060064;
  public static final int cl_212121 = 0x7f060065;
  public static final int cl_25B17E = 0x7f060066;
  public static final int cl_26449284 = 0x7f060067;
  public static final int cl_26FB5B52 = 0x7f060068;
  public static final int cl_28344C = 0x7f060069;
  public static final int cl_2C65FE = 0x7f06006a;
  public static final int cl_2F86F6 = 0x7f06006b;
  public static final int cl_333333 = 0x7f06006c;
  public static final int cl_355252 = 0x7f06006d;
  public static final int cl_373839 = 0x7f06006e;
  public static final int cl_379785 = 0x7f06006f;
  public static final int cl_379CA1 = 0x7f060070;
  public static final int cl_3A9A9E = 0x7f060071;
  public static final int cl_3C8B7D = 0x7f060072;
  /**
   * cl_3C8B7D and cl_3c8b7d differ only in letter case. Java field names are case-sensitive, and
   * here the two names map to distinct IDs, 0x7f060072 and 0x7f060073. As distinct constants they
   * may appear as separate case labels in one switch. Treating them as aliases would look up the
   * wrong resource for one of them.
   */
  public static final int cl_3c8b7d = 0x7f060073;
  public static final int cl_41B7A7 = 0x7f060074;
  public static final int cl_449284 = 0x7f060075;
  public static final int cl_46A596 = 0x7f060076;
  public static final int cl_46C4CA = 0x7f060077;
  public static final int cl_4A87D4 = 0x7f060078;
  public static final int cl_4A9E8F = 0x7f060079;
  public static final int cl_4D449284 = 0x7f06007a;
  public static final int cl_4a4a4a = 0x7f06007b;
  public static final int cl_4d0d9078 = 0x7f06007c;
  public static final int cl_4d6f6f = 0x7f06007d;
  public static final int cl_555555 = 0x7f06007e;
  public static final int cl_579D90 = 0x7f06007f;
  public static final int cl_5890DD = 0x7f060080;
  public static final int cl_59000000 = 0x7f060081;
  public static final int cl_601DCD = 0x7f060082;
  public static final int cl_6461C0 = 0x7f060083;
  public static final int cl_646464 = 0x7f060084;
  public static final int cl_676869 = 0x7f060085;
  public static final int cl_69449284 = 0x7f060086;
  public static final int cl_6A6A6A = 0x7f060087;
  public static final int cl_6A9FE9 = 0x7f060088;
  public static final int cl_6BBA48 = 0x7f060089;
  public static final int cl_6D8CFD = 0x7f06008a;
  public static final int cl_737373 = 0x7f06008b;
  public static final int cl_76B7AB = 0x7f06008c;
  public static final int cl_80000000 = 0x7f06008d;
  public static final int cl_80449284 = 0x7f06008e;
  public static final int cl_87641B = 0x7f06008f;
  public static final int cl_8DC5BB = 0x7f060090;
  public static final int cl_8FC1E6 = 0x7f060091;
  public static final int cl_8d8d8d = 0x7f060092;
  public static final int cl_91EEE2 = 0x7f060093;
  public static final int cl_93722B = 0x7f060094;
  public static final int cl_979899 = 0x7f060095;
  public static final int cl_99000000 = 0x7f060096;
  public static final int cl_99FFFFFF = 0x7f060097;
  public static final int cl_9A3E25 = 0x7f060098;
  public static final int cl_9B9B9B = 0x7f060099;
  public static final int cl_9EFFFFFF = 0x7f06009a;
  public static final int cl_9a9a9a = 0x7f06009b;
  public static final int cl_A0DBD3 = 0x7f06009c;
  public static final int cl_A8997F = 0x7f06009d;
  public static final int cl_AA813B = 0x7f06009e;
  public static final int cl_B0B0B0 = 0x7f06009f;
  public static final int cl_B2F1F7FB = 0x7f0600a0;
  public static final int cl_B2FFFFFF = 0x7f0600a1;
  public static final int cl_B38B48 = 0x7f0600a2;
  public static final int cl_BD9860 = 0x7f0600a3;
  public static final int cl_BDBCE2 = 0x7f0600a4;
  public static final int cl_BE994B = 0x7f0600a5;
  public static final int cl_BEBEBE = 0x7f0600a6;
  public static final int cl_BF9E15 = 0x7f0600a7;
  public static final int cl_C7C8C9 = 0x7f0600a8;
  public static final int cl_CA4900 = 0x7f0600a9;
  public static final int cl_CAA861 = 0x7f0600aa;
  public static final int cl_CC979899 = 0x7f0600ab;
  public static final int cl_CCFB5B52 = 0x7f0600ac;
  public static final int cl_D53E32 = 0x7f0600ad;
  public static final int cl_D8D8D8 = 0x7f0600ae;
  public static final int cl_D9F0ED = 0x7f0600af;
  public static final int cl_DAF5F2 = 0x7f0600b0;
  public static final int cl_DBDBDB = 0x7f0600b1;
  public static final int cl_DBF3F0 = 0x7f0600b2;
  /**
   * cl_E1E1E1 is 0x7f0600b3, while cl_e1e1e1 further down is 0x7f060119. Uppercase letters sort
   * before all lowercase ones, so the lowercase-suffixed name lands in the later run that begins
   * at cl_adorn_6461c0.
   */
  public static final int cl_E1E1E1 = 0x7f0600b3;
  public static final int cl_E4F5F2 = 0x7f0600b4;
  public static final int cl_E5E5E5 = 0x7f0600b5;
  public static final int cl_E6E6E6 = 0x7f0600b6;
  public static final int cl_E6FBF7 = 0x7f0600b7;
  public static final int cl_E7E8E7 = 0x7f0600b8;
  public static final int cl_E7E8E9 = 0x7f0600b9;
  public static final int cl_E99422 = 0x7f0600ba;
  public static final int cl_EB3535 = 0x7f0600bb;
  public static final int cl_EB6868 = 0x7f0600bc;
  public static final int cl_EDEDED = 0x7f0600bd;
  public static final int cl_EDEEF0 = 0x7f0600be;
  public static final int cl_EEF6F5 = 0x7f0600bf;
  public static final int cl_F0F1F2 = 0x7f0600c0;
  public static final int cl_F47A48 = 0x7f0600c1;
  public static final int cl_F4FBF9 = 0x7f0600c2;
  public static final int cl_F55979 = 0x7f0600c3;
  public static final int cl_F5A623 = 0x7f0600c4;
  public static final int cl_F5F6F8 = 0x7f0600c5;
  public static final int cl_F68367 = 0x7f0600c6;
  public static final int cl_F6F8FF = 0x7f0600c7;
  public static final int cl_F7DEAA = 0x7f0600c8;
  public static final int cl_F7F7F7 = 0x7f0600c9;
  public static final int cl_F7FAFA = 0x7f0600ca;
  public static final int cl_F86C6C = 0x7f0600cb;
  public static final int cl_F87373 = 0x7f0600cc;
  /**
   * In decimal this ID is 2131099854: 0x7f060000 is 2131099648, plus 0xce, which is 206. The index
   * steps from 0xcc for cl_F87373 to 0xce here, so matching a logged number to a field means
   * reading the exact value, not counting lines.
   */
  public static final int cl_F8C875 = 0x7f0600ce;
  /**
   * Several names ending in f8f8f8 coexist: cl_F8F8F8 (0x7f0600cf), cl_f8f8f8 (0x7f060121),
   * cl_fff8f8f8 (0x7f060127) and cl_gray_f8f8f8 (0x7f060140). Each has its own number. Swapping
   * one field for another in a caller changes which resource is read, even when the names suggest
   * the same shade.
   */
  public static final int cl_F8F8F8 = 0x7f0600cf;
  public static final int cl_F8F9FA = 0x7f0600d0;
  public static final int cl_F98989 = 0x7f0600d1;
  public static final int cl_FACA64 = 0x7f0600d2;
  public static final int cl_FAE5AF = 0x7f0600d3;
  public static final int cl_FB5B52 = 0x7f0600d4;
  public static final int cl_FB602D = 0x7f0600d5;
  public static final int cl_FBB9A0 = 0x7f0600d6;
  public static final int cl_FBD508 = 0x7f0600d7;
  public static final int cl_FCAB60 = 0x7f0600d8;
  public static final int cl_FD6037 = 0x7f0600d9;
  public static final int cl_FDC191 = 0x7f0600da;
  public static final int cl_FDEAE1 = 0x7f0600db;
  public static final int cl_FDFDFD = 0x7f0600dc;
  public static final int cl_FECB99 = 0x7f0600dd;
  public static final int cl_FEF7E8 = 0x7f0600de;
  public static final int cl_FEF7F7 = 0x7f0600df;
  public static final int cl_FEFAF5 = 0x7f0600e0;
  public static final int cl_FF5D01 = 0x7f0600e1;
  public static final int cl_FF5E57 = 0x7f0600e2;
  public static final int cl_FF5d67 = 0x7f0600e3;
  public static final int cl_FF6B63 = 0x7f0600e4;
  public static final int cl_FF720C = 0x7f0600e5;
  public static final int cl_FF7272 = 0x7f0600e6;
  public static final int cl_FF780E = 0x7f0600e7;
  public static final int cl_FF8230 = 0x7f0600e8;
  public static final int cl_FF845D = 0x7f0600e9;
  public static final int cl_FF8585 = 0x7f0600ea;
  public static final int cl_FF8645 = 0x7f0600eb;
  public static final int cl_FF8B2F = 0x7f0600ec;
  public static final int cl_FF9A4B = 0x7f0600ed;
  public static final int cl_FFBF9E15 = 0x7f0600ee;
  public static final int cl_FFDE43 = 0x7f0600ef;
  public static final int cl_FFEED9 = 0x7f0600f0;
  public static final int cl_FFEEE7 = 0x7f0600f1;
  public static final int cl_FFEFB1 = 0x7f0600f2;
  public static final int cl_FFF6EA = 0x7f0600f3;
  public static final int cl_FFF6F6 = 0x7f0600f4;
  public static final int cl_FFF7EA = 0x7f0600f5;
  public static final int cl_FFF8F3 = 0x7f0600f6;
  public static final int cl_FFFBED = 0x7f0600f7;
  public static final int cl_FFFDFA = 0x7f0600f8;
  /**
   * The lowercase cl_ run begins here. 'a' (0x61) sorts after every digit and uppercase letter, so
   * cl_adorn_6461c0 follows cl_FFFDFA even though both start with cl_. The five cl_adorn_ entries
   * take 0xf9 to 0xfd; the ui_adorn_ names near the end of the file have IDs of their own.
   */
  public static final int cl_adorn_6461c0 = 0x7f0600f9;
  public static final int cl_adorn_f68367 = 0x7f0600fa;
  public static final int cl_adorn_fb5b52 = 0x7f0600fb;
  public static final int cl_adorn_ff9a4b = 0x7f0600fc;
  public static final int cl_adorn_ffde43 = 0x7f0600fd;
  public static final int cl_alert_bg_99373839 = 0x7f0600fe;
  public static final int cl_apricot_yellow = 0x7f0600ff;
  /**
   * The eight cl_auth_ entries take consecutive IDs, 0x7f060100 to 0x7f060107. Code that reaches
   * the nth one by adding an offset to cl_auth_1 depends on this run staying unbroken and in this
   * order. By character order, a name such as cl_auth_10 would sort between cl_auth_1 and
   * cl_auth_2, so selecting through an array of the fields is the form that does not depend on
   * numbering.
   */
  public static final int cl_auth_1 = 0x7f060100;
  public static final int cl_auth_2 = 0x7f060101;
  public static final int cl_auth_3 = 0x7f060102;
  public static final int cl_auth_4 = 0x7f060103;
  public static final int cl_auth_5 = 0x7f060104;
  public static final int cl_auth_6 = 0x7f060105;
  public static final int cl_auth_7 = 0x7f060106;
  public static final int cl_auth_8 = 0x7f060107;
  public static final int cl_basis = 0x7f060108;
  public static final int cl_black_000000 = 0x7f060109;
  /**
   * cl_black_100 sorts after cl_black_000000 and before cl_black_20 because digits compare one at
   * a time. '1' sorts before '2', so 100 precedes 20, just as 38 precedes 40 and 70 precedes 80.
   */
  public static final int cl_black_100 = 0x7f06010a;
  public static final int cl_black_20 = 0x7f06010b;
  public static final int cl_black_38 = 0x7f06010c;
  public static final int cl_black_40 = 0x7f06010d;
  public static final int cl_black_70 = 0x7f06010e;
  public static final int cl_black_80 = 0x7f06010f;
  public static final int cl_blue = 0x7f060110;
  public static final int cl_button_gray_e7e8e9 = 0x7f060111;
  public static final int cl_cbe3e3 = 0x7f060112;
  public static final int cl_cfff = 0x7f060113;
  public static final int cl_d1926f = 0x7f060114;
  public static final int cl_d94e1f = 0x7f060115;
  public static final int cl_dark_smoke_white = 0x7f060116;
  public static final int cl_del_red = 0x7f060117;
  public static final int cl_divider_f0f1f2 = 0x7f060118;
  public static final int cl_e1e1e1 = 0x7f060119;
  public static final int cl_e6a23c = 0x7f06011a;
  public static final int cl_e6e6e6 = 0x7f06011b;
  public static final int cl_ea9e22 = 0x7f06011c;
  public static final int cl_eff2f6 = 0x7f06011d;
  public static final int cl_f0f0f0 = 0x7f06011e;
  public static final int cl_f0f2f5 = 0x7f06011f;
  public static final int cl_f68367 = 0x7f060120;
  public static final int cl_f8f8f8 = 0x7f060121;
  public static final int cl_fafafa = 0x7f060122;
  public static final int cl_fdf6ec = 0x7f060123;
  public static final int cl_fefcd2 = 0x7f060124;
  public static final int cl_ffd28f = 0x7f060125;
  public static final int cl_fff7fafe = 0x7f060126;
  public static final int cl_fff8f8f8 = 0x7f060127;
  public static final int cl_fff9e6 = 0x7f060128;
  public static final int cl_fffae5af = 0x7f060129;
  public static final int cl_fffffdfa = 0x7f06012a;
  public static final int cl_gray_333333 = 0x7f06012b;
  public static final int cl_gray_373839 = 0x7f06012c;
  public static final int cl_gray_666666 = 0x7f06012d;
  public static final int cl_gray_777777 = 0x7f06012e;
  public static final int cl_gray_888888 = 0x7f06012f;
  public static final int cl_gray_979797 = 0x7f060130;
  public static final int cl_gray_979899 = 0x7f060131;
  public static final int cl_gray_999999 = 0x7f060132;
  public static final int cl_gray_BEC2CC = 0x7f060133;
  public static final int cl_gray_ECECEC = 0x7f060134;
  public static final int cl_gray_F5F6F6 = 0x7f060135;
  public static final int cl_gray_F7F8F9 = 0x7f060136;
  public static final int cl_gray_aaaaaa = 0x7f060137;
  public static final int cl_gray_b9b9c6 = 0x7f060138;
  public static final int cl_gray_bg = 0x7f060139;
  public static final int cl_gray_cccccc = 0x7f06013a;
  public static final int cl_gray_d0d0d7 = 0x7f06013b;
  public static final int cl_gray_dbdbdb = 0x7f06013c;
  public static final int cl_gray_dot = 0x7f06013d;
  public static final int cl_gray_f4f4f4 = 0x7f06013e;
  public static final int cl_gray_f6f6f6 = 0x7f06013f;
  public static final int cl_gray_f8f8f8 = 0x7f060140;
  public static final int cl_gray_f8f9fa = 0x7f060141;
  public static final int cl_gray_fcfcfc = 0x7f060142;
  public static final int cl_gray_line = 0x7f060143;
  public static final int cl_gray_title = 0x7f060144;
  public static final int cl_gray_white = 0x7f060145;
  public static final int cl_green = 0x7f060146;
  public static final int cl_guide_bg = 0x7f060147;
  public static final int cl_hint_red = 0x7f060148;
  public static final int cl_hint_text = 0x7f060149;
  public static final int cl_hot_play = 0x7f06014a;
  public static final int cl_input_bg = 0x7f06014b;
  public static final int cl_intermediate = 0x7f06014c;
  public static final int cl_juhuang = 0x7f06014d;
  public static final int cl_lawn_green = 0x7f06014e;
  public static final int cl_learn_report_bg = 0x7f06014f;
  public static final int cl_learn_report_tip_text = 0x7f060150;
  public static final int cl_learn_report_tips = 0x7f060151;
  public static final int cl_light_gray_white = 0x7f060152;
  public static final int cl_light_line = 0x7f060153;
  public static final int cl_light_white = 0x7f060154;
  public static final int cl_message_detail = 0x7f060155;
  public static final int cl_message_detail_thin = 0x7f060156;
  public static final int cl_message_detail_thin2 = 0x7f060157;
  public static final int cl_more_line = 0x7f060158;
  public static final int cl_orange = 0x7f060159;
  public static final int cl_pale_white = 0x7f06015a;
  public static final int cl_pink_red = 0x7f06015b;
  public static final int cl_plum_red = 0x7f06015c;
  public static final int cl_quarter = 0x7f06015d;
  public static final int cl_question_answered = 0x7f06015e;
  public static final int cl_question_biankuang = 0x7f06015f;
  public static final int cl_question_select = 0x7f060160;
  public static final int cl_rate = 0x7f060161;
  public static final int cl_red1 = 0x7f060162;
  public static final int cl_red_ac2674 = 0x7f060163;
  public static final int cl_red_fb5b52 = 0x7f060164;
  public static final int cl_remind_bg_fefaf5 = 0x7f060165;
  public static final int cl_remind_text_e6a23c = 0x7f060166;
  public static final int cl_report_blue = 0x7f060167;
  public static final int cl_report_red = 0x7f060168;
  public static final int cl_royal_blue = 0x7f060169;
  public static final int cl_senior = 0x7f06016a;
  public static final int cl_silver = 0x7f06016b;
  public static final int cl_sky_blue = 0x7f06016c;
  public static final int cl_smoke_white = 0x7f06016d;
  public static final int cl_supreme = 0x7f06016e;
  public static final int cl_tc_black_bg = 0x7f06016f;
  public static final int cl_teacher_school = 0x7f060170;
  public static final int cl_test_submit = 0x7f060171;
  public static final int cl_test_tip_bg = 0x7f060172;
  public static final int cl_text_content_676869 = 0x7f060173;
  public static final int cl_text_hint_c7c8c9 = 0x7f060174;
  public static final int cl_text_sub_979899 = 0x7f060175;
  public static final int cl_text_title_373839 = 0x7f060176;
  /**
   * Three cl_theme_ entries sit at 0x177 to 0x179 and three ui_theme_ entries at 0x3bd to 0x3bf.
   * The suffixes of the first entry in each set differ, and the numbers of each pair are
   * unrelated, so no field can be derived from another by swapping the prefix.
   */
  public static final int cl_theme_449284 = 0x7f060177;
  public static final int cl_theme_5890dd = 0x7f060178;
  public static final int cl_theme_caa861 = 0x7f060179;
  public static final int cl_wheat = 0x7f06017a;
  public static final int cl_white = 0x7f06017b;
  public static final int cl_white20 = 0x7f06017c;
  public static final int cl_white40 = 0x7f06017d;
  public static final int cl_white_authtest = 0x7f06017e;
  public static final int cl_white_ffffff = 0x7f06017f;
  public static final int cl_wifi_emtpy = 0x7f060180;
  public static final int cl_wrong = 0x7f060181;
  public static final int cl_wrong1 = 0x7f060182;
  public static final int cl_yellow_bg = 0x7f060183;
  /**
   * colorAccent through colorSideBarBg come before color_5FB5A6 because the uppercase letters A
   * through S all sort before '_'. The ID then jumps from 0x18a for colorSideBarBg to 0x192 for
   * the next entry.
   */
  public static final int colorAccent = 0x7f060184;
  public static final int colorCard = 0x7f060185;
  public static final int colorDialogBg = 0x7f060186;
  public static final int colorMsgText = 0x7f060187;
  public static final int colorPrimary = 0x7f060188;
  public static final int colorPrimaryDark = 0x7f060189;
  public static final int colorSideBarBg = 0x7f06018a;
  public static final int color_5FB5A6 = 0x7f060192;
  public static final int color_979899 = 0x7f060197;
  public static final int color_999999 = 0x7f060198;
  public static final int color_E7E8E9 = 0x7f060199;
  /**
   * comment_text starts at 0x7f0601c9, after color_E7E8E9 at 0x7f060199. That gap is 0x30, or 48,
   * entry numbers, and gaps of any size are ordinary in this table.
   */
  public static final int comment_text = 0x7f0601c9;
  public static final int common_line = 0x7f0601ca;
  public static final int confirm_unopened = 0x7f0601cb;
  public static final int delete_text = 0x7f0601d0;
  public static final int design_bottom_navigation_shadow_color = 0x7f0601d1;
  public static final int design_box_stroke_color = 0x7f0601d2;
  public static final int design_dark_default_color_background = 0x7f0601d3;
  public static final int design_dark_default_color_error = 0x7f0601d4;
  public static final int design_dark_default_color_on_background = 0x7f0601d5;
  public static final int design_dark_default_color_on_error = 0x7f0601d6;
  public static final int design_dark_default_color_on_primary = 0x7f0601d7;
  public static final int design_dark_default_color_on_secondary = 0x7f0601d8;
  public static final int design_dark_default_color_on_surface = 0x7f0601d9;
  public static final int design_dark_default_color_primary = 0x7f0601da;
  public static final int design_dark_default_color_primary_dark = 0x7f0601db;
  public static final int design_dark_default_color_primary_variant = 0x7f0601dc;
  public static final int design_dark_default_color_secondary = 0x7f0601dd;
  public static final int design_dark_default_color_secondary_variant = 0x7f0601de;
  public static final int design_dark_default_color_surface = 0x7f0601df;
  /**
   * design_dark_default_ and design_default_ each list the same thirteen suffixes in the same
   * order, at 0x1d3 to 0x1df and 0x1e0 to 0x1ec. The offset of 13 between partners is a fact of
   * this numbering only. Pick a light or dark entry through its field, not by adding 13.
   */
  public static final int design_default_color_background = 0x7f0601e0;
  public static final int design_default_color_error = 0x7f0601e1;
  public static final int design_default_color_on_background = 0x7f0601e2;
  public static final int design_default_color_on_error = 0x7f0601e3;
  public static final int design_default_color_on_primary = 0x7f0601e4;
  public static final int design_default_color_on_secondary = 0x7f0601e5;
  public static final int design_default_color_on_surface = 0x7f0601e6;
  public static final int design_default_color_primary = 0x7f0601e7;
  public static final int design_default_color_primary_dark = 0x7f0601e8;
  public static final int design_default_color_primary_variant = 0x7f0601e9;
  public static final int design_default_color_secondary = 0x7f0601ea;
  public static final int design_default_color_secondary_variant = 0x7f0601eb;
  public static final int design_default_color_surface = 0x7f0601ec;
  public static final int design_error = 0x7f0601ed;
  public static final int design_fab_shadow_end_color = 0x7f0601ee;
  public static final int design_fab_shadow_mid_color = 0x7f0601ef;
  public static final int design_fab_shadow_start_color = 0x7f0601f0;
  public static final int design_fab_stroke_end_inner_color = 0x7f0601f1;
  public static final int design_fab_stroke_end_outer_color = 0x7f0601f2;
  public static final int design_fab_stroke_top_inner_color = 0x7f0601f3;
  public static final int design_fab_stroke_top_outer_color = 0x7f0601f4;
  public static final int design_icon_tint = 0x7f0601f5;
  public static final int design_snackbar_background_color = 0x7f0601f6;
  public static final int dim_foreground_disabled_material_dark = 0x7f0601f7;
  public static final int dim_foreground_disabled_material_light = 0x7f0601f8;
  public static final int dim_foreground_material_dark = 0x7f0601f9;
  public static final int dim_foreground_material_light = 0x7f0601fa;
  /**
   * This group and the group near the end of the file share suffixes such as _album_popup_bg and
   * _bottom_toolbar_apply_text. Every suffix in each group has its own ID, so choosing between the
   * groups means choosing between two separate sets of fields.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f0601fb;
  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0601fc;
  public static final int dracula_album_dropdown_title_text = 0x7f0601fd;
  public static final int dracula_album_empty_view = 0x7f0601fe;
  public static final int dracula_album_popup_bg = 0x7f0601ff;
  public static final int dracula_bottom_toolbar_apply = 0x7f060200;
  public static final int dracula_bottom_toolbar_apply_text = 0x7f060201;
  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060202;
  public static final int dracula_bottom_toolbar_bg = 0x7f060203;
  public static final int dracula_bottom_toolbar_preview = 0x7f060204;
  public static final int dracula_bottom_toolbar_preview_text = 0x7f060205;
  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060206;
  public static final int dracula_capture = 0x7f060207;
  public static final int dracula_item_checkCircle_backgroundColor = 0x7f060208;
  public static final int dracula_item_checkCircle_borderColor = 0x7f060209;
  public static final int dracula_item_placeholder = 0x7f06020a;
  public static final int dracula_page_bg = 0x7f06020b;
  public static final int dracula_preview_bottom_toolbar_apply = 0x7f06020c;
  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f06020d;
  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f06020e;
  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f06020f;
  public static final int dracula_primary = 0x7f060210;
  public static final int dracula_primary_dark = 0x7f060211;
  public static final int emui_color_gray_1 = 0x7f060212;
  public static final int emui_color_gray_10 = 0x7f060213;
  public static final int emui_color_gray_7 = 0x7f060214;
  public static final int error_color_material_dark = 0x7f060215;
  public static final int error_color_material_light = 0x7f060216;
  public static final int ff4b33 = 0x7f060217;
  public static final int foreground_material_dark = 0x7f060219;
  public static final int foreground_material_light = 0x7f06021a;
  public static final int gray_gap = 0x7f06021f;
  /**
   * green10 (0x220) through green14 come before green2 (0x225) because the order is by character,
   * not by number: '1' sorts before '2'. Stepping from green2 to green3 happens to add one here,
   * but green9 is last, after green8, not after green10.
   */
  public static final int green10 = 0x7f060220;
  public static final int green11 = 0x7f060221;
  public static final int green12 = 0x7f060222;
  public static final int green13 = 0x7f060223;
  public static final int green14 = 0x7f060224;
  public static final int green2 = 0x7f060225;
  public static final int green3 = 0x7f060226;
  public static final int green4 = 0x7f060227;
  public static final int green5 = 0x7f060228;
  public static final int green6 = 0x7f060229;
  public static final int green7 = 0x7f06022a;
  public static final int green8 = 0x7f06022b;
  public static final int green9 = 0x7f06022c;
  public static final int highlighted_text_material_dark = 0x7f06022f;
  public static final int highlighted_text_material_light = 0x7f060230;
  public static final int material_blue_grey_800 = 0x7f06023a;
  public static final int material_blue_grey_900 = 0x7f06023b;
  public static final int material_blue_grey_950 = 0x7f06023c;
  public static final int material_cursor_color = 0x7f06023d;
  public static final int material_deep_teal_200 = 0x7f06023e;
  public static final int material_deep_teal_500 = 0x7f06023f;
  public static final int material_grey_100 = 0x7f060240;
  public static final int material_grey_300 = 0x7f060241;
  public static final int material_grey_50 = 0x7f060242;
  public static final int material_grey_600 = 0x7f060243;
  public static final int material_grey_800 = 0x7f060244;
  public static final int material_grey_850 = 0x7f060245;
  public static final int material_grey_900 = 0x7f060246;
  public static final int material_on_background_disabled = 0x7f060247;
  public static final int material_on_background_emphasis_high_type = 0x7f060248;
  public static final int material_on_background_emphasis_medium = 0x7f060249;
  public static final int material_on_primary_disabled = 0x7f06024a;
  public static final int material_on_primary_emphasis_high_type = 0x7f06024b;
  public static final int material_on_primary_emphasis_medium = 0x7f06024c;
  public static final int material_on_surface_disabled = 0x7f06024d;
  public static final int material_on_surface_emphasis_high_type = 0x7f06024e;
  public static final int material_on_surface_emphasis_medium = 0x7f06024f;
  public static final int material_on_surface_stroke = 0x7f060250;
  public static final int material_slider_active_tick_marks_color = 0x7f060251;
  public static final int material_slider_active_track_color = 0x7f060252;
  public static final int material_slider_halo_color = 0x7f060253;
  public static final int material_slider_inactive_tick_marks_color = 0x7f060254;
  public static final int material_slider_inactive_track_color = 0x7f060255;
  public static final int material_slider_thumb_color = 0x7f060256;
  public static final int material_timepicker_button_background = 0x7f060257;
  public static final int material_timepicker_button_stroke = 0x7f060258;
  public static final int material_timepicker_clock_text_color = 0x7f060259;
  public static final int material_timepicker_clockface = 0x7f06025a;
  public static final int material_timepicker_modebutton_tint = 0x7f06025b;
  /**
   * Names in the mtrl_ group that end in _tint, _selector or _color may name entries that resolve
   * to a color state list rather than one color. Which kind an entry is depends on the resource,
   * not on the int. getColorStateList accepts either kind, while a single-color lookup on a state
   * list yields only its default color.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06025d;
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06025e;
  public static final int mtrl_bottom_nav_item_tint = 0x7f06025f;
  public static final int mtrl_bottom_nav_ripple_color = 0x7f060260;
  public static final int mtrl_btn_bg_color_selector = 0x7f060261;
  public static final int mtrl_btn_ripple_color = 0x7f060262;
  public static final int mtrl_btn_stroke_color_selector = 0x7f060263;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060264;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060265;
  public static final int mtrl_btn_text_color_disabled = 0x7f060266;
  public static final int mtrl_btn_text_color_selector = 0x7f060267;
  public static final int mtrl_btn_transparent_bg_color = 0x7f060268;
  public static final int mtrl_calendar_item_stroke_color = 0x7f060269;
  public static final int mtrl_calendar_selected_range = 0x7f06026a;
  public static final int mtrl_card_view_foreground = 0x7f06026b;
  public static final int mtrl_card_view_ripple = 0x7f06026c;
  public static final int mtrl_chip_background_color = 0x7f06026d;
  public static final int mtrl_chip_close_icon_tint = 0x7f06026e;
  public static final int mtrl_chip_surface_color = 0x7f06026f;
  public static final int mtrl_chip_text_color = 0x7f060270;
  public static final int mtrl_choice_chip_background_color = 0x7f060271;
  public static final int mtrl_choice_chip_ripple_color = 0x7f060272;
  public static final int mtrl_choice_chip_text_color = 0x7f060273;
  public static final int mtrl_error = 0x7f060274;
  public static final int mtrl_fab_bg_color_selector = 0x7f060275;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f060276;
  public static final int mtrl_fab_ripple_color = 0x7f060277;
  public static final int mtrl_filled_background_color = 0x7f060278;
  public static final int mtrl_filled_icon_tint = 0x7f060279;
  public static final int mtrl_filled_stroke_color = 0x7f06027a;
  public static final int mtrl_indicator_text_color = 0x7f06027b;
  public static final int mtrl_navigation_item_background_color = 0x7f06027c;
  public static final int mtrl_navigation_item_icon_tint = 0x7f06027d;
  public static final int mtrl_navigation_item_text_color = 0x7f06027e;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06027f;
  public static final int mtrl_on_surface_ripple_color = 0x7f060280;
  public static final int mtrl_outlined_icon_tint = 0x7f060281;
  public static final int mtrl_outlined_stroke_color = 0x7f060282;
  public static final int mtrl_popupmenu_overlay_color = 0x7f060283;
  public static final int mtrl_scrim_color = 0x7f060284;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060285;
  public static final int mtrl_tabs_icon_color_selector = 0x7f060286;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060287;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060288;
  public static final int mtrl_tabs_ripple_color = 0x7f060289;
  public static final int mtrl_text_btn_text_color_selector = 0x7f06028a;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06028b;
  public static final int mtrl_textinput_disabled_color = 0x7f06028c;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06028d;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06028e;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06028f;
  public static final int notification_action_color_filter = 0x7f060290;
  public static final int notification_icon_bg_color = 0x7f060291;
  public static final int notification_material_background_media_default_color = 0x7f060292;
  public static final int number_people = 0x7f060293;
  public static final int orange1 = 0x7f060294;
  public static final int orange2 = 0x7f060295;
  public static final int pickerview_bgColor_default = 0x7f060296;
  public static final int pickerview_bgColor_overlay = 0x7f060297;
  public static final int pickerview_bg_topbar = 0x7f060298;
  public static final int pickerview_timebtn_nor = 0x7f060299;
  public static final int pickerview_timebtn_pre = 0x7f06029a;
  public static final int pickerview_topbar_title = 0x7f06029b;
  public static final int pickerview_wheelview_textcolor_center = 0x7f06029c;
  public static final int pickerview_wheelview_textcolor_divider = 0x7f06029d;
  public static final int pickerview_wheelview_textcolor_out = 0x7f06029e;
  public static final int preview_bottom_size = 0x7f0602a0;
  public static final int preview_bottom_toolbar_bg = 0x7f0602a1;
  public static final int primary_dark_material_dark = 0x7f0602a2;
  public static final int primary_dark_material_light = 0x7f0602a3;
  public static final int primary_material_dark = 0x7f0602a4;
  public static final int primary_material_light = 0x7f0602a5;
  public static final int primary_text_default_material_dark = 0x7f0602a6;
  public static final int primary_text_default_material_light = 0x7f0602a7;
  public static final int primary_text_disabled_material_dark = 0x7f0602a8;
  public static final int primary_text_disabled_material_light = 0x7f0602a9;
  public static final int progress_bg = 0x7f0602aa;
  public static final int radiobutton_themeable_attribute_color = 0x7f0602ab;
  public static final int red = 0x7f0602ac;
  public static final int red_point = 0x7f0602ad;
  public static final int ripple_material_dark = 0x7f0602af;
  public static final int ripple_material_light = 0x7f0602b0;
  public static final int round_background = 0x7f0602b2;
  public static final int scankit_viewfinder_corner = 0x7f0602b3;
  public static final int scankit_viewfinder_frame = 0x7f0602b4;
  public static final int scankit_viewfinder_lasers = 0x7f0602b5;
  public static final int scankit_viewfinder_mask = 0x7f0602b6;
  public static final int scankit_viewfinder_result_point_color = 0x7f0602b7;
  public static final int scankit_viewfinder_text_color = 0x7f0602b8;
  public static final int scankit_viewfinder_translant = 0x7f0602b9;
  public static final int secondary_text_default_material_dark = 0x7f0602ba;
  public static final int secondary_text_default_material_light = 0x7f0602bb;
  public static final int secondary_text_disabled_material_dark = 0x7f0602bc;
  public static final int secondary_text_disabled_material_light = 0x7f0602bd;
  /**
   * switch_thumb_disabled_material_dark is 0x7f0602ce, while
   * secondary_text_disabled_material_light just above is 0x7f0602bd. That is a jump of 0x11, or
   * 17, entry numbers within one run of names.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0602ce;
  public static final int switch_thumb_disabled_material_light = 0x7f0602cf;
  public static final int switch_thumb_material_dark = 0x7f0602d0;
  public static final int switch_thumb_material_light = 0x7f0602d1;
  public static final int switch_thumb_normal_material_dark = 0x7f0602d2;
  public static final int switch_thumb_normal_material_light = 0x7f0602d3;
  public static final int tab_select_color = 0x7f0602d4;
  public static final int tag_select_color = 0x7f0602d5;
  public static final int test_mtrl_calendar_day = 0x7f0602d6;
  public static final int test_mtrl_calendar_day_selected = 0x7f0602d7;
  public static final int text_color = 0x7f0602d8;
  public static final int text_color_selected = 0x7f0602d9;
  public static final int title_left_text = 0x7f0602db;
  public static final int title_mid_text = 0x7f0602dc;
  public static final int title_right_text = 0x7f0602dd;
  public static final int tooltip_background_dark = 0x7f0602df;
  public static final int tooltip_background_light = 0x7f0602e0;
  /**
   * The order transBlack, transBlack1, transBlack50, transBlackD holds because a name that is a
   * prefix of a longer one sorts first, and digits sort before uppercase letters. transparent then
   * follows because 'B' sorts before 'p'.
   */
  public static final int transBlack = 0x7f0602e1;
  public static final int transBlack1 = 0x7f0602e2;
  public static final int transBlack50 = 0x7f0602e3;
  public static final int transBlackD = 0x7f0602e4;
  public static final int transparent = 0x7f0602e6;
  public static final int transparent_background = 0x7f0602e7;
  public static final int transparent_black = 0x7f0602e8;
  /**
   * The largest jump in the file: transparent_black is 0x7f0602e8 and this entry is 0x7f06039e, a
   * step of 0xb6, or 182. The ui_ entries from here on hold IDs unrelated to the cl_ entries with
   * matching suffixes, such as cl_449284 at 0x7f060075.
   */
  public static final int ui_449284 = 0x7f06039e;
  public static final int ui_5890DD = 0x7f06039f;
  public static final int ui_6461C0 = 0x7f0603a0;
  public static final int ui_8DC5BB = 0x7f0603a1;
  public static final int ui_8FC1E6 = 0x7f0603a2;
  public static final int ui_BDBCE2 = 0x7f0603a3;
  public static final int ui_CAA861 = 0x7f0603a4;
  public static final int ui_F68367 = 0x7f0603a5;
  public static final int ui_F7DEAA = 0x7f0603a6;
  public static final int ui_FB5B52 = 0x7f0603a7;
  public static final int ui_FBB9A0 = 0x7f0603a8;
  public static final int ui_FDC191 = 0x7f0603a9;
  public static final int ui_FF8585 = 0x7f0603aa;
  public static final int ui_FF9A4B = 0x7f0603ab;
  public static final int ui_FFDE43 = 0x7f0603ac;
  public static final int ui_FFEFB1 = 0x7f0603ad;
  /**
   * ui_adorn_6461c0 (0x3ae) and cl_adorn_6461c0 (0xf9) share a suffix but are different entries.
   * The same holds for each of the five adorn pairs. Code that switches between the sets must list
   * both fields explicitly.
   */
  public static final int ui_adorn_6461c0 = 0x7f0603ae;
  public static final int ui_adorn_f68367 = 0x7f0603af;
  public static final int ui_adorn_fb5b52 = 0x7f0603b0;
  public static final int ui_adorn_ff9a4b = 0x7f0603b1;
  public static final int ui_adorn_ffde43 = 0x7f0603b2;
  public static final int ui_alert_bg_99373839 = 0x7f0603b3;
  public static final int ui_black_000000 = 0x7f0603b4;
  public static final int ui_button_gray_e7e8e9 = 0x7f0603b5;
  public static final int ui_common_line = 0x7f0603b6;
  public static final int ui_divider_f0f1f2 = 0x7f0603b7;
  public static final int ui_gray_f8f9fa = 0x7f0603b8;
  public static final int ui_text_content_676869 = 0x7f0603b9;
  public static final int ui_text_hint_c7c8c9 = 0x7f0603ba;
  public static final int ui_text_sub_979899 = 0x7f0603bb;
  public static final int ui_text_title_373839 = 0x7f0603bc;
  public static final int ui_theme_0d9078 = 0x7f0603bd;
  public static final int ui_theme_5890dd = 0x7f0603be;
  public static final int ui_theme_caa861 = 0x7f0603bf;
  /**
   * ui_title_left_text, ui_title_mid_text and ui_title_right_text parallel title_left_text through
   * title_right_text at 0x2db to 0x2dd. The two trios are separate entries, and nothing in this
   * class ties one to the other.
   */
  public static final int ui_title_left_text = 0x7f0603c0;
  public static final int ui_title_mid_text = 0x7f0603c1;
  public static final int ui_title_right_text = 0x7f0603c2;
  public static final int ui_white_ffffff = 0x7f0603c3;
  public static final int upload_progress = 0x7f0603c4;
  public static final int upsdk_color_gray_1 = 0x7f0603c5;
  public static final int upsdk_color_gray_10 = 0x7f0603c6;
  public static final int upsdk_color_gray_7 = 0x7f0603c7;
  public static final int white = 0x7f0603c8;
  /**
   * yunque_preview_bottom_toolbar_apply is 0x7f0603d3, eleven entry numbers past white at
   * 0x7f0603c8. Like every field here, it is only a key, and it resolves only while the packaged
   * table holds that number.
   */
  public static final int yunque_preview_bottom_toolbar_apply = 0x7f0603d3;
  public static final int zhihu_album_dropdown_count_text = 0x7f0603d4;
  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f0603d5;
  public static final int zhihu_album_dropdown_title_text = 0x7f0603d6;
  public static final int zhihu_album_empty_view = 0x7f0603d7;
  public static final int zhihu_album_popup_bg = 0x7f0603d8;
  public static final int zhihu_bottom_toolbar_apply = 0x7f0603d9;
  public static final int zhihu_bottom_toolbar_apply_text = 0x7f0603da;
  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f0603db;
  public static final int zhihu_bottom_toolbar_bg = 0x7f0603dc;
  public static final int zhihu_bottom_toolbar_preview = 0x7f0603dd;
  public static final int zhihu_bottom_toolbar_preview_text = 0x7f0603de;
  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f0603df;
  public static final int zhihu_capture = 0x7f0603e0;
  public static final int zhihu_check_original_radio_disable = 0x7f0603e1;
  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f0603e2;
  public static final int zhihu_item_checkCircle_borderColor = 0x7f0603e3;
  public static final int zhihu_item_placeholder = 0x7f0603e4;
  public static final int zhihu_page_bg = 0x7f0603e5;
  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f0603e6;
  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f0603e7;
  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f0603e8;
  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f0603e9;
  public static final int zhihu_primary = 0x7f0603ea;
  public static final int zhihu_primary_dark = 0x7f0603eb;
  /**
   * This is the highest value in the class, 0x7f0603ec, entry index 1004 and 2131100652 in
   * decimal. Every field lies between 0x7f060012 and this value, and each is positive as an int
   * because the top bit of 0x7f is clear.
   */
  public static final int zhihu_yunque_bottom_toolbar_preview = 0x7f0603ec;
  /**
   * Private and empty, so code outside the class cannot create an instance. Every field is static
   * and inlined where it is read, so callers never need one.
   */
  private R$color() {}
}
