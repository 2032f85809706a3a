package com.solsalor.yunque;

/**
 * Resource ids for views and layout items, one constant per name. Each value is a compile-time
 * constant, so javac copies the number into every class that reads it. A changed value only takes
 * effect in callers that are compiled again. Every value here splits the same way: top byte 0x7f,
 * second byte 0x09, then a 16-bit entry index. For example, rb_feifa is 0x7f09098c, which is
 * package byte 0x7f, type byte 0x09 and entry 0x098c. Within one type the entries climb by one in
 * name order, so later names get larger values.
 */
public final class R$id {
  /**
   * The entry run in this class starts at 0x098c. Constants that sort before rb_feifa have smaller
   * entries. Adding a name that sorts earlier shifts every later value up by one, and any caller
   * holding the old numbers then points at the wrong view.
   */
  public static final int rb_feifa = 0x7f09098c;

  public static final int rb_normal = 0x7f09098d;

  public static final int rb_qita = 0x7f09098e;

  public static final int rb_slow = 0x7f09098f;

  public static final int rb_slowest = 0x7f090990;

  /**
   * The aspect-ratio suffix is part of the name only. The value carries no ratio: 16_9 is entry
   * 0x0991 and 1_1 is 0x0992. Code that needs the ratio has to map the id to it and cannot compute
   * it from the number.
   */
  public static final int rb_video_aspect_ratio_16_9 = 0x7f090991;

  public static final int rb_video_aspect_ratio_1_1 = 0x7f090992;

  public static final int rb_video_aspect_ratio_3_4 = 0x7f090993;

  public static final int rb_video_aspect_ratio_4_3 = 0x7f090994;

  public static final int rb_video_aspect_ratio_9_16 = 0x7f090995;

  /**
   * The compress and resolution groups number their members by name order, not by pixel height.
   * 360p, 480p, 540p and 720p come out as 0x0997 to 0x099a only because the names sort that way.
   * Code must compare ids for equality and never order resolutions by id.
   */
  public static final int rb_video_compress_none = 0x7f090996;

  public static final int rb_video_compress_resolution_360p = 0x7f090997;

  public static final int rb_video_compress_resolution_480p = 0x7f090998;

  public static final int rb_video_compress_resolution_540p = 0x7f090999;

  public static final int rb_video_compress_resolution_720p = 0x7f09099a;

  /**
   * The quality constants are custom, hd, sd, super at 0x099b to 0x099e, again in name order. A
   * greater id does not mean a higher quality.
   */
  public static final int rb_video_quality_custom = 0x7f09099b;

  public static final int rb_video_quality_hd = 0x7f09099c;

  public static final int rb_video_quality_sd = 0x7f09099d;

  public static final int rb_video_quality_super = 0x7f09099e;

  /**
   * These resolution names differ from the compress names above only by the missing "compress"
   * segment. rb_video_resolution_360p (0x099f) and rb_video_compress_resolution_360p (0x0997) are
   * separate ids, and a check against one never matches the other.
   */
  public static final int rb_video_resolution_360p = 0x7f09099f;

  public static final int rb_video_resolution_540p = 0x7f0909a0;

  public static final int rb_video_resolution_720p = 0x7f0909a1;

  public static final int rb_wechat_pay = 0x7f0909a2;

  /**
   * Near-duplicate names like rc_department and rl_department are distinct ids with different
   * values. Java forbids two fields with the same name, but it allows names that differ by one
   * letter or by case.
   */
  public static final int rc_department = 0x7f0909a3;

  /**
   * rcv_content (0x09a4) and rv_content (0x0a71) are two ids. A lookup with one never returns the
   * view declared with the other.
   */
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

  public static final int recyclerView;

  public static final int recyclerView_check = 0x7f0909d3;

  public static final int recyclerView_only_me = 0x7f0909d4;

  public static final int recyclerView_top = 0x7f0909d5;

  public static final int recycler_items = 0x7f0909d6;

  public static final int recycler_view = 0x7f0909d7;

  public static final int recyclerview = 0x7f0909d8;

  public static final int red_dot = 0x7f0909d9;

