/*
 * Declares only public static final int fields and a private constructor, so all of its behaviour
 * is the set of fixed numbers. Nothing is computed, cached or changed, and no call order is needed
 * beyond class loading. The fields come in two listings: one written in hex and a final one
 * written in decimal. Java reads both literal forms as the same kind of int. Converted to hex,
 * every value lies from 0x7f09004d to 0x7f0910ab, and no two fields share a number, so each name
 * resolves to exactly one id. The order of the listing has no effect on lookups.
 */
package com.solsalor.yunque;

/**
 * Integer ids for views and view tags in package com.solsalor.yunque. Each value is packed as
 * 0xPPTTEEEE: package byte 0x7f for the app's own resources, type byte 0x09 shared by every entry
 * here, and a 16-bit entry number. Calls such as findViewById compare against these exact values,
 * so a value must match the resource table built alongside it. Changing one here alone points code
 * at a different view or at none.
 */
public final class R$id {
  /**
   * Entry 0x03cc is decimal 972, so the whole value is 2130706432 (0x7f shifted left 24) plus
   * 589824 (0x09 shifted left 16) plus 972, which gives 2131297228. From here through
   * iv_lisence_image the entry rises by exactly one per field. That run is 503 fields covering
   * 0x03cc to 0x05c2, and it includes the few fields written in decimal.
   */
  public static final int et_phone_number = 0x7f0903cc;

  /**
   * Each field is a compile-time constant, so javac copies 0x7f0903cd into the bytecode of every
   * class that reads et_publish_message. If the number is edited here and those classes are not
   * rebuilt, they keep comparing against the old value.
   */
  public static final int et_publish_message = 0x7f0903cd;

  /**
   * findViewById(et_reason) walks the view tree and returns null when no view there carries
   * 0x7f0903ce, for example when the current layout never declared that name. A caller must test
   * for null before using the result.
   */
  public static final int et_reason = 0x7f0903ce;

  /**
   * Package byte 0x7f keeps every value below 0x80000000, so all of them are positive Java ints.
   * None can equal View.NO_ID, which is -1, so a view that never received an id never matches this
   * constant through getId().
   */
  public static final int et_report_content = 0x7f0903cf;

  /**
   * These fields are plain ints rather than a distinct type. The compiler therefore accepts
   * et_request anywhere an int is wanted, including a parameter meant for a layout, string or
   * drawable id. Only the type byte 0x09 marks the value as an id at run time.
   */
  public static final int et_request = 0x7f0903d0;

  public static final int et_school = 0x7f0903d1;

  /**
   * et_search (0x7f0903d2) and et_search1 (0x7f0903d3) are unrelated ids one entry apart. The
   * trailing 1 belongs to the name only, and a lookup with either one never returns the view
   * tagged with the other.
   */
  public static final int et_search = 0x7f0903d2;

  public static final int et_search1 = 0x7f0903d3;

  /**
   * Any value splits with shifts and masks: id >>> 24 gives the package byte, (id >>> 16) & 0xff
   * gives the type byte, and id & 0xffff gives the entry. For et_student_name, 0x7f0903d4, that
   * yields 0x7f, 0x09 and 0x03d4, which is 980.
   */
  public static final int et_student_name = 0x7f0903d4;

  public static final int et_telephone = 0x7f0903d5;

  public static final int et_test_name = 0x7f0903d6;

  public static final int et_test_num = 0x7f0903d7;

  public static final int et_text = 0x7f0903d8;

  public static final int et_user_suggest = 0x7f0903d9;

  /**
   * et_video_author and et_video_author_limit hold consecutive entries 0x03da and 0x03db, and the
   * _desc and _title pairs that follow are laid out the same way. The shared stem means nothing to
   * a lookup; each pair is simply two separate numbers.
   */
  public static final int et_video_author = 0x7f0903da;

  public static final int et_video_author_limit = 0x7f0903db;

  public static final int et_video_desc = 0x7f0903dc;

  public static final int et_video_desc_limit = 0x7f0903dd;

  public static final int et_video_email = 0x7f0903de;

  public static final int et_video_title = 0x7f0903df;

  public static final int et_video_title_limit = 0x7f0903e0;

  /**
   * Renaming this field alone breaks compilation of every source line that names eva_button, while
   * the number 0x7f0903e1 that running code compares stays the same. Changing only the value does
   * the reverse: everything compiles, but lookups stop matching.
   */
  public static final int eva_button = 0x7f0903e1;

  public static final int eve = 0x7f0903e2;

  public static final int exam_subject_number = 0x7f0903e3;

  public static final int exchangeLayout = 0x7f0903e4;

  public static final int exitUntilCollapsed = 0x7f0903e5;

  /**
   * Resources.getIdentifier("expand", "id", packageName) answers from the built resource table,
   * not from this class. Its result therefore equals 0x7f0903e6 only while this field and the
   * table come from the same build.
   */
  public static final int expand = 0x7f0903e6;

  public static final int expand_activities_button = 0x7f0903e7;

  public static final int expand_icon = 0x7f0903e8;

  public static final int expand_images = 0x7f0903e9;

  public static final int expanded_menu = 0x7f0903ea;

  public static final int explanation_image = 0x7f0903eb;

  public static final int eye_status = 0x7f0903ec;

  public static final int f_tv_select_patient = 0x7f0903ed;

  public static final int f_tv_select_sheet = 0x7f0903ee;

  public static final int fab = 0x7f0903ef;

  public static final int fab_label = 0x7f0903f0;

  public static final int fade = 0x7f0903f1;

  public static final int fastForward_layout = 0x7f0903f2;

  public static final int father = 0x7f0903f3;

  public static final int father_patient_item = 0x7f0903f4;

  public static final int fav = 0x7f0903f5;

  public static final int file_icon = 0x7f0903f6;

  public static final int file_name = 0x7f0903f7;

  public static final int file_size = 0x7f0903f8;

  /**
   * fill, fillCenter, fillEnd, fillStart, fill_horizontal and fill_vertical take six consecutive
   * entries, 0x03f9 through 0x03fe. Names that look alike never share a number here, so the exact
   * spelling decides which view a lookup finds.
   */
  public static final int fill = 0x7f0903f9;

  public static final int fillCenter = 0x7f0903fa;

  public static final int fillEnd = 0x7f0903fb;

  public static final int fillStart = 0x7f0903fc;

  public static final int fill_horizontal = 0x7f0903fd;

  public static final int fill_vertical = 0x7f0903fe;

  public static final int filled = 0x7f0903ff;

  /**
   * filter_1 is entry 0x0400, decimal 1024, directly after filled at 0x03ff. filter_1 + 1 happens
   * to equal filter_2 (0x7f090400 and 0x7f090401), but nothing in the class fixes that spacing.
   * Code should name each field rather than add offsets to the first one.
   */
  public static final int filter_1 = 0x7f090400;

  public static final int filter_2 = 0x7f090401;

  public static final int filter_3 = 0x7f090402;

  public static final int filter_image = 0x7f090403;

  public static final int filter_image_tint = 0x7f090404;

  public static final int filter_line = 0x7f090405;

  public static final int filter_tv_name = 0x7f090406;

  public static final int finish_cover = 0x7f090407;

  public static final int finish_cover_image = 0x7f090408;

  public static final int finish_suifang_layout = 0x7f090409;

  public static final int first_frame = 0x7f09040a;

  /**
   * fitCenter (entry 0x040b) and fit_center (0x040f) are different ids four entries apart. The
   * same holds for fitEnd and fit_end, and for fitStart and fit_start. A view declared under one
   * spelling is never returned by a lookup that uses the other.
   */
  public static final int fitCenter = 0x7f09040b;

  public static final int fitEnd = 0x7f09040c;

  public static final int fitStart = 0x7f09040d;

  public static final int fitToContents = 0x7f09040e;

  public static final int fit_center = 0x7f09040f;

  public static final int fit_end = 0x7f090410;

  public static final int fit_start = 0x7f090411;

  public static final int fit_xy = 0x7f090412;

  /**
   * five holds 0x7f090413, entry 1043; the word in the name has no link to the number 5. five_img
   * through five_title are simply the next five entries, 0x0414 to 0x0418.
   */
  public static final int five = 0x7f090413;

  public static final int five_img = 0x7f090414;

  public static final int five_introduce = 0x7f090415;

  public static final int five_item_layout = 0x7f090416;

  public static final int five_time = 0x7f090417;

  public static final int five_title = 0x7f090418;

  public static final int fixed = 0x7f090419;

  public static final int flCover = 0x7f09041a;

  public static final int flTitle = 0x7f09041b;

  public static final int fl_container = 0x7f09041c;

  public static final int fl_inner = 0x7f09041d;

  public static final int fl_left = 0x7f09041e;

  public static final int fl_name = 0x7f09041f;

  public static final int flash_light_ll = 0x7f090420;

  public static final int flash_light_text = 0x7f090421;

  public static final int flex_end = 0x7f090422;

  public static final int flex_start = 0x7f090423;

  public static final int flip = 0x7f090424;

  public static final int floating = 0x7f090425;

  public static final int floorParent = 0x7f090426;

  public static final int flv_age = 0x7f090427;

  public static final int flv_area = 0x7f090428;

  public static final int flv_detail_add_edit = 0x7f090429;

  public static final int flv_sex = 0x7f09042a;

  public static final int fm_robot_link = 0x7f09042b;

  public static final int follow_up_doctor = 0x7f09042c;

  public static final int footer_bar = 0x7f09042d;

  public static final int footer_select_plat = 0x7f09042e;

  public static final int forever = 0x7f09042f;

  /**
   * fragment_container (0x0430) and fragment_container_view_tag (0x0431) are two ids one entry
   * apart. The longer name does not take its number from the shorter one, and changing either
   * value leaves the other unaffected.
   */
  public static final int fragment_container = 0x7f090430;

  /**
   * Keys passed to View.setTag(int, Object) must be application resource ids; the platform throws
   * IllegalArgumentException for a key whose top byte is 0x00 or 0x01. Every value here has top
   * byte 0x7f and passes that check, so a field such as this one is accepted as a tag key.
   */
  public static final int fragment_container_view_tag = 0x7f090431;

  public static final int fragment_layout = 0x7f090432;

  public static final int frameLayoutHead = 0x7f090433;

  public static final int friday = 0x7f090434;

  public static final int frmQueue = 0x7f090435;

  public static final int front = 0x7f090436;

  public static final int fuck_cloud_video_view = 0x7f090437;

  public static final int fuck_controller_small = 0x7f090438;

  public static final int fullWebView = 0x7f090439;

  public static final int full_screen = 0x7f09043a;

  public static final int full_screen_video_layout = 0x7f09043b;

  public static final int full_video_parent = 0x7f09043c;

  public static final int fullscreen = 0x7f09043d;

  public static final int fun_icon = 0x7f09043e;

  public static final int function_layout = 0x7f09043f;

  public static final int function_list = 0x7f090440;

  public static final int gaoweiitem_father = 0x7f090441;

  public static final int gaoxueya_detail_pager = 0x7f090442;

  public static final int gap = 0x7f090443;

  public static final int gap_bg = 0x7f090444;

  public static final int gap_line = 0x7f090445;

  public static final int gesture_password = 0x7f090446;

  public static final int get_auth = 0x7f090447;

  public static final int ghost_view = 0x7f090448;

  public static final int ghost_view_holder = 0x7f090449;

  public static final int gif = 0x7f09044a;

  public static final int giv_cache = 0x7f09044b;

  public static final int glide_custom_view_target_tag = 0x7f09044c;

