/*
 * Holds a flat table of named int identifiers and nothing else: no method reads, writes or
 * combines them, so all behaviour lives in whatever code names a field. Every field is public,
 * static and final with a literal initializer, which makes each a compile-time constant that Java
 * copies into the referencing class when that class is compiled. A changed value therefore reaches
 * other classes only after they are recompiled too. Names are case-sensitive, and within runs such
 * as the ones traced below, values rise in the same order as the names under plain character-code
 * ordering.
 */
package com.solsalor.live;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated; callers
 * reach each value statically as R$id.NAME, using the class name exactly as written, dollar sign
 * included.
 */
public final class R$id {
  /**
   * First entry, 2131296257; the last one, zero_corner_chip, is 2131300506, so the values span
   * 4249, and every value is a positive ten-digit int, never zero or negative.
   */
  public static final int BLOCK = 2131296257;
  
  /**
   * Exactly one above BLOCK (2131296258 minus 2131296257), but adjacency like this is not a rule
   * of the table, so no id should be derived by adding to a neighbour.
   */
  public static final int BOTH = 2131296258;
  
  /**
   * Distinct from the lowercase field bottom (2131296528): the two names differ only in case, so
   * swapping one for the other compiles yet yields a different value.
   */
  public static final int BOTTOM = 2131296259;
  
  /**
   * With BOTTOM_START this forms a trio with BOTTOM at consecutive values 2131296259 to
   * 2131296261; the TOP, TOP_END and TOP_START trio mirrors it further down.
   */
  public static final int BOTTOM_END = 2131296260;
  
  public static final int BOTTOM_START = 2131296261;
  
  /**
   * Sorts after BOTTOM_START because uppercase O (code 79) precedes lowercase a (97); this run of
   * four names occupies 2131296262 to 2131296265 with no gaps.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296262;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296263;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296264;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296265;
  
  /**
   * Next value after CENTER is FillInner at 2131296269, skipping two numbers, which shows the
   * table is not contiguous and that positional arithmetic between fields cannot be relied on.
   */
  public static final int CENTER = 2131296266;
  
  /**
   * An uppercase F sorts before every lowercase letter, which is why this and FillInnerArc appear
   * among the capitalised names rather than beside fill and filled.
   */
  public static final int FillInner = 2131296269;
  
  public static final int FillInnerArc = 2131296270;
  
  public static final int FixedBehind = 2131296271;
  
  public static final int FixedFront = 2131296272;
  
  /**
   * Uppercase twin of left; LEFT is 2131296273 while left is 2131297948, 1675 apart, so the two
   * are never interchangeable.
   */
  public static final int LEFT = 2131296273;
  
  public static final int MatchLayout = 2131296275;
  
  /**
   * NONE at 2131296276 and none at 2131298377 are separate fields 2101 apart; a switch can hold
   * both as distinct case labels because they are unequal constants.
   */
  public static final int NONE = 2131296276;
  
  /**
   * NORMAL sorts before NO_DEBUG because R (82) precedes the underscore (95) at the third
   * character, so NORMAL is 2131296277 and NO_DEBUG 2131296278.
   */
  public static final int NORMAL = 2131296277;
  
  /**
   * NO_DEBUG precedes Normal because uppercase O (79) precedes lowercase o (111) at the second
   * character.
   */
  public static final int NO_DEBUG = 2131296278;
  
  /**
   * Three fields differ only by case here: NORMAL 2131296277, Normal 2131296279 and normal
   * 2131298380; spelling must match exactly to get the intended value.
   */
  public static final int Normal = 2131296279;
  
  public static final int RIGHT = 2131296280;
  
  /**
   * SELECT is 2131296281 and SHOW_ALL 2131296283, another gap of one number between neighbours.
   */
  public static final int SELECT = 2131296281;
  
  /**
   * The SHOW_ALL, SHOW_PATH and SHOW_PROGRESS trio sits at consecutive values 2131296283 to
   * 2131296285 in alphabetical order of the suffix.
   */
  public static final int SHOW_ALL = 2131296283;
  
  public static final int SHOW_PATH = 2131296284;
  
  public static final int SHOW_PROGRESS = 2131296285;
  
  /**
   * Capitalised Scale is 2131296287 and lowercase scale is 2131298977, 2690 apart; Translate has
   * no lowercase twin in this class.
   */
  public static final int Scale = 2131296287;
  
  /**
   * TOP 2131296289 sorts after SHOW_PROGRESS and Scale since T follows S, and TOP_END and
   * TOP_START follow at consecutive values.
   */
  public static final int TOP = 2131296289;
  
  public static final int TOP_END = 2131296290;
  
  public static final int TOP_START = 2131296291;
  
  /**
   * TRIANGLE here is 2131296292; the lowercase triangle near the end is 2131299656.
   */
  public static final int TRIANGLE = 2131296292;
  
  /**
   * Last of the capitalised names; the first lowercase name, a_back_img_out, comes three values
   * later at 2131296296.
   */
  public static final int Translate = 2131296293;
  
  /**
   * Begins the lowercase section: any name starting with a lowercase letter sorts after every name
   * starting with an uppercase one, since a is 97 and Z is 90.
   */
  public static final int a_back_img_out = 2131296296;
  
  public static final int accelerate = 2131296299;
  
  /**
   * Precedes the custom action entries because action_ sorts before custom_ at the first differing
   * letter, a before c, giving it 2131296300, one below accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131296300;
  
  /**
   * The custom actions numbered 0 to 31 fill 32 consecutive values, 2131296301 to 2131296332, but
   * in string order, so the suffix number is not an offset from this field.
   */
  public static final int accessibility_custom_action_0 = 2131296301;
  
  /**
   * Suffix 1 is 2131296302, and suffixes 10 to 19 come next, before 2, because the strings compare
   * character by character.
   */
  public static final int accessibility_custom_action_1 = 2131296302;
  
  /**
   * Suffix 10 is 2131296303, only two above suffix 0, confirming string rather than numeric
   * ordering.
   */
  public static final int accessibility_custom_action_10 = 2131296303;
  
  public static final int accessibility_custom_action_11 = 2131296304;
  
  public static final int accessibility_custom_action_12 = 2131296305;
  
  public static final int accessibility_custom_action_13 = 2131296306;
  
  public static final int accessibility_custom_action_14 = 2131296307;
  
  public static final int accessibility_custom_action_15 = 2131296308;
  
  public static final int accessibility_custom_action_16 = 2131296309;
  
  public static final int accessibility_custom_action_17 = 2131296310;
  
  public static final int accessibility_custom_action_18 = 2131296311;
  
  public static final int accessibility_custom_action_19 = 2131296312;
  
  /**
   * Worked case: suffix 2 is 2131296313, twelve above suffix 0, because 1 and 10 through 19
   * (eleven names) sit between them.
   */
  public static final int accessibility_custom_action_2 = 2131296313;
  
  public static final int accessibility_custom_action_20 = 2131296314;
  
  public static final int accessibility_custom_action_21 = 2131296315;
  
  public static final int accessibility_custom_action_22 = 2131296316;
  
  public static final int accessibility_custom_action_23 = 2131296317;
  
  public static final int accessibility_custom_action_24 = 2131296318;
  
  public static final int accessibility_custom_action_25 = 2131296319;
  
  public static final int accessibility_custom_action_26 = 2131296320;
  
  public static final int accessibility_custom_action_27 = 2131296321;
  
  public static final int accessibility_custom_action_28 = 2131296322;
  
  public static final int accessibility_custom_action_29 = 2131296323;
  
