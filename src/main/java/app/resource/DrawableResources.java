/*
 * Gathers named int values for drawables as static final fields on an abstract holder that is read
 * by class name. The values rise down the list, which follows name order, but the run has gaps, so
 * neighbouring names are not always one apart. Most fields take literal values and are inlined
 * into callers at compile time. Four are blank finals assigned in the static block, so they are
 * run-time values that trigger class initialization when read and cannot appear as switch case
 * labels.
 */
package app.resource;

/**
 * Has only static members, so no instance is needed; each field is read as DrawableResources.name.
 */
public abstract class DrawableResources {
    /**
     * The adc_ entries take three consecutive values, 2131230833 to 2131230835, and the next field
     * jumps to 2131230838. The two values in between belong to no field here.
     */
    public static final int adc_click = 2131230833;
    public static final int adc_skip_bg = 2131230834;
    public static final int adc_skip_sec_bg = 2131230835;
    public static final int badge_sns_appcard = 2131230838;
    public static final int badge_sns_spotv = 2131230839;
    public static final int banner_license = 2131230840;
    /**
     * Two selector entries one apart, 2131230843 and 2131230844, after banner_license at
     * 2131230840. The gap of three shows that adjacent fields need not differ by one.
     */
    public static final int bottombar_item_color_selector = 2131230843;
    public static final int bottombar_text_color_selector = 2131230844;
    public static final int btn_more = 2131230849;
    public static final int btn_toggle_on = 2131230854;
    public static final int button_able_green_1_aos = 2131230855;
    public static final int button_app_search_default = 2131230856;
    public static final int button_app_search_live = 2131230857;
    public static final int button_app_search_on = 2131230858;
    /**
     * Follows button_app_search_on at 2131230858, a gap of five. The confirm, default and disabled
     * buttons then take consecutive values up to 2131230871.
     */
    public static final int button_close_32_px = 2131230863;
    public static final int button_confirm_square_green_certi = 2131230864;
    public static final int button_confirm_square_green_send = 2131230865;
    public static final int button_confirm_square_grey_certi = 2131230866;
    public static final int button_confirm_square_grey_send = 2131230867;
    public static final int button_default_grey_1_aos = 2131230868;
    public static final int button_disabled_outline_grey = 2131230869;
    public static final int button_disabled_outline_grey_focus = 2131230870;
    public static final int button_my_k_top = 2131230871;
    /**
     * A border and its _sel variant sit one apart here (2131230873 and 2131230874). That pairing
     * holds only where no other name sorts between them.
     */
    public static final int buyticket_border = 2131230873;
    public static final int buyticket_border_sel = 2131230874;
    public static final int buyticketdetail_border = 2131230875;
    public static final int buyticketdetail_recycler_border = 2131230876;
    public static final int buyticketdetail_recycler_border_sel = 2131230877;
    /**
     * The calandar_ entries run from 2131230878 to 2131230881, and the calendar_ entries follow at
     * 2131230882 and 2131230883, since calandar_ sorts first.
     */
    public static final int calandar_item_border = 2131230878;
    public static final int calandar_reservation_c_border = 2131230879;
    public static final int calandar_reservation_d_border = 2131230880;
    public static final int calandar_small_border = 2131230881;
    public static final int calendar_rewatch_border = 2131230882;
    public static final int calendar_watch_border = 2131230883;
    /**
     * changephone_border and its _sel are one apart, as are the changeprofile_male pair at
     * 2131230887 and 2131230888.
     */
    public static final int changephone_border = 2131230885;
    public static final int changephone_border_sel = 2131230886;
    public static final int changeprofile_male_border = 2131230887;
    public static final int changeprofile_male_border_sel = 2131230888;
    public static final int changeticketdetail_border = 2131230889;
    /**
     * The channel_ entries fill 2131230890 through 2131230893 with no gap.
     */
    public static final int channel_default_bg = 2131230890;
    public static final int channel_default_logo = 2131230891;
    public static final int channel_frag_list_border = 2131230892;
    public static final int channel_thumb_border = 2131230893;
    /**
     * The chat_sale_ trio holds 2131230894 to 2131230896 in name order.
     */
    public static final int chat_sale_history = 2131230894;
    public static final int chat_sale_month = 2131230895;
    public static final int chat_sale_year = 2131230896;
    /**
     * Name order interleaves related entries. check_box_notice is 2131230897 and its _sel is
     * 2131230898, but checkbox_notice_selector lands at 2131230902, after the checkbox_circle
     * trio. So a selector's value is not its base plus a fixed offset.
     */
    public static final int check_box_notice = 2131230897;
    public static final int check_box_notice_sel = 2131230898;
    public static final int checkbox_circle = 2131230899;
    public static final int checkbox_circle_sel = 2131230900;
    public static final int checkbox_circle_selector = 2131230901;
    public static final int checkbox_notice_selector = 2131230902;
    /**
     * Followed by default_splash_image at 2131230951, 48 higher, with no field in between.
     */
    public static final int clear_x_icon = 2131230903;
    public static final int default_splash_image = 2131230951;
    public static final int down_up_gradient = 2131230958;
    public static final int eventboard_border = 2131230960;
    /**
     * The two gradient_90_ entries are 2131231042 and 2131231043; the digits in each name are not
     * part of the value.
     */
    public static final int gradient_90_000000 = 2131231042;
    public static final int gradient_90_222222 = 2131231043;
    public static final int grahipc = 2131231044;
    public static final int handle = 2131231045;
    public static final int help_land = 2131231046;
    public static final int help_port = 2131231047;
    /**
     * Fifteen home_ entries take every value from 2131231048 to 2131231062, one per line.
     */
    public static final int home_banner_border = 2131231048;
    public static final int home_channel_border = 2131231049;
    public static final int home_league_border = 2131231050;
    public static final int home_live_image_border = 2131231051;
    public static final int home_more_border = 2131231052;
    public static final int home_new_border = 2131231053;
    public static final int home_new_day_border = 2131231054;
    public static final int home_new_under_border = 2131231055;
    public static final int home_timeline_back_border = 2131231056;
    public static final int home_timeline_border = 2131231057;
    public static final int home_timeline_more_border = 2131231058;
    public static final int home_todaylive_border = 2131231059;
    public static final int home_todaylive_reserv_border_off = 2131231060;
    public static final int home_todaylive_reserv_border_on = 2131231061;
    public static final int home_todaylive_small_border = 2131231062;
    /**
     * The ic_ run starts at 2131231063, one above the last home_ value.
     */
    public static final int ic_add_24 = 2131231063;
    public static final int ic_apple = 2131231064;
    public static final int ic_arrow_back = 2131231065;
    public static final int ic_arrow_circle_down = 2131231066;
    public static final int ic_arrow_down = 2131231067;
    public static final int ic_arrow_down_20 = 2131231068;
    public static final int ic_arrow_down_24 = 2131231069;
    /**
     * Is 2131231071, skipping 2131231070 after ic_arrow_down_24 at 2131231069. Even within one
     * prefix the values can have holes.
     */
    public static final int ic_arrow_down_qna = 2131231071;
    public static final int ic_arrow_more = 2131231072;
    public static final int ic_arrow_myk_right = 2131231073;
    public static final int ic_arrow_right = 2131231074;
    public static final int ic_arrow_up = 2131231075;
    public static final int ic_bright = 2131231076;
    /**
     * Four brightness levels, suffixed 0, 25, 50 and 75, hold consecutive values 2131231077 to
     * 2131231080; no field has a 100 suffix.
     */
    public static final int ic_brightness_0 = 2131231077;
    public static final int ic_brightness_25 = 2131231078;
    public static final int ic_brightness_50 = 2131231079;
    public static final int ic_brightness_75 = 2131231080;
    public static final int ic_buyticket = 2131231081;
    /**
     * Base, _sel and _selector sit at +0, +1 and +2 here (2131231082 to 2131231084). The same
     * holds for ic_channel (2131231093 to 2131231095), ic_league, ic_my and ic_program.
     */
    public static final int ic_calendar = 2131231082;
    public static final int ic_calendar_sel = 2131231083;
    public static final int ic_calendar_selector = 2131231084;
    /**
     * Jumps to 2131231091 from 2131231084, leaving six values used by no field here.
     */
    public static final int ic_camera = 2131231091;
    public static final int ic_cannot_play = 2131231092;
    public static final int ic_channel = 2131231093;
    public static final int ic_channel_sel = 2131231094;
    public static final int ic_channel_selector = 2131231095;
    public static final int ic_channel_tooltip_dot = 2131231096;
    public static final int ic_channel_tooltip_x = 2131231097;
    public static final int ic_chat = 2131231098;
    /**
     * ic_chat is 2131231098 but ic_chat_on is 2131231103, five apart, so an _on variant is not
     * always the next value.
     */
    public static final int ic_chat_on = 2131231103;
    public static final int ic_check_notice = 2131231107;
    public static final int ic_check_notice_sel = 2131231108;
    public static final int ic_checkbox_circle_sel_40 = 2131231109;
    public static final int ic_checkbox_circle_x_40 = 2131231110;
    public static final int ic_circle = 2131231111;
    public static final int ic_close_24 = 2131231113;
    public static final int ic_coupon = 2131231114;
    public static final int ic_dashboard_black_24dp = 2131231115;
    public static final int ic_dropdown_24 = 2131231116;
    public static final int ic_dropup_24 = 2131231117;
    public static final int ic_end_play = 2131231118;
    public static final int ic_err = 2131231119;
    public static final int ic_err_exit = 2131231120;
    public static final int ic_facebook = 2131231121;
    public static final int ic_fav_item_del = 2131231122;
    public static final int ic_female = 2131231123;
    public static final int ic_google = 2131231125;
    public static final int ic_google_c = 2131231126;
    public static final int ic_help_x_land = 2131231127;
    public static final int ic_help_x_port = 2131231128;
    /**
     * Breaks the +1/+2 pattern: ic_home is 2131231129, while ic_home_sel is 2131231138 and
     * ic_home_selector is 2131231139. Eight other ic_home_ names sort between them and take
     * 2131231130 to 2131231137.
     */
    public static final int ic_home = 2131231129;
    public static final int ic_home_black_24dp = 2131231130;
    public static final int ic_home_live = 2131231131;
    public static final int ic_home_livenow = 2131231132;
    public static final int ic_home_more = 2131231133;
    public static final int ic_home_more_16 = 2131231134;
    public static final int ic_home_more_right = 2131231135;
    public static final int ic_home_myk = 2131231136;
    public static final int ic_home_search = 2131231137;
    public static final int ic_home_sel = 2131231138;
    public static final int ic_home_selector = 2131231139;
    public static final int ic_home_ticket = 2131231140;
    public static final int ic_hot = 2131231141;
    public static final int ic_kakao = 2131231142;
    public static final int ic_launcher_background = 2131231144;
    public static final int ic_launcher_foreground = 2131231145;
    public static final int ic_league = 2131231146;
    public static final int ic_league_sel = 2131231147;
    public static final int ic_league_selector = 2131231148;
    public static final int ic_live_small_lock = 2131231149;
    public static final int ic_livelist_right_arrow = 2131231150;
    public static final int ic_login_right_24 = 2131231151;
    /**
     * Is 2131231155, four above ic_login_right_24 at 2131231151. ic_my then follows at 2131231161,
     * five above ic_monopoly at 2131231156.
     */
    public static final int ic_male = 2131231155;
    public static final int ic_monopoly = 2131231156;
    public static final int ic_my = 2131231161;
    public static final int ic_my_sel = 2131231162;
    public static final int ic_my_selector = 2131231163;
    public static final int ic_myk_x = 2131231164;
    public static final int ic_naver = 2131231165;
    public static final int ic_new = 2131231166;
    public static final int ic_notifications_black_24dp = 2131231167;
    public static final int ic_photo = 2131231169;
    public static final int ic_pinfo_default = 2131231170;
    /**
     * The ic_player_ group covers 2131231172 to 2131231190 with no holes, nineteen entries in name
     * order.
     */
    public static final int ic_player_15a = 2131231172;
    public static final int ic_player_15b = 2131231173;
    public static final int ic_player_full = 2131231174;
    public static final int ic_player_full_ex = 2131231175;
    public static final int ic_player_lock = 2131231176;
    public static final int ic_player_pause = 2131231177;
    public static final int ic_player_pip = 2131231178;
    public static final int ic_player_play = 2131231179;
    public static final int ic_player_setting = 2131231180;
    public static final int ic_player_setting_back = 2131231181;
    public static final int ic_player_setting_check = 2131231182;
    public static final int ic_player_setting_help = 2131231183;
    public static final int ic_player_setting_lock = 2131231184;
    public static final int ic_player_setting_quality = 2131231185;
    public static final int ic_player_setting_speed = 2131231186;
    public static final int ic_player_setting_x = 2131231187;
    public static final int ic_player_timeswap = 2131231188;
    public static final int ic_player_timeswap_on = 2131231189;
    public static final int ic_player_unlock = 2131231190;
    public static final int ic_plus = 2131231191;
    /**
     * Five entries suffixed 1 to 5 map to 2131231192 through 2131231196 in the same order.
     */
    public static final int ic_popular_1 = 2131231192;
    public static final int ic_popular_2 = 2131231193;
    public static final int ic_popular_3 = 2131231194;
    public static final int ic_popular_4 = 2131231195;
    public static final int ic_popular_5 = 2131231196;
    public static final int ic_profile_default_80 = 2131231197;
    public static final int ic_profile_r_arrow = 2131231198;
    public static final int ic_profile_ticket = 2131231199;
    public static final int ic_program = 2131231200;
    public static final int ic_program_sel = 2131231201;
    public static final int ic_program_selector = 2131231202;
    public static final int ic_read_eye = 2131231203;
    public static final int ic_right_24 = 2131231204;
    public static final int ic_right_arrow_20 = 2131231205;
    public static final int ic_schedule = 2131231206;
    public static final int ic_score_off = 2131231207;
    public static final int ic_score_on = 2131231208;
    public static final int ic_search_32 = 2131231209;
    public static final int ic_send = 2131231210;
    public static final int ic_setting = 2131231211;
    public static final int ic_share = 2131231212;
    /**
     * The three showpermission icons are consecutive, 2131231213 to 2131231215.
     */
    public static final int ic_showpermission_bell = 2131231213;
    public static final int ic_showpermission_camera = 2131231214;
    public static final int ic_showpermission_mic = 2131231215;
    public static final int ic_skip = 2131231216;
    public static final int ic_star_sel = 2131231217;
    public static final int ic_star_unsel = 2131231218;
    /**
     * Switch entries come in off/on pairs, each on value one above its off value. The plain pair
     * is 2131231219 and 2131231220, then the thumb and track pairs run up to 2131231224.
     */
    public static final int ic_switch_off = 2131231219;
    public static final int ic_switch_on = 2131231220;
    public static final int ic_switch_thumb_off = 2131231221;
    public static final int ic_switch_thumb_on = 2131231222;
    public static final int ic_switch_track_off = 2131231223;
    public static final int ic_switch_track_on = 2131231224;
    public static final int ic_thumb_channel_lock = 2131231225;
    public static final int ic_thumb_lock = 2131231226;
    public static final int ic_thumb_lock_big = 2131231227;
    public static final int ic_ticket = 2131231228;
    public static final int ic_time_off = 2131231229;
    public static final int ic_time_on = 2131231230;
    public static final int ic_top = 2131231231;
    public static final int ic_triangle_act = 2131231232;
    public static final int ic_triangle_non = 2131231233;
    public static final int ic_tv_login = 2131231234;
    /**
     * Four volume levels, suffixed 0, 25, 50 and 75 like the brightness set, take 2131231235 to
     * 2131231238.
     */
    public static final int ic_vol_0 = 2131231235;
    public static final int ic_vol_25 = 2131231236;
    public static final int ic_vol_50 = 2131231237;
    public static final int ic_vol_75 = 2131231238;
    public static final int ic_vs = 2131231239;
    public static final int ic_white_dot = 2131231240;
    public static final int ic_x_24 = 2131231241;
    /**
     * The icon_ prefix sorts after every ic_ name, so this run starts at 2131231242, just after
     * ic_x_24. Within it values skip often, for example from 2131231243 to 2131231246.
     */
    public static final int icon_20_px_more_button = 2131231242;
    public static final int icon_24_px_phone = 2131231243;
    public static final int icon_back = 2131231246;
    public static final int icon_before = 2131231248;
    public static final int icon_before_32 = 2131231249;
    /**
     * The card, check, profile and search pairs each keep the second entry one above the first,
     * for example 2131231253 and 2131231254 here, or 2131231298 and 2131231299 for profile.
     */
    public static final int icon_card_24_px = 2131231253;
    public static final int icon_card_24_px_sel = 2131231254;
    public static final int icon_check_16_px = 2131231256;
    public static final int icon_check_16_px_sel = 2131231257;
    public static final int icon_check_select_40_px = 2131231258;
    public static final int icon_closed_32_px = 2131231262;
    public static final int icon_error_warning_24_px = 2131231273;
    public static final int icon_hold_40_px = 2131231278;
    public static final int icon_input_clear = 2131231280;
    public static final int icon_more_16_px_grey_1 = 2131231286;
    public static final int icon_move_left_32_px_outline = 2131231287;
    public static final int icon_nextpage_16_px = 2131231289;
    public static final int icon_nextpage_24_px = 2131231290;
    public static final int icon_profile_24_px = 2131231298;
    public static final int icon_profile_24_px_sel = 2131231299;
    public static final int icon_search_24_px = 2131231304;
    public static final int icon_search_24_px_focus = 2131231305;
    public static final int icon_warring = 2131231311;
    public static final int invalid_name = 2131231312;
    public static final int league_type_color_selector = 2131231315;
    public static final int left_btn = 2131231316;
    public static final int loading_view_circle_bg = 2131231317;
    public static final int login_under_border = 2131231319;
    /**
     * Four logo_ entries sit at 2131231320 to 2131231323. The next field, myk_tuto_home, is
     * 2131231379, 56 higher.
     */
    public static final int logo_lanvetec = 2131231320;
    public static final int logo_lanvetec_consent = 2131231321;
    public static final int logo_lanvetec_home = 2131231322;
    public static final int logo_lanvetec_white = 2131231323;
    public static final int myk_tuto_home = 2131231379;
    public static final int myk_tuto_my = 2131231380;
    public static final int notice_event_border = 2131231384;
    public static final int notice_system_border = 2131231385;
    public static final int noticeboard_spinner_border = 2131231386;
    public static final int paymentok_border = 2131231399;
    public static final int player_channel_border = 2131231400;
    public static final int popup_bg_f = 2131231410;
    public static final int profile_border = 2131231412;
    public static final int profile_border_black = 2131231413;
    public static final int profile_border_sns = 2131231414;
    public static final int profile_license_border = 2131231415;
    /**
     * The radius_ group opens at 2131231416 and runs to radius_update_bg at 2131231489. Its only
     * hole lies between radius_border_channel_tooltip at 2131231431 and radius_border_consent at
     * 2131231436.
     */
    public static final int radius_boader_schedule_setting = 2131231416;
    public static final int radius_border_bg_oauth_signup_sel = 2131231417;
    public static final int radius_border_bg_oauth_signup_unsel = 2131231418;
    public static final int radius_border_btn_cancel = 2131231419;
    public static final int radius_border_btn_next_sel = 2131231420;
    public static final int radius_border_btn_next_unsel = 2131231421;
    public static final int radius_border_btn_oauth_guide_sel = 2131231422;
    public static final int radius_border_btn_oauth_guide_unsel = 2131231423;
    public static final int radius_border_btn_oauth_validate_sel = 2131231424;
    public static final int radius_border_btn_oauth_validate_unsel = 2131231425;
    public static final int radius_border_changenickname_validation_btn = 2131231426;
    public static final int radius_border_changenickname_validation_btn_sel = 2131231427;
    public static final int radius_border_channel_100 = 2131231428;
    public static final int radius_border_channel_200 = 2131231429;
    public static final int radius_border_channel_300 = 2131231430;
    public static final int radius_border_channel_tooltip = 2131231431;
    public static final int radius_border_consent = 2131231436;
    public static final int radius_border_consent_agreement = 2131231437;
    public static final int radius_border_event = 2131231438;
    public static final int radius_border_favteam_detail = 2131231439;
    public static final int radius_border_favteam_detail_sel = 2131231440;
    public static final int radius_border_favteam_mark = 2131231441;
    public static final int radius_border_favteam_recycler_select = 2131231442;
    public static final int radius_border_favteam_save = 2131231443;
    public static final int radius_border_ic_live = 2131231444;
    public static final int radius_border_ic_local = 2131231445;
    public static final int radius_border_league_icon = 2131231446;
    public static final int radius_border_livelanddetail_free = 2131231447;
    public static final int radius_border_livenow_free = 2131231448;
    public static final int radius_border_livenow_monopoly = 2131231449;
    public static final int radius_border_logout = 2131231450;
    public static final int radius_border_my_info = 2131231451;
    public static final int radius_border_my_more = 2131231452;
    public static final int radius_border_my_team = 2131231453;
    public static final int radius_border_myk_list_item = 2131231454;
    /**
     * The push off and on entries are one apart (2131231455, 2131231456), as are the save pair at
     * 2131231459 and 2131231460.
     */
    public static final int radius_border_myk_list_push_off = 2131231455;
    public static final int radius_border_myk_list_push_on = 2131231456;
    public static final int radius_border_mykset_border_list_item = 2131231457;
    public static final int radius_border_mykset_list_item = 2131231458;
    public static final int radius_border_mykset_save = 2131231459;
    public static final int radius_border_mykset_save_sel = 2131231460;
    public static final int radius_border_mykset_small_item = 2131231461;
    public static final int radius_border_naver_membership = 2131231462;
    public static final int radius_border_nickname_btn = 2131231463;
    public static final int radius_border_nickname_btn_sel = 2131231464;
    public static final int radius_border_nickname_edittext = 2131231465;
    public static final int radius_border_phone_certi = 2131231466;
    public static final int radius_border_profile = 2131231467;
    public static final int radius_border_program_hot = 2131231468;
    public static final int radius_border_program_new = 2131231469;
    public static final int radius_border_regphone_sel = 2131231470;
    public static final int radius_border_regphone_unsel = 2131231471;
    public static final int radius_border_restore_purchase = 2131231472;
    public static final int radius_border_schedule_detail_season = 2131231473;
    public static final int radius_border_schedule_detail_select_round = 2131231474;
    public static final int radius_border_schedule_detail_select_round_sel = 2131231475;
    public static final int radius_border_schedule_league_btn = 2131231476;
    public static final int radius_border_schedule_league_btn_sel = 2131231477;
    public static final int radius_border_schedule_live_btn = 2131231478;
    public static final int radius_border_schedule_reservation_btn = 2131231479;
    public static final int radius_border_schedule_reservation_ok_btn = 2131231480;
    public static final int radius_border_schedule_team_plus_btn = 2131231481;
    public static final int radius_border_schedule_vod_btn = 2131231482;
    public static final int radius_border_showpermission = 2131231483;
    public static final int radius_border_showpermission_icon_bg = 2131231484;
    public static final int radius_border_signupok = 2131231485;
    public static final int radius_border_store = 2131231486;
    public static final int radius_border_vod_tag = 2131231487;
    public static final int radius_da_ending_inner_bg = 2131231488;
    public static final int radius_update_bg = 2131231489;
    /**
     * The regcoupon_ entries continue right after the radius_ run, at 2131231490 to 2131231492.
     */
    public static final int regcoupon_border = 2131231490;
    public static final int regcoupon_regbtn_border = 2131231491;
    public static final int regcoupon_regbtn_border_sel = 2131231492;
    /**
     * The two ripple entries are 2131231493 and 2131231494; 2131231495 is skipped before the
     * rounded_ pair.
     */
    public static final int ripple_btn_effect = 2131231493;
    public static final int ripple_btn_effect_33ffffff = 2131231494;
    public static final int rounded_2e2e2e_radius_8 = 2131231496;
    public static final int rounded_2e2e2e_radius_8_stroke_2affcc = 2131231497;
    /**
     * Follows rounded_2e2e2e_radius_8_stroke_2affcc at 2131231497, a jump of 48.
     */
    public static final int schedule_detail_recycler_page_border = 2131231545;
    public static final int schedule_detail_recycler_page_under_border = 2131231546;
    public static final int schedule_left_btn = 2131231547;
    public static final int schedule_month_next = 2131231548;
    public static final int schedule_month_prev = 2131231549;
    public static final int schedule_type_color_selector = 2131231550;
    public static final int search_btn_background = 2131231552;
    public static final int search_live_item_border = 2131231553;
    public static final int search_more_btn_border = 2131231554;
    /**
     * The seek_ entries run from 2131231555 to 2131231561, then seekbar_handle skips to
     * 2131231563.
     */
    public static final int seek_bar = 2131231555;
    public static final int seek_bar_ad = 2131231556;
    public static final int seek_bar_dvr = 2131231557;
    public static final int seek_bar_land = 2131231558;
    public static final int seek_thumb = 2131231559;
    public static final int seek_thumb_dvr = 2131231560;
    public static final int seek_thumb_land = 2131231561;
    public static final int seekbar_handle = 2131231563;
    public static final int selectbox_circle = 2131231564;
    public static final int selectbox_circle_sel = 2131231565;
    /**
     * Is 2131231584, and smart_tv_login_back is 2131231587. The four blank finals declared next
     * get 2131231588 to 2131231591 in the static block, so the values still rise down the list.
     */
    public static final int selector_smart_tv_login_code_input = 2131231584;
    public static final int smart_tv_login_back = 2131231587;
    /**
     * These four have no initializer, so as blank finals they are not constant variables. Unlike
     * the literal fields, they are read at run time and trigger class initialization on first use.
     * They also cannot be switch case labels.
     */
    public static final int smart_tv_login_code_icon_nor;
    public static final int smart_tv_login_code_icon_sel;
    public static final int smart_tv_login_scan_icon_nor;
    public static final int smart_tv_login_scan_icon_sel;
    /**
     * Resumes literal values at 2131231592, one above the last value set in the static block.
     */
    public static final int splash_bg = 2131231592;
    public static final int switch_thumb = 2131231593;
    public static final int switch_thumb_selector = 2131231594;
    public static final int switch_track = 2131231595;
    public static final int switch_track_selector = 2131231596;
    public static final int target_qrcode = 2131231597;
    /**
     * Is 2131231599, two above target_qrcode at 2131231597.
     */
    public static final int thumb_selector = 2131231599;
    public static final int ticket_information_border = 2131231600;
    /**
     * For all seven tickethistory entries, the two-digit suffix plus 2131231601 gives the value;
     * for example tickethistory03_border is 2131231604.
     */
    public static final int tickethistory00_border = 2131231601;
    public static final int tickethistory01_border = 2131231602;
    public static final int tickethistory02_border = 2131231603;
    public static final int tickethistory03_border = 2131231604;
    public static final int tickethistory04_border = 2131231605;
    public static final int tickethistory05_border = 2131231606;
    public static final int tickethistory06_border = 2131231607;
    /**
     * The toast pair is 2131231608 and 2131231609; track_selector then jumps to 2131231619.
     */
    public static final int toast_border = 2131231608;
    public static final int toast_border_now = 2131231609;
    public static final int track_selector = 2131231619;
    /**
     * tutorial_11 to tutorial_55 hold 2131231622 to 2131231626; the suffixes step by 11 while the
     * values step by one.
     */
    public static final int tutorial_11 = 2131231622;
    public static final int tutorial_22 = 2131231623;
    public static final int tutorial_33 = 2131231624;
    public static final int tutorial_44 = 2131231625;
    public static final int tutorial_55 = 2131231626;
    public static final int tutorial_img_bg = 2131231627;
    public static final int up_down_gradient = 2131231628;
    /**
     * Holds the largest value in the class, 2131231629.
     */
    public static final int x_btn = 2131231629;

    static {
        // Runs once when the class is initialized. Each blank final must be assigned here exactly
        // once or compilation fails. The four values fill the slots between 2131231587 and
        // 2131231592.
        smart_tv_login_code_icon_nor = 2131231588;
        smart_tv_login_code_icon_sel = 2131231589;
        smart_tv_login_scan_icon_nor = 2131231590;
        smart_tv_login_scan_icon_sel = 2131231591;
    }
}
