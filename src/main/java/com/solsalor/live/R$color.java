/*
 * Gives each named color resource of the com.solsalor.live package a fixed int ID, so code can
 * pick a color by field name and pass the int to Android resource lookups instead of writing raw
 * numbers. Every member is a static final int field set from a literal, so the class holds no
 * mutable state, needs no set-up and imposes no call order. Its one method is a private, empty
 * constructor, which leaves the fields reachable only through the class name. Each field carries
 * its own value, and no two fields share an ID.
 */
package com.solsalor.live;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside. Each field is a constant variable in the Java sense, so the compiler
 * copies its number into every class that reads it; changing a value here without recompiling
 * those readers leaves them holding the old number.
 */
public final class R$color {

    /**
     * In hex the ID splits into parts: 2131099666 is 0x7F060012. The top byte 0x7F is the package
     * byte Android gives an app's own resources. The next byte 0x06 is shared by every field in
     * this class. The low 16 bits, 0x0012 or 18, are the entry's index. Converting an ID from a
     * log or stack trace the same way shows whether it belongs here.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099666;

    /**
     * Values rise down the file as names rise in char-code order, so a dark and light pair like
     * this one and the field above sit one apart, at 2131099666 and 2131099667. Nothing in the
     * class links the two, so code that chooses by theme has to name the matching field itself.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099667;

    public static final int abc_btn_colored_borderless_text_material = 2131099668;

    public static final int abc_btn_colored_text_material = 2131099669;

    /**
     * The int does not record whether the entry behind it is a single color or a color state list.
     * Code that must choose between a single-color lookup and a state-list lookup cannot learn the
     * answer from this field.
     */
    public static final int abc_color_highlight_material = 2131099670;

    public static final int abc_decor_view_status_guard = 2131099671;

    public static final int abc_decor_view_status_guard_light = 2131099672;

    public static final int abc_hint_foreground_material_dark = 2131099673;

    public static final int abc_hint_foreground_material_light = 2131099674;

    public static final int abc_primary_text_disable_only_material_dark = 2131099675;

    public static final int abc_primary_text_disable_only_material_light = 2131099676;

    public static final int abc_primary_text_material_dark = 2131099677;

    public static final int abc_primary_text_material_light = 2131099678;

    /**
     * These four search-text fields are consecutive, from 2131099679 through 2131099682 (indices
     * 0x1F to 0x22). That adjacency comes only from name sorting, and later fields show jumps, so
     * code should reference each one by name rather than by an offset from the first.
     */
    public static final int abc_search_url_text = 2131099679;

    public static final int abc_search_url_text_normal = 2131099680;

    public static final int abc_search_url_text_pressed = 2131099681;

    public static final int abc_search_url_text_selected = 2131099682;

    public static final int abc_secondary_text_material_dark = 2131099683;

    public static final int abc_secondary_text_material_light = 2131099684;

    public static final int abc_tint_btn_checkable = 2131099685;

    public static final int abc_tint_default = 2131099686;

    public static final int abc_tint_edittext = 2131099687;

    public static final int abc_tint_seek_thumb = 2131099688;

    public static final int abc_tint_spinner = 2131099689;

    public static final int abc_tint_switch_track = 2131099690;

    public static final int accent_material_dark = 2131099691;

    public static final int accent_material_light = 2131099692;

    /**
     * This value, 2131099695, follows the field above at 2131099692 with a step of three, so the
     * IDs are not dense. Never derive one ID by adding a number to another. Never loop over a
     * numeric range expecting each number to match a field here.
     */
    public static final int androidx_core_ripple_material_light = 2131099695;

    public static final int androidx_core_secondary_text_default_material_light = 2131099696;

    public static final int background_floating_material_dark = 2131099697;

    public static final int background_floating_material_light = 2131099698;

    public static final int background_material_dark = 2131099699;

    public static final int background_material_light = 2131099700;

    /**
     * Every value has 0x7F as its top byte, so the sign bit is clear and every ID is positive;
     * 2131099703 here is below Integer.MAX_VALUE, 2147483647. Signed int comparisons therefore
     * order these IDs the same way unsigned ones would, and no negative int can equal any field.
     */
    public static final int bg_color = 2131099703;

    public static final int bg_color_deep = 2131099704;

    public static final int black = 2131099705;

    /**
     * black_half is 2131099707, two above black at 2131099705, and the next field jumps nine more
     * to 2131099716. Gaps like these appear throughout, so the number of fields between two names
     * does not give the difference between their IDs.
     */
    public static final int black_half = 2131099707;

    public static final int blue = 2131099716;

    public static final int bright_foreground_disabled_material_dark = 2131099717;

    public static final int bright_foreground_disabled_material_light = 2131099718;

    public static final int bright_foreground_inverse_material_dark = 2131099719;

    public static final int bright_foreground_inverse_material_light = 2131099720;

    public static final int bright_foreground_material_dark = 2131099721;

    public static final int bright_foreground_material_light = 2131099722;

    public static final int button_material_dark = 2131099724;

    public static final int button_material_light = 2131099725;

    public static final int button_text_color_enable = 2131099726;

    /**
     * The two cardview background fields differ by one, at 2131099727 and 2131099728. The two
     * shadow fields after them come in text order, end before start, at 2131099729 and 2131099730,
     * and not in any drawing order a caller might expect.
     */
    public static final int cardview_dark_background = 2131099727;

    public static final int cardview_light_background = 2131099728;

    public static final int cardview_shadow_end_color = 2131099729;

    public static final int cardview_shadow_start_color = 2131099730;

    public static final int checkbox_themeable_attribute_color = 2131099731;

    /**
     * This name has no underscore after its prefix, unlike the cl_ fields below it. It sorts first
     * because '4' has a lower char code than '_'. Its index is 84, or 0x54, found as 2131099732
     * minus 2131099648. References must use the exact spelling, because Java matches field names
     * literally.
     */
    public static final int cl44 = 2131099732;