  public static final int accessibility_custom_action_3 = 2131296324;
  
  public static final int accessibility_custom_action_30 = 2131296325;
  
  /**
   * Suffix 31 is 2131296326; suffixes 4 to 9 follow it, so the largest value in the run belongs to
   * suffix 9.
   */
  public static final int accessibility_custom_action_31 = 2131296326;
  
  public static final int accessibility_custom_action_4 = 2131296327;
  
  public static final int accessibility_custom_action_5 = 2131296328;
  
  public static final int accessibility_custom_action_6 = 2131296329;
  
  public static final int accessibility_custom_action_7 = 2131296330;
  
  public static final int accessibility_custom_action_8 = 2131296331;
  
  /**
   * Closes the run at 2131296332, the highest of the 32; code mapping an action index to a field
   * must use a lookup by name or table, not subtraction from suffix 0.
   */
  public static final int accessibility_custom_action_9 = 2131296332;
  
  /**
   * action, action0 and action_bar run 2131296340 to 2131296342; the digit 0 (48) sorts before the
   * underscore (95).
   */
  public static final int action = 2131296340;
  
  public static final int action0 = 2131296341;
  
  public static final int action_bar = 2131296342;
  
  public static final int action_bar_activity_content = 2131296343;
  
  /**
   * action_bar_container is 2131296344 and action_bar_root 2131296346, another single-number gap
   * between neighbours.
   */
  public static final int action_bar_container = 2131296344;
  
  /**
   * Sorts after action_bar_container since r follows c at the first differing character of the
   * last word.
   */
  public static final int action_bar_root = 2131296346;
  
  public static final int action_bar_spinner = 2131296347;
  
  public static final int action_bar_subtitle = 2131296348;
  
  public static final int action_bar_title = 2131296349;
  
  public static final int action_code = 2131296350;
  
  public static final int action_code_str = 2131296351;
  
  public static final int action_container = 2131296352;
  
  public static final int action_context_bar = 2131296353;
  
  public static final int action_divider = 2131296354;
  
  public static final int action_image = 2131296355;
  
  public static final int action_menu_divider = 2131296356;
  
  public static final int action_menu_presenter = 2131296357;
  
  public static final int action_mode_bar = 2131296358;
  
  public static final int action_mode_bar_stub = 2131296359;
  
  public static final int action_mode_close_button = 2131296360;
  
  public static final int action_text = 2131296362;
  
  /**
   * Follows action_text because the underscore (95) sorts before lowercase b (98), so
   * actionbarLayoutId lands after every action_ name.
   */
  public static final int actionbarLayoutId = 2131296363;
  
  /**
   * actions at 2131296365 follows actionbarLayoutId (2131296363) because s sorts after b.
   */
  public static final int actions = 2131296365;
  
  public static final int activity_chooser_view_content = 2131296368;
  
  public static final int add = 2131296376;
  
  public static final int age = 2131296403;
  
  public static final int album_cover = 2131296404;
  
  public static final int album_media_count = 2131296405;
  
  public static final int album_name = 2131296406;
  
  public static final int alertTitle = 2131296407;
  
  public static final int aligned = 2131296409;
  
  public static final int all = 2131296410;
  
  public static final int allsize_textview = 2131296412;
  
  public static final int always = 2131296413;
  
  public static final int anchor = 2131296414;
  
  public static final int animateToEnd = 2131296415;
  
  public static final int animateToStart = 2131296416;
  
  public static final int appsize_textview = 2131296428;
  
  public static final int asConfigured = 2131296430;
  
  public static final int async = 2131296432;
  
  public static final int audienceCount = 2131296435;
  
  public static final int audio = 2131296436;
  
  public static final int audioParent = 2131296437;
  
  public static final int auto = 2131296443;
  
  public static final int autoComplete = 2131296444;
  
  public static final int autoCompleteToEnd = 2131296445;
  
  public static final int autoCompleteToStart = 2131296446;
  
  public static final int auto_focus = 2131296447;
  
  public static final int automatic = 2131296449;
  
  public static final int back = 2131296452;
  
  public static final int back_img_in = 2131296454;
  
  public static final int bannerContainer = 2131296462;
  
  public static final int bannerDefaultImage = 2131296463;
  
  public static final int bannerTitle = 2131296464;
  
  public static final int bannerViewPager = 2131296465;
  
  public static final int banner_body = 2131296466;
  
  public static final int banner_content_root = 2131296467;
  
  public static final int banner_image = 2131296468;
  
  public static final int banner_image_only = 2131296469;
  
  public static final int banner_root = 2131296471;
  
  public static final int banner_text_container = 2131296472;
  
  public static final int banner_title = 2131296473;
  
  public static final int barrier = 2131296474;
  
  public static final int baseline = 2131296476;
  
  public static final int beginning = 2131296504;
  
  public static final int bgaqrcode_camera_preview = 2131296508;
  
  public static final int blocking = 2131296519;
  
  /**
   * Lowercase twin of BOTTOM (2131296259); this one is 2131296528.
   */
  public static final int bottom = 2131296528;
  
  public static final int bottomParent = 2131296530;
  
  public static final int bottom_controller_layout = 2131296533;
  
  public static final int bottom_layout = 2131296534;
  
  public static final int bottom_toolbar = 2131296536;
  
  public static final int bounce = 2131296537;
  
  public static final int brightness_layout = 2131296538;
  
  /**
   * btnCancel (2131296546) and btn_cancel (2131296561) differ only in the underscore and case; C
   * (67) sorts before the underscore, so the camel-case form comes first.
   */
  public static final int btnCancel = 2131296546;
  
  public static final int btnSubmit = 2131296549;
  
  public static final int btn_cancel = 2131296561;
  
  public static final int btn_left = 2131296600;
  
  public static final int btn_right = 2131296631;
  
  /**
   * The buried entries run from 2131296673 to 2131296680 contiguously, then skip to buried_title
   * at 2131296683.
   */
  public static final int buried_action = 2131296673;
  
  public static final int buried_class_name = 2131296674;
  
  public static final int buried_custom_actioncode = 2131296675;
  
  public static final int buried_custom_id = 2131296676;
  
  public static final int buried_custom_position = 2131296677;
  
  public static final int buried_custom_title = 2131296678;
  
  public static final int buried_menu = 2131296679;
  
  public static final int buried_position = 2131296680;
  
  /**
   * Three above buried_position (2131296680), another gap between adjacent names.
   */
  public static final int buried_title = 2131296683;
  
  public static final int buried_view_background = 2131296684;
  
  public static final int butt = 2131296685;
  
  public static final int buttonPanel = 2131296688;
  
  public static final int button_apply = 2131296692;
  
  public static final int button_back = 2131296693;
  
  public static final int button_preview = 2131296698;
  
  public static final int camera = 2131296721;
  
  public static final int camera_layout = 2131296722;
  
  /**
   * cancel, cancel_1 and cancel_2 sit at 2131296725 to 2131296727; the digits sort before
   * cancel_action because 1 and 2 precede a.
   */
  public static final int cancel = 2131296725;
  
  public static final int cancel_1 = 2131296726;
  
  public static final int cancel_2 = 2131296727;
  
  public static final int cancel_action = 2131296728;
  
  /**
   * cancel_bg precedes cancel_button because g sorts before u at the second letter of the suffix.
   */
  public static final int cancel_bg = 2131296729;
  
  public static final int cancel_button = 2131296731;
  
  public static final int cancel_imageview = 2131296732;
  