  /**
   * gone is the id 0x7f09044d and is unrelated to View.GONE, which is 8. Passing this field to
   * setVisibility supplies a number that matches none of VISIBLE, INVISIBLE or GONE.
   */
  public static final int gone = 0x7f09044d;

  public static final int good_image = 0x7f09044e;

  public static final int good_lose_price = 0x7f09044f;

  public static final int good_name = 0x7f090450;

  public static final int good_price = 0x7f090451;

  public static final int good_quantity = 0x7f090452;

  public static final int goodsFlipper = 0x7f090453;

  public static final int goodsOther = 0x7f090454;

  public static final int goodsOtherDesc = 0x7f090455;

  public static final int goodsReal = 0x7f090456;

  public static final int goodsRealDesc = 0x7f090457;

  public static final int goto_chc = 0x7f090458;

  public static final int goto_url = 0x7f090459;

  public static final int graph = 0x7f09045a;

  public static final int graph_wrap = 0x7f09045b;

  public static final int grid = 0x7f09045c;

  public static final int grid_father_layout = 0x7f09045d;

  public static final int gridview = 0x7f09045e;

  /**
   * Within this run the names are ordered by character code, with uppercase letters before the
   * underscore, and the values follow that order. So group is 0x045f, groupBrightness is 0x0460
   * and groupVolume is 0x0461, and only then comes group_1 at 0x0462.
   */
  public static final int group = 0x7f09045f;

  public static final int groupBrightness = 0x7f090460;

  public static final int groupVolume = 0x7f090461;

  /**
   * group_1 and group_4 are adjacent entries, 0x0462 and 0x0463, so the digits inside a name say
   * nothing about its number.
   */
  public static final int group_1 = 0x7f090462;

  public static final int group_4 = 0x7f090463;

  public static final int group_confirm = 0x7f090464;

  public static final int group_count = 0x7f090465;

  public static final int group_desc = 0x7f090466;

  public static final int group_divider = 0x7f090467;

  public static final int group_father = 0x7f090468;

  public static final int group_list = 0x7f090469;

  public static final int group_logs = 0x7f09046a;

  public static final int group_member_text = 0x7f09046b;

  public static final int group_name = 0x7f09046c;

  public static final int group_nums = 0x7f09046d;

  public static final int group_org = 0x7f09046e;

  public static final int group_type = 0x7f09046f;

  public static final int group_type_img = 0x7f090470;

  public static final int group_ways = 0x7f090471;

  public static final int grouping = 0x7f090472;

  public static final int groups = 0x7f090473;

  public static final int guide_line = 0x7f090474;

  public static final int guide_line2 = 0x7f090475;

  /**
   * guide_line (0x0474), guide_line2 (0x0475) and guideline (0x0476) are three distinct ids.
   * Dropping or adding an underscore in a layout or in code switches to a different number, or to
   * a name with no field at all.
   */
  public static final int guideline = 0x7f090476;

  public static final int hardware = 0x7f090477;

  public static final int head = 0x7f090478;

  public static final int head_father = 0x7f090479;

  public static final int head_img = 0x7f09047a;

  public static final int head_layout = 0x7f09047b;

  public static final int header_title = 0x7f09047c;

  public static final int health_manager_tab_recycle = 0x7f09047d;

  public static final int height = 0x7f09047e;

  public static final int height_reference = 0x7f09047f;

  public static final int hideable = 0x7f090480;

  public static final int hierarchy = 0x7f090481;

  public static final int hint = 0x7f090482;

  public static final int hint_text = 0x7f090483;

  public static final int hint_title = 0x7f090484;

  public static final int histogram_line = 0x7f090485;

  public static final int history = 0x7f090486;

  public static final int hms_message_text = 0x7f090487;

  public static final int hms_progress_bar = 0x7f090488;

  public static final int hms_progress_text = 0x7f090489;

  public static final int holder = 0x7f09048a;

  public static final int home = 0x7f09048b;

  public static final int homeAsUp = 0x7f09048c;

  public static final int home_body_top_bg = 0x7f09048d;

  public static final int home_icon_space = 0x7f09048e;

  public static final int home_item_12_list = 0x7f09048f;

  public static final int home_item_13_list = 0x7f090490;

  public static final int home_item_3_list = 0x7f090491;

  public static final int home_item_6_list = 0x7f090492;

  public static final int home_item_7_list = 0x7f090493;

  public static final int home_item_8_list = 0x7f090494;

  public static final int home_item_9_list = 0x7f090495;

  public static final int home_item_image = 0x7f090496;

  public static final int home_list = 0x7f090497;

  public static final int home_list_recycle_view = 0x7f090498;

  public static final int home_other_recycle_view = 0x7f090499;

  /**
   * Field names are case-sensitive Java identifiers. This one is home_tab_Layout with a capital L
   * at entry 0x049a, and source that spells it home_tab_layout does not compile against this
   * class.
   */
  public static final int home_tab_Layout = 0x7f09049a;

  public static final int home_view_pager = 0x7f09049b;

  public static final int honorRequest = 0x7f09049c;

  public static final int honor_list = 0x7f09049d;

  /**
   * horizontal is the id 0x7f09049e, not LinearLayout.HORIZONTAL, which is 0. Handing it to
   * setOrientation supplies a number that matches neither of that method's two orientation
   * constants.
   */
  public static final int horizontal = 0x7f09049e;

  public static final int hospital = 0x7f09049f;

  public static final int hospital_address = 0x7f0904a0;

  public static final int hospital_address_desc = 0x7f0904a1;

  public static final int hospital_clear_tv = 0x7f0904a2;

  public static final int hospital_create = 0x7f0904a3;

  public static final int hospital_create_desc = 0x7f0904a4;

  public static final int hospital_desc = 0x7f0904a5;

  public static final int hospital_desc_tv = 0x7f0904a6;

  public static final int hospital_icon = 0x7f0904a7;

  public static final int hospital_layout = 0x7f0904a8;

  public static final int hospital_level = 0x7f0904a9;

  public static final int hospital_level_desc = 0x7f0904aa;

  public static final int hospital_location = 0x7f0904ab;

  public static final int hospital_location_desc = 0x7f0904ac;

  public static final int hospital_name = 0x7f0904ad;

  public static final int hospital_space1 = 0x7f0904ae;

  public static final int hospital_time = 0x7f0904af;

  public static final int hospital_time_desc = 0x7f0904b0;

  public static final int hospital_title_bar = 0x7f0904b1;

  public static final int hospital_type = 0x7f0904b2;

  public static final int host_name = 0x7f0904b3;

  public static final int hot_num_layout = 0x7f0904b4;

  public static final int hot_type = 0x7f0904b5;

  public static final int hour = 0x7f0904b6;

  public static final int hourText = 0x7f0904b7;

  public static final int ic_add = 0x7f0904b8;

  public static final int ic_audio = 0x7f0904b9;

  public static final int ic_back = 0x7f0904ba;

  public static final int ic_cover = 0x7f0904bb;

  public static final int ic_patient = 0x7f0904bc;

  public static final int ic_question = 0x7f0904bd;

  public static final int ic_report = 0x7f0904be;

  /**
   * icon through icon_group own nine consecutive entries, 0x04bf to 0x04c7. In name order they are
   * icon, iconBig, iconSmall and iconViewPager, then icon_1 to icon_4 and icon_group.
   */
  public static final int icon = 0x7f0904bf;

  public static final int iconBig = 0x7f0904c0;

  public static final int iconSmall = 0x7f0904c1;

  public static final int iconViewPager = 0x7f0904c2;

  public static final int icon_1 = 0x7f0904c3;

  public static final int icon_2 = 0x7f0904c4;

  public static final int icon_3 = 0x7f0904c5;

  public static final int icon_4 = 0x7f0904c6;

  public static final int icon_group = 0x7f0904c7;

  public static final int id_b_tips = 0x7f0904c8;

  public static final int id_equal_values = 0x7f0904c9;

  public static final int id_equal_values2 = 0x7f0904ca;

  public static final int id_equal_values_str = 0x7f0904cb;

  public static final int id_f_tips = 0x7f0904cc;

  public static final int id_flowlayout = 0x7f0904cd;

  /**
   * id_flowlayout and id_flowlayout_partent are separate entries, 0x04cd and 0x04ce. The shared
   * prefix does not make one the parent of the other in any lookup; findViewById matches whole
   * numbers only.
   */
  public static final int id_flowlayout_partent = 0x7f0904ce;

  public static final int id_pop_layout = 0x7f0904cf;

  public static final int id_swipe_refresh = 0x7f0904d0;

  public static final int identity_container = 0x7f0904d1;

  public static final int ifRoom = 0x7f0904d2;

  public static final int ifly_mnotice_image_container = 0x7f0904d3;

  public static final int ignore = 0x7f0904d4;

  public static final int ignoreRequest = 0x7f0904d5;

  public static final int illness_description_content = 0x7f0904d6;

  public static final int im_sound_change = 0x7f0904d7;

  /**
   * image, image1, image2, imageView, image_view and img are six separate ids: 0x04d8, 0x04d9,
   * 0x04da, 0x04db, 0x04e9 and 0x04f0. A view declared under one of these names is not found
   * through any of the others.
   */
  public static final int image = 0x7f0904d8;

  public static final int image1 = 0x7f0904d9;

  public static final int image2 = 0x7f0904da;

  public static final int imageView = 0x7f0904db;

  public static final int imageView2 = 0x7f0904dc;

  public static final int imageView3 = 0x7f0904dd;

  public static final int imageViewAdmin = 0x7f0904de;

  public static final int imageViewCheckMark = 0x7f0904df;

  public static final int imageViewDeleteTag = 0x7f0904e0;

  public static final int imageViewHeader = 0x7f0904e1;

  public static final int imageViewOwner = 0x7f0904e2;

  public static final int imageViewPreview = 0x7f0904e3;

  public static final int image_desc = 0x7f0904e4;

  public static final int image_gap_line = 0x7f0904e5;

  public static final int image_guide = 0x7f0904e6;

  public static final int image_one = 0x7f0904e7;

  public static final int image_snapshot_view = 0x7f0904e8;

  public static final int image_view = 0x7f0904e9;

  public static final int image_view_crop = 0x7f0904ea;

  public static final int image_view_logo = 0x7f0904eb;

  public static final int image_view_state_aspect_ratio = 0x7f0904ec;

  public static final int image_view_state_rotate = 0x7f0904ed;

  public static final int image_view_state_scale = 0x7f0904ee;

  public static final int images = 0x7f0904ef;

  public static final int img = 0x7f0904f0;

  public static final int imgEmoji = 0x7f0904f1;

  public static final int imgRichpushBtnBack = 0x7f0904f2;

  public static final int imgSelect = 0x7f0904f3;

  public static final int imgView = 0x7f0904f4;

  public static final int img_1 = 0x7f0904f5;

  public static final int img_2 = 0x7f0904f6;

  public static final int img_3 = 0x7f0904f7;

  public static final int img_4 = 0x7f0904f8;

  public static final int img_audit = 0x7f0904f9;

  public static final int img_banner = 0x7f0904fa;

  public static final int img_btn = 0x7f0904fb;

  public static final int img_collect = 0x7f0904fc;

  public static final int img_download = 0x7f0904fd;

  public static final int img_father = 0x7f0904fe;

  public static final int img_father1 = 0x7f0904ff;

  /**
   * img_father1 is 0x7f0904ff and img_father2 is 0x7f090500. The entry carries from 0x04ff to
   * 0x0500 inside the low 16 bits, so the type byte 0x09 stays the same across that step.
   */
  public static final int img_father2 = 0x7f090500;

  public static final int img_head = 0x7f090501;

  public static final int img_hit_letter = 0x7f090502;

  public static final int img_hot = 0x7f090503;