    /**
     * No code here reads the hex-looking tail of names like this one. The field holds a resource
     * ID, 2131099733, not a packed ARGB value. Passing the field straight to a method that wants a
     * color int, such as View.setBackgroundColor, paints with the ID's own bits, so resolve it
     * through a resource lookup first.
     */
    public static final int cl_00BDA5 = 2131099733;

    public static final int cl_00FFFFFF = 2131099734;

    public static final int cl_090909 = 2131099735;

    public static final int cl_0A1D04 = 2131099736;

    public static final int cl_0AF47A48 = 2131099737;

    public static final int cl_0D0D0D = 2131099738;

    public static final int cl_0D449284 = 2131099739;

    public static final int cl_0D9078 = 2131099740;

    public static final int cl_0F449284 = 2131099741;

    /**
     * This field follows cl_0F449284 because names are ordered by char code, and '4' (0x34) sorts
     * before '_' (0x5F). That order is why the two sit on adjacent IDs, 2131099741 and 2131099742,
     * and it helps locate a field when scanning the file.
     */
    public static final int cl_0F_4A9E8F = 2131099742;

    public static final int cl_14ffffff = 2131099743;

    public static final int cl_1B8287 = 2131099744;

    public static final int cl_1D5D52 = 2131099745;

    public static final int cl_1F7973 = 2131099746;

    public static final int cl_20282E = 2131099747;

    public static final int cl_208D92 = 2131099748;

    public static final int cl_212121 = 2131099749;

    public static final int cl_25B17E = 2131099750;

    public static final int cl_26449284 = 2131099751;

    public static final int cl_26FB5B52 = 2131099752;

    public static final int cl_28344C = 2131099753;

    public static final int cl_2C65FE = 2131099754;

    public static final int cl_2F86F6 = 2131099755;

    /**
     * cl_333333 here and cl_gray_333333 further down are separate fields with separate IDs,
     * 2131099756 and 2131099947. Comparing two IDs only tells whether they are the same field. It
     * never tells whether their resources resolve to the same color.
     */
    public static final int cl_333333 = 2131099756;

    public static final int cl_355252 = 2131099757;

    public static final int cl_373839 = 2131099758;

    public static final int cl_379785 = 2131099759;

    public static final int cl_379CA1 = 2131099760;

    public static final int cl_3A9A9E = 2131099761;

    public static final int cl_3C8B7D = 2131099762;

    /**
     * This name differs from the one above only in letter case. Java identifiers are
     * case-sensitive, so both fields exist, with IDs 2131099762 and 2131099763. An edit that
     * changes the case in a reference switches silently to the other entry and still compiles.
     */
    public static final int cl_3c8b7d = 2131099763;

    public static final int cl_41B7A7 = 2131099764;

    public static final int cl_449284 = 2131099765;

    public static final int cl_46A596 = 2131099766;

    public static final int cl_46C4CA = 2131099767;

    public static final int cl_4A87D4 = 2131099768;

    public static final int cl_4A9E8F = 2131099769;

    public static final int cl_4D449284 = 2131099770;

    /**
     * Names with lowercase letters after the prefix sort after those with uppercase, because 'A'
     * to 'Z' have lower char codes than 'a' to 'z'. That is why cl_4a4a4a follows cl_4D449284
     * here.
     */
    public static final int cl_4a4a4a = 2131099771;

    public static final int cl_4d0d9078 = 2131099772;

    public static final int cl_4d6f6f = 2131099773;

    public static final int cl_555555 = 2131099774;

    public static final int cl_579D90 = 2131099775;

    public static final int cl_5890DD = 2131099776;

    public static final int cl_59000000 = 2131099777;

    public static final int cl_601DCD = 2131099778;

    public static final int cl_6461C0 = 2131099779;

    public static final int cl_646464 = 2131099780;

    public static final int cl_676869 = 2131099781;

    public static final int cl_69449284 = 2131099782;

    public static final int cl_6A6A6A = 2131099783;

    public static final int cl_6A9FE9 = 2131099784;

    public static final int cl_6BBA48 = 2131099785;

    public static final int cl_6D8CFD = 2131099786;

    public static final int cl_737373 = 2131099787;

    public static final int cl_76B7AB = 2131099788;

    public static final int cl_80000000 = 2131099789;

    public static final int cl_80449284 = 2131099790;

    public static final int cl_87641B = 2131099791;

    public static final int cl_8DC5BB = 2131099792;

    public static final int cl_8FC1E6 = 2131099793;

    public static final int cl_8d8d8d = 2131099794;

    public static final int cl_91EEE2 = 2131099795;

    public static final int cl_93722B = 2131099796;

    public static final int cl_979899 = 2131099797;

    public static final int cl_99000000 = 2131099798;

    public static final int cl_99FFFFFF = 2131099799;

    public static final int cl_9A3E25 = 2131099800;

    public static final int cl_9B9B9B = 2131099801;

    public static final int cl_9EFFFFFF = 2131099802;

    public static final int cl_9a9a9a = 2131099803;

    public static final int cl_A0DBD3 = 2131099804;

    public static final int cl_A8997F = 2131099805;

    public static final int cl_AA813B = 2131099806;

    public static final int cl_B0B0B0 = 2131099807;

    public static final int cl_B2F1F7FB = 2131099808;

    public static final int cl_B2FFFFFF = 2131099809;

    public static final int cl_B38B48 = 2131099810;

    public static final int cl_BD9860 = 2131099811;

    public static final int cl_BDBCE2 = 2131099812;

    public static final int cl_BE994B = 2131099813;

    public static final int cl_BEBEBE = 2131099814;

    public static final int cl_BF9E15 = 2131099815;

    public static final int cl_C7C8C9 = 2131099816;

    public static final int cl_CA4900 = 2131099817;

    public static final int cl_CAA861 = 2131099818;

    public static final int cl_CC979899 = 2131099819;

    public static final int cl_CCFB5B52 = 2131099820;

    public static final int cl_D53E32 = 2131099821;

    public static final int cl_D8D8D8 = 2131099822;

    public static final int cl_D9F0ED = 2131099823;

    public static final int cl_DAF5F2 = 2131099824;

    public static final int cl_DBDBDB = 2131099825;

