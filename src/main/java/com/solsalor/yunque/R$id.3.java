package com.solsalor.yunque;

/**
 * Each constant is a view id that layout XML and code share, so a name here must match its
 * android:id exactly, case and every character included. Renaming a field without renaming the XML
 * id breaks the link, and lookups by the new name fail to compile. These fields are static final
 * ints, so javac copies each value into every class that reads it. A class compiled against an
 * older copy keeps the older number until it is recompiled too. The numbers are assigned by the
 * Android resource build and can change from one build to the next. Never store them in saved
 * state, preferences or a database, and never compare them with values from another build.
 */
public final class R$id {
    /**
     * The values rise in the same order as the names sorted by character code. accountRv
     * (2131296333) comes before ad_list (2131296375). Adding a name can shift the number of every
     * name that sorts after it.
     */
    public static final int accountRv = 2131296333;
    public static final int ad_list = 2131296375;
    public static final int add_account = 2131296378;
    public static final int app_bar = 2131296423;
    public static final int banner = 2131296461;
    public static final int btn_cancle = 2131296562;
    public static final int btn_confirm = 2131296571;
    public static final int btn_left = 2131296600;
    public static final int btn_one = 2131296614;
    public static final int btn_right = 2131296631;
    public static final int btn_three = 2131296642;
    public static final int btn_two = 2131296645;
    public static final int clickArea = 2131296828;
    /**
     * Upper case sorts before underscore by character code (67 against 95). That is why ivClose
     * (2131297629) precedes iv_filter (2131297710), and tvCancle precedes tv_content.
     */
    public static final int ivClose = 2131297629;
    public static final int iv_filter = 2131297710;
    public static final int iv_sort_publish_date = 2131297798;
    public static final int iv_sort_push_count = 2131297799;
    /**
     * Every value in this class is positive and distinct, so none of them equals View.NO_ID (-1).
     * Code can therefore use -1 to mean "no id chosen" without a clash.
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
    public static final int recyclerView = 2131298770;
    public static final int rv_cartoon_label = 2131298926;
    public static final int rv_health_cartoon = 2131298940;
    public static final int scrollLayout = 2131299001;
    public static final int sm_current = 2131299139;
    public static final int sm_play_btn = 2131299140;
    public static final int sm_seekbar = 2131299141;
    public static final int sm_time_layout = 2131299142;
    public static final int sm_total = 2131299143;
    public static final int sm_video_view = 2131299144;
    public static final int smart_refresh_layout = 2131299148;
    public static final int tfl_sort_tag = 2131299530;
    /**
     * title_bar and titlebar on the next line are two separate ids, 2131299578 and 2131299587.
     * findViewById with one of them does not find a view declared with the other, and returns null
     * when no view in the searched hierarchy carries that id.
     */
    public static final int title_bar = 2131299578;
    public static final int titlebar = 2131299587;
    /**
     * token, token_confirm and token_delete are three separate ids. A view found by one is never
     * returned for another.
     */
    public static final int token = 2131299608;
    public static final int token_confirm = 2131299609;
    public static final int token_delete = 2131299610;
    public static final int tvCancle = 2131299669;
    public static final int tvConfirm = 2131299673;
    public static final int tvExchangeTitle = 2131299680;
    public static final int tvYunqueDou = 2131299693;
    public static final int tv_content = 2131299801;
    public static final int tv_department_lable = 2131299832;
    public static final int tv_filter = 2131299880;
    public static final int tv_publish_date = 2131300079;
    public static final int tv_push_count = 2131300087;
    /**
     * From here to the last field the values run without a break. Each step down the list adds
     * exactly 1: tv_reduce is 2131300119, tv_register_num 2131300120, and zixun_title, 404 lines
     * further on, is 2131300119 + 404 = 2131300523. Code must still refer to ids by name and never
     * do arithmetic on them. A later build can break this run.
     */
    public static final int tv_reduce = 2131300119;
    public static final int tv_register_num = 2131300120;
    public static final int tv_register_person_num = 2131300121;
    public static final int tv_register_rate = 2131300122;
    public static final int tv_register_total = 2131300123;
    public static final int tv_rejoin_tip = 2131300124;
    /**
     * tv_remark and tv_remarks differ by one letter but are separate ids, 2131300125 and
     * 2131300126. Binding data to the wrong one fills a different view or finds none.
     */
    public static final int tv_remark = 2131300125;
    public static final int tv_remarks = 2131300126;
    public static final int tv_remind = 2131300127;
    /**
     * tv_remind, tv_remind1, tv_remind_title and tv_reminder are four separate ids. A trailing
     * digit or suffix makes a different name, not a variant of the same view.
     */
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
    public static final int tv_title = 2131300225;
    public static final int tv_title_desc = 2131300226;
    public static final int tv_tl_title = 2131300227;
    public static final int tv_to_buy = 2131300228;
    public static final int tv_to_name = 2131300229;
    public static final int tv_to_see = 2131300230;
    public static final int tv_toatal_count = 2131300231;
    public static final int tv_top = 2131300232;
    /**
     * tv_total, tv_total1 and tv_total2 are three separate ids, 2131300233 to 2131300235. They are
     * not indexes into a list.
     */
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
     * A field name alone does not make an id unique across layouts. Several layouts can declare
     * type, and findViewById returns the first match inside whichever hierarchy it is called on.
     * Call it on the right parent view.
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
    public static final int version = 2131300342;
    public static final int version_icon = 2131300343;
    public static final int version_layout = 2131300344;
    public static final int version_text = 2131300345;
    public static final int version_textview = 2131300346;
    public static final int vertical = 2131300347;
    public static final int video = 2131300348;
    public static final int videoBottom = 2131300349;
    public static final int videoIcon = 2131300350;
    /**
     * videoView, video_view and video_view_container are three separate ids, 2131300351,
     * 2131300390 and 2131300391. Choose by the exact name in the layout being inflated.
     */
    public static final int videoView = 2131300351;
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
    public static final int video_view = 2131300390;
    public static final int video_view_container = 2131300391;
    /**
     * view and view1 to view9 are separate ids with consecutive values. The digit is part of the
     * name, so code must not build the id from a loop counter.
     */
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
     * viewPager, view_pager, viewpager and vp_list are four separate ids. A pager declared with
     * one is not found by any of the others.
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
     * An id like this can also serve as a key for View.setTag(int, Object), which accepts only
     * resource ids as keys. Reusing the same id as a tag key in two places makes the two writes
     * overwrite each other on the same view.
     */
    public static final int view_tree_lifecycle_owner = 2131300434;
    public static final int view_tree_saved_state_registry_owner = 2131300435;
    public static final int view_tree_view_model_store_owner = 2131300436;
    public static final int viewfinderView = 2131300437;
    public static final int viewpager = 2131300438;
    public static final int visible = 2131300439;
    /**
     * Same rule as the tag keys above: the id is only an int key. Two callers that use it on one
     * view share a single slot.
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
    public static final int wrap_content = 2131300487;
    public static final int wrap_reverse = 2131300488;
    public static final int wrapper_controls = 2131300489;
    public static final int wrapper_reset_rotate = 2131300490;
    public static final int wrapper_rotate_by_angle = 2131300491;
    public static final int wrapper_states = 2131300492;
    public static final int wrong_collection = 2131300493;
    public static final int wvPopwin = 2131300494;
    public static final int wx_layout = 2131300495;
    /**
     * Like every field here, this value is only meaningful inside the app built together with this
     * class. Passing it to another process or app gives a number with no defined meaning there.
     */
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
     * The last and highest value in this class. A new id whose name sorts after zixun_title would
     * receive the next number, and ids for names that sort earlier would not be renumbered by that
     * addition alone.
     */
    public static final int zixun_title = 2131300523;

    /**
     * The class only holds constants. The private constructor keeps it from being instantiated,
     * and being final it cannot be subclassed either.
     */
    private R$id() {}
}