  public static final int img_left = 0x7f090504;

  public static final int img_left_parent = 0x7f090505;

  public static final int img_medical_assistant = 0x7f090506;

  public static final int img_msg_status = 0x7f090507;

  public static final int img_notify = 0x7f090508;

  public static final int img_preview = 0x7f090509;

  public static final int img_progress = 0x7f09050a;

  public static final int img_right = 0x7f09050b;

  public static final int img_training = 0x7f09050c;

  public static final int img_yun = 0x7f09050d;

  public static final int indicator = 0x7f09050e;

  public static final int indicatorInside = 0x7f09050f;

  public static final int indicator_layout = 0x7f090510;

  public static final int indicator_left = 0x7f090511;

  public static final int indicator_right = 0x7f090512;

  public static final int info = 0x7f090513;

  public static final int inner = 0x7f090514;

  public static final int inside = 0x7f090515;

  public static final int institutional_thing_parent = 0x7f090516;

  public static final int introduce = 0x7f090517;

  public static final int introduce_txt = 0x7f090518;

  public static final int invalid_team_text = 0x7f090519;

  public static final int invalid_team_tip = 0x7f09051a;

  /**
   * invisible is 0x7f09051b, entry 1307, and not View.INVISIBLE, which is 4. Only the View
   * constants are accepted as visibility values, so this field must never stand in for them.
   */
  public static final int invisible = 0x7f09051b;

  public static final int inviteUser = 0x7f09051c;

  public static final int inviteUserTop = 0x7f09051d;

  public static final int invite_report = 0x7f09051e;

  public static final int invitor = 0x7f09051f;

  public static final int invitor_container = 0x7f090520;

  public static final int invitor_info = 0x7f090521;

  public static final int inward = 0x7f090522;

  public static final int ip_address = 0x7f090523;

  public static final int is_organization = 0x7f090524;

  public static final int is_otc = 0x7f090525;

  public static final int isexpand = 0x7f090526;

  public static final int italic = 0x7f090527;

  /**
   * The item_ad_ names, item_ad_author through item_ad_title, take entries 0x0528 to 0x052e.
   * Inflating one layout several times under a parent gives several views with the same id, and
   * findViewById on that parent returns only the first match its search reaches.
   */
  public static final int item_ad_author = 0x7f090528;

  public static final int item_ad_count = 0x7f090529;

  public static final int item_ad_image = 0x7f09052a;

  public static final int item_ad_label = 0x7f09052b;

  public static final int item_ad_tags = 0x7f09052c;

  public static final int item_ad_time = 0x7f09052d;

  public static final int item_ad_title = 0x7f09052e;

  public static final int item_advertising = 0x7f09052f;

  public static final int item_arrow_right = 0x7f090530;

  public static final int item_count = 0x7f090531;

  public static final int item_course = 0x7f090532;

  public static final int item_detail = 0x7f090533;

  public static final int item_five_count = 0x7f090534;

  public static final int item_five_image = 0x7f090535;

  public static final int item_five_label = 0x7f090536;

  public static final int item_five_status = 0x7f090537;

  public static final int item_five_tag = 0x7f090538;

  public static final int item_five_time = 0x7f090539;

  public static final int item_five_title = 0x7f09053a;

  public static final int item_knowledge_count = 0x7f09053b;

  public static final int item_knowledge_image = 0x7f09053c;

  public static final int item_knowledge_label = 0x7f09053d;

  public static final int item_knowledge_push = 0x7f09053e;

  public static final int item_knowledge_time = 0x7f09053f;

  public static final int item_knowledge_title = 0x7f090540;

  public static final int item_layout = 0x7f090541;

  public static final int item_line = 0x7f090542;

  public static final int item_list = 0x7f090543;

  public static final int item_live = 0x7f090544;

  public static final int item_live_doctor_desc = 0x7f090545;

  public static final int item_live_doctor_name = 0x7f090546;

  public static final int item_live_image = 0x7f090547;

  public static final int item_live_living = 0x7f090548;

  public static final int item_live_status = 0x7f090549;

  public static final int item_live_time = 0x7f09054a;

  public static final int item_live_title = 0x7f09054b;

  public static final int item_location = 0x7f09054c;

  public static final int item_name = 0x7f09054d;

  public static final int item_news_image = 0x7f09054e;

  public static final int item_news_label = 0x7f09054f;

  public static final int item_news_time = 0x7f090550;

  public static final int item_news_title = 0x7f090551;

  public static final int item_recommend = 0x7f090552;

  public static final int item_space = 0x7f090553;

  public static final int item_space2 = 0x7f090554;

  public static final int item_status = 0x7f090555;

  public static final int item_status_icon = 0x7f090556;

  public static final int item_title = 0x7f090557;

  /**
   * A tag stored with setTag(item_touch_helper_previous_elevation, value) lives in a slot on the
   * view keyed by 0x7f090558. Only another setTag with that same key replaces it, and keys from
   * the other fields here are separate slots that do not overwrite it.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f090558;

  public static final int item_undefined_count = 0x7f090559;

  public static final int ivArrow = 0x7f09055a;

  public static final int ivCertificate = 0x7f09055b;

  public static final int ivClearText = 0x7f09055c;

  /**
   * Written in decimal: 2131297629 minus 2131296256 (0x7f090000) is 1373, which is hex 0x055d. The
   * value is therefore 0x7f09055d, between ivClearText at 0x055c and ivCover at 0x055e. Java
   * compiles both notations to the same int.
   */
  public static final int ivClose = 2131297629;

  public static final int ivCover = 0x7f09055e;

  public static final int ivFlash = 0x7f09055f;

  public static final int ivHead = 0x7f090560;

  public static final int ivLoading = 0x7f090561;

  public static final int ivPracticeCertificate = 0x7f090562;

  public static final int ivScreen = 0x7f090563;

  public static final int ivStart = 0x7f090564;

  public static final int ivType = 0x7f090565;

  public static final int ivUnlock = 0x7f090566;

  public static final int iv_add_contact = 0x7f090567;

  public static final int iv_add_disease = 0x7f090568;

  public static final int iv_add_hospital = 0x7f090569;

  public static final int iv_add_top_organization_arrow = 0x7f09056a;

  public static final int iv_add_top_organization_line = 0x7f09056b;

  public static final int iv_address = 0x7f09056c;

  public static final int iv_advertising = 0x7f09056d;

  public static final int iv_again_eye = 0x7f09056e;

  public static final int iv_appoint_status = 0x7f09056f;

  public static final int iv_arrow = 0x7f090570;

  public static final int iv_arrow_more = 0x7f090571;

  public static final int iv_article_images = 0x7f090572;

  public static final int iv_ask = 0x7f090573;

  public static final int iv_ask_checkbox = 0x7f090574;

  public static final int iv_ask_tip = 0x7f090575;

  public static final int iv_aspect = 0x7f090576;

  public static final int iv_aspect_first = 0x7f090577;

  public static final int iv_aspect_fourth = 0x7f090578;

  public static final int iv_aspect_mask = 0x7f090579;

  public static final int iv_aspect_second = 0x7f09057a;

  public static final int iv_aspect_third = 0x7f09057b;

  public static final int iv_back = 0x7f09057c;

  public static final int iv_beauty = 0x7f09057d;

  public static final int iv_bg = 0x7f09057e;

  public static final int iv_bg_showtime = 0x7f09057f;

  public static final int iv_bind_wx_status = 0x7f090580;

  public static final int iv_blur = 0x7f090581;

  public static final int iv_brightness = 0x7f090582;

  public static final int iv_bubble_del = 0x7f090583;

  public static final int iv_cache = 0x7f090584;

  public static final int iv_cancel = 0x7f090585;

  public static final int iv_cartoon = 0x7f090586;

  public static final int iv_cartoon_cover = 0x7f090587;

  public static final int iv_category = 0x7f090588;

  public static final int iv_change_cover = 0x7f090589;

  public static final int iv_check = 0x7f09058a;

  public static final int iv_check_detail = 0x7f09058b;

  public static final int iv_checkbox = 0x7f09058c;

  public static final int iv_checked = 0x7f09058d;

  public static final int iv_city = 0x7f09058e;

  public static final int iv_clear = 0x7f09058f;

  public static final int iv_clear_phone = 0x7f090590;

  public static final int iv_close = 0x7f090591;

  public static final int iv_close_pao_pao = 0x7f090592;

  public static final int iv_collect = 0x7f090593;

  public static final int iv_computer = 0x7f090594;

  public static final int iv_consult_img = 0x7f090595;

  public static final int iv_controller = 0x7f090596;

  public static final int iv_countdown = 0x7f090597;

  public static final int iv_course_collect = 0x7f090598;

  public static final int iv_course_cover = 0x7f090599;

  public static final int iv_cover = 0x7f09059a;

  public static final int iv_date = 0x7f09059b;

  public static final int iv_del = 0x7f09059c;

  public static final int iv_delete = 0x7f09059d;

  public static final int iv_delete_last_part = 0x7f09059e;

  public static final int iv_department = 0x7f09059f;

  public static final int iv_department_arrow = 0x7f0905a0;

  public static final int iv_disease_field = 0x7f0905a1;

  public static final int iv_diseases = 0x7f0905a2;

  public static final int iv_doc_head = 0x7f0905a3;

  public static final int iv_dot = 0x7f0905a4;

  public static final int iv_dot_red = 0x7f0905a5;

  public static final int iv_drag = 0x7f0905a6;

  public static final int iv_education = 0x7f0905a7;

  public static final int iv_education_arrow = 0x7f0905a8;

  public static final int iv_email = 0x7f0905a9;

  public static final int iv_empty = 0x7f0905aa;

  public static final int iv_end_view = 0x7f0905ab;

  public static final int iv_error = 0x7f0905ac;

  public static final int iv_eye = 0x7f0905ad;

  /**
   * 2131297710 minus 2131296256 is 1454, which is hex 0x05ae, giving 0x7f0905ae between iv_eye
   * (0x05ad) and iv_from_manager (0x05af). Comparing ids across the two notations needs this
   * conversion, or printing with Integer.toHexString.
   */
  public static final int iv_filter = 2131297710;

  public static final int iv_from_manager = 0x7f0905af;

  public static final int iv_function_icon = 0x7f0905b0;

  public static final int iv_good_img = 0x7f0905b1;

  public static final int iv_guide = 0x7f0905b2;

  public static final int iv_head = 0x7f0905b3;

  public static final int iv_health_cartoon_picture = 0x7f0905b4;

  public static final int iv_health_manager = 0x7f0905b5;

  public static final int iv_hide_layout = 0x7f0905b6;

  public static final int iv_hospital = 0x7f0905b7;

  public static final int iv_icon = 0x7f0905b8;

  public static final int iv_id_card_background = 0x7f0905b9;

  public static final int iv_id_card_foreground = 0x7f0905ba;

  public static final int iv_image = 0x7f0905bb;

  public static final int iv_img = 0x7f0905bc;

  public static final int iv_indicator = 0x7f0905bd;

  public static final int iv_join_method = 0x7f0905be;

  public static final int iv_knowlege_cover = 0x7f0905bf;

  public static final int iv_lesson_type = 0x7f0905c0;

  public static final int iv_lightOn = 0x7f0905c1;

  /**
   * Entry 0x05c2, decimal 1474, ends the first run, and the next field starts at 0x098c, decimal
   * 2444. Numbers between them appear only in the decimal listing at the end, such as
   * iv_sort_publish_date at 0x0606. Lookups compare whole values, so where a field sits in this
   * listing has no effect.
   */
  public static final int iv_lisence_image = 0x7f0905c2;