    public static final int cl_DBF3F0 = 2131099826;

    /**
     * cl_E1E1E1 here (2131099827) and cl_e1e1e1 further down (2131099929) are 102 apart, because
     * every uppercase-tailed cl_ name comes before the lowercase ones. They are distinct entries,
     * and one cannot stand in for the other.
     */
    public static final int cl_E1E1E1 = 2131099827;

    public static final int cl_E4F5F2 = 2131099828;

    public static final int cl_E5E5E5 = 2131099829;

    public static final int cl_E6E6E6 = 2131099830;

    public static final int cl_E6FBF7 = 2131099831;

    public static final int cl_E7E8E7 = 2131099832;

    public static final int cl_E7E8E9 = 2131099833;

    public static final int cl_E99422 = 2131099834;

    public static final int cl_EB3535 = 2131099835;

    public static final int cl_EB6868 = 2131099836;

    public static final int cl_EDEDED = 2131099837;

    public static final int cl_EDEEF0 = 2131099838;

    public static final int cl_EEF6F5 = 2131099839;

    public static final int cl_F0F1F2 = 2131099840;

    public static final int cl_F47A48 = 2131099841;

    public static final int cl_F4FBF9 = 2131099842;

    public static final int cl_F55979 = 2131099843;

    public static final int cl_F5A623 = 2131099844;

    public static final int cl_F5F6F8 = 2131099845;

    public static final int cl_F68367 = 2131099846;

    public static final int cl_F6F8FF = 2131099847;

    public static final int cl_F7DEAA = 2131099848;

    public static final int cl_F7F7F7 = 2131099849;

    public static final int cl_F7FAFA = 2131099850;

    public static final int cl_F86C6C = 2131099851;

    public static final int cl_F87373 = 2131099852;

    public static final int cl_F8C875 = 2131099854;

    public static final int cl_F8F8F8 = 2131099855;

    public static final int cl_F8F9FA = 2131099856;

    public static final int cl_F98989 = 2131099857;

    public static final int cl_FACA64 = 2131099858;

    public static final int cl_FAE5AF = 2131099859;

    public static final int cl_FB5B52 = 2131099860;

    public static final int cl_FB602D = 2131099861;

    public static final int cl_FBB9A0 = 2131099862;

    public static final int cl_FBD508 = 2131099863;

    public static final int cl_FCAB60 = 2131099864;

    public static final int cl_FD6037 = 2131099865;

    public static final int cl_FDC191 = 2131099866;

    public static final int cl_FDEAE1 = 2131099867;

    public static final int cl_FDFDFD = 2131099868;

    public static final int cl_FECB99 = 2131099869;

    public static final int cl_FEF7E8 = 2131099870;

    public static final int cl_FEF7F7 = 2131099871;

    public static final int cl_FEFAF5 = 2131099872;

    public static final int cl_FF5D01 = 2131099873;

    public static final int cl_FF5E57 = 2131099874;

    public static final int cl_FF5d67 = 2131099875;

    public static final int cl_FF6B63 = 2131099876;

    public static final int cl_FF720C = 2131099877;

    public static final int cl_FF7272 = 2131099878;

    public static final int cl_FF780E = 2131099879;

    public static final int cl_FF8230 = 2131099880;

    public static final int cl_FF845D = 2131099881;

    public static final int cl_FF8585 = 2131099882;

    public static final int cl_FF8645 = 2131099883;

    public static final int cl_FF8B2F = 2131099884;

    public static final int cl_FF9A4B = 2131099885;

    /**
     * cl_FFBF9E15 and cl_BF9E15 look related by name, yet their IDs, 2131099886 and 2131099815,
     * are 71 apart with no rule linking them. Neither can be computed from the other.
     */
    public static final int cl_FFBF9E15 = 2131099886;

    public static final int cl_FFDE43 = 2131099887;

    public static final int cl_FFEED9 = 2131099888;

    public static final int cl_FFEEE7 = 2131099889;

    public static final int cl_FFEFB1 = 2131099890;

    public static final int cl_FFF6EA = 2131099891;

    public static final int cl_FFF6F6 = 2131099892;

    public static final int cl_FFF7EA = 2131099893;

    public static final int cl_FFF8F3 = 2131099894;

    public static final int cl_FFFBED = 2131099895;

    public static final int cl_FFFDFA = 2131099896;

    /**
     * The cl_adorn_ fields have matching ui_adorn_ fields near the end of the file, for instance
     * 2131099897 here and 2131100590 for ui_adorn_6461c0. The class does not tie the two sets
     * together, so moving a view from one set to the other is a separate decision for each
     * reference.
     */
    public static final int cl_adorn_6461c0 = 2131099897;

    public static final int cl_adorn_f68367 = 2131099898;

    public static final int cl_adorn_fb5b52 = 2131099899;

    public static final int cl_adorn_ff9a4b = 2131099900;

    public static final int cl_adorn_ffde43 = 2131099901;

    public static final int cl_alert_bg_99373839 = 2131099902;

    public static final int cl_apricot_yellow = 2131099903;

    /**
     * The eight cl_auth_ fields run from 2131099904 to 2131099911, indices 0x100 to 0x107, so
     * cl_auth_n equals 2131099903 + n for n from 1 to 8. That holds only as written and nothing
     * enforces it. Code that picks a level by number should index a table of these fields rather
     * than add n to a base.
     */
    public static final int cl_auth_1 = 2131099904;

    public static final int cl_auth_2 = 2131099905;

    public static final int cl_auth_3 = 2131099906;

    public static final int cl_auth_4 = 2131099907;

    public static final int cl_auth_5 = 2131099908;

    public static final int cl_auth_6 = 2131099909;

    public static final int cl_auth_7 = 2131099910;

    public static final int cl_auth_8 = 2131099911;

    public static final int cl_basis = 2131099912;

    public static final int cl_black_000000 = 2131099913;

    public static final int cl_black_100 = 2131099914;

    /**
     * cl_black_100 comes before cl_black_20 because names compare one character at a time and '1'
     * sorts before '2'. The numbers inside names do not sort numerically, so the IDs 2131099914
     * and 2131099915 follow text order.
     */
    public static final int cl_black_20 = 2131099915;