  /**
   * Lowercase twin of CENTER (2131296266); this one is 2131296753.
   */
  public static final int center = 2131296753;
  
  public static final int center_box_layout = 2131296754;
  
  public static final int center_crop = 2131296755;
  
  public static final int center_inside = 2131296757;
  
  public static final int chain = 2131296768;
  
  public static final int chains = 2131296769;
  
  public static final int char_str = 2131296772;
  
  public static final int check_view = 2131296786;
  
  public static final int checkbox = 2131296787;
  
  public static final int checked = 2131296789;
  
  /**
   * chip, chip1, chip2 and chip3 take 2131296790 to 2131296793 before chip_group, since digits
   * sort below the underscore.
   */
  public static final int chip = 2131296790;
  
  public static final int chip1 = 2131296791;
  
  public static final int chip2 = 2131296792;
  
  public static final int chip3 = 2131296793;
  
  /**
   * chip_group at 2131296794 directly follows chip3.
   */
  public static final int chip_group = 2131296794;
  
  public static final int chronometer = 2131296804;
  
  public static final int circleIndicator = 2131296807;
  
  public static final int circle_center = 2131296808;
  
  public static final int class_name = 2131296817;
  
  public static final int class_name_str = 2131296818;
  
  public static final int clear_text = 2131296827;
  
  public static final int clockwise = 2131296831;
  
  public static final int close = 2131296832;
  
  public static final int collapseActionView = 2131296849;
  
  public static final int column = 2131296852;
  
  public static final int column_reverse = 2131296853;
  
  public static final int compatible_old = 2131296856;
  
  public static final int compatible_old_str = 2131296857;
  
  public static final int confirm = 2131296859;
  
  public static final int confirm_button = 2131296861;
  
  public static final int container = 2131296886;
  
  public static final int content = 2131296888;
  
  public static final int contentPanel = 2131296889;
  
  public static final int content_container = 2131296890;
  
  public static final int content_layout = 2131296891;
  
  public static final int content_space = 2131296896;
  
  public static final int content_textview = 2131296897;
  
  public static final int contiguous = 2131296898;
  
  public static final int controlParent = 2131296900;
  
  public static final int controller_layout = 2131296902;
  
  public static final int controller_parent = 2131296903;
  
  public static final int coordinator = 2131296906;
  
  public static final int cos = 2131296911;
  
  public static final int count = 2131296912;
  
  public static final int counterclockwise = 2131296919;
  
  public static final int current = 2131296953;
  
  public static final int custom = 2131296955;
  
  public static final int customPanel = 2131296956;
  
  public static final int cut = 2131296962;
  
  public static final int dataBinding = 2131296964;
  
  public static final int date_picker_actions = 2131296969;
  
  public static final int day = 2131296971;
  
  public static final int dayText = 2131296972;
  
  public static final int decelerate = 2131296977;
  
  public static final int decelerateAndComplete = 2131296978;
  
  public static final int decor_content_parent = 2131296979;
  
  public static final int default_activity_button = 2131296981;
  
  public static final int default_loadmore_parent = 2131296982;
  
  public static final int deltaRelative = 2131296988;
  
  public static final int design_bottom_sheet = 2131297021;
  
  public static final int design_menu_item_action_area = 2131297022;
  
  public static final int design_menu_item_action_area_stub = 2131297023;
  
  public static final int design_menu_item_text = 2131297024;
  
  public static final int design_navigation_view = 2131297025;
  
  public static final int detail = 2131297026;
  
  public static final int detail_group = 2131297027;
  
  public static final int detail_switch = 2131297030;
  
  public static final int dialog_btn = 2131297039;
  
  public static final int dialog_btn_divider = 2131297040;
  
  public static final int dialog_button = 2131297041;
  
  public static final int dialog_content = 2131297043;
  
  public static final int dialog_message = 2131297044;
  
  public static final int dialog_negative_btn = 2131297045;
  
  public static final int dialog_sure_btn = 2131297049;
  
  public static final int dialog_tilte = 2131297050;
  
  public static final int dialog_title = 2131297052;
  
  public static final int disableHome = 2131297058;
  
  public static final int disease = 2131297062;
  
  public static final int disjoint = 2131297067;
  
  public static final int divider = 2131297069;
  
  public static final int doctor_head_video = 2131297083;
  
  public static final int doctor_name_video = 2131297088;
  
  public static final int doctor_status_video = 2131297093;
  
  public static final int doctor_video = 2131297096;
  
  public static final int downloadParent = 2131297106;
  
  public static final int downloadProgress = 2131297107;
  
  public static final int download_info_progress = 2131297112;
  
  public static final int dragDown = 2131297120;
  
  public static final int dragEnd = 2131297121;
  
  public static final int dragLeft = 2131297122;
  
  public static final int dragRight = 2131297123;
  
  public static final int dragStart = 2131297124;
  
  public static final int dragUp = 2131297125;
  
  public static final int dropdown_menu = 2131297126;
  
  public static final int easeIn = 2131297127;
  
  public static final int easeInOut = 2131297128;
  
  public static final int easeOut = 2131297129;
  
  public static final int edit_query = 2131297162;
  
  public static final int elastic = 2131297166;
  
  /**
   * emptyLayout and emptyText sort before empty_img because uppercase L and T precede the
   * underscore.
   */
  public static final int emptyLayout = 2131297174;
  
  public static final int emptyText = 2131297175;
  
  public static final int empty_img = 2131297179;
  
  /**
   * empty_text is 2131297183 and empty_text1 2131297184, while emptyText is 2131297175; three
   * spellings, three different values.
   */
  public static final int empty_text = 2131297183;
  
  /**
   * Only the trailing digit separates this from empty_text, and it sorts right after it.
   */
  public static final int empty_text1 = 2131297184;
  
  public static final int empty_view = 2131297187;
  
  public static final int empty_view_content = 2131297188;
  
  public static final int enable_service_text = 2131297189;
  
  public static final int end = 2131297190;
  
  public static final int endToStart = 2131297192;
  
  public static final int end_padder = 2131297193;
  
  public static final int error_group = 2131297199;
  
  public static final int error_image = 2131297200;
  
  public static final int error_parent = 2131297201;
  
  public static final int error_reload_tv = 2131297202;
  
  public static final int error_stub = 2131297203;
  
  public static final int error_tv = 2131297204;
  
  public static final int expand_activities_button = 2131297255;
  
  public static final int expanded_menu = 2131297258;
  
  public static final int fade = 2131297265;
  
  public static final int fastForward_layout = 2131297266;
  
  public static final int fill = 2131297273;
  
  public static final int filled = 2131297279;
  
  public static final int fit_center = 2131297295;
  
  public static final int fit_end = 2131297296;
  
  public static final int fit_start = 2131297297;
  
  public static final int fit_xy = 2131297298;
  
  public static final int fixed = 2131297305;
  
  public static final int flash_light_ll = 2131297312;
  
  public static final int flash_light_text = 2131297313;
  
  public static final int flex_end = 2131297314;
  
  public static final int flex_start = 2131297315;
  
  public static final int flip = 2131297316;
  
  public static final int floating = 2131297317;
  
  public static final int forever = 2131297327;
  
  public static final int fragment_container_view_tag = 2131297329;
  
  public static final int fullWebView = 2131297337;
  
  public static final int ghost_view = 2131297352;
  
  public static final int ghost_view_holder = 2131297353;
  
  public static final int gif = 2131297354;
  
  public static final int glide_custom_view_target_tag = 2131297356;
  