  /**
   * From here to src_atop the entry again rises by one per field: 480 fields covering 0x098c
   * through 0x0b6b. That range overlaps neither the first run nor any decimal value below, so
   * inserting a field means choosing an unused number.
   */
  public static final int rb_feifa = 0x7f09098c;

  public static final int rb_normal = 0x7f09098d;

  public static final int rb_qita = 0x7f09098e;

  public static final int rb_slow = 0x7f09098f;

  public static final int rb_slowest = 0x7f090990;

  /**
   * Digits in names such as 16_9, 1_1 or 720p belong to the identifier only.
   * rb_video_aspect_ratio_16_9 is entry 0x0991 and holds no ratio or resolution that code could
   * read back from it.
   */
  public static final int rb_video_aspect_ratio_16_9 = 0x7f090991;

  public static final int rb_video_aspect_ratio_1_1 = 0x7f090992;

  public static final int rb_video_aspect_ratio_3_4 = 0x7f090993;

  public static final int rb_video_aspect_ratio_4_3 = 0x7f090994;

  public static final int rb_video_aspect_ratio_9_16 = 0x7f090995;

  public static final int rb_video_compress_none = 0x7f090996;

  public static final int rb_video_compress_resolution_360p = 0x7f090997;

  public static final int rb_video_compress_resolution_480p = 0x7f090998;

  public static final int rb_video_compress_resolution_540p = 0x7f090999;

  public static final int rb_video_compress_resolution_720p = 0x7f09099a;

  public static final int rb_video_quality_custom = 0x7f09099b;

  public static final int rb_video_quality_hd = 0x7f09099c;

  public static final int rb_video_quality_sd = 0x7f09099d;

  public static final int rb_video_quality_super = 0x7f09099e;

  public static final int rb_video_resolution_360p = 0x7f09099f;

  public static final int rb_video_resolution_540p = 0x7f0909a0;

  public static final int rb_video_resolution_720p = 0x7f0909a1;

  public static final int rb_wechat_pay = 0x7f0909a2;

  /**
   * Because these fields are constant expressions, they can serve as case labels in a switch over
   * view.getId(). javac rejects a switch whose labels repeat a value, so keeping every number
   * unique also keeps such switches compiling.
   */
  public static final int rc_department = 0x7f0909a3;

  public static final int rcv_content = 0x7f0909a4;

  public static final int rcv_list = 0x7f0909a5;

  public static final int rd_group = 0x7f0909a6;

  public static final int rd_layout = 0x7f0909a7;

  public static final int rd_notice = 0x7f0909a8;

  public static final int rd_patient_edu = 0x7f0909a9;

  public static final int reConnect = 0x7f0909aa;

  public static final int reConnected = 0x7f0909ab;

  public static final int re_exam_number = 0x7f0909ac;

  public static final int read_report = 0x7f0909ad;

  public static final int read_report_analysis = 0x7f0909ae;

  public static final int recent_contacts_fragment = 0x7f0909af;

  public static final int recog_hint_txt = 0x7f0909b0;

  public static final int recog_img = 0x7f0909b1;

  public static final int recog_layout = 0x7f0909b2;

  /**
   * getResources().getResourceEntryName(0x7f0909b3) reads the name from the built resource table,
   * not from this field. A name logged that way shows recog_status_txt only while both come from
   * the same build.
   */
  public static final int recog_status_txt = 0x7f0909b3;

  public static final int recommend_doctor_name = 0x7f0909b4;

  public static final int recommend_doctor_pic = 0x7f0909b5;

  public static final int recommend_learn_count = 0x7f0909b6;

  public static final int recommend_line = 0x7f0909b7;

  public static final int recommend_switch = 0x7f0909b8;

  public static final int recommend_thum_icon = 0x7f0909b9;

  public static final int recommend_title = 0x7f0909ba;

  public static final int recommend_title_desc = 0x7f0909bb;

  public static final int recommend_total_time = 0x7f0909bc;

  public static final int record_bottom_layout = 0x7f0909bd;

  public static final int record_btn = 0x7f0909be;

  public static final int record_button = 0x7f0909bf;

  public static final int record_delete = 0x7f0909c0;

  public static final int record_download = 0x7f0909c1;

  public static final int record_left_panel = 0x7f0909c2;

  public static final int record_mode_dot = 0x7f0909c3;

  public static final int record_mode_view = 0x7f0909c4;

  public static final int record_music_pannel = 0x7f0909c5;

  public static final int record_preview = 0x7f0909c6;

  public static final int record_progress_time = 0x7f0909c7;

  public static final int record_progress_view = 0x7f0909c8;

  public static final int record_right_layout = 0x7f0909c9;

  public static final int record_right_panel = 0x7f0909ca;

  public static final int record_speed_layout = 0x7f0909cb;

  public static final int record_times = 0x7f0909cc;

  public static final int record_to_edit = 0x7f0909cd;

  public static final int recording_drawer = 0x7f0909ce;

  public static final int recording_id = 0x7f0909cf;

  public static final int rectangle = 0x7f0909d0;

  public static final int rectangles = 0x7f0909d1;

  /**
   * Decimal again: 2131298770 minus 2131296256 is 2514, which is hex 0x09d2. That puts
   * recyclerView at 0x7f0909d2, between rectangles at 0x09d1 and recyclerView_check at 0x09d3.
   */
  public static final int recyclerView = 2131298770;

  public static final int recyclerView_check = 0x7f0909d3;

  public static final int recyclerView_only_me = 0x7f0909d4;

  public static final int recyclerView_top = 0x7f0909d5;

  public static final int recycler_items = 0x7f0909d6;

  /**
   * recyclerView, recycler_view and recyclerview are three ids, 0x09d2, 0x09d7 and 0x09d8. They
   * differ only in case and underscores, and each one matches only the views declared with that
   * exact name.
   */
  public static final int recycler_view = 0x7f0909d7;

  public static final int recyclerview = 0x7f0909d8;

  public static final int red_dot = 0x7f0909d9;

  public static final int redirection_info = 0x7f0909da;

  public static final int refresh = 0x7f0909db;

  public static final int refreshLayout = 0x7f0909dc;

  public static final int refresh_head = 0x7f0909dd;

  /**
   * refreshLayout (0x09dc) and refresh_layout (0x09de) are distinct ids, and smartRefreshLayout
   * and smart_refresh_layout further down are two more. A layout and the code that searches it
   * must agree on one of these four spellings.
   */
  public static final int refresh_layout = 0x7f0909de;

  public static final int refresh_loading_indicator = 0x7f0909df;

  public static final int refresh_view = 0x7f0909e0;

  public static final int refreshing_indicator = 0x7f0909e1;

  public static final int regular_team_nickname = 0x7f0909e2;

  public static final int reject = 0x7f0909e3;

  public static final int relativeLayout2 = 0x7f0909e4;

  public static final int reload = 0x7f0909e5;

  public static final int remind_desc = 0x7f0909e6;

  public static final int remind_improve_info = 0x7f0909e7;

  public static final int remind_improve_info_layout = 0x7f0909e8;

  public static final int remoteVideo = 0x7f0909e9;

  public static final int remove_resident = 0x7f0909ea;

  public static final int replay_btn = 0x7f0909eb;

  public static final int report = 0x7f0909ec;

  public static final int report_ma = 0x7f0909ed;

  public static final int report_ma_label = 0x7f0909ee;

  public static final int report_name = 0x7f0909ef;

  public static final int report_name_label = 0x7f0909f0;

  public static final int report_radio_main = 0x7f0909f1;

  public static final int report_time = 0x7f0909f2;

  public static final int report_time_label = 0x7f0909f3;

  public static final int reset = 0x7f0909f4;

  public static final int residentFunctions = 0x7f0909f5;

  public static final int residents = 0x7f0909f6;

  public static final int residentsDesc = 0x7f0909f7;

  public static final int residents_count = 0x7f0909f8;

  public static final int residents_desc = 0x7f0909f9;

  public static final int residents_parent = 0x7f0909fa;

  public static final int restart = 0x7f0909fb;

  public static final int retake = 0x7f0909fc;

  public static final int reverse = 0x7f0909fd;

  public static final int reverseSawtooth = 0x7f0909fe;

  public static final int review_status = 0x7f0909ff;

  public static final int rg_content = 0x7f090a00;

  public static final int rg_record_speed = 0x7f090a01;

  public static final int rg_video_aspect_ratio = 0x7f090a02;

  public static final int rg_video_quality = 0x7f090a03;

  public static final int rg_video_resolution = 0x7f090a04;

  /**
   * right, rightToLeft and the right_ names from right_area to right_wrong take consecutive
   * entries from 0x0a05 to 0x0a18, and ring follows at 0x0a19. Their number order is only the name
   * order and carries no layout meaning.
   */
  public static final int right = 0x7f090a05;

  public static final int rightToLeft = 0x7f090a06;

  public static final int right_area = 0x7f090a07;

  public static final int right_bottom = 0x7f090a08;

  public static final int right_center = 0x7f090a09;

  public static final int right_down = 0x7f090a0a;

  public static final int right_down_father = 0x7f090a0b;

  public static final int right_empty_view = 0x7f090a0c;

  public static final int right_father = 0x7f090a0d;

  public static final int right_icon = 0x7f090a0e;

  public static final int right_img = 0x7f090a0f;

  public static final int right_img1 = 0x7f090a10;

  public static final int right_img2 = 0x7f090a11;

  public static final int right_layout = 0x7f090a12;

  public static final int right_line = 0x7f090a13;

  public static final int right_side = 0x7f090a14;

  public static final int right_text = 0x7f090a15;

  public static final int right_top = 0x7f090a16;

  public static final int right_top_father = 0x7f090a17;

  public static final int right_wrong = 0x7f090a18;

  public static final int ring = 0x7f090a19;

  public static final int rlCtrl = 0x7f090a1a;

  public static final int rlRichpushTitleBar = 0x7f090a1b;

  public static final int rlRoot = 0x7f090a1c;

  public static final int rlSur = 0x7f090a1d;

  public static final int rl_address = 0x7f090a1e;

  public static final int rl_appoint_status = 0x7f090a1f;

  public static final int rl_author = 0x7f090a20;

  public static final int rl_bg = 0x7f090a21;

  public static final int rl_bgm_operation = 0x7f090a22;

  public static final int rl_bite_rate = 0x7f090a23;

  public static final int rl_bottom = 0x7f090a24;

  public static final int rl_category_select = 0x7f090a25;

  public static final int rl_child_department = 0x7f090a26;

  public static final int rl_compress_resolution = 0x7f090a27;

  public static final int rl_content_item = 0x7f090a28;

  public static final int rl_dark_select_container = 0x7f090a29;

  public static final int rl_date = 0x7f090a2a;

  public static final int rl_department = 0x7f090a2b;

  public static final int rl_department_foot = 0x7f090a2c;

  public static final int rl_diseases_select = 0x7f090a2d;

  public static final int rl_edu = 0x7f090a2e;

  public static final int rl_email = 0x7f090a2f;

  public static final int rl_empty = 0x7f090a30;

  public static final int rl_father = 0x7f090a31;

  public static final int rl_fps = 0x7f090a32;

  public static final int rl_ghost_select_container = 0x7f090a33;

  public static final int rl_ghost_shadow_select_container = 0x7f090a34;

  public static final int rl_gop = 0x7f090a35;

  public static final int rl_illusion_select_container = 0x7f090a36;

  public static final int rl_img = 0x7f090a37;

  public static final int rl_item_left = 0x7f090a38;

  public static final int rl_jump = 0x7f090a39;

  public static final int rl_latest = 0x7f090a3a;

  public static final int rl_light_wave_select_container = 0x7f090a3b;