    public static final int cl_black_38 = 2131099916;

    public static final int cl_black_40 = 2131099917;

    public static final int cl_black_70 = 2131099918;

    public static final int cl_black_80 = 2131099919;

    public static final int cl_blue = 2131099920;

    public static final int cl_button_gray_e7e8e9 = 2131099921;

    public static final int cl_cbe3e3 = 2131099922;

    public static final int cl_cfff = 2131099923;

    public static final int cl_d1926f = 2131099924;

    public static final int cl_d94e1f = 2131099925;

    public static final int cl_dark_smoke_white = 2131099926;

    public static final int cl_del_red = 2131099927;

    public static final int cl_divider_f0f1f2 = 2131099928;

    public static final int cl_e1e1e1 = 2131099929;

    public static final int cl_e6a23c = 2131099930;

    public static final int cl_e6e6e6 = 2131099931;

    public static final int cl_ea9e22 = 2131099932;

    public static final int cl_eff2f6 = 2131099933;

    public static final int cl_f0f0f0 = 2131099934;

    public static final int cl_f0f2f5 = 2131099935;

    public static final int cl_f68367 = 2131099936;

    public static final int cl_f8f8f8 = 2131099937;

    public static final int cl_fafafa = 2131099938;

    public static final int cl_fdf6ec = 2131099939;

    public static final int cl_fefcd2 = 2131099940;

    public static final int cl_ffd28f = 2131099941;

    public static final int cl_fff7fafe = 2131099942;

    public static final int cl_fff8f8f8 = 2131099943;

    public static final int cl_fff9e6 = 2131099944;

    public static final int cl_fffae5af = 2131099945;

    public static final int cl_fffffdfa = 2131099946;

    public static final int cl_gray_333333 = 2131099947;

    public static final int cl_gray_373839 = 2131099948;

    public static final int cl_gray_666666 = 2131099949;

    public static final int cl_gray_777777 = 2131099950;

    public static final int cl_gray_888888 = 2131099951;

    public static final int cl_gray_979797 = 2131099952;

    public static final int cl_gray_979899 = 2131099953;

    public static final int cl_gray_999999 = 2131099954;

    public static final int cl_gray_BEC2CC = 2131099955;

    public static final int cl_gray_ECECEC = 2131099956;

    public static final int cl_gray_F5F6F6 = 2131099957;

    public static final int cl_gray_F7F8F9 = 2131099958;

    public static final int cl_gray_aaaaaa = 2131099959;

    public static final int cl_gray_b9b9c6 = 2131099960;

    public static final int cl_gray_bg = 2131099961;

    public static final int cl_gray_cccccc = 2131099962;

    public static final int cl_gray_d0d0d7 = 2131099963;

    public static final int cl_gray_dbdbdb = 2131099964;

    public static final int cl_gray_dot = 2131099965;

    public static final int cl_gray_f4f4f4 = 2131099966;

    public static final int cl_gray_f6f6f6 = 2131099967;

    public static final int cl_gray_f8f8f8 = 2131099968;

    public static final int cl_gray_f8f9fa = 2131099969;

    public static final int cl_gray_fcfcfc = 2131099970;

    public static final int cl_gray_line = 2131099971;

    public static final int cl_gray_title = 2131099972;

    public static final int cl_gray_white = 2131099973;

    public static final int cl_green = 2131099974;

    public static final int cl_guide_bg = 2131099975;

    public static final int cl_hint_red = 2131099976;

    public static final int cl_hint_text = 2131099977;

    public static final int cl_hot_play = 2131099978;

    public static final int cl_input_bg = 2131099979;

    public static final int cl_intermediate = 2131099980;

    public static final int cl_juhuang = 2131099981;

    public static final int cl_lawn_green = 2131099982;

    public static final int cl_learn_report_bg = 2131099983;

    public static final int cl_learn_report_tip_text = 2131099984;

    public static final int cl_learn_report_tips = 2131099985;

    public static final int cl_light_gray_white = 2131099986;

    public static final int cl_light_line = 2131099987;

    public static final int cl_light_white = 2131099988;

    public static final int cl_message_detail = 2131099989;

    public static final int cl_message_detail_thin = 2131099990;

    public static final int cl_message_detail_thin2 = 2131099991;

    public static final int cl_more_line = 2131099992;

    public static final int cl_orange = 2131099993;

    public static final int cl_pale_white = 2131099994;

    public static final int cl_pink_red = 2131099995;

    public static final int cl_plum_red = 2131099996;

    public static final int cl_quarter = 2131099997;

    public static final int cl_question_answered = 2131099998;

    public static final int cl_question_biankuang = 2131099999;

    /**
     * A round-looking decimal decodes the usual way: 2131100000 is 0x7F060160, index 352, with the
     * same package and type bytes as every other field. Nothing about this entry differs from its
     * neighbours.
     */
    public static final int cl_question_select = 2131100000;

    public static final int cl_rate = 2131100001;

    public static final int cl_red1 = 2131100002;

    public static final int cl_red_ac2674 = 2131100003;

    public static final int cl_red_fb5b52 = 2131100004;

    public static final int cl_remind_bg_fefaf5 = 2131100005;

    public static final int cl_remind_text_e6a23c = 2131100006;

    public static final int cl_report_blue = 2131100007;

    public static final int cl_report_red = 2131100008;

    public static final int cl_royal_blue = 2131100009;

    public static final int cl_senior = 2131100010;

    public static final int cl_silver = 2131100011;

    public static final int cl_sky_blue = 2131100012;

    public static final int cl_smoke_white = 2131100013;

    public static final int cl_supreme = 2131100014;

    public static final int cl_tc_black_bg = 2131100015;

    public static final int cl_teacher_school = 2131100016;

    public static final int cl_test_submit = 2131100017;

    public static final int cl_test_tip_bg = 2131100018;

    public static final int cl_text_content_676869 = 2131100019;

    public static final int cl_text_hint_c7c8c9 = 2131100020;

