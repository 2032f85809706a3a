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
   * Worked split of 0x7f0903cc: package 0x7f, type 0x09, entry 0x03cc, which is 972. As public
   * static final int values, these constants are copied into each calling class when it compiles.
   * A changed value only reaches callers that are compiled again.
   */
  public static final int et_phone_number = 0x7f0903cc;

  /**
   * Entry numbers rise in step with name order. Adding or removing a name can therefore shift
   * every later entry in the next build. These numbers belong to one build and shouldn't be stored
   * outside the running app.
   */
  public static final int et_publish_message = 0x7f0903cd;

  public static final int et_reason = 0x7f0903ce;

  public static final int et_report_content = 0x7f0903cf;

  public static final int et_request = 0x7f0903d0;

  public static final int et_school = 0x7f0903d1;

  public static final int et_search = 0x7f0903d2;

  /**
   * et_search1 has its own entry, 0x7f0903d3, one above et_search. The trailing digit makes a
   * separate id, not a variant of the first.
   */
  public static final int et_search1 = 0x7f0903d3;

  public static final int et_student_name = 0x7f0903d4;

  public static final int et_telephone = 0x7f0903d5;

  public static final int et_test_name = 0x7f0903d6;

  public static final int et_test_num = 0x7f0903d7;

  public static final int et_text = 0x7f0903d8;

  public static final int et_user_suggest = 0x7f0903d9;

  public static final int et_video_author = 0x7f0903da;

  public static final int et_video_author_limit = 0x7f0903db;

  public static final int et_video_desc = 0x7f0903dc;

  public static final int et_video_desc_limit = 0x7f0903dd;

  public static final int et_video_email = 0x7f0903de;

  public static final int et_video_title = 0x7f0903df;

  public static final int et_video_title_limit = 0x7f0903e0;

  public static final int eva_button = 0x7f0903e1;

  public static final int eve = 0x7f0903e2;

  public static final int exam_subject_number = 0x7f0903e3;

  public static final int exchangeLayout = 0x7f0903e4;

  public static final int exitUntilCollapsed = 0x7f0903e5;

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
   * fill sorts before fillCenter because a prefix comes first. fillCenter sorts before
   * fill_horizontal because 'C' (0x43) is below '_' (0x5F) in byte order. Inserting a new name
   * follows the same byte ordering.
   */
  public static final int fill = 0x7f0903f9;

  public static final int fillCenter = 0x7f0903fa;

  public static final int fillEnd = 0x7f0903fb;

  public static final int fillStart = 0x7f0903fc;

  public static final int fill_horizontal = 0x7f0903fd;

  public static final int fill_vertical = 0x7f0903fe;

  public static final int filled = 0x7f0903ff;

  /**
   * filled is 0x7f0903ff (entry 1023) and filter_1 is 0x7f090400 (entry 1024). The step carries
   * into the third byte but stays in type 0x09, because the entry field is the full low 16 bits
   * and holds up to 0xffff.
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

  public static final int fitCenter = 0x7f09040b;

  public static final int fitEnd = 0x7f09040c;

  public static final int fitStart = 0x7f09040d;

  public static final int fitToContents = 0x7f09040e;

  public static final int fit_center = 0x7f09040f;

  public static final int fit_end = 0x7f090410;

  public static final int fit_start = 0x7f090411;

  public static final int fit_xy = 0x7f090412;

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

  public static final int fragment_container = 0x7f090430;

  /**
   * This value serves as a key for View.setTag(int, Object), not as a view id. That method rejects
   * keys whose top byte is below 2. 0x7f passes, and a key drawn from this class can't clash with
   * another id in the same package.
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

  /**
   * This is also a setTag key. Code that stores its own tag on the same view must use a different
   * id, or it overwrites the value held under this key.
   */
  public static final int glide_custom_view_target_tag = 0x7f09044c;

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

  public static final int group = 0x7f09045f;

  public static final int groupBrightness = 0x7f090460;

  public static final int groupVolume = 0x7f090461;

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

  public static final int home_tab_Layout = 0x7f09049a;

  public static final int home_view_pager = 0x7f09049b;

  public static final int honorRequest = 0x7f09049c;

  public static final int honor_list = 0x7f09049d;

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

  public static final int id_flowlayout_partent = 0x7f0904ce;

  public static final int id_pop_layout = 0x7f0904cf;

  public static final int id_swipe_refresh = 0x7f0904d0;

  /**
   * identity_container comes after id_swipe_refresh because '_' (0x5F) sorts below 'e' (0x65).
   * Names are compared byte by byte, not by word.
   */
  public static final int identity_container = 0x7f0904d1;

  public static final int ifRoom = 0x7f0904d2;

  public static final int ifly_mnotice_image_container = 0x7f0904d3;

  public static final int ignore = 0x7f0904d4;

  public static final int ignoreRequest = 0x7f0904d5;

  public static final int illness_description_content = 0x7f0904d6;

  public static final int im_sound_change = 0x7f0904d7;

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
   * This is a tag key like the ones above, so the same rule applies. Its value names where a view
   * keeps data, not a view in a layout.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f090558;

  public static final int item_undefined_count = 0x7f090559;

  /**
   * ivArrow (0x7f09055a) precedes iv_add_contact (0x7f090567) because 'A' (0x41) sorts below '_'
   * (0x5F). Camel-case names and underscore names with the same start land in separate runs.
   */
  public static final int ivArrow = 0x7f09055a;

  public static final int ivCertificate = 0x7f09055b;

  public static final int ivClearText = 0x7f09055c;

  public static final int ivClose;

  /**
   * ivCover and iv_cover (0x7f09059a) are distinct ids, as are ic_cover and iv_cover. A view
   * declared with one name is never found by a lookup on another, even when the names read alike.
   */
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

  /**
   * The same id may be given to views in many layouts, and even to several views in one layout.
   * Uniqueness holds only per name within the package. findViewById returns the first match within
   * the subtree it searches, so lookups must start from the right parent when a layout repeats an
   * id.
   */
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

  public static final int iv_filter;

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

  public static final int iv_lisence_image = 0x7f0905c2;
}