  public static final int rl_lightning_select_container = 0x7f090a3c;

  public static final int rl_lock = 0x7f090a3d;

  public static final int rl_mirror_select_container = 0x7f090a3e;

  public static final int rl_more = 0x7f090a3f;

  public static final int rl_new = 0x7f090a40;

  public static final int rl_not_login = 0x7f090a41;

  public static final int rl_parent = 0x7f090a42;

  public static final int rl_phantom_shadow_select_container = 0x7f090a43;

  public static final int rl_privacy_protocol = 0x7f090a44;

  public static final int rl_push_number = 0x7f090a45;

  public static final int rl_push_record_father = 0x7f090a46;

  public static final int rl_push_to_resident = 0x7f090a47;

  public static final int rl_remind = 0x7f090a48;

  public static final int rl_resolution = 0x7f090a49;

  public static final int rl_return_limit = 0x7f090a4a;

  public static final int rl_show_more = 0x7f090a4b;

  public static final int rl_spirit_out_select_container = 0x7f090a4c;

  public static final int rl_split_select_container = 0x7f090a4d;

  public static final int rl_status = 0x7f090a4e;

  public static final int rl_switch = 0x7f090a4f;

  public static final int rl_takePhoto = 0x7f090a50;

  public static final int rl_time = 0x7f090a51;

  public static final int rl_title = 0x7f090a52;

  public static final int rl_top = 0x7f090a53;

  public static final int rl_type = 0x7f090a54;

  public static final int rl_use_msg_limit = 0x7f090a55;

  public static final int rl_user_protocol = 0x7f090a56;

  public static final int rl_voicechanger = 0x7f090a57;

  public static final int rl_wechat = 0x7f090a58;

  public static final int rl_wechat_top = 0x7f090a59;

  public static final int rl_win_shadow_select_container = 0x7f090a5a;

  public static final int robot_content_view = 0x7f090a5b;

  public static final int robot_in = 0x7f090a5c;

  public static final int robot_out = 0x7f090a5d;

  public static final int root = 0x7f090a5e;

  public static final int root_layout = 0x7f090a5f;

  public static final int rotate_scroll_wheel = 0x7f090a60;

  public static final int round = 0x7f090a61;

  public static final int rounded = 0x7f090a62;

  public static final int row = 0x7f090a63;

  public static final int row_index_key = 0x7f090a64;

  public static final int row_reverse = 0x7f090a65;

  public static final int rt_desc = 0x7f090a66;

  public static final int rtv_msg_tip = 0x7f090a67;

  public static final int running = 0x7f090a68;

  public static final int rv = 0x7f090a69;

  public static final int rv_appoint_list = 0x7f090a6a;

  public static final int rv_appoint_log = 0x7f090a6b;

  public static final int rv_auth = 0x7f090a6c;

  public static final int rv_book = 0x7f090a6d;

  /**
   * 2131298926 minus 2131296256 is 2670, which is hex 0x0a6e. The value 0x7f090a6e lies between
   * rv_book at 0x0a6d and rv_child_department at 0x0a6f.
   */
  public static final int rv_cartoon_label = 2131298926;

  public static final int rv_child_department = 0x7f090a6f;

  public static final int rv_child_title = 0x7f090a70;

  public static final int rv_content = 0x7f090a71;

  public static final int rv_date_num = 0x7f090a72;

  public static final int rv_department_list = 0x7f090a73;

  public static final int rv_detail = 0x7f090a74;

  public static final int rv_discuss = 0x7f090a75;

  public static final int rv_entering_list = 0x7f090a76;

  public static final int rv_exam_detail = 0x7f090a77;

  public static final int rv_exam_manage = 0x7f090a78;

  public static final int rv_exam_records = 0x7f090a79;

  public static final int rv_filter = 0x7f090a7a;

  public static final int rv_fu_table = 0x7f090a7b;

  /**
   * 2131298940 minus 2131296256 is 2684, which is hex 0x0a7c. That places rv_health_cartoon
   * between rv_fu_table at 0x0a7b and rv_label at 0x0a7d.
   */
  public static final int rv_health_cartoon = 2131298940;

  public static final int rv_label = 0x7f090a7d;

  public static final int rv_level = 0x7f090a7e;

  public static final int rv_license = 0x7f090a7f;

  public static final int rv_list = 0x7f090a80;

  public static final int rv_live = 0x7f090a81;

  public static final int rv_multistage = 0x7f090a82;

  public static final int rv_my_shoucang = 0x7f090a83;

  public static final int rv_organization_list = 0x7f090a84;

  public static final int rv_pack = 0x7f090a85;

  public static final int rv_parent_department = 0x7f090a86;

  public static final int rv_parent_title = 0x7f090a87;

  public static final int rv_question_bank = 0x7f090a88;

  public static final int rv_reply = 0x7f090a89;

  public static final int rv_resident = 0x7f090a8a;

  public static final int rv_search = 0x7f090a8b;

  public static final int rv_select_member = 0x7f090a8c;

  public static final int rv_select_pack = 0x7f090a8d;

  public static final int rv_selected = 0x7f090a8e;

  public static final int rv_technical_title = 0x7f090a8f;

  public static final int rv_topbar = 0x7f090a90;

  public static final int rv_total_cartoon_bottom = 0x7f090a91;

  public static final int rv_total_cartoon_top = 0x7f090a92;

  public static final int rv_training_management_summary = 0x7f090a93;

  public static final int rv_training_people_summary = 0x7f090a94;

  public static final int rv_training_progress_summary = 0x7f090a95;

  public static final int rv_training_total_summary = 0x7f090a96;

  public static final int rv_video_thumbnail = 0x7f090a97;

  /**
   * sLayout_content comes before saturday because uppercase L, code 76, sorts below lowercase a,
   * code 97. Its entry 0x0a98 sits between rv_video_thumbnail at 0x0a97 and saturday at 0x0a99.
   */
  public static final int sLayout_content = 0x7f090a98;

  public static final int saturday = 0x7f090a99;

  public static final int save = 0x7f090a9a;

  public static final int save_non_transition_alpha = 0x7f090a9b;

  public static final int save_overlay_view = 0x7f090a9c;

  public static final int save_to_local = 0x7f090a9d;

  public static final int save_to_local_btn = 0x7f090a9e;

  public static final int sawtooth = 0x7f090a9f;

  public static final int sb_progress = 0x7f090aa0;

  public static final int scale = 0x7f090aa1;

  public static final int scale_scroll_wheel = 0x7f090aa2;

  public static final int scan = 0x7f090aa3;

  public static final int scanDeviceList = 0x7f090aa4;

  public static final int scan_off_back_img_out = 0x7f090aa5;

  public static final int scan_off_corn = 0x7f090aa6;

  public static final int scan_text = 0x7f090aa7;

  public static final int scan_title = 0x7f090aa8;

  public static final int scan_touch_view = 0x7f090aa9;

  public static final int scankit_decode = 0x7f090aaa;

  public static final int scankit_decode_failed = 0x7f090aab;

  public static final int scankit_decode_succeeded = 0x7f090aac;

  public static final int scankit_launch_product_query = 0x7f090aad;

  public static final int scankit_quit = 0x7f090aae;

  public static final int scankit_restart_preview = 0x7f090aaf;

  public static final int scankit_return_scan_result = 0x7f090ab0;

  public static final int scrPlugin = 0x7f090ab1;

  public static final int screen = 0x7f090ab2;

  public static final int screen_info = 0x7f090ab3;

  public static final int screen_shot = 0x7f090ab4;

  public static final int scroll = 0x7f090ab5;

  public static final int scrollFilterView = 0x7f090ab6;

  public static final int scrollIndicatorDown = 0x7f090ab7;

  public static final int scrollIndicatorUp = 0x7f090ab8;

  /**
   * 2131299001 minus 2131296256 is 2745, which is hex 0x0ab9. scrollLayout is therefore
   * 0x7f090ab9, four entries below scroll_layout at 0x0abd, and the two are separate ids.
   */
  public static final int scrollLayout = 2131299001;

  public static final int scrollParent = 0x7f090aba;

  /**
   * scrollView (0x0abb) and scroll_view (0x0abf) are separate ids, in the same way as the
   * scrollLayout and scroll_layout pair around them.
   */
  public static final int scrollView = 0x7f090abb;

  public static final int scroll_bottom = 0x7f090abc;

  public static final int scroll_layout = 0x7f090abd;

  public static final int scroll_tab_view = 0x7f090abe;

  public static final int scroll_view = 0x7f090abf;

  public static final int scrollable = 0x7f090ac0;

  /**
   * searc_tv (0x0ac1), search_tv (0x0ad3), tv_search (0x0f3c) and et_search (0x03d2) are four
   * unrelated ids. The field named searc_tv must be used with that exact spelling, or the code
   * refers to a different view.
   */
  public static final int searc_tv = 0x7f090ac1;

  public static final int search = 0x7f090ac2;

  public static final int search_badge = 0x7f090ac3;

  public static final int search_bar = 0x7f090ac4;

  public static final int search_bg = 0x7f090ac5;

  public static final int search_button = 0x7f090ac6;

  public static final int search_close_btn = 0x7f090ac7;

  public static final int search_edit_frame = 0x7f090ac8;

  public static final int search_go_btn = 0x7f090ac9;

  public static final int search_history_str = 0x7f090aca;

  public static final int search_img = 0x7f090acb;

  public static final int search_layout = 0x7f090acc;

  public static final int search_location_layout = 0x7f090acd;

  public static final int search_mag_icon = 0x7f090ace;

  public static final int search_plate = 0x7f090acf;

  public static final int search_scroll_tv = 0x7f090ad0;

  public static final int search_src_text = 0x7f090ad1;

  public static final int search_text = 0x7f090ad2;

  public static final int search_tv = 0x7f090ad3;

  public static final int search_voice_btn = 0x7f090ad4;

  public static final int second = 0x7f090ad5;

  public static final int secondText = 0x7f090ad6;

  public static final int section_title = 0x7f090ad7;

  public static final int seekBar_voice_volume = 0x7f090ad8;

  public static final int seek_bar = 0x7f090ad9;

  public static final int seekbar = 0x7f090ada;

  public static final int seekbar_bgm_volume = 0x7f090adb;

  public static final int seekbar_mic_volume = 0x7f090adc;

  public static final int segment_preview = 0x7f090add;

  public static final int select = 0x7f090ade;

  public static final int select_all = 0x7f090adf;

  public static final int select_all_father = 0x7f090ae0;

  public static final int select_all_relative = 0x7f090ae1;

  public static final int select_confirm_tv = 0x7f090ae2;

  public static final int select_dialog_listview = 0x7f090ae3;

  public static final int select_icon_iv = 0x7f090ae4;

  public static final int select_layout = 0x7f090ae5;

  public static final int select_recycler_doctor = 0x7f090ae6;

  public static final int select_title_bar = 0x7f090ae7;

  public static final int select_word = 0x7f090ae8;

  public static final int selected = 0x7f090ae9;

  public static final int selected_album = 0x7f090aea;

  public static final int selection_type = 0x7f090aeb;

  /**
   * send (0x0aec), sendMessage (0x0aed) and send_message (0x0aef) differ only in case or
   * underscores, and each is its own id. sendMessageParent at 0x0aee sits between the last two.
   */
  public static final int send = 0x7f090aec;

  public static final int sendMessage = 0x7f090aed;

  public static final int sendMessageParent = 0x7f090aee;

  public static final int send_message = 0x7f090aef;

  public static final int send_orignal_picture_root = 0x7f090af0;

  public static final int send_to_others_btn = 0x7f090af1;

  public static final int session_id = 0x7f090af2;