    public static final int cl_text_sub_979899 = 2131100021;

    public static final int cl_text_title_373839 = 2131100022;

    public static final int cl_theme_449284 = 2131100023;

    public static final int cl_theme_5890dd = 2131100024;

    public static final int cl_theme_caa861 = 2131100025;

    public static final int cl_wheat = 2131100026;

    /**
     * cl_white, cl_white_ffffff, ui_white_ffffff and white are four separate fields, with IDs
     * 2131100027, 2131100031, 2131100611 and 2131100616. Swapping one for another in a reference
     * points at a different entry, even where the names look alike.
     */
    public static final int cl_white = 2131100027;

    public static final int cl_white20 = 2131100028;

    public static final int cl_white40 = 2131100029;

    public static final int cl_white_authtest = 2131100030;

    public static final int cl_white_ffffff = 2131100031;

    public static final int cl_wifi_emtpy = 2131100032;

    public static final int cl_wrong = 2131100033;

    public static final int cl_wrong1 = 2131100034;

    public static final int cl_yellow_bg = 2131100035;

    /**
     * The camelCase names in this run are valid Java field names. They sort before the color_
     * fields because 'A' through 'S' sit below '_' in char codes, which is why colorSideBarBg at
     * 2131100042 comes before color_5FB5A6.
     */
    public static final int colorAccent = 2131100036;

    public static final int colorCard = 2131100037;

    public static final int colorDialogBg = 2131100038;

    public static final int colorMsgText = 2131100039;

    public static final int colorPrimary = 2131100040;

    public static final int colorPrimaryDark = 2131100041;

    public static final int colorSideBarBg = 2131100042;

    /**
     * This field jumps eight past colorSideBarBg, from 2131100042 to 2131100050. Because of jumps
     * like this, the index in the low 16 bits, here 0x192 or 402, cannot be used as a position in
     * the list of fields.
     */
    public static final int color_5FB5A6 = 2131100050;

    public static final int color_979899 = 2131100055;

    public static final int color_999999 = 2131100056;

    public static final int color_E7E8E9 = 2131100057;

    public static final int comment_text = 2131100105;

    public static final int common_line = 2131100106;

    public static final int confirm_unopened = 2131100107;

    public static final int delete_text = 2131100112;

    public static final int design_bottom_navigation_shadow_color = 2131100113;

    public static final int design_box_stroke_color = 2131100114;

    /**
     * The design_dark_default_color_ run and the design_default_color_ run after it have the same
     * 13 suffixes. Matching suffixes differ by exactly 13, starting from 2131100115 against
     * 2131100128. The spacing comes only from sorting, so pair them through named fields rather
     * than by adding 13.
     */
    public static final int design_dark_default_color_background = 2131100115;

    public static final int design_dark_default_color_error = 2131100116;

    public static final int design_dark_default_color_on_background = 2131100117;

    public static final int design_dark_default_color_on_error = 2131100118;

    public static final int design_dark_default_color_on_primary = 2131100119;

    public static final int design_dark_default_color_on_secondary = 2131100120;

    public static final int design_dark_default_color_on_surface = 2131100121;

    public static final int design_dark_default_color_primary = 2131100122;

    public static final int design_dark_default_color_primary_dark = 2131100123;

    public static final int design_dark_default_color_primary_variant = 2131100124;

    public static final int design_dark_default_color_secondary = 2131100125;

    public static final int design_dark_default_color_secondary_variant = 2131100126;

    public static final int design_dark_default_color_surface = 2131100127;

    public static final int design_default_color_background = 2131100128;

    public static final int design_default_color_error = 2131100129;

    public static final int design_default_color_on_background = 2131100130;

    public static final int design_default_color_on_error = 2131100131;

    public static final int design_default_color_on_primary = 2131100132;

    public static final int design_default_color_on_secondary = 2131100133;

    public static final int design_default_color_on_surface = 2131100134;

    public static final int design_default_color_primary = 2131100135;

    public static final int design_default_color_primary_dark = 2131100136;

    public static final int design_default_color_primary_variant = 2131100137;

    public static final int design_default_color_secondary = 2131100138;

    public static final int design_default_color_secondary_variant = 2131100139;

    public static final int design_default_color_surface = 2131100140;

    public static final int design_error = 2131100141;

    public static final int design_fab_shadow_end_color = 2131100142;

    public static final int design_fab_shadow_mid_color = 2131100143;

    public static final int design_fab_shadow_start_color = 2131100144;

    public static final int design_fab_stroke_end_inner_color = 2131100145;

    public static final int design_fab_stroke_end_outer_color = 2131100146;

    public static final int design_fab_stroke_top_inner_color = 2131100147;

    public static final int design_fab_stroke_top_outer_color = 2131100148;

    public static final int design_icon_tint = 2131100149;

    public static final int design_snackbar_background_color = 2131100150;

    public static final int dim_foreground_disabled_material_dark = 2131100151;

    public static final int dim_foreground_disabled_material_light = 2131100152;

    public static final int dim_foreground_material_dark = 2131100153;

    public static final int dim_foreground_material_light = 2131100154;

    /**
     * This album group has a twin near the end of the file with the same suffixes. The twin also
     * has entries with no match here, such as check_original_radio_disable, so code that maps
     * between the two groups by suffix must handle those entries on their own.
     */
    public static final int dracula_album_dropdown_count_text = 2131100155;

    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131100156;

    public static final int dracula_album_dropdown_title_text = 2131100157;

    public static final int dracula_album_empty_view = 2131100158;

    public static final int dracula_album_popup_bg = 2131100159;

    public static final int dracula_bottom_toolbar_apply = 2131100160;

    public static final int dracula_bottom_toolbar_apply_text = 2131100161;

    public static final int dracula_bottom_toolbar_apply_text_disable = 2131100162;

    public static final int dracula_bottom_toolbar_bg = 2131100163;

    public static final int dracula_bottom_toolbar_preview = 2131100164;

    public static final int dracula_bottom_toolbar_preview_text = 2131100165;

    public static final int dracula_bottom_toolbar_preview_text_disable = 2131100166;