  /**
   * Not a visibility flag value: Android's View.GONE is 8, whereas this field is 2131297357, so it
   * cannot stand in for that constant.
   */
  public static final int gone = 2131297357;
  
  public static final int grid = 2131297372;
  
  public static final int groupBrightness = 2131297376;
  
  public static final int groupVolume = 2131297377;
  
  public static final int group_divider = 2131297383;
  
  public static final int guideline = 2131297398;
  
  public static final int hardware = 2131297399;
  
  public static final int head = 2131297400;
  
  public static final int header_title = 2131297404;
  
  public static final int height_reference = 2131297407;
  
  public static final int hierarchy = 2131297409;
  
  public static final int hint = 2131297410;
  
  public static final int hms_message_text = 2131297415;
  
  public static final int hms_progress_bar = 2131297416;
  
  public static final int hms_progress_text = 2131297417;
  
  /**
   * home is 2131297419 and homeAsUp 2131297420, consecutive since homeAsUp extends home.
   */
  public static final int home = 2131297419;
  
  public static final int homeAsUp = 2131297420;
  
  public static final int honorRequest = 2131297436;
  
  public static final int horizontal = 2131297438;
  
  public static final int hour = 2131297462;
  
  public static final int hourText = 2131297463;
  
  public static final int icon = 2131297471;
  
  public static final int icon_group = 2131297479;
  
  /**
   * id_equal_values, id_equal_values2 and id_equal_values_str take 2131297481 to 2131297483; 2
   * (50) sorts before the underscore (95).
   */
  public static final int id_equal_values = 2131297481;
  
  /**
   * Sits between the bare name and the _str form purely by character ordering.
   */
  public static final int id_equal_values2 = 2131297482;
  
  /**
   * Highest of the three id_equal_values names.
   */
  public static final int id_equal_values_str = 2131297483;
  
  public static final int id_pop_layout = 2131297487;
  
  public static final int ifRoom = 2131297490;
  
  public static final int ignore = 2131297492;
  
  public static final int ignoreRequest = 2131297493;
  
  public static final int image = 2131297496;
  
  public static final int image_view = 2131297513;
  
  public static final int imgRichpushBtnBack = 2131297522;
  
  public static final int imgView = 2131297524;
  
  public static final int img_btn = 2131297531;
  
  public static final int img_progress = 2131297546;
  
  public static final int indicatorInside = 2131297551;
  
  public static final int info = 2131297555;
  
  public static final int inner = 2131297556;
  
  public static final int inside = 2131297557;
  
  public static final int invisible = 2131297563;
  
  public static final int inward = 2131297570;
  
  public static final int isexpand = 2131297574;
  
  public static final int italic = 2131297575;
  
  public static final int item_touch_helper_previous_elevation = 2131297624;
  
  /**
   * ivFlash (2131297631) and ivScreen (2131297635) sort before iv_bind_wx_status because F and S
   * precede the underscore.
   */
  public static final int ivFlash = 2131297631;
  
  public static final int ivScreen = 2131297635;
  
  /**
   * First of the underscore-style iv_ names at 2131297664, after the camel-case ones.
   */
  public static final int iv_bind_wx_status = 2131297664;
  
  public static final int iv_brightness = 2131297666;
  
  public static final int iv_close = 2131297681;
  
  public static final int iv_controller = 2131297686;
  
  public static final int iv_head = 2131297715;
  
  public static final int iv_load_tips = 2131297734;
  
  public static final int iv_logo = 2131297741;
  
  public static final int iv_real_name_status = 2131297780;
  
  public static final int iv_refresh = 2131297783;
  
  public static final int iv_screen = 2131297786;
  
  public static final int iv_start = 2131297802;
  
  public static final int iv_tab_icon = 2131297807;
  
  public static final int iv_tip = 2131297811;
  
  public static final int iv_volume = 2131297823;
  
  public static final int join = 2131297827;
  
  public static final int jumpToEnd = 2131297834;
  
  public static final int jumpToStart = 2131297835;
  
  public static final int labelGroup = 2131297843;
  
  public static final int labeled = 2131297845;
  
  public static final int labels = 2131297846;
  
  public static final int largeLabel = 2131297850;
  
  public static final int last_click_time = 2131297852;
  
  public static final int layout = 2131297853;
  
  public static final int layoutPdf = 2131297856;
  
  public static final int layout_version_2 = 2131297934;
  
  public static final int leave = 2131297946;
  
  /**
   * Lowercase twin of LEFT (2131296273); this one is 2131297948, and leftToRight follows at
   * 2131297949 because T precedes the underscore.
   */
  public static final int left = 2131297948;
  
  public static final int leftToRight = 2131297949;
  
  public static final int left_img = 2131297955;
  
  public static final int left_text = 2131297959;
  
  /**
   * line, line1, line2 and line3 run 2131297983 to 2131297986, then line_space jumps to
   * 2131297991.
   */
  public static final int line = 2131297983;
  
  public static final int line1 = 2131297984;
  
  public static final int line2 = 2131297985;
  
  public static final int line3 = 2131297986;
  
  /**
   * Five above line3, so the line group is not one contiguous block.
   */
  public static final int line_space = 2131297991;
  
  public static final int linear = 2131297993;
  
  public static final int linkMic = 2131297994;
  
  public static final int listMode = 2131297997;
  
  public static final int list_item = 2131297999;
  
  public static final int live_audio = 2131298003;
  
  public static final int live_video = 2131298013;
  
  public static final int ll_tap = 2131298075;
  
  public static final int ll_top = 2131298080;
  
  public static final int load_completed = 2131298088;
  
  public static final int load_end = 2131298089;
  
  public static final int load_fail = 2131298091;
  
  public static final int load_more = 2131298093;
  
  public static final int load_more_layout = 2131298094;
  
  public static final int load_more_load_end_view = 2131298095;
  
  public static final int load_more_load_fail_view = 2131298096;
  
  public static final int load_more_loading_view = 2131298097;
  
  public static final int load_tips = 2131298098;
  
  public static final int loading = 2131298099;
  
  public static final int loading_animation = 2131298100;
  
  public static final int loading_group = 2131298102;
  
  public static final int loading_lottie = 2131298104;
  
  public static final int loading_progress = 2131298105;
  
  public static final int loading_text = 2131298106;
  
  public static final int log = 2131298114;
  
  public static final int logScroll = 2131298115;
  
  public static final int lottie_layer_name = 2131298121;
  
  /**
   * mEndTip through mVideoPlay occupy 2131298127 to 2131298131, ahead of masked (2131298146),
   * because uppercase letters after m sort before a.
   */
  public static final int mEndTip = 2131298127;
  
  public static final int mPreImage = 2131298128;
  
  public static final int mTrtcRootView = 2131298129;
  
  public static final int mUserMarquee = 2131298130;
  
  public static final int mVideoPlay = 2131298131;
  
  /**
   * Nineteen above mEndTip; lowercase a at the second character puts it after every m followed by
   * a capital.
   */
  public static final int masked = 2131298146;
  
  /**
   * The material_clock names fill 2131298149 to 2131298154, and material_hour_text_input follows
   * at 2131298156 after a gap of one.
   */
  public static final int material_clock_display = 2131298149;
  
  public static final int material_clock_face = 2131298150;
  
  public static final int material_clock_hand = 2131298151;
  
  public static final int material_clock_period_am_button = 2131298152;
  
  public static final int material_clock_period_pm_button = 2131298153;
  
  public static final int material_clock_period_toggle = 2131298154;
  