  public static final int set_head_bg = 0x7f090af3;

  public static final int set_head_kuang = 0x7f090af4;

  public static final int set_qiuqiu_frame = 0x7f090af5;

  public static final int setting = 0x7f090af6;

  public static final int setting_resident_group = 0x7f090af7;

  public static final int settings_item_name = 0x7f090af8;

  public static final int sex = 0x7f090af9;

  public static final int shadow_alpha = 0x7f090afa;

  public static final int shadow_gradual = 0x7f090afb;

  public static final int shanyan_dmeo_qq = 0x7f090afc;

  public static final int shanyan_dmeo_relative = 0x7f090afd;

  public static final int shanyan_dmeo_title = 0x7f090afe;

  public static final int shanyan_dmeo_view = 0x7f090aff;

  public static final int shanyan_dmeo_view1 = 0x7f090b00;

  public static final int shanyan_dmeo_weibo = 0x7f090b01;

  public static final int shanyan_dmeo_weixin = 0x7f090b02;

  public static final int shanyan_view_authority_finish = 0x7f090b03;

  public static final int shanyan_view_baseweb_webview = 0x7f090b04;

  public static final int shanyan_view_bt_one_key_login = 0x7f090b05;

  public static final int shanyan_view_identify_tv = 0x7f090b06;

  public static final int shanyan_view_loading = 0x7f090b07;

  public static final int shanyan_view_loading_parent = 0x7f090b08;

  public static final int shanyan_view_log_image = 0x7f090b09;

  public static final int shanyan_view_login_boby = 0x7f090b0a;

  public static final int shanyan_view_login_layout = 0x7f090b0b;

  public static final int shanyan_view_navigationbar_back = 0x7f090b0c;

  public static final int shanyan_view_navigationbar_back_root = 0x7f090b0d;

  public static final int shanyan_view_navigationbar_include = 0x7f090b0e;

  public static final int shanyan_view_navigationbar_title = 0x7f090b0f;

  public static final int shanyan_view_onkeylogin_loading = 0x7f090b10;

  public static final int shanyan_view_privace_cancel = 0x7f090b11;

  public static final int shanyan_view_privacy_checkbox = 0x7f090b12;

  public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7f090b13;

  public static final int shanyan_view_privacy_ensure = 0x7f090b14;

  public static final int shanyan_view_privacy_include = 0x7f090b15;

  public static final int shanyan_view_privacy_layout = 0x7f090b16;

  public static final int shanyan_view_privacy_text = 0x7f090b17;

  public static final int shanyan_view_shanyan_navigationbar_root = 0x7f090b18;

  public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7f090b19;

  public static final int shanyan_view_slogan = 0x7f090b1a;

  public static final int shanyan_view_tv_per_code = 0x7f090b1b;

  public static final int shape_line = 0x7f090b1c;

  public static final int share = 0x7f090b1d;

  public static final int share_layout = 0x7f090b1e;

  public static final int share_list = 0x7f090b1f;

  public static final int share_num = 0x7f090b20;

  public static final int shortcut = 0x7f090b21;

  public static final int showCustom = 0x7f090b22;

  public static final int showHome = 0x7f090b23;

  /**
   * showPdfView (0x0b24) and show_pdfView (0x0b28) are separate ids four entries apart. A lookup
   * must use the spelling that the searched layout declares.
   */
  public static final int showPdfView = 0x7f090b24;

  public static final int showTitle = 0x7f090b25;

  public static final int show_more = 0x7f090b26;

  public static final int show_parent = 0x7f090b27;

  public static final int show_pdfView = 0x7f090b28;

  public static final int show_token = 0x7f090b29;

  public static final int sidrbar = 0x7f090b2a;

  public static final int sign = 0x7f090b2b;

  public static final int signAnimation = 0x7f090b2c;

  public static final int signLayout = 0x7f090b2d;

  public static final int signText = 0x7f090b2e;

  public static final int sign_layout = 0x7f090b2f;

  public static final int signin = 0x7f090b30;

  public static final int simple_image_view = 0x7f090b31;

  public static final int simple_introduce = 0x7f090b32;

  public static final int simple_recycler = 0x7f090b33;

  public static final int simple_title_bar = 0x7f090b34;

  public static final int simple_video_view = 0x7f090b35;

  public static final int sin = 0x7f090b36;

  public static final int single = 0x7f090b37;

  public static final int single_video_view = 0x7f090b38;

  public static final int size = 0x7f090b39;

  public static final int size_layout = 0x7f090b3a;

  public static final int skipCollapsed = 0x7f090b3b;

  public static final int sl_lock = 0x7f090b3c;

  public static final int sl_lock_label = 0x7f090b3d;

  public static final int sl_lock_old_price = 0x7f090b3e;

  public static final int sl_paste = 0x7f090b3f;

  public static final int slid_bar = 0x7f090b40;

  public static final int slide = 0x7f090b41;

  public static final int sm_control_layout = 0x7f090b42;

  /**
   * 2131299139 minus 2131296256 is 2883, which is hex 0x0b43, directly after sm_control_layout at
   * 0x0b42. The six sm_ fields written in decimal from here take 0x0b43 to 0x0b48 in order.
   */
  public static final int sm_current = 2131299139;

  /**
   * 2131299140 minus 2131296256 is 2884, which is hex 0x0b44, the entry directly after sm_current.
   */
  public static final int sm_play_btn = 2131299140;

  /**
   * sm_seekbar is 2131299141, which is 0x7f090b45. It is unrelated to seek_bar (0x0ad9) and
   * seekbar (0x0ada) above.
   */
  public static final int sm_seekbar = 2131299141;

  /**
   * 2131299142 is 0x7f090b46, one past sm_seekbar.
   */
  public static final int sm_time_layout = 2131299142;

  /**
   * 2131299143 is 0x7f090b47, one past sm_time_layout.
   */
  public static final int sm_total = 2131299143;

  /**
   * 2131299144 minus 2131296256 is 2888, which is hex 0x0b48, the last sm_ entry before small at
   * 0x0b49. Unlike video_view and simple_video_view, it has its own number.
   */
  public static final int sm_video_view = 2131299144;

  public static final int small = 0x7f090b49;

  public static final int smallLabel = 0x7f090b4a;

  public static final int smartRefreshLayout = 0x7f090b4b;

  /**
   * 2131299148 minus 2131296256 is 2892, which is hex 0x0b4c, one entry above smartRefreshLayout
   * at 0x0b4b. The two names differ only in underscores and case, and they are two separate ids.
   */
  public static final int smart_refresh_layout = 2131299148;

  public static final int sml_content = 0x7f090b4d;

  public static final int snackbar_action = 0x7f090b4e;

  public static final int snackbar_text = 0x7f090b4f;

  public static final int snap = 0x7f090b50;

  public static final int snapMargins = 0x7f090b51;

  public static final int sns_audio_download_progressBar = 0x7f090b52;

  public static final int software = 0x7f090b53;

  public static final int solid = 0x7f090b54;

  public static final int solid_line = 0x7f090b55;

  public static final int sort_tag_layout = 0x7f090b56;

  public static final int sound_effect_pannel = 0x7f090b57;

  public static final int space = 0x7f090b58;

  public static final int space2 = 0x7f090b59;

  public static final int space_around = 0x7f090b5a;

  public static final int space_between = 0x7f090b5b;

  public static final int space_evenly = 0x7f090b5c;

  public static final int spacer = 0x7f090b5d;

  public static final int speaker = 0x7f090b5e;

  public static final int speaker_audio = 0x7f090b5f;

  public static final int special_button = 0x7f090b60;

  public static final int special_desc = 0x7f090b61;

  public static final int special_effects_controller_view_tag = 0x7f090b62;

  public static final int special_name = 0x7f090b63;

  public static final int special_parent = 0x7f090b64;

  public static final int special_picture = 0x7f090b65;

  public static final int spline = 0x7f090b66;

  public static final int split_action_bar = 0x7f090b67;

  public static final int spread = 0x7f090b68;

  public static final int spread_inside = 0x7f090b69;

  public static final int square = 0x7f090b6a;

  /**
   * src_atop ends the hex-written listing at entry 0x0b6b, decimal 2923. The next field,
   * accountRv, drops to entry 0x004d, so the value order restarts.
   */
  public static final int src_atop = 0x7f090b6b;