    public static final int dracula_capture = 2131100167;

    /**
     * Names may mix case inside, as checkCircle and backgroundColor do here. A Java reference must
     * match that case exactly, because field names are case-sensitive.
     */
    public static final int dracula_item_checkCircle_backgroundColor = 2131100168;

    public static final int dracula_item_checkCircle_borderColor = 2131100169;

    public static final int dracula_item_placeholder = 2131100170;

    public static final int dracula_page_bg = 2131100171;

    public static final int dracula_preview_bottom_toolbar_apply = 2131100172;

    public static final int dracula_preview_bottom_toolbar_apply_text = 2131100173;

    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131100174;

    public static final int dracula_preview_bottom_toolbar_back_text = 2131100175;

    public static final int dracula_primary = 2131100176;

    public static final int dracula_primary_dark = 2131100177;

    public static final int emui_color_gray_1 = 2131100178;

    public static final int emui_color_gray_10 = 2131100179;

    public static final int emui_color_gray_7 = 2131100180;

    public static final int error_color_material_dark = 2131100181;

    public static final int error_color_material_light = 2131100182;

    /**
     * This name starts with letters and has no prefix, which Java field names allow. It sorts
     * between error_color_material_light and foreground_material_dark only by char code, and takes
     * 2131100183 from that position.
     */
    public static final int ff4b33 = 2131100183;

    public static final int foreground_material_dark = 2131100185;

    public static final int foreground_material_light = 2131100186;

    public static final int gray_gap = 2131100191;

    /**
     * green10 through green14 come before green2, because the text comparison of '1' and '2'
     * decides the order. The IDs run from 2131100192 to 2131100204 in that text order. Code that
     * builds such names from a number should keep to 2 through 14, the numbers these fields use.
     */
    public static final int green10 = 2131100192;

    public static final int green11 = 2131100193;

    public static final int green12 = 2131100194;

    public static final int green13 = 2131100195;

    public static final int green14 = 2131100196;

    public static final int green2 = 2131100197;

    public static final int green3 = 2131100198;

    public static final int green4 = 2131100199;

    public static final int green5 = 2131100200;

    public static final int green6 = 2131100201;

    public static final int green7 = 2131100202;

    public static final int green8 = 2131100203;

    public static final int green9 = 2131100204;

    public static final int highlighted_text_material_dark = 2131100207;

    public static final int highlighted_text_material_light = 2131100208;

    public static final int material_blue_grey_800 = 2131100218;

    public static final int material_blue_grey_900 = 2131100219;

    public static final int material_blue_grey_950 = 2131100220;

    public static final int material_cursor_color = 2131100221;

    public static final int material_deep_teal_200 = 2131100222;

    public static final int material_deep_teal_500 = 2131100223;

    public static final int material_grey_100 = 2131100224;

    public static final int material_grey_300 = 2131100225;

    public static final int material_grey_50 = 2131100226;

    public static final int material_grey_600 = 2131100227;

    public static final int material_grey_800 = 2131100228;

    public static final int material_grey_850 = 2131100229;

    public static final int material_grey_900 = 2131100230;

    public static final int material_on_background_disabled = 2131100231;

    public static final int material_on_background_emphasis_high_type = 2131100232;

    public static final int material_on_background_emphasis_medium = 2131100233;

    public static final int material_on_primary_disabled = 2131100234;

    public static final int material_on_primary_emphasis_high_type = 2131100235;

    public static final int material_on_primary_emphasis_medium = 2131100236;

    public static final int material_on_surface_disabled = 2131100237;

    public static final int material_on_surface_emphasis_high_type = 2131100238;

    public static final int material_on_surface_emphasis_medium = 2131100239;

    public static final int material_on_surface_stroke = 2131100240;

    public static final int material_slider_active_tick_marks_color = 2131100241;

    public static final int material_slider_active_track_color = 2131100242;

    public static final int material_slider_halo_color = 2131100243;

    public static final int material_slider_inactive_tick_marks_color = 2131100244;

    public static final int material_slider_inactive_track_color = 2131100245;

    public static final int material_slider_thumb_color = 2131100246;

    public static final int material_timepicker_button_background = 2131100247;

    public static final int material_timepicker_button_stroke = 2131100248;

    public static final int material_timepicker_clock_text_color = 2131100249;

    public static final int material_timepicker_clockface = 2131100250;

    public static final int material_timepicker_modebutton_tint = 2131100251;

    public static final int mtrl_bottom_nav_colored_item_tint = 2131100253;

    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100254;

    public static final int mtrl_bottom_nav_item_tint = 2131100255;

    public static final int mtrl_bottom_nav_ripple_color = 2131100256;

    public static final int mtrl_btn_bg_color_selector = 2131100257;

    public static final int mtrl_btn_ripple_color = 2131100258;

    public static final int mtrl_btn_stroke_color_selector = 2131100259;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100260;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100261;

    public static final int mtrl_btn_text_color_disabled = 2131100262;

    public static final int mtrl_btn_text_color_selector = 2131100263;

    public static final int mtrl_btn_transparent_bg_color = 2131100264;

    public static final int mtrl_calendar_item_stroke_color = 2131100265;

    public static final int mtrl_calendar_selected_range = 2131100266;

    public static final int mtrl_card_view_foreground = 2131100267;

    public static final int mtrl_card_view_ripple = 2131100268;

    public static final int mtrl_chip_background_color = 2131100269;

    public static final int mtrl_chip_close_icon_tint = 2131100270;

    public static final int mtrl_chip_surface_color = 2131100271;

    public static final int mtrl_chip_text_color = 2131100272;

    public static final int mtrl_choice_chip_background_color = 2131100273;

    public static final int mtrl_choice_chip_ripple_color = 2131100274;

    public static final int mtrl_choice_chip_text_color = 2131100275;

    public static final int mtrl_error = 2131100276;

    public static final int mtrl_fab_bg_color_selector = 2131100277;

    public static final int mtrl_fab_icon_text_color_selector = 2131100278;

    public static final int mtrl_fab_ripple_color = 2131100279;