  /**
   * Two above material_clock_period_toggle (2131298154).
   */
  public static final int material_hour_text_input = 2131298156;
  
  public static final int material_hour_tv = 2131298157;
  
  public static final int material_label = 2131298158;
  
  public static final int material_minute_text_input = 2131298160;
  
  public static final int material_minute_tv = 2131298161;
  
  public static final int material_textinput_timepicker = 2131298166;
  
  public static final int material_timepicker_cancel_button = 2131298167;
  
  public static final int material_timepicker_container = 2131298168;
  
  public static final int material_timepicker_edit_text = 2131298169;
  
  public static final int material_timepicker_mode_button = 2131298170;
  
  public static final int material_timepicker_ok_button = 2131298171;
  
  public static final int material_timepicker_view = 2131298172;
  
  public static final int material_value_index = 2131298174;
  
  public static final int matrix = 2131298176;
  
  public static final int max = 2131298177;
  
  public static final int media_actions = 2131298187;
  
  public static final int media_thumbnail = 2131298189;
  
  public static final int member_head = 2131298191;
  
  public static final int member_info = 2131298192;
  
  public static final int member_name = 2131298194;
  
  public static final int member_status = 2131298195;
  
  public static final int member_status_icon = 2131298196;
  
  public static final int member_video = 2131298197;
  
  public static final int menu = 2131298198;
  
  public static final int menu_code = 2131298203;
  
  public static final int menu_code_str = 2131298204;
  
  public static final int message = 2131298212;
  
  public static final int messageHead = 2131298217;
  
  public static final int messageParent = 2131298219;
  
  public static final int messageRecyclerView = 2131298220;
  
  public static final int mid_img = 2131298260;
  
  public static final int mid_text = 2131298262;
  
  public static final int middle = 2131298263;
  
  public static final int min = 2131298266;
  
  public static final int mini = 2131298267;
  
  public static final int minuteText = 2131298269;
  
  /**
   * The six mlkit_camera names take consecutive values 2131298273 to 2131298278.
   */
  public static final int mlkit_camera_auto_focus = 2131298273;
  
  public static final int mlkit_camera_ha_quit = 2131298274;
  
  public static final int mlkit_camera_picture_ha_begin = 2131298275;
  
  public static final int mlkit_camera_picture_ha_end = 2131298276;
  
  public static final int mlkit_camera_preview_ha_begin = 2131298277;
  
  public static final int mlkit_camera_preview_ha_end = 2131298278;
  
  public static final int month = 2131298286;
  
  public static final int month_grid = 2131298287;
  
  public static final int month_navigation_bar = 2131298288;
  
  public static final int month_navigation_fragment_toggle = 2131298289;
  
  public static final int month_navigation_next = 2131298290;
  
  public static final int month_navigation_previous = 2131298291;
  
  public static final int month_title = 2131298293;
  
  public static final int motion_base = 2131298303;
  
  /**
   * The mtrl names form one unbroken run of 23 values, 2131298307 to 2131298329, in string order
   * of their suffixes.
   */
  public static final int mtrl_anchor_parent = 2131298307;
  
  public static final int mtrl_calendar_day_selector_frame = 2131298308;
  
  public static final int mtrl_calendar_days_of_week = 2131298309;
  
  public static final int mtrl_calendar_frame = 2131298310;
  
  public static final int mtrl_calendar_main_pane = 2131298311;
  
  public static final int mtrl_calendar_months = 2131298312;
  
  public static final int mtrl_calendar_selection_frame = 2131298313;
  
  public static final int mtrl_calendar_text_input_frame = 2131298314;
  
  public static final int mtrl_calendar_year_selector_frame = 2131298315;
  
  public static final int mtrl_card_checked_layer_id = 2131298316;
  
  public static final int mtrl_child_content_container = 2131298317;
  
  public static final int mtrl_internal_children_alpha_tag = 2131298318;
  
  public static final int mtrl_motion_snapshot_view = 2131298319;
  
  public static final int mtrl_picker_fullscreen = 2131298320;
  
  public static final int mtrl_picker_header = 2131298321;
  
  public static final int mtrl_picker_header_selection_text = 2131298322;
  
  public static final int mtrl_picker_header_title_and_selection = 2131298323;
  
  public static final int mtrl_picker_header_toggle = 2131298324;
  
  public static final int mtrl_picker_text_input_date = 2131298325;
  
  public static final int mtrl_picker_text_input_range_end = 2131298326;
  
  public static final int mtrl_picker_text_input_range_start = 2131298327;
  
  public static final int mtrl_picker_title_text = 2131298328;
  
  /**
   * Last of the mtrl run at 2131298329, exactly 22 above mtrl_anchor_parent.
   */
  public static final int mtrl_view_tag_bottom_padding = 2131298329;
  
  public static final int multiply = 2131298331;
  
  public static final int mute = 2131298332;
  
  public static final int myVideo = 2131298340;
  
  public static final int name = 2131298344;
  
  public static final int nameText = 2131298345;
  
  public static final int name_layout = 2131298346;
  
  public static final int name_textview = 2131298348;
  
  public static final int navigation_header_container = 2131298351;
  
  public static final int networkGroup = 2131298352;
  
  public static final int network_error = 2131298353;
  
  public static final int network_layout = 2131298354;
  
  public static final int never = 2131298356;
  
  public static final int new_action_code = 2131298357;
  
  public static final int new_action_code_str = 2131298358;
  
  public static final int new_menu_code = 2131298360;
  
  public static final int new_menu_code_desc = 2131298361;
  
  public static final int new_menu_code_str = 2131298362;
  
  public static final int no_click_repeat = 2131298375;
  
  /**
   * Lowercase twin of NONE (2131296276); this one is 2131298377.
   */
  public static final int none = 2131298377;
  
  /**
   * normal is 2131298380, distinct from NORMAL (2131296277) and Normal (2131296279).
   */
  public static final int normal = 2131298380;
  
  public static final int notice_close = 2131298385;
  
  public static final int notice_img = 2131298386;
  
  public static final int notification_background = 2131298387;
  
  public static final int notification_main_column = 2131298388;
  
  public static final int notification_main_column_container = 2131298389;
  
  public static final int nowrap = 2131298393;
  
  public static final int numIndicator = 2131298394;
  
  public static final int numIndicatorInside = 2131298395;
  
  public static final int off = 2131298398;
  
  public static final int ok = 2131298399;
  
  public static final int on = 2131298402;
  
  public static final int onAttachStateChangeListener = 2131298403;
  
  public static final int onDateChanged = 2131298404;
  
  /**
   * options1 to options3 take 2131298411 to 2131298413, and optionspicker follows at 2131298414
   * because the digits sort before p.
   */
  public static final int options1 = 2131298411;
  
  public static final int options2 = 2131298412;
  
  public static final int options3 = 2131298413;
  
  public static final int optionspicker = 2131298414;
  
  public static final int original = 2131298437;
  
  public static final int originalLayout = 2131298438;
  
  public static final int outer = 2131298444;
  
  public static final int outline = 2131298445;
  
  public static final int outmost_container = 2131298446;
  
  public static final int outward = 2131298447;
  
  public static final int oval = 2131298448;
  
  public static final int packed = 2131298449;
  
  public static final int pager = 2131298459;
  
  public static final int pages = 2131298460;
  
  public static final int parallax = 2131298462;
  
  public static final int parent = 2131298463;
  
  public static final int parentPanel = 2131298464;
  
  public static final int parentRelative = 2131298465;
  
  public static final int parent_matrix = 2131298467;
  