    /**
     * 2131296333 minus 2131296256 is 77, which is hex 0x004d, the lowest entry in the class. From
     * here to zixun_title the values rise strictly with each field, and the names rise in
     * character-code order with them.
     */
    public static final int accountRv = 2131296333;
    /**
     * ad_list (2131296375, entry 0x0077) comes before add_account (2131296378, entry 0x007a)
     * because the underscore, code 95, sorts below the letter d, code 100.
     */
    public static final int ad_list = 2131296375;
    public static final int add_account = 2131296378;
    public static final int app_bar = 2131296423;
    public static final int banner = 2131296461;
    /**
     * btn_cancle (2131296562, entry 0x0132) and btn_confirm (2131296571, entry 0x013b) differ by
     * 9. Neighbours in this decimal listing are not necessarily consecutive entries, so no value
     * can be worked out from the one beside it.
     */
    public static final int btn_cancle = 2131296562;
    public static final int btn_confirm = 2131296571;
    public static final int btn_left = 2131296600;
    public static final int btn_one = 2131296614;
    public static final int btn_right = 2131296631;
    public static final int btn_three = 2131296642;
    public static final int btn_two = 2131296645;
    /**
     * 2131296828 minus 2131296256 is 572, which is hex 0x023c. This lies below et_phone_number's
     * 0x03cc, even though clickArea is listed after every hex-written field.
     */
    public static final int clickArea = 2131296828;
    /**
     * 2131297798 minus 2131296256 is 1542, which is hex 0x0606. Numerically that sits between
     * iv_lisence_image (0x05c2) and rb_feifa (0x098c), although it is listed far below both;
     * iv_sort_push_count follows at 0x0607.
     */
    public static final int iv_sort_publish_date = 2131297798;
    public static final int iv_sort_push_count = 2131297799;
    /**
     * 2131298126 is 0x7f09074e. mDrawerLayout comes before mask_view (0x0761) because uppercase D,
     * code 68, sorts below lowercase a, code 97.
     */
    public static final int mDrawerLayout = 2131298126;
    public static final int mask_view = 2131298145;
    public static final int message_date = 2131298223;
    public static final int message_intro = 2131298226;
    public static final int message_list = 2131298253;
    public static final int message_title = 2131298254;
    public static final int nav_image_zan = 2131298350;
    public static final int pb = 2131298514;
    public static final int progressBar = 2131298596;
    /**
     * 2131299530 is 0x7f090cca, above src_atop's 0x0b6b. From this field on, every value lies
     * beyond all the hex-written entries.
     */
    public static final int tfl_sort_tag = 2131299530;
    /**
     * title_bar (0x0cfa) and titlebar (0x0d03) are distinct ids nine entries apart, and
     * simple_title_bar and hospital_title_bar are two more. Each title bar must be looked up under
     * the name its own layout uses.
     */
    public static final int title_bar = 2131299578;
    public static final int titlebar = 2131299587;
    /**
     * token (0x0d18), token_confirm (0x0d19) and token_delete (0x0d1a) are consecutive here.
     * Unlike most decimal neighbours in this listing, these happen to be one apart.
     */
    public static final int token = 2131299608;
    public static final int token_confirm = 2131299609;
    public static final int token_delete = 2131299610;
    /**
     * tvCancle (2131299669, entry 0x0d55) and tvConfirm (2131299673, entry 0x0d59) are four apart.
     * btn_cancle, txt_cancel and iv_cancel are further distinct ids, so no cancel view is
     * reachable through another one's field.
     */
    public static final int tvCancle = 2131299669;
    public static final int tvConfirm = 2131299673;
    public static final int tvExchangeTitle = 2131299680;
    public static final int tvYunqueDou = 2131299693;
    /**
     * 2131299801 is 0x7f090dd9. tv_content is unrelated to rcv_content (0x09a4), rg_content
     * (0x0a00) and rv_content (0x0a71), despite the shared suffix.
     */
    public static final int tv_content = 2131299801;
    public static final int tv_department_lable = 2131299832;
    /**
     * 2131299880 minus 2131296256 is 3624, which is hex 0x0e28. iv_filter at 0x05ae and rv_filter
     * at 0x0a7a are separate ids with the same stem.
     */
    public static final int tv_filter = 2131299880;
    public static final int tv_publish_date = 2131300079;
    public static final int tv_push_count = 2131300087;
    /**
     * 2131300119 minus 2131296256 is 3863, which is hex 0x0f17. From here to zixun_title every
     * field is exactly one above the last: 405 fields ending at 0x10ab.
     */
    public static final int tv_reduce = 2131300119;
    public static final int tv_register_num = 2131300120;
    public static final int tv_register_person_num = 2131300121;
    public static final int tv_register_rate = 2131300122;
    public static final int tv_register_total = 2131300123;
    public static final int tv_rejoin_tip = 2131300124;
    public static final int tv_remark = 2131300125;
    public static final int tv_remarks = 2131300126;
    public static final int tv_remind = 2131300127;
    public static final int tv_remind1 = 2131300128;
    public static final int tv_remind_title = 2131300129;
    public static final int tv_reminder = 2131300130;
    public static final int tv_remove = 2131300131;
    public static final int tv_reply = 2131300132;
    public static final int tv_report_ = 2131300133;
    public static final int tv_report_name = 2131300134;
    public static final int tv_reset = 2131300135;
    public static final int tv_reset_account = 2131300136;
    public static final int tv_resident = 2131300137;
    public static final int tv_resident_push = 2131300138;
    public static final int tv_residents_name = 2131300139;
    public static final int tv_resolution_tip = 2131300140;
    public static final int tv_result = 2131300141;
    public static final int tv_result_desc = 2131300142;
    public static final int tv_result_detail = 2131300143;
    public static final int tv_result_title = 2131300144;
    public static final int tv_retest = 2131300145;
    public static final int tv_return_limit = 2131300146;
    public static final int tv_rganization_address = 2131300147;
    public static final int tv_right = 2131300148;
    public static final int tv_robot_session_continue = 2131300149;
    public static final int tv_robot_text = 2131300150;
    public static final int tv_rool_name = 2131300151;
    public static final int tv_sample_id = 2131300152;
    public static final int tv_save = 2131300153;
    public static final int tv_score_name = 2131300154;
    public static final int tv_score_percentage = 2131300155;
    /**
     * tv_search is 2131300156, which is 3900 above the base, or hex 0x0f3c. It is the
     * thirty-eighth field of the run that starts at tv_reduce, and 0x0f17 + 37 confirms that
     * value.
     */
    public static final int tv_search = 2131300156;
    public static final int tv_search_organization_name = 2131300157;
    public static final int tv_second = 2131300158;
    public static final int tv_second_desc = 2131300159;
    public static final int tv_second_number = 2131300160;
    public static final int tv_select = 2131300161;
    public static final int tv_select_area = 2131300162;
    public static final int tv_select_count = 2131300163;
    public static final int tv_select_department = 2131300164;
    public static final int tv_select_desc = 2131300165;
    public static final int tv_select_question_bank = 2131300166;
    public static final int tv_selected_department = 2131300167;
    public static final int tv_selected_num = 2131300168;
    public static final int tv_selectgroup = 2131300169;
    public static final int tv_selecttip = 2131300170;
    public static final int tv_send = 2131300171;
    public static final int tv_send_appoint = 2131300172;
    public static final int tv_send_message = 2131300173;
    public static final int tv_send_msg = 2131300174;
    public static final int tv_serial_number = 2131300175;
    public static final int tv_service_time = 2131300176;
    public static final int tv_set_group = 2131300177;
    public static final int tv_set_group_success = 2131300178;
    public static final int tv_set_plan = 2131300179;
    public static final int tv_set_pwd = 2131300180;
    public static final int tv_setting_time = 2131300181;
    public static final int tv_sex = 2131300182;
    public static final int tv_share = 2131300183;
    public static final int tv_share_qr_code = 2131300184;
    public static final int tv_single = 2131300185;
    public static final int tv_skill = 2131300186;
    public static final int tv_skilled = 2131300187;
    public static final int tv_sort_name = 2131300188;
    public static final int tv_sound_effect = 2131300189;
    public static final int tv_speed = 2131300190;
    public static final int tv_start_exam = 2131300191;
    public static final int tv_start_time = 2131300192;
    public static final int tv_start_use = 2131300193;
    public static final int tv_status = 2131300194;
    public static final int tv_str = 2131300195;
    public static final int tv_studyTime_name = 2131300196;
    public static final int tv_sub_name = 2131300197;
    public static final int tv_sub_title = 2131300198;
    public static final int tv_subhead = 2131300199;
    public static final int tv_subtitle = 2131300200;
    public static final int tv_success_number = 2131300201;
    public static final int tv_switch_mode = 2131300202;
    public static final int tv_switch_remind = 2131300203;
    public static final int tv_tab_title = 2131300204;
    public static final int tv_tag = 2131300205;
    public static final int tv_tag_title = 2131300206;
    public static final int tv_take_photo = 2131300207;
    public static final int tv_take_pic = 2131300208;
    public static final int tv_technical_title = 2131300209;
    public static final int tv_test = 2131300210;
    public static final int tv_test_code = 2131300211;
    public static final int tv_test_name = 2131300212;
    public static final int tv_test_num = 2131300213;
    public static final int tv_test_num_tip = 2131300214;
    public static final int tv_test_result = 2131300215;
    public static final int tv_test_times = 2131300216;
    public static final int tv_text = 2131300217;
    public static final int tv_thank_for_register = 2131300218;
    public static final int tv_time = 2131300219;
    public static final int tv_time_limit = 2131300220;
    public static final int tv_time_node_info = 2131300221;
    public static final int tv_time_remaining = 2131300222;
    public static final int tv_tip = 2131300223;
    public static final int tv_tips = 2131300224;
    /**
     * 2131300225 minus 2131296256 is 3969, which is hex 0x0f81, so tv_title is 0x7f090f81. Every
     * field named with tv_ and title, such as tv_sub_title and tv_tab_title, has its own number.
     */
    public static final int tv_title = 2131300225;
    public static final int tv_title_desc = 2131300226;
    public static final int tv_tl_title = 2131300227;
    public static final int tv_to_buy = 2131300228;
    public static final int tv_to_name = 2131300229;
    public static final int tv_to_see = 2131300230;
    public static final int tv_toatal_count = 2131300231;
    public static final int tv_top = 2131300232;
    public static final int tv_total = 2131300233;
    public static final int tv_total1 = 2131300234;
    public static final int tv_total2 = 2131300235;
    public static final int tv_total_cost_price = 2131300236;
    public static final int tv_total_count = 2131300237;
    public static final int tv_total_num = 2131300238;
    public static final int tv_total_preferential_price = 2131300239;
    public static final int tv_total_push = 2131300240;
    public static final int tv_total_time = 2131300241;
    public static final int tv_touch = 2131300242;
    public static final int tv_train_organization_num = 2131300243;
    public static final int tv_training_management_summary = 2131300244;
    public static final int tv_training_people_summary = 2131300245;
    public static final int tv_training_progress_summary = 2131300246;
    public static final int tv_training_total_summary = 2131300247;
    public static final int tv_treat_method = 2131300248;
    public static final int tv_treat_method_desc = 2131300249;
    public static final int tv_try_see_dec = 2131300250;
    public static final int tv_type = 2131300251;
    public static final int tv_type_jump = 2131300252;
    public static final int tv_type_name = 2131300253;
    public static final int tv_unread_count = 2131300254;
    public static final int tv_update_desc = 2131300255;
    public static final int tv_use_msg_limit = 2131300256;
    public static final int tv_use_way = 2131300257;
    public static final int tv_user_name = 2131300258;
    public static final int tv_user_qa_lastwords = 2131300259;
    public static final int tv_user_suggest_lastwords = 2131300260;
    public static final int tv_version = 2131300261;
    public static final int tv_view_details = 2131300262;
    public static final int tv_volume = 2131300263;
    public static final int tv_wacthDetail = 2131300264;
    public static final int tv_warn = 2131300265;
    public static final int tv_watch_count = 2131300266;
    public static final int tv_wechat_count = 2131300267;
    public static final int tv_wechat_free = 2131300268;
    public static final int tv_wechat_info = 2131300269;
    public static final int tv_wechat_limit = 2131300270;
    public static final int tv_wechat_number = 2131300271;
    public static final int tv_wechat_push = 2131300272;
    public static final int tv_wechat_title = 2131300273;
    public static final int tv_wrong_questions = 2131300274;
    public static final int tv_wx_bind_phone = 2131300275;
    public static final int tv_wx_name = 2131300276;
    public static final int tv_wx_status = 2131300277;
    public static final int tx_music_name = 2131300278;
    public static final int tx_video_id = 2131300279;
    public static final int txt_cancel = 2131300280;
    public static final int txt_download = 2131300281;
    public static final int txt_medical_assistant = 2131300282;
    public static final int txt_notify = 2131300283;
    public static final int txt_title = 2131300284;
    public static final int txt_training = 2131300285;
    public static final int txt_yun = 2131300286;
    /**
     * 2131300287 minus 2131296256 is 4031, which is hex 0x0fbf. The name type has no link to the
     * 0x09 type byte that every value here carries.
     */
    public static final int type = 2131300287;
    public static final int type_click = 2131300288;
    public static final int type_desc = 2131300289;
    public static final int type_father_1 = 2131300290;
    public static final int type_father_2 = 2131300291;
    public static final int type_father_3 = 2131300292;
    public static final int type_icon = 2131300293;
    public static final int type_img_1 = 2131300294;
    public static final int type_img_2 = 2131300295;
    public static final int type_img_3 = 2131300296;
    public static final int type_label = 2131300297;
    public static final int type_name = 2131300298;
    public static final int type_text_1 = 2131300299;
    public static final int type_text_2 = 2131300300;
    public static final int type_text_3 = 2131300301;
    public static final int type_title = 2131300302;
    public static final int ua_info = 2131300303;
    public static final int ucrop = 2131300304;
    public static final int ucrop_frame = 2131300305;
    public static final int ucrop_photobox = 2131300306;
    public static final int uf_tv_continue_write = 2131300307;
    public static final int uf_tv_select_patient = 2131300308;
    public static final int ugckit_mixrecord_playerviews = 2131300309;
    public static final int unLogin = 2131300310;
    public static final int un_finish_suifang_layout = 2131300311;
    public static final int unchecked = 2131300312;
    public static final int uniform = 2131300313;
    public static final int unlabeled = 2131300314;
    public static final int unread_number_explosion = 2131300315;
    public static final int unread_number_tip = 2131300316;
    public static final int up = 2131300317;
    public static final int update_layout = 2131300318;
    public static final int upload_progress = 2131300319;
    public static final int upload_progress1 = 2131300320;
    public static final int uploader_iv_stop = 2131300321;
    public static final int uploader_pb_loading = 2131300322;
    public static final int uploader_tv_msg = 2131300323;
    public static final int url_check = 2131300324;
    public static final int url_edit = 2131300325;
    public static final int useLogo = 2131300326;
    public static final int user_department = 2131300327;
    public static final int user_education = 2131300328;
    public static final int user_info_list_layout = 2131300329;
    public static final int user_name = 2131300330;
    public static final int user_name_label = 2131300331;
    public static final int user_number = 2131300332;
    public static final int user_organization = 2131300333;
    public static final int user_profile_title = 2131300334;
    public static final int user_profile_toggle = 2131300335;
    public static final int user_title = 2131300336;
    public static final int utvBottomIconView = 2131300337;
    public static final int utvLeftIconView = 2131300338;
    public static final int utvRightIconView = 2131300339;
    public static final int utvTopIconView = 2131300340;
    public static final int v21 = 2131300341;
    /**
     * 2131300342 minus 2131296256 is 4086, which is hex 0x0ff6. The field holds an id only, so it
     * cannot be read as a version number.
     */
    public static final int version = 2131300342;
    public static final int version_icon = 2131300343;
    public static final int version_layout = 2131300344;
    public static final int version_text = 2131300345;
    public static final int version_textview = 2131300346;
    /**
     * vertical is 0x7f090ffb, entry 4091, not LinearLayout.VERTICAL, which is 1. Like horizontal,
     * it is an id and is invalid as an orientation argument.
     */
    public static final int vertical = 2131300347;
    public static final int video = 2131300348;
    public static final int videoBottom = 2131300349;
    public static final int videoIcon = 2131300350;
    /**
     * 2131300351 minus 2131296256 is 4095, which is hex 0x0fff, the largest entry that fits in
     * twelve bits.
     */
    public static final int videoView = 2131300351;
    /**
     * 2131300352 is 4096 above the base, which is hex 0x1000, so the entry grows to thirteen bits.
     * The 16-bit entry field still has room, and the type byte 0x09 is untouched.
     */
    public static final int video_action_back = 2131300352;
    public static final int video_action_comment = 2131300353;
    public static final int video_action_delete = 2131300354;
    public static final int video_action_share = 2131300355;
    public static final int video_action_zan_anim = 2131300356;
    public static final int video_action_zan_icon = 2131300357;
    public static final int video_action_zan_num = 2131300358;
    public static final int video_author_city = 2131300359;
    public static final int video_author_name = 2131300360;
    public static final int video_author_pic = 2131300361;
    public static final int video_bg = 2131300362;
    public static final int video_bottom_layout = 2131300363;
    public static final int video_call_tip_layout = 2131300364;
    public static final int video_compress_bar = 2131300365;
    public static final int video_container = 2131300366;
    public static final int video_cut_layout = 2131300367;
    public static final int video_desc = 2131300368;
    public static final int video_duration = 2131300369;
    public static final int video_edit_view = 2131300370;
    public static final int video_full_view = 2131300371;
    public static final int video_icon = 2131300372;
    public static final int video_id = 2131300373;
    public static final int video_image = 2131300374;
    public static final int video_item_view = 2131300375;
    public static final int video_list_view = 2131300376;
    public static final int video_parent = 2131300377;
    public static final int video_play_button = 2131300378;
    public static final int video_play_layout = 2131300379;
    public static final int video_player = 2131300380;
    public static final int video_progress_view = 2131300381;
    public static final int video_rate = 2131300382;
    public static final int video_record_layout = 2131300383;
    public static final int video_root_layout = 2131300384;
    public static final int video_settings_bar = 2131300385;
    public static final int video_small_layout = 2131300386;
    public static final int video_tag = 2131300387;
    public static final int video_title = 2131300388;
    public static final int video_type = 2131300389;
    /**
     * 2131300390 minus 2131296256 is 4134, which is hex 0x1026. video_view and videoView (0x0fff)
     * are two separate ids, so the name in code must match the one used in the layout.
     */
    public static final int video_view = 2131300390;
    public static final int video_view_container = 2131300391;
    public static final int view = 2131300392;
    public static final int view1 = 2131300393;
    public static final int view2 = 2131300394;
    public static final int view3 = 2131300395;
    public static final int view4 = 2131300396;
    public static final int view5 = 2131300397;
    public static final int view6 = 2131300398;
    public static final int view7 = 2131300399;
    public static final int view8 = 2131300400;
    public static final int view9 = 2131300401;
    public static final int viewFinder = 2131300402;
    public static final int viewFlipper = 2131300403;
    public static final int viewGroup = 2131300404;
    /**
     * viewPager (0x1035), view_pager (0x1048) and viewpager (0x1056) are three separate ids, and
     * home_view_pager (0x049b) is a fourth. Each one matches only views declared under that exact
     * name.
     */
    public static final int viewPager = 2131300405;
    public static final int viewPagerImage = 2131300406;
    public static final int viewParent = 2131300407;
    public static final int view_confirm_pay = 2131300408;
    public static final int view_empty = 2131300409;
    public static final int view_flipper = 2131300410;
    public static final int view_id = 2131300411;
    public static final int view_id_barrier = 2131300412;
    public static final int view_id_barrier_1 = 2131300413;
    public static final int view_id_str = 2131300414;
    public static final int view_info = 2131300415;
    public static final int view_item_count = 2131300416;
    public static final int view_item_name = 2131300417;
    public static final int view_line = 2131300418;
    public static final int view_line_bottom = 2131300419;
    public static final int view_list = 2131300420;
    public static final int view_offset_helper = 2131300421;
    public static final int view_oval = 2131300422;
    public static final int view_overlay = 2131300423;
    public static final int view_pager = 2131300424;
    public static final int view_pager_image = 2131300425;
    public static final int view_pay_method = 2131300426;
    public static final int view_record_click_shot = 2131300427;
    public static final int view_record_click_shot_bkg = 2131300428;
    public static final int view_record_touch_shot = 2131300429;
    public static final int view_record_touch_shot_bkg = 2131300430;
    public static final int view_take_photo = 2131300431;
    public static final int view_take_photo_bkg = 2131300432;
    public static final int view_text = 2131300433;
    /**
     * 2131300434 is 0x7f091052, entry 4178. Like every field here, it satisfies setTag's
     * requirement that a key be an application resource id.
     */
    public static final int view_tree_lifecycle_owner = 2131300434;
    public static final int view_tree_saved_state_registry_owner = 2131300435;
    public static final int view_tree_view_model_store_owner = 2131300436;
    public static final int viewfinderView = 2131300437;
    public static final int viewpager = 2131300438;
    /**
     * visible is 0x7f091057, entry 4183, not View.VISIBLE, which is 0. Passing it to setVisibility
     * gives none of the accepted values.
     */
    public static final int visible = 2131300439;
    /**
     * 2131300440 is 0x7f091058, directly after visible. The names share a prefix, but the values
     * are unrelated ids.
     */
    public static final int visible_removing_fragment_view_tag = 2131300440;
    public static final int voice_search_icon = 2131300441;
    public static final int voice_trans_layout = 2131300442;
    public static final int voice_trans_text = 2131300443;
    public static final int volume_layout = 2131300444;
    public static final int vpPhotos = 2131300445;
    public static final int vp_course = 2131300446;
    public static final int vp_list = 2131300447;
    public static final int waitDesc = 2131300448;
    public static final int waitTime = 2131300449;
    public static final int waiting = 2131300450;
    public static final int watch_image_view = 2131300451;
    public static final int watch_picture_activity_layout = 2131300452;
    public static final int wchat_friend = 2131300453;
    public static final int wchat_monment = 2131300454;
    public static final int webViewScroll = 2131300455;
    public static final int web_layout = 2131300456;
    /**
     * web_view (0x1069) and webview (0x106b) are two ids two entries apart, and fullWebView at
     * 0x0439 is a third. Each lookup finds only the view declared with its own spelling.
     */
    public static final int web_view = 2131300457;
    public static final int webrtc_link_button = 2131300458;
    public static final int webview = 2131300459;
    public static final int wechat_report = 2131300460;
    public static final int wednesday = 2131300461;
    public static final int week = 2131300462;
    public static final int weeks_desc = 2131300463;
    public static final int weixin_bundle_status = 2131300464;
    public static final int weixin_bundle_status_text = 2131300465;
    public static final int widget_video_view_cover = 2131300466;
    public static final int widget_video_view_full = 2131300467;
    public static final int widget_video_view_icon = 2131300468;
    public static final int widget_video_view_indicator = 2131300469;
    public static final int widget_video_view_mask = 2131300470;
    public static final int widget_video_view_pause = 2131300471;
    public static final int widget_video_view_texture = 2131300472;
    public static final int widget_video_view_time = 2131300473;
    public static final int width = 2131300474;
    public static final int withText = 2131300475;
    public static final int withinBounds = 2131300476;
    public static final int word_et_content = 2131300477;
    public static final int word_tv_cancel = 2131300478;
    public static final int word_tv_done = 2131300479;
    public static final int workStationFunction = 2131300480;
    public static final int workStationParent = 2131300481;
    public static final int workStationTitle = 2131300482;
    public static final int work_msg_view = 2131300483;
    public static final int workstationAdmin = 2131300484;
    public static final int workstationUser = 2131300485;
    public static final int wrap = 2131300486;
    /**
     * wrap_content is 0x7f091087, entry 4231, not ViewGroup.LayoutParams.WRAP_CONTENT, which is
     * -2. Used as a width or height, it would be read as a pixel size of about 2.1 billion.
     */
    public static final int wrap_content = 2131300487;
    public static final int wrap_reverse = 2131300488;
    public static final int wrapper_controls = 2131300489;
    public static final int wrapper_reset_rotate = 2131300490;
    public static final int wrapper_rotate_by_angle = 2131300491;
    public static final int wrapper_states = 2131300492;
    public static final int wrong_collection = 2131300493;
    public static final int wvPopwin = 2131300494;
    public static final int wx_layout = 2131300495;
    public static final int xbanner_pointId = 2131300496;
    public static final int xunzhang_img = 2131300497;
    public static final int xunzhang_name = 2131300498;
    public static final int year = 2131300499;
    public static final int year_pv = 2131300500;
    public static final int yesId = 2131300501;
    public static final int yixin_profile_buddy_operations = 2131300502;
    public static final int yuannei = 2131300503;
    public static final int ywk_item_father = 2131300504;
    public static final int zbarview = 2131300505;
    public static final int zero_corner_chip = 2131300506;
    public static final int zhenliao_viewpager = 2131300507;
    public static final int zhibo_end_tv = 2131300508;
    public static final int zhibo_tv = 2131300509;
    public static final int zhuanjia_area = 2131300510;
    public static final int zhuanjia_content_page = 2131300511;
    public static final int zhuanjia_head = 2131300512;
    public static final int zhuanjia_hos = 2131300513;
    public static final int zhuanjia_hospital = 2131300514;
    public static final int zhuanjia_info = 2131300515;
    public static final int zhuanjia_intro = 2131300516;
    public static final int zhuanjia_list = 2131300517;
    public static final int zhuanjia_name = 2131300518;
    public static final int zhuanjia_tab_view = 2131300519;
    public static final int zhuanjia_title = 2131300520;
    public static final int zixun_img = 2131300521;
    public static final int zixun_introduce = 2131300522;
    /**
     * 2131300523 minus 2131296256 is 4267, which is hex 0x10ab, the highest entry in the class.
     * The 16-bit entry field tops out at 0xffff, leaving 61268 numbers before a value would spill
     * into the type byte.
     */
    public static final int zixun_title = 2131300523;

    /**
     * Private and empty, so no code outside the class can create an instance. Each field is read
     * statically as R$id.name, where the dollar sign is just an ordinary character of the class
     * name.
     */
    private R$id() {}
}