    public static final int mtrl_filled_background_color = 2131100280;

    public static final int mtrl_filled_icon_tint = 2131100281;

    public static final int mtrl_filled_stroke_color = 2131100282;

    public static final int mtrl_indicator_text_color = 2131100283;

    public static final int mtrl_navigation_item_background_color = 2131100284;

    public static final int mtrl_navigation_item_icon_tint = 2131100285;

    public static final int mtrl_navigation_item_text_color = 2131100286;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100287;

    public static final int mtrl_on_surface_ripple_color = 2131100288;

    public static final int mtrl_outlined_icon_tint = 2131100289;

    public static final int mtrl_outlined_stroke_color = 2131100290;

    public static final int mtrl_popupmenu_overlay_color = 2131100291;

    public static final int mtrl_scrim_color = 2131100292;

    public static final int mtrl_tabs_colored_ripple_color = 2131100293;

    public static final int mtrl_tabs_icon_color_selector = 2131100294;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100295;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100296;

    public static final int mtrl_tabs_ripple_color = 2131100297;

    public static final int mtrl_text_btn_text_color_selector = 2131100298;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100299;

    public static final int mtrl_textinput_disabled_color = 2131100300;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100301;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100302;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100303;

    public static final int notification_action_color_filter = 2131100304;

    public static final int notification_icon_bg_color = 2131100305;

    public static final int notification_material_background_media_default_color = 2131100306;

    public static final int number_people = 2131100307;

    public static final int orange1 = 2131100308;

    public static final int orange2 = 2131100309;

    /**
     * The nine pickerview_ fields are consecutive, from 2131100310 to 2131100318. bgColor_ sorts
     * before bg_ because 'C' has a lower char code than '_'. The wheelview text colors run center,
     * divider, out, which is alphabetical order and not any screen order.
     */
    public static final int pickerview_bgColor_default = 2131100310;

    public static final int pickerview_bgColor_overlay = 2131100311;

    public static final int pickerview_bg_topbar = 2131100312;

    public static final int pickerview_timebtn_nor = 2131100313;

    public static final int pickerview_timebtn_pre = 2131100314;

    public static final int pickerview_topbar_title = 2131100315;

    public static final int pickerview_wheelview_textcolor_center = 2131100316;

    public static final int pickerview_wheelview_textcolor_divider = 2131100317;

    public static final int pickerview_wheelview_textcolor_out = 2131100318;

    /**
     * Although its name ends in size, this field belongs to this class and has the same type byte
     * as the rest: 2131100320 is 0x7F0602A0, index 672. Treat it as a color ID and resolve it with
     * a color lookup.
     */
    public static final int preview_bottom_size = 2131100320;

    public static final int preview_bottom_toolbar_bg = 2131100321;

    public static final int primary_dark_material_dark = 2131100322;

    public static final int primary_dark_material_light = 2131100323;

    public static final int primary_material_dark = 2131100324;

    public static final int primary_material_light = 2131100325;

    public static final int primary_text_default_material_dark = 2131100326;

    public static final int primary_text_default_material_light = 2131100327;

    public static final int primary_text_disabled_material_dark = 2131100328;

    public static final int primary_text_disabled_material_light = 2131100329;

    public static final int progress_bg = 2131100330;

    public static final int radiobutton_themeable_attribute_color = 2131100331;

    /**
     * red and red_point are neighbours at 2131100332 and 2131100333, and the next field jumps to
     * 2131100335. Sharing a name prefix does not make them the same entry, so each reference
     * chooses one explicitly.
     */
    public static final int red = 2131100332;

    public static final int red_point = 2131100333;

    public static final int ripple_material_dark = 2131100335;

    public static final int ripple_material_light = 2131100336;

    public static final int round_background = 2131100338;

    /**
     * The viewfinder fields form a run of seven, from 2131100339 to 2131100345. The last is
     * spelled translant, and any reference must use that spelling exactly.
     */
    public static final int scankit_viewfinder_corner = 2131100339;

    public static final int scankit_viewfinder_frame = 2131100340;

    public static final int scankit_viewfinder_lasers = 2131100341;

    public static final int scankit_viewfinder_mask = 2131100342;

    public static final int scankit_viewfinder_result_point_color = 2131100343;

    public static final int scankit_viewfinder_text_color = 2131100344;

    public static final int scankit_viewfinder_translant = 2131100345;

    public static final int secondary_text_default_material_dark = 2131100346;

    public static final int secondary_text_default_material_light = 2131100347;

    public static final int secondary_text_disabled_material_dark = 2131100348;

    public static final int secondary_text_disabled_material_light = 2131100349;

    public static final int switch_thumb_disabled_material_dark = 2131100366;

    public static final int switch_thumb_disabled_material_light = 2131100367;

    public static final int switch_thumb_material_dark = 2131100368;

    public static final int switch_thumb_material_light = 2131100369;

    public static final int switch_thumb_normal_material_dark = 2131100370;

    public static final int switch_thumb_normal_material_light = 2131100371;

    /**
     * Fields whose names start with test_ are ordinary constants like the others, with IDs
     * 2131100374 and 2131100375. Nothing in this class marks them or keeps them apart from normal
     * use.
     */
    public static final int test_mtrl_calendar_day = 2131100374;

    public static final int test_mtrl_calendar_day_selected = 2131100375;

    /**
     * The _selected field is simply the next ID, 2131100377 after 2131100376. Whichever code or
     * layout names them decides which of the two a view shows in a selected state; this class does
     * not.
     */
    public static final int text_color = 2131100376;

    public static final int text_color_selected = 2131100377;

    /**
     * The title_left_text, title_mid_text and title_right_text fields have ui_title_ twins at
     * 2131100608 to 2131100610. Each twin's ID is 229 higher, a difference that holds for these
     * three pairs only.
     */
    public static final int title_left_text = 2131100379;

    public static final int title_mid_text = 2131100380;

    public static final int title_right_text = 2131100381;

    public static final int tooltip_background_dark = 2131100383;

    public static final int tooltip_background_light = 2131100384;