  public static final int password_toggle = 2131298471;
  
  public static final int path = 2131298477;
  
  public static final int pathRelative = 2131298479;
  
  public static final int pb_loading = 2131298516;
  
  public static final int pdfName = 2131298518;
  
  public static final int pdfProgressbar = 2131298519;
  
  public static final int pdfSize = 2131298520;
  
  public static final int percent = 2131298524;
  
  public static final int pic_layout = 2131298538;
  
  public static final int pin = 2131298565;
  
  public static final int place = 2131298566;
  
  public static final int play = 2131298569;
  
  public static final int play_hint_layout = 2131298573;
  
  public static final int popLayoutId = 2131298578;
  
  public static final int position = 2131298587;
  
  public static final int position_str = 2131298588;
  
  public static final int postLayout = 2131298589;
  
  public static final int preParent = 2131298591;
  
  public static final int progress = 2131298595;
  
  public static final int progressBar = 2131298596;
  
  public static final int progress_circular = 2131298598;
  
  public static final int progress_horizontal = 2131298599;
  
  public static final int pushPrograssBar = 2131298606;
  
  /**
   * The push_big names run from 2131298607 to 2131298617; the next push_ entry,
   * push_notification_banner_icon, is 2131298621.
   */
  public static final int push_big_bigtext_defaultView = 2131298607;
  
  public static final int push_big_bigview_defaultView = 2131298608;
  
  public static final int push_big_defaultView = 2131298609;
  
  public static final int push_big_notification = 2131298610;
  
  public static final int push_big_notification_content = 2131298611;
  
  public static final int push_big_notification_date = 2131298612;
  
  public static final int push_big_notification_icon = 2131298613;
  
  public static final int push_big_notification_icon2 = 2131298614;
  
  public static final int push_big_notification_title = 2131298615;
  
  public static final int push_big_pic_default_Content = 2131298616;
  
  public static final int push_big_text_notification_area = 2131298617;
  
  /**
   * From here through push_root_view the values run without a gap, 2131298621 to 2131298655.
   */
  public static final int push_notification_banner_icon = 2131298621;
  
  public static final int push_notification_banner_img = 2131298622;
  
  public static final int push_notification_banner_layout = 2131298623;
  
  public static final int push_notification_big_icon = 2131298624;
  
  public static final int push_notification_content = 2131298625;
  
  public static final int push_notification_content_one_line = 2131298626;
  
  public static final int push_notification_date = 2131298627;
  
  public static final int push_notification_dot = 2131298628;
  
  public static final int push_notification_fb_content = 2131298629;
  
  public static final int push_notification_fb_content_no_like1 = 2131298630;
  
  public static final int push_notification_fb_content_no_like2 = 2131298631;
  
  public static final int push_notification_fb_content_no_like3 = 2131298632;
  
  public static final int push_notification_fb_content_no_like4 = 2131298633;
  
  public static final int push_notification_for_bottom_margin = 2131298634;
  
  public static final int push_notification_header_expand = 2131298635;
  
  public static final int push_notification_header_neg_fb = 2131298636;
  
  public static final int push_notification_layout_lefttop = 2131298637;
  
  public static final int push_notification_layout_time = 2131298638;
  
  public static final int push_notification_main_layout = 2131298639;
  
  public static final int push_notification_null = 2131298640;
  
  public static final int push_notification_small_icon = 2131298641;
  
  public static final int push_notification_style_1 = 2131298642;
  
  public static final int push_notification_style_1_banner_icon = 2131298643;
  
  public static final int push_notification_style_1_big_icon = 2131298644;
  
  public static final int push_notification_style_1_content = 2131298645;
  
  public static final int push_notification_style_1_date = 2131298646;
  
  public static final int push_notification_style_1_main_layout = 2131298647;
  
  public static final int push_notification_style_1_title = 2131298648;
  
  public static final int push_notification_style_default = 2131298649;
  
  public static final int push_notification_sub_title = 2131298650;
  
  public static final int push_notification_title = 2131298651;
  
  public static final int push_pure_bigview_banner = 2131298652;
  
  public static final int push_pure_bigview_expanded = 2131298653;
  
  public static final int push_pure_close = 2131298654;
  
  /**
   * Ends the contiguous push run at 2131298655.
   */
  public static final int push_root_view = 2131298655;
  
  public static final int radial = 2131298687;
  
  public static final int radio = 2131298688;
  
  public static final int rb_wechat_pay = 2131298722;
  
  public static final int rectangle = 2131298768;
  
  public static final int rectangles = 2131298769;
  
  /**
   * recyclerView, recycler_items, recycler_view and recyclerview are four separate fields at
   * 2131298770, 2131298774, 2131298775 and 2131298776; ordering is V (86), then underscore (95),
   * then v (118).
   */
  public static final int recyclerView = 2131298770;
  
  public static final int recycler_items = 2131298774;
  
  /**
   * Differs from recyclerview only by the underscore, yet is one lower.
   */
  public static final int recycler_view = 2131298775;
  
  /**
   * All-lowercase variant, highest of the recycler names at 2131298776.
   */
  public static final int recyclerview = 2131298776;
  
  public static final int refresh = 2131298779;
  
  public static final int reject = 2131298787;
  
  public static final int remoteVideo = 2131298793;
  
  public static final int residents_parent = 2131298810;
  
  public static final int restart = 2131298811;
  
  public static final int reverse = 2131298813;
  
  public static final int reverseSawtooth = 2131298814;
  
  /**
   * Lowercase twin of RIGHT (2131296280); this one is 2131298821, and rightToLeft is 2131298822.
   */
  public static final int right = 2131298821;
  
  public static final int rightToLeft = 2131298822;
  
  public static final int right_icon = 2131298830;
  
  /**
   * right_img, right_img1 and right_img2 take consecutive values 2131298831 to 2131298833.
   */
  public static final int right_img = 2131298831;
  
  public static final int right_img1 = 2131298832;
  
  public static final int right_img2 = 2131298833;
  
  public static final int right_side = 2131298836;
  
  public static final int right_text = 2131298837;
  
  public static final int ring = 2131298841;
  
  public static final int rlRichpushTitleBar = 2131298843;
  
  public static final int root = 2131298910;
  
  public static final int round = 2131298913;
  
  public static final int rounded = 2131298914;
  
  public static final int row = 2131298915;
  
  public static final int row_index_key = 2131298916;
  
  public static final int row_reverse = 2131298917;
  
  public static final int rtv_msg_tip = 2131298919;
  
  public static final int rv_topbar = 2131298960;
  
  public static final int save = 2131298970;
  
  public static final int save_non_transition_alpha = 2131298971;
  
  public static final int save_overlay_view = 2131298972;
  
  public static final int sawtooth = 2131298975;
  
  public static final int sb_progress = 2131298976;
  
  /**
   * Lowercase scale, 2690 above the capitalised Scale (2131296287).
   */
  public static final int scale = 2131298977;
  
  public static final int scan_off_back_img_out = 2131298981;
  
  public static final int scan_off_corn = 2131298982;
  
  public static final int scan_title = 2131298984;
  
  public static final int scan_touch_view = 2131298985;
  
  /**
   * The seven scankit names run contiguously from 2131298986 to 2131298992.
   */
  public static final int scankit_decode = 2131298986;
  
  public static final int scankit_decode_failed = 2131298987;
  
  public static final int scankit_decode_succeeded = 2131298988;
  
  public static final int scankit_launch_product_query = 2131298989;
  
  public static final int scankit_quit = 2131298990;
  