  public static final int redirection_info = 0x7f0909da;

  public static final int refresh = 0x7f0909db;

  public static final int refreshLayout = 0x7f0909dc;

  public static final int refresh_head = 0x7f0909dd;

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

  /**
   * The rg_ constants are ids separate from the rb_ ids declared earlier. For example,
   * rg_video_quality is 0x0a03 while rb_video_quality_hd is 0x099c. Comparing a group id against a
   * member id is never equal.
   */
  public static final int rg_content = 0x7f090a00;

  public static final int rg_record_speed = 0x7f090a01;

  public static final int rg_video_aspect_ratio = 0x7f090a02;

  public static final int rg_video_quality = 0x7f090a03;

  public static final int rg_video_resolution = 0x7f090a04;

  /**
   * The right_ constants run from 0x0a05 to 0x0a18 without gaps. Inserting a new right_ name in
   * sort order moves every following value.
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

  /**
   * root (0x0a5e) and root_layout (0x0a5f) are neighbours only because of name order. The values
   * say nothing about layout nesting.
   */
  public static final int root = 0x7f090a5e;

  public static final int root_layout = 0x7f090a5f;

  public static final int rotate_scroll_wheel = 0x7f090a60;

  public static final int round = 0x7f090a61;

  public static final int rounded = 0x7f090a62;

  public static final int row = 0x7f090a63;

  /**
   * If this id is used as a key for View.setTag(int, Object), the platform accepts it because the
   * top byte is 0x7f. That call rejects keys whose top byte is below 2. A plain literal like 1
   * would be refused, which is why a resource id serves as the key.
   */
  public static final int row_index_key = 0x7f090a64;

  public static final int row_reverse = 0x7f090a65;

  public static final int rt_desc = 0x7f090a66;

  public static final int rtv_msg_tip = 0x7f090a67;

  public static final int running = 0x7f090a68;

  /**
   * rv, rv_list and rcv_list are three separate ids (0x0a69, 0x0a80, 0x09a5). Renaming one in a
   * layout without updating the code that looks it up gives a null view at run time, not a compile
   * error.
   */
  public static final int rv = 0x7f090a69;

  public static final int rv_appoint_list = 0x7f090a6a;

  public static final int rv_appoint_log = 0x7f090a6b;

  public static final int rv_auth = 0x7f090a6c;

  public static final int rv_book = 0x7f090a6d;

  public static final int rv_cartoon_label;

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

  public static final int rv_health_cartoon;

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

  /**
   * The scankit_ constants are plain ints like the rest. Used as case labels in a switch in this
   * module, they work because they are final constants. Each label must match exactly one value,
   * and here all seven values differ.
   */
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

  public static final int scrollLayout;

  public static final int scrollParent = 0x7f090aba;

  public static final int scrollView = 0x7f090abb;

  public static final int scroll_bottom = 0x7f090abc;

  public static final int scroll_layout = 0x7f090abd;

  public static final int scroll_tab_view = 0x7f090abe;

  public static final int scroll_view = 0x7f090abf;

  public static final int scrollable = 0x7f090ac0;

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

  /**
   * The shanyan_ names are kept exactly as written, including "dmeo" and "boby". Layout files and
   * code refer to the same spelling, and correcting it on one side only breaks the lookup.
   */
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

  public static final int sm_current;

  public static final int sm_play_btn;

  public static final int sm_seekbar;

  public static final int sm_time_layout;

  public static final int sm_total;

  public static final int sm_video_view;

  public static final int small = 0x7f090b49;

  public static final int smallLabel = 0x7f090b4a;

  public static final int smartRefreshLayout = 0x7f090b4b;

  public static final int smart_refresh_layout;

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

  /**
   * As with row_index_key, a constant used as a View.setTag key must stay a resource id with a
   * nonzero top byte. It must also stay unique, because reusing the value for another tag would
   * overwrite the stored object.
   */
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
   * src_atop is the last entry here at 0x0b6b. The span from rb_feifa to src_atop covers 0x0b6b −
   * 0x098c + 1 = 480 entry slots.
   */
  public static final int src_atop = 0x7f090b6b;
}