    /**
     * The four transBlack fields, from 2131100385 to 2131100388, run transBlack, transBlack1,
     * transBlack50, transBlackD. A name that is a prefix of a longer one sorts first, and digits
     * sort before uppercase letters.
     */
    public static final int transBlack = 2131100385;

    public static final int transBlack1 = 2131100386;

    public static final int transBlack50 = 2131100387;

    public static final int transBlackD = 2131100388;

    /**
     * transparent, transparent_background and transparent_black hold three separate IDs,
     * 2131100390 to 2131100392. Code that treats any of them as a see-through color must still
     * resolve the chosen entry, because the int alone carries no color.
     */
    public static final int transparent = 2131100390;

    public static final int transparent_background = 2131100391;

    public static final int transparent_black = 2131100392;

    /**
     * The step into the ui_ fields is the widest in the file: 2131100574 follows 2131100392, a
     * jump of 182. So this field's index is 0x39E, or 926, even though 609 fields come before it.
     */
    public static final int ui_449284 = 2131100574;

    public static final int ui_5890DD = 2131100575;

    public static final int ui_6461C0 = 2131100576;

    public static final int ui_8DC5BB = 2131100577;

    public static final int ui_8FC1E6 = 2131100578;

    public static final int ui_BDBCE2 = 2131100579;

    public static final int ui_CAA861 = 2131100580;

    public static final int ui_F68367 = 2131100581;

    public static final int ui_F7DEAA = 2131100582;

    public static final int ui_FB5B52 = 2131100583;

    public static final int ui_FBB9A0 = 2131100584;

    public static final int ui_FDC191 = 2131100585;

    public static final int ui_FF8585 = 2131100586;

    public static final int ui_FF9A4B = 2131100587;

    public static final int ui_FFDE43 = 2131100588;

    public static final int ui_FFEFB1 = 2131100589;

    public static final int ui_adorn_6461c0 = 2131100590;

    public static final int ui_adorn_f68367 = 2131100591;

    public static final int ui_adorn_fb5b52 = 2131100592;

    public static final int ui_adorn_ff9a4b = 2131100593;

    public static final int ui_adorn_ffde43 = 2131100594;

    public static final int ui_alert_bg_99373839 = 2131100595;

    public static final int ui_black_000000 = 2131100596;

    public static final int ui_button_gray_e7e8e9 = 2131100597;

    public static final int ui_common_line = 2131100598;

    public static final int ui_divider_f0f1f2 = 2131100599;

    public static final int ui_gray_f8f9fa = 2131100600;

    public static final int ui_text_content_676869 = 2131100601;

    public static final int ui_text_hint_c7c8c9 = 2131100602;

    public static final int ui_text_sub_979899 = 2131100603;

    public static final int ui_text_title_373839 = 2131100604;

    /**
     * The ui_theme_ and cl_theme_ sets overlap only in part. ui_theme_0d9078 has no cl_theme_
     * field with the same tail, and cl_theme_449284 has none among the ui_theme_ fields, so moving
     * a reference from one set to the other needs a choice for each field.
     */
    public static final int ui_theme_0d9078 = 2131100605;

    public static final int ui_theme_5890dd = 2131100606;

    public static final int ui_theme_caa861 = 2131100607;

    public static final int ui_title_left_text = 2131100608;

    public static final int ui_title_mid_text = 2131100609;

    public static final int ui_title_right_text = 2131100610;

    public static final int ui_white_ffffff = 2131100611;

    public static final int upload_progress = 2131100612;

    /**
     * These three gray_ fields match the three earlier gray_ fields with suffixes 1, 10 and 7, one
     * for one, each 435 higher (2131100613 against 2131100178). They also run in text order, 1,
     * 10, 7, not numeric order.
     */
    public static final int upsdk_color_gray_1 = 2131100613;

    public static final int upsdk_color_gray_10 = 2131100614;

    public static final int upsdk_color_gray_7 = 2131100615;

    public static final int white = 2131100616;

    /**
     * This field shares the suffix preview_bottom_toolbar_apply with a field in each album group,
     * at 2131100172 and 2131100646, yet it has its own ID, 2131100627. All three are separate
     * entries.
     */
    public static final int yunque_preview_bottom_toolbar_apply = 2131100627;

    public static final int zhihu_album_dropdown_count_text = 2131100628;

    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131100629;

    public static final int zhihu_album_dropdown_title_text = 2131100630;

    public static final int zhihu_album_empty_view = 2131100631;

    public static final int zhihu_album_popup_bg = 2131100632;

    public static final int zhihu_bottom_toolbar_apply = 2131100633;

    public static final int zhihu_bottom_toolbar_apply_text = 2131100634;

    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131100635;

    public static final int zhihu_bottom_toolbar_bg = 2131100636;

    public static final int zhihu_bottom_toolbar_preview = 2131100637;

    public static final int zhihu_bottom_toolbar_preview_text = 2131100638;

    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131100639;

    public static final int zhihu_capture = 2131100640;

    public static final int zhihu_check_original_radio_disable = 2131100641;

    public static final int zhihu_item_checkCircle_backgroundColor = 2131100642;

    public static final int zhihu_item_checkCircle_borderColor = 2131100643;

    public static final int zhihu_item_placeholder = 2131100644;

    public static final int zhihu_page_bg = 2131100645;

    public static final int zhihu_preview_bottom_toolbar_apply = 2131100646;

    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131100647;

    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131100648;

    public static final int zhihu_preview_bottom_toolbar_back_text = 2131100649;

    public static final int zhihu_primary = 2131100650;

    public static final int zhihu_primary_dark = 2131100651;

    /**
     * This last field holds the highest value, 2131100652, which is 0x7F0603EC, index 1004. The
     * low 16 bits can reach 0xFFFF, or 65535, so the entry indices used here sit well inside that
     * range.
     */
    public static final int zhihu_yunque_bottom_toolbar_preview = 2131100652;

    /**
     * The constructor is private and empty, so outside code cannot create an instance with new.
     * Nothing here needs an instance, because every member is static and read through the class
     * name.
     */
    private R$color() {
    }
}