  public static final int scankit_restart_preview = 2131298991;
  
  public static final int scankit_return_scan_result = 2131298992;
  
  public static final int screen = 2131298994;
  
  public static final int scrollIndicatorDown = 2131298999;
  
  public static final int scrollIndicatorUp = 2131299000;
  
  public static final int scrollView = 2131299003;
  
  public static final int scroll_bottom = 2131299004;
  
  public static final int scroll_layout = 2131299005;
  
  public static final int scrollable = 2131299008;
  
  public static final int search_badge = 2131299011;
  
  public static final int search_bar = 2131299012;
  
  public static final int search_button = 2131299014;
  
  public static final int search_close_btn = 2131299015;
  
  public static final int search_edit_frame = 2131299016;
  
  public static final int search_go_btn = 2131299017;
  
  public static final int search_mag_icon = 2131299022;
  
  public static final int search_plate = 2131299023;
  
  public static final int search_src_text = 2131299025;
  
  public static final int search_voice_btn = 2131299028;
  
  public static final int second = 2131299029;
  
  public static final int secondText = 2131299030;
  
  public static final int seek_bar = 2131299033;
  
  public static final int select_dialog_listview = 2131299043;
  
  public static final int selected = 2131299049;
  
  public static final int selected_album = 2131299050;
  
  public static final int selection_type = 2131299051;
  
  public static final int send = 2131299052;
  
  public static final int sendMessage = 2131299053;
  
  public static final int sendMessageParent = 2131299054;
  
  public static final int sex = 2131299065;
  
  public static final int share = 2131299101;
  
  public static final int shortcut = 2131299105;
  
  public static final int showCustom = 2131299106;
  
  public static final int showHome = 2131299107;
  
  public static final int showPdfView = 2131299108;
  
  public static final int showTitle = 2131299109;
  
  public static final int show_parent = 2131299111;
  
  public static final int signin = 2131299120;
  
  public static final int sin = 2131299126;
  
  public static final int size = 2131299129;
  
  public static final int size_layout = 2131299130;
  
  public static final int slide = 2131299137;
  
  public static final int sm_video_view = 2131299144;
  
  public static final int small = 2131299145;
  
  public static final int smallLabel = 2131299146;
  
  public static final int snackbar_action = 2131299150;
  
  public static final int snackbar_text = 2131299151;
  
  public static final int software = 2131299155;
  
  public static final int solid = 2131299156;
  
  public static final int solid_line = 2131299157;
  
  public static final int space = 2131299160;
  
  public static final int space_around = 2131299162;
  
  public static final int space_between = 2131299163;
  
  public static final int space_evenly = 2131299164;
  
  public static final int spacer = 2131299165;
  
  public static final int speaker = 2131299166;
  
  public static final int speaker_audio = 2131299167;
  
  public static final int special_effects_controller_view_tag = 2131299170;
  
  public static final int spline = 2131299174;
  
  public static final int split_action_bar = 2131299175;
  
  public static final int spread = 2131299176;
  
  public static final int spread_inside = 2131299177;
  
  public static final int square = 2131299178;
  
  public static final int src_atop = 2131299179;
  
  public static final int src_in = 2131299180;
  
  public static final int src_over = 2131299181;
  
  public static final int srl_classics_arrow = 2131299183;
  
  public static final int srl_classics_center = 2131299184;
  
  public static final int srl_classics_progress = 2131299185;
  
  public static final int srl_classics_title = 2131299186;
  
  public static final int srl_classics_update = 2131299187;
  
  public static final int srl_tag = 2131299188;
  
  public static final int standard = 2131299192;
  
  public static final int start = 2131299193;
  
  public static final int startHorizontal = 2131299194;
  
  public static final int startToEnd = 2131299195;
  
  public static final int startVertical = 2131299196;
  
  public static final int staticLayout = 2131299203;
  
  public static final int staticPostLayout = 2131299204;
  
  public static final int status = 2131299206;
  
  public static final int statusBar = 2131299207;
  
  public static final int status_bar_latest_event_content = 2131299212;
  
  public static final int stop = 2131299226;
  
  public static final int stream_type = 2131299228;
  
  public static final int stretch = 2131299229;
  
  public static final int submenuarrow = 2131299244;
  
  public static final int submit_area = 2131299245;
  
  public static final int support_head_video = 2131299334;
  
  public static final int support_name_video = 2131299335;
  
  public static final int support_status_video = 2131299337;
  
  public static final int support_video = 2131299338;
  
  public static final int surfaceView = 2131299339;
  
  public static final int sweep = 2131299343;
  
  public static final int switch_camera = 2131299351;
  
  public static final int tabLayout = 2131299374;
  
  public static final int tabLayoutLine = 2131299375;
  
  public static final int tabMode = 2131299376;
  
  /**
   * The tag_ names run 2131299399 to 2131299402, then resume at tag_on_apply_window_listener
   * (2131299406).
   */
  public static final int tag_accessibility_actions = 2131299399;
  
  public static final int tag_accessibility_clickable_spans = 2131299400;
  
  public static final int tag_accessibility_heading = 2131299401;
  
  public static final int tag_accessibility_pane_title = 2131299402;
  
  /**
   * Four above tag_accessibility_pane_title, so these tag values are not one block either.
   */
  public static final int tag_on_apply_window_listener = 2131299406;
  
  public static final int tag_on_receive_content_listener = 2131299407;
  
  public static final int tag_on_receive_content_mime_types = 2131299408;
  
  public static final int tag_screen_reader_focusable = 2131299410;
  
  public static final int tag_state_description = 2131299412;
  
  public static final int tag_transition_group = 2131299413;
  
  public static final int tag_unhandled_key_event_manager = 2131299414;
  
  public static final int tag_unhandled_key_listeners = 2131299415;
  
  public static final int tag_window_insets_animation_callback = 2131299416;
  
  public static final int tc_video_view = 2131299431;
  
  public static final int test_checkbox_android_button_tint = 2131299474;
  
  public static final int test_checkbox_app_button_tint = 2131299475;
  
  public static final int test_radiobutton_android_button_tint = 2131299480;
  
  public static final int test_radiobutton_app_button_tint = 2131299481;
  
  /**
   * text is 2131299483 and text2 2131299485, a gap of one despite being neighbours.
   */
  public static final int text = 2131299483;
  
  public static final int text2 = 2131299485;
  
  public static final int textSpacerNoButtons = 2131299489;
  
  public static final int textSpacerNoTitle = 2131299490;
  
  /**
   * textWatcher (2131299504) sorts before text_input_end_icon (2131299508) because W (87) precedes
   * the underscore (95).
   */
  public static final int textWatcher = 2131299504;
  
  /**
   * The three text_input icons take 2131299508 to 2131299510; textinput_counter follows later
   * because the underscore precedes i (105).
   */
  public static final int text_input_end_icon = 2131299508;
  
  public static final int text_input_error_icon = 2131299509;
  
  public static final int text_input_start_icon = 2131299510;
  
  /**
   * The textinput_ names run contiguously from 2131299519 to 2131299524.
   */
  public static final int textinput_counter = 2131299519;
  
  public static final int textinput_error = 2131299520;
  
  public static final int textinput_helper_text = 2131299521;
  
  public static final int textinput_placeholder = 2131299522;
  
  public static final int textinput_prefix_text = 2131299523;
  
  public static final int textinput_suffix_text = 2131299524;
  
  /**
   * textview sorts after every textinput_ name since v follows i, at 2131299526.
   */
  public static final int textview = 2131299526;
  
  public static final int third_app_dl_progress_text = 2131299531;
  
  public static final int third_app_dl_progressbar = 2131299532;
  
  public static final int third_app_warn_text = 2131299533;
  
  public static final int time = 2131299535;
  
  public static final int timepicker = 2131299554;
  
  public static final int tip = 2131299558;
  
  public static final int tip_head = 2131299559;
  
  public static final int title = 2131299561;
  
  public static final int titleBar = 2131299562;
  
  public static final int titleDividerNoCustom = 2131299565;
  
  public static final int titleParent = 2131299570;
  
  public static final int titleView = 2131299571;
  
  public static final int title_actionbar = 2131299576;
  
  public static final int title_scan = 2131299582;
  
  public static final int title_str = 2131299583;
  
  public static final int title_template = 2131299585;
  
  public static final int toast_text = 2131299605;
  
  public static final int toolbar = 2131299612;
  
  /**
   * Lowercase twin of TOP (2131296289); this one is 2131299616.
   */
  public static final int top = 2131299616;
  
  public static final int topPanel = 2131299623;
  
  public static final int top_image = 2131299631;
  
  public static final int top_toolbar = 2131299638;
  
  public static final int total = 2131299639;
  
  public static final int touch_outside = 2131299640;
  
  public static final int transition_current_scene = 2131299651;
  
  public static final int transition_layout_save = 2131299652;
  
  public static final int transition_position = 2131299653;
  
  public static final int transition_scene_layoutid_cache = 2131299654;
  
  public static final int transition_transform = 2131299655;
  
  /**
   * Lowercase twin of TRIANGLE (2131296292); this one is 2131299656.
   */
  public static final int triangle = 2131299656;
  
  public static final int tvRichpushTitle = 2131299687;
  
  public static final int tvTitle = 2131299690;
  
  public static final int tv_accept = 2131299694;
  
  public static final int tv_add = 2131299697;
  
  public static final int tv_brightness = 2131299742;
  
  public static final int tv_buy_num = 2131299745;
  
  public static final int tv_cancel = 2131299748;
  
  public static final int tv_count = 2131299806;
  
  public static final int tv_count_desc = 2131299807;
  
  public static final int tv_current = 2131299815;
  
  public static final int tv_date = 2131299819;
  
  public static final int tv_desc = 2131299835;
  
  /**
   * tv_fastForward, tv_fastForward_all and tv_fastForward_target take 2131299873 to 2131299875.
   */
  public static final int tv_fastForward = 2131299873;
  
  public static final int tv_fastForward_all = 2131299874;
  
  public static final int tv_fastForward_target = 2131299875;
  
  public static final int tv_from_name = 2131299889;
  
  public static final int tv_hint = 2131299914;
  
  public static final int tv_label = 2131299943;
  
  public static final int tv_message_content = 2131299973;
  
  public static final int tv_name = 2131299990;
  
  public static final int tv_net_hint = 2131299994;
  
  public static final int tv_net_text = 2131299995;
  
  public static final int tv_no_remind = 2131300005;
  
  public static final int tv_original_price = 2131300046;
  
  public static final int tv_pay = 2131300059;
  
  public static final int tv_payMethod = 2131300060;
  
  public static final int tv_preferential_price = 2131300070;
  
  public static final int tv_prompt = 2131300075;
  
  public static final int tv_purchase_limitation_count_desc = 2131300082;
  
  public static final int tv_purchase_limitation_desc = 2131300083;
  
  public static final int tv_reduce = 2131300119;
  
  public static final int tv_remind = 2131300127;
  
  public static final int tv_remind_title = 2131300129;
  
  public static final int tv_subhead = 2131300199;
  
  public static final int tv_tab_title = 2131300204;
  
  public static final int tv_time = 2131300219;
  
  public static final int tv_tip = 2131300223;
  
  public static final int tv_total = 2131300233;
  
  public static final int tv_total_cost_price = 2131300236;
  
  public static final int tv_total_preferential_price = 2131300239;
  
  public static final int tv_volume = 2131300263;
  
  public static final int unchecked = 2131300312;
  
  public static final int uniform = 2131300313;
  
  public static final int unlabeled = 2131300314;
  
  public static final int up = 2131300317;
  
  /**
   * useLogo precedes the utv names because s sorts before t.
   */
  public static final int useLogo = 2131300326;
  
  /**
   * The four utv icon names run 2131300337 to 2131300340 in order Bottom, Left, Right, Top.
   */
  public static final int utvBottomIconView = 2131300337;
  
  public static final int utvLeftIconView = 2131300338;
  
  public static final int utvRightIconView = 2131300339;
  
  public static final int utvTopIconView = 2131300340;
  
  /**
   * v21 sorts after utvTopIconView and before version_layout because the digit 2 precedes e.
   */
  public static final int v21 = 2131300341;
  
  public static final int version_layout = 2131300344;
  
  public static final int version_textview = 2131300346;
  
  public static final int vertical = 2131300347;
  
  public static final int video = 2131300348;
  
  public static final int video_bg = 2131300362;
  
  public static final int video_duration = 2131300369;
  
  public static final int video_full_view = 2131300371;
  
  public static final int video_play_button = 2131300378;
  
  public static final int video_player = 2131300380;
  
  public static final int video_rate = 2131300382;
  
  public static final int video_root_layout = 2131300384;
  
  public static final int video_small_layout = 2131300386;
  
  public static final int viewGroup = 2131300404;
  
  public static final int viewPager = 2131300405;
  
  public static final int viewParent = 2131300407;
  
  /**
   * view_id, view_id_barrier, view_id_barrier_1 and view_id_str run 2131300411 to 2131300414.
   */
  public static final int view_id = 2131300411;
  
  public static final int view_id_barrier = 2131300412;
  
  /**
   * The _1 form follows view_id_barrier directly.
   */
  public static final int view_id_barrier_1 = 2131300413;
  
  /**
   * view_id_str sorts after the barrier names since s follows b.
   */
  public static final int view_id_str = 2131300414;
  
  public static final int view_offset_helper = 2131300421;
  
  public static final int view_tree_lifecycle_owner = 2131300434;
  
  public static final int view_tree_saved_state_registry_owner = 2131300435;
  
  public static final int view_tree_view_model_store_owner = 2131300436;
  
  public static final int viewfinderView = 2131300437;
  
  /**
   * Like gone and invisible, this is an identifier, not Android's View.VISIBLE (0); the field is
   * 2131300439.
   */
  public static final int visible = 2131300439;
  
  public static final int visible_removing_fragment_view_tag = 2131300440;
  
  public static final int volume_layout = 2131300444;
  
  public static final int vpPhotos = 2131300445;
  
  public static final int webview = 2131300459;
  
  public static final int withText = 2131300475;
  
  public static final int withinBounds = 2131300476;
  
  public static final int wrap = 2131300486;
  
  public static final int wrap_content = 2131300487;
  
  public static final int wrap_reverse = 2131300488;
  
  public static final int wvPopwin = 2131300494;
  
  /**
   * Near the end of the table at 2131300496.
   */
  public static final int xbanner_pointId = 2131300496;
  
  public static final int year = 2131300499;
  
  /**
   * Largest value in the table at 2131300506, which lies 16,183,141 below Integer.MAX_VALUE
   * (2147483647), so adding large offsets to these ids can overflow an int.
   */
  public static final int zero_corner_chip = 2131300506;
  
  /**
   * Private and the only constructor, so no instance can be created outside this class; the class
   * serves purely as a namespace for the constants.
   */
  private R$id() {}
}
