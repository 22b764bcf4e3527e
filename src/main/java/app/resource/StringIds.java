/*
 * Holds named int identifiers as public static final fields, grouped under section comments so
 * other code can name a value instead of writing the number. Nothing here computes, looks up or
 * changes anything at run time. Most fields are compile-time constants, which the compiler copies
 * into every class that reads them. The 28 fields declared without an initializer are blank finals
 * that get their values from the static block at the end, when StringIds is initialized. No
 * mutable state is shared, and moving a declaration never changes its value.
 */
package app.resource;

/**
 * Declared abstract, so `new StringIds()` does not compile, and every member is static, so callers
 * read fields as StringIds.name without an instance. A subclass would still share the single copy
 * of each static field. All fields are public and final, so any class may read them but none can
 * assign them after class initialization.
 */
public abstract class StringIds {
    /**
     * app_name is 2132017184 and appbar_scrolling_view_behavior is 2132017186, so 2132017185 is
     * not declared anywhere in this class. Values need not be contiguous. Nothing in the class
     * stops two fields from being given the same literal, so before adding a field, search for its
     * number to keep it distinct.
     */
    public static final int app_name = 2132017184;
    public static final int appbar_scrolling_view_behavior = 2132017186;

    //AUTOPLAY
    public static final int autoplay_select_01 = 2132017187;
    public static final int autoplay_select_02 = 2132017188;
    public static final int autoplay_select_02_detail = 2132017189;
    public static final int autoplay_select_03 = 2132017190;
    public static final int autoplay_title = 2132017191;
    public static final int autoplay_title_detail = 2132017192;

    // PLAN
    public static final int buyticket_month = 2132017226;
    public static final int buyticket_month_under = 2132017227;
    public static final int buyticket_year = 2132017235;
    public static final int buyticket_year_under = 2132017236;
    public static final int buyticket_won = 2132017234;
    public static final int buyticket_title = 2132017232;
    public static final int buyticket_under = 2132017233;

    /**
     * These four fields fall inside the same 2132017226 to 2132017236 run as the fields above. The
     * blank line and section placement are layout only and affect neither a value nor how callers
     * reach it.
     */
    public static final int buyticket_payment_btn = 2132017230;
    public static final int buyticket_restore_btn = 2132017231;
    public static final int buyticket_msg = 2132017228;
    public static final int buyticket_msg2 = 2132017229;

    //buyticket2
    public static final int buyticketdetail_use_ticket_text = 2132017255;
    public static final int buyticketdetail_naver = 2132017241;
    public static final int buyticketdetail_kakao = 2132017240;
    public static final int buyticketdetail_phone = 2132017243;
    public static final int buyticketdetail_card = 2132017237;
    public static final int buyticketdetail_payment_btn = 2132017242;

    /**
     * text02 is 2132017245, text02_month and text02_year are 2132017246 and 2132017247, and text03
     * follows at 2132017248. The suffixed names sit between text02 and text03 in value, just as
     * they would in a sorted list of names.
     */
    public static final int buyticketdetail_text02 = 2132017245;
    public static final int buyticketdetail_text03 = 2132017248;
    public static final int buyticketdetail_text04 = 2132017249;
    public static final int buyticketdetail_text05 = 2132017250;
    public static final int buyticketdetail_text06 = 2132017251;
    public static final int buyticketdetail_text07 = 2132017252;
    public static final int buyticketdetail_title = 2132017253;
    public static final int buyticketdetail_text01 = 2132017244;
    public static final int buyticketdetail_text02_month = 2132017246;
    public static final int buyticketdetail_text02_year = 2132017247;

    /**
     * chk01 and chk02 are 2132017238 and 2132017239, just above buyticketdetail_card at
     * 2132017237. trans, at 2132017254, sits directly below use_ticket_text at 2132017255.
     */
    public static final int buyticketdetail_chk01 = 2132017238;
    public static final int buyticketdetail_chk02 = 2132017239;
    public static final int buyticketdetail_trans = 2132017254;

    /**
     * The three buyticketwebview values, 2132017256 to 2132017258, continue directly after
     * buyticketdetail_use_ticket_text. err_cancel holds the lowest of them even though err_ok is
     * declared first.
     */
    public static final int buyticketwebview_err_ok = 2132017257;
    public static final int buyticketwebview_err_cancel = 2132017256;
    public static final int buyticketwebview_err_text = 2132017258;

    //CHANGE
    public static final int changeemail_btn_next = 2132017281;
    public static final int changeemail_edittext_01 = 2132017282;
    public static final int changeemail_edittext_01_under_red = 2132017283;
    public static final int changeemail_msg = 2132017284;

    public static final int changeemail_popup_msg = 2132017285;
    public static final int changeemail_popup_title = 2132017286;
    public static final int changeemail_title = 2132017287;
    public static final int changeemail_toast_msg = 2132017288;
    //CHANGE PHONE
    public static final int changephone_btn_next = 2132017300;
    public static final int changephone_edittext_01 = 2132017301;
    public static final int changephone_edittext_01_btn = 2132017302;
    public static final int changephone_edittext_01_under_red = 2132017303;
    public static final int changephone_edittext_02 = 2132017304;
    public static final int changephone_edittext_02_btn = 2132017305;
    public static final int changephone_edittext_02_under = 2132017306;
    public static final int changephone_edittext_02_under_red = 2132017307;
    public static final int changephone_msg = 2132017308;
    public static final int changephone_title = 2132017309;
    public static final int changephone_toast_msg = 2132017310;
    // CHANGE PW
    public static final int changepw_btn_next = 2132017328;
    public static final int changepw_edittext_01 = 2132017329;
    public static final int changepw_edittext_01_under_red = 2132017330;
    public static final int changepw_edittext_02 = 2132017331;
    public static final int changepw_edittext_02_under = 2132017332;
    public static final int changepw_edittext_02_under_duplicate_red = 2132017333;
    public static final int changepw_edittext_02_under_red = 2132017334;
    public static final int changepw_edittext_03 = 2132017335;
    public static final int changepw_edittext_03_under_red = 2132017336;
    public static final int changepw_msg = 2132017337;
    public static final int changepw_title = 2132017338;
    public static final int changepw_toast_msg = 2132017339;
    //CHANGETicket
    public static final int changeticket_title = 2132017354;
    public static final int changeticket_desc = 2132017342;
    public static final int changeticket_period = 2132017345;
    public static final int changeticket_change_name = 2132017341;
    public static final int changeticket_change_day = 2132017340;
    public static final int changeticket_free = 2132017343;
    public static final int changeticket_next_btn = 2132017344;

    /**
     * popup_title1 is 2132017353, and the seven popup_desc fields take 2132017346 to 2132017352.
     * Both 2132017353 and 2132017354 are already taken, by popup_title1 and changeticket_title.
     */
    public static final int changeticket_popup_title1 = 2132017353;
    public static final int changeticket_popup_desc1 = 2132017346;
    public static final int changeticket_popup_desc2 = 2132017347;
    public static final int changeticket_popup_desc3 = 2132017348;
    public static final int changeticket_popup_desc4 = 2132017349;
    public static final int changeticket_popup_desc5 = 2132017350;
    public static final int changeticket_popup_desc6 = 2132017351;
    public static final int changeticket_popup_desc7 = 2132017352;


    //CHANGETICKETDETAIL
    public static final int changeticketdetail_use_title = 2132017362;
    public static final int changeticketdetail_new_title = 2132017361;
    public static final int changeticketdetail_change_btn = 2132017355;

    public static final int changeticketdetail_detail00 = 2132017356;
    public static final int changeticketdetail_detail01 = 2132017357;
    public static final int changeticketdetail_detail02 = 2132017358;
    public static final int changeticketdetail_detail03 = 2132017359;
    public static final int changeticketdetail_detail04 = 2132017360;


    /**
     * signupok_text_010 is declared among the change groups, but its value, 2132018662, sits one
     * below the other signupok fields (2132018663 to 2132018669) declared near the end of the
     * class. Only the literal matters, not the position.
     */
    public static final int signupok_text_010 = 2132018662;


    /**
     * The seventeen changeprofile fields cover 2132017311 to 2132017327 without a gap. female is
     * 2132017320 and male is 2132017321, even though male is declared first.
     */
    public static final int changeprofile_title = 2132017325;
    public static final int changeprofile_toast_msg = 2132017326;
    public static final int changeprofile_toast_msg_fail = 2132017327;
    public static final int changeprofile_edittext_01 = 2132017313;
    public static final int changeprofile_edittext_01_under = 2132017314;
    public static final int changeprofile_edittext_01_under_red = 2132017315;
    public static final int changeprofile_edittext_02 = 2132017316;
    public static final int changeprofile_edittext_02_under = 2132017317;
    public static final int changeprofile_edittext_02_under_red = 2132017318;
    public static final int changeprofile_edittext_03_under_red = 2132017319;
    public static final int changeprofile_male = 2132017321;
    public static final int changeprofile_female = 2132017320;
    public static final int changeprofile_popup_title = 2132017323;
    public static final int changeprofile_popup_msg = 2132017322;
    public static final int changeprofile_btn_next = 2132017311;
    public static final int changeprofile_purpose_title = 2132017324;
    public static final int changeprofile_cancel = 2132017312;

    //CHANGE NICKNAME
    public static final int changenickname_title = 2132017297;
    public static final int changenickname_hint = 2132017289;
    public static final int changenickname_text_under = 2132017294;
    public static final int changenickname_text_under_err01 = 2132017295;
    public static final int changenickname_text_under_filter = 2132017296;
    public static final int changenickname_validation_btn = 2132017299;
    public static final int changenickname_hint_title = 2132017290;
    public static final int changenickname_next_btn = 2132017291;

    public static final int changenickname_toast = 2132017298;
    public static final int changenickname_next_popup_title = 2132017293;
    public static final int changenickname_next_popup_msg = 2132017292;

    //CHANNEL
    public static final int channel_text_empty = 2132017363;
    public static final int channel_text_title = 2132017364;

    /**
     * type_100, type_200 and type_300 are 2132017369, 2132017370 and 2132017371. The 100, 200 and
     * 300 belong to the names only and do not appear in the values.
     */
    public static final int channel_text_type_100 = 2132017369;
    public static final int channel_text_type_200 = 2132017370;
    public static final int channel_text_type_300 = 2132017371;

    /**
     * tooltip_bold1 is 2132017365, bold1_next 2132017366, bold2 2132017367 and bold2_next
     * 2132017368. Each _next field is one above its base name, even though the declaration order
     * is bold1, bold2, bold1_next, bold2_next.
     */
    public static final int channel_text_tooltip_bold1 = 2132017365;
    public static final int channel_text_tooltip_bold2 = 2132017367;
    public static final int channel_text_tooltip_bold1_next = 2132017366;
    public static final int channel_text_tooltip_bold2_next = 2132017368;

    //CONSENT AGREEMENT
    public static final int consent_agreement_text_01 = 2132017429;
    public static final int consent_agreement_text_02 = 2132017430;
    public static final int consent_agreement_text_03 = 2132017431;
    public static final int consent_agreement_text_04 = 2132017432;
    public static final int consent_agreement_text_05 = 2132017433;
    public static final int consent_agreement_text_06 = 2132017434;
    public static final int consent_agreement_text_07 = 2132017435;
    public static final int consent_agreement_text_08 = 2132017436;
    public static final int consent_agreement_text_09 = 2132017437;
    public static final int consent_agreement_text_10 = 2132017438;
    public static final int consent_agreement_text_11 = 2132017439;
    public static final int consent_agreement_text_12 = 2132017440;
    public static final int consent_agreement_text_13 = 2132017441;
    public static final int consent_agreement_text_14 = 2132017442;
    public static final int consent_agreement_text_15 = 2132017443;
    public static final int consent_agreement_title = 2132017444;

    //CUSTOM
    public static final int custom_button_thumbs_up = 2132017447;

    //DIALOG
    public static final int dialog_common_agree = 2132017468;
    public static final int dialog_common_not_agree = 2132017487;
    /**
     * Having no initializer, this field is a blank final that the static block sets to 2132017475.
     * Unlike the inline constants around it, it cannot be a switch case label or an annotation
     * value. Reading it from another class triggers StringIds initialization and fetches the field
     * at run time rather than using a copied literal.
     */
    public static final int dialog_common_close;
    public static final int dialog_common_disavowal = 2132017477;
    public static final int dialog_common_cancel = 2132017471;
    public static final int dialog_common_gotobuy = 2132017481;
    public static final int dialog_common_gotobuy_change = 2132017482;
    public static final int dialog_common_gotobuy_change2 = 2132017483;
    public static final int dialog_common_next = 2132017485;
    public static final int dialog_common_save = 2132017494;

    public static final int dialog_common_changeimage = 2132017474;
    public static final int dialog_common_yes = 2132017504;
    public static final int dialog_common_no = 2132017486;
    /**
     * This blank final is assigned 2132017489 in the static block. The compiler requires every
     * blank static final to be definitely assigned exactly once by the end of static
     * initialization. Deleting that assignment, or adding a second one, is therefore a compile
     * error.
     */
    public static final int dialog_common_ok;

    public static final int dialog_common_permit = 2132017492;

    public static final int dialog_common_finish = 2132017480;

    public static final int dialog_common_store = 2132017500;

    public static final int dialog_common_out = 2132017491;
    public static final int dialog_common_continue = 2132017476;

    public static final int dialog_common_modify = 2132017484;

    public static final int dialog_common_change = 2132017473;

    public static final int dialog_common_block = 2132017470;

    public static final int dialog_common_agree2 = 2132017469;
    public static final int dialog_common_withdraw = 2132017503;
    public static final int dialog_common_double_check = 2132017478;
    public static final int dialog_common_update = 2132017501;
    public static final int dialog_common_setting = 2132017498;
    public static final int dialog_common_enroment = 2132017479;
    public static final int dialog_common_seton = 2132017497;
    public static final int dialog_common_setoff = 2132017496;
    public static final int dialog_common_off_set = 2132017488;
    public static final int dialog_common_on_set = 2132017490;
    public static final int dialog_common_see = 2132017495;
    /**
     * This field gets 2132017472 in the static block. To turn any blank final into an inline
     * constant, put the literal here and remove its static-block assignment at the same time; a
     * final field assigned twice does not compile.
     */
    public static final int dialog_common_cancel_reservation;
    public static final int dialog_common_setting2 = 2132017499;
    public static final int dialog_common_use = 2132017502;
    /**
     * Five of the seven toast_text_reservation fields are blank finals set in the static block:
     * cancel 2132018814, cancel_fail 2132018815, cancel_popup_msg 2132018816, cancel_popup_title
     * 2132018817 and success 2132018818. Their values lie near the top of the class range even
     * though they are declared in the DIALOG section.
     */
    public static final int toast_text_reservation_cancel;
    public static final int toast_text_reservation_success;
    /**
     * success2 (2132018819) and success_fail (2132018820) are the group's two inline constants.
     * They continue the run the static block starts at 2132018814, so all seven
     * toast_text_reservation values fill 2132018814 to 2132018820.
     */
    public static final int toast_text_reservation_success2 = 2132018819;
    public static final int toast_text_reservation_success_fail = 2132018820;
    public static final int toast_text_reservation_cancel_fail;
    public static final int toast_text_reservation_cancel_popup_msg;

    public static final int toast_text_reservation_cancel_popup_title;

    //EVENT
    public static final int eventboard_title = 2132017580;
    public static final int eventboard_all_evnet = 2132017577;
    public static final int eventboard_winner_anno = 2132017581;
    public static final int eventboard_time = 2132017579;

    /**
     * Being a blank final, this field cannot be a case label, while its neighbours
     * eventboard_all_evnet and eventboard_time, at 2132017577 and 2132017579, can.
     */
    public static final int eventboard_finish;

    //exit
    public static final int exit_popup_msg = 2132017582;
    public static final int exit_popup_title = 2132017585;
    public static final int exit_popup_negative_btn = 2132017583;

    public static final int exit_popup_positive_btn = 2132017584;
    public static final int exit_talk_msg = 2132017586;
    public static final int exit_talk_title = 2132017587;

    //static
    public static final int static_DATE_FORMAT_YYYYMMDD = 2132018675;
    public static final int static_DATE_FORMAT_YYYYMMDD_DOT_HH_MM = 2132018676;

    public static final int static_DATE_FORMAT_YYYY_MM_DD_2 = 2132018677;
    //EMAIL SIGNUP 1st

    public static final int emailsignup_text_01 = 2132017556;
    public static final int emailsignup_text_02 = 2132017557;
    public static final int emailsignup_text_03 = 2132017558;
    public static final int emailsignup_text_04 = 2132017559;
    public static final int emailsignup_text_05 = 2132017560;
    public static final int emailsignup_text_06 = 2132017561;
    public static final int emailsignup_text_07 = 2132017562;
    public static final int emailsignup_text_08 = 2132017563;
    public static final int emailsignup_text_facebook = 2132017567;

    public static final int emailsignup_text_title = 2132017573;
    public static final int emailsignup_text_apple = 2132017566;
    public static final int emailsignup_text_google = 2132017568;
    public static final int emailsignup_text_kakao = 2132017569;
    public static final int emailsignup_text_next = 2132017571;

    public static final int emailsignup_text_naver = 2132017570;

    public static final int emailsignup_text_title_sns = 2132017574;

    public static final int emailsignup_text_small = 2132017572;

    /**
     * age_over_err and age_under_err are 2132017564 and 2132017565. They sit right after text_08
     * (2132017563) and before the sign-in names, which start with text_apple at 2132017566.
     */
    public static final int emailsignup_text_age_over_err = 2132017564;
    public static final int emailsignup_text_age_under_err = 2132017565;


    //EMAILSIGNUP 2nd
    public static final int emailsignup2nd_text_title = 2132017530;
    public static final int emailsignup2nd_text_01 = 2132017511;
    public static final int emailsignup2nd_text_02 = 2132017512;
    public static final int emailsignup2nd_text_03 = 2132017513;
    public static final int emailsignup2nd_text_go_login = 2132017527;

    public static final int emailsignup2nd_text_next = 2132017528;
    public static final int emailsignup2nd_text_04 = 2132017514;
    public static final int emailsignup2nd_text_under_01 = 2132017531;
    public static final int emailsignup2nd_text_err_01 = 2132017521;

    public static final int emailsignup2nd_text_05 = 2132017515;
    public static final int emailsignup2nd_text_err_02 = 2132017522;

    public static final int emailsignup2nd_text_success = 2132017529;
    public static final int emailsignup2nd_text_06 = 2132017516;
    public static final int emailsignup2nd_text_confirm_title = 2132017519;
    public static final int emailsignup2nd_text_confirm_title_sns = 2132017520;
    public static final int emailsignup2nd_text_confirm_msg_sns = 2132017518;
    public static final int emailsignup2nd_text_confirm_msg = 2132017517;

    /**
     * The four exit fields are 2132017523 to 2132017526 in the order exit_msg, negative_btn,
     * positive_btn, exit_title. That follows the names, not the order they are declared in.
     */
    public static final int emailsignup2nd_text_exit_title = 2132017526;
    public static final int emailsignup2nd_text_exit_msg = 2132017523;
    public static final int emailsignup2nd_text_exit_positive_btn = 2132017525;
    public static final int emailsignup2nd_text_exit_negative_btn = 2132017524;

    //EMAILSIGNUP 3rd
    public static final int emailsignup3rd_text_title = 2132017551;
    public static final int emailsignup3rd_text_01 = 2132017534;
    public static final int emailsignup3rd_text_02 = 2132017535;
    public static final int emailsignup3rd_text_man = 2132017548;
    public static final int emailsignup3rd_text_woman = 2132017555;
    public static final int emailsignup3rd_text_cancel = 2132017542;
    public static final int emailsignup3rd_text_next = 2132017549;
    public static final int emailsignup3rd_text_under_01 = 2132017552;
    public static final int emailsignup3rd_text_under_02 = 2132017553;
    public static final int emailsignup3rd_text_under_03 = 2132017554;
    public static final int emailsignup3rd_text_03 = 2132017536;

    public static final int emailsignup3rd_purpose_item_title = 2132017533;
    public static final int emailsignup3rd_purpose_item_07 = 2132017532;
    public static final int emailsignup3rd_text_04 = 2132017537;
    public static final int emailsignup3rd_text_05 = 2132017538;
    public static final int emailsignup3rd_text_06 = 2132017539;
    public static final int emailsignup3rd_text_07 = 2132017540;
    public static final int emailsignup3rd_text_08 = 2132017541;
    public static final int emailsignup3rd_text_err_01 = 2132017543;

    public static final int emailsignup3rd_text_err_02 = 2132017544;
    public static final int emailsignup3rd_text_err_03 = 2132017545;

    public static final int emailsignup3rd_text_err_04 = 2132017546;
    public static final int emailsignup3rd_text_err_05 = 2132017547;
    public static final int emailsignup3rd_text_ok = 2132017550;

    //FACEBOOK
    public static final int facebook_application_id = 2132017645;
    public static final int fb_login_protocol_scheme = 2132017649;

    //FINDE ID
    public static final int findid_text_title = 2132017658;
    public static final int findid_text_01 = 2132017652;
    public static final int findid_text_err = 2132017654;
    public static final int findid_text_err_under = 2132017655;

    public static final int findid_text_02 = 2132017653;
    public static final int findidok_text_next = 2132017661;

    public static final int findid_text_next = 2132017656;
    public static final int findid_text_ok = 2132017657;

    //FINDE id ok
    public static final int findidok_text_01 = 2132017659;
    public static final int findidok_text_02 = 2132017660;

    //FIND PASSWORD
    public static final int findpw_text_01 = 2132017662;
    public static final int findpw_text_err = 2132017664;
    public static final int findpw_text_err_under = 2132017665;
    public static final int findpw_text_02 = 2132017663;
    public static final int findpw_text_next = 2132017666;
    public static final int findpw_text_ok = 2132017667;
    public static final int findpw_text_title = 2132017668;

    //FIND pwok
    public static final int findpwok_text_01 = 2132017669;
    public static final int findpwok_text_02 = 2132017670;
    public static final int findpwok_text_03 = 2132017671;
    public static final int findpwok_text_next = 2132017672;
    //HOME
    public static final int home_text_monopoly = 2132017693;
    public static final int home_text_consent_agreement = 2132017690;
    public static final int home_text_free = 2132017691;
    public static final int home_text_reservation = 2132017696;

    public static final int home_title01 = 2132017697;
    public static final int home_text_myk = 2132017695;
    public static final int home_text_more = 2132017694;
    public static final int home_day_before = 2132017685;
    public static final int home_day_now = 2132017687;
    public static final int home_day_after = 2132017682;

    public static final int home_title02 = 2132017698;

    public static final int home_day_before2 = 2132017686;
    public static final int home_day_after2 = 2132017683;
    public static final int home_title031 = 2132017699;
    public static final int home_title032 = 2132017700;

    public static final int home_text_bypass = 2132017688;
    public static final int home_text_bypass2 = 2132017689;

    public static final int home_text_free2 = 2132017692;

    //intro
    public static final int intro_error_geo_block_text;



    public static final int intro_update_msg1 = 2132017703;

    public static final int intro_update_msg2 = 2132017704;

    public static final int intro_update_msg3 = 2132017705;
    public static final int intro_update_title = 2132017706;

    //KAKAO
    public static final int kakao_app_key = 2132017708;
    public static final int kakao_app_key_scheme = 2132017709;
    //league
    public static final int league_text_title = 2132017714;
    public static final int league_text_add_favleague = 2132017710;

    public static final int league_text_remove_favleague = 2132017713;

    public static final int league_text_donot_favleague = 2132017711;

    public static final int league_text_error_favleague = 2132017712;


    //login
    public static final int login_text_01 = 2132017743;
    public static final int login_text_02 = 2132017744;
    public static final int login_text_03 = 2132017745;
    public static final int login_text_07 = 2132017749;
    public static final int login_text_05 = 2132017747;

    public static final int login_text_08 = 2132017750;
    public static final int login_text_title = 2132017754;
    public static final int login_text_06 = 2132017748;

    public static final int login_text_btn_01 = 2132017751;
    public static final int login_text_04 = 2132017746;
    public static final int login_err_title = 2132017741;
    public static final int login_err_ok = 2132017740;
    /**
     * err_msg, at 2132017735, is followed by err_msg_403, err_msg_409, err_msg_session_403 and
     * err_msg_session_404 at 2132017736 to 2132017739. The 403, 404 and 409 belong to the names
     * only.
     */
    public static final int login_err_msg = 2132017735;
    public static final int login_err_msg_403 = 2132017736;

    public static final int login_err_msg_409 = 2132017737;
    public static final int login_err_msg_session_403 = 2132017738;
    public static final int login_err_msg_session_404 = 2132017739;

    //MY
    public static final int my_title = 2132017860;
    public static final int my_text_email = 2132017846;
    public static final int my_text_tv_login = 2132017858;
    public static final int my_text_nim = 2132017857;
    public static final int my_titile_phone_certification = 2132017859;

    public static final int my_title_fav_league = 2132017861;
    public static final int my_btn_more = 2132017844;

    public static final int my_title_fav_team = 2132017863;
    public static final int my_title_fav_team_detail = 2132017864;
    public static final int my_title_fav_team_empty = 2132017865;
    public static final int my_title_myteam_noti = 2132017866;
    public static final int my_title_reservation = 2132017867;

    public static final int my_title_reservation2 = 2132017868;


    public static final int my_title_reservation_detail = 2132017869;
    public static final int my_title_fav_league_detail = 2132017862;
    public static final int my_text_fav = 2132017847;
    public static final int my_text_fav_detail = 2132017848;
    public static final int my_text_license_none = 2132017854;

    public static final int my_text_license_detail = 2132017851;
    public static final int my_btn_ticket = 2132017845;

    public static final int my_text_license_year = 2132017855;
    public static final int my_text_license_month = 2132017853;
    public static final int my_text_license_buy_text = 2132017849;

    public static final int my_text_license_buy_text2 = 2132017850;
    public static final int my_text_login = 2132017856;
    public static final int my_text_license_logout = 2132017852;

    /**
     * myk_can_title_01 to _03 take 2132017878 to 2132017880 even though they are declared first.
     * The eight myk_can_msg fields hold 2132017870 to 2132017877. msg_02 is 2132017871 and msg_04
     * is 2132017872, and no msg_03 exists in this class.
     */
    public static final int myk_can_title_01 = 2132017878;
    public static final int myk_can_title_02 = 2132017879;
    public static final int myk_can_title_03 = 2132017880;

    public static final int myk_can_msg_01 = 2132017870;
    public static final int myk_can_msg_02 = 2132017871;
    public static final int myk_can_msg_04 = 2132017872;
    public static final int myk_can_msg_05 = 2132017873;
    public static final int myk_can_msg_06 = 2132017874;
    public static final int myk_can_msg_07 = 2132017875;
    public static final int myk_can_msg_08 = 2132017876;
    public static final int myk_can_msg_09 = 2132017877;

    /**
     * myk_empty_text (2132017881) and the push and title fields (2132017882 to 2132017884) close
     * the myk run. mykset continues from 2132017885.
     */
    public static final int myk_empty_text = 2132017881;

    public static final int myk_title = 2132017884;
    public static final int myk_push_on = 2132017883;
    public static final int myk_push_off = 2132017882;

    //MYK SETTING
    public static final int mykset_title = 2132017891;
    public static final int mykset_text_01 = 2132017888;
    public static final int mykset_text_03 = 2132017890;

    public static final int mykset_text_02 = 2132017889;
    public static final int mykset_toast_01 = 2132017892;
    public static final int mykset_popup_msg_01 = 2132017885;
    public static final int mykset_popup_msg_02 = 2132017886;

    public static final int mykset_save_btn = 2132017887;

    //NOTICE
    public static final int notice_title = 2132017910;
    public static final int notice_text_day = 2132017909;
    public static final int notice_text_1_day = 2132017907;
    public static final int notice_text_close = 2132017908;
    public static final int notice_da_return_message = 2132017905;

    public static final int notice_da_return_text = 2132017906;
    public static final int noticeboard_text_help = 2132017914;
    public static final int noticeboard_text_empty = 2132017913;
    public static final int noticeboard_text_all = 2132017911;
    public static final int noticeboard_text_check = 2132017912;
    public static final int noticeboard_title = 2132017915;

    //oauth_change_other_info
    public static final int oauth_change_other_info_title = 2132017920;
    public static final int oauth_change_other_info_text_01 = 2132017916;

    public static final int oauth_change_other_info_text_02 = 2132017917;
    public static final int oauth_change_other_info_text_03 = 2132017918;
    public static final int oauth_change_other_info_text_04 = 2132017919;

    //oauth_find_by_phone
    public static final int oauth_find_account_by_phone_text_01 = 2132017921;
    public static final int oauth_find_account_by_phone_text_02 = 2132017922;
    public static final int oauth_find_account_by_phone_text_04 = 2132017924;

    public static final int oauth_find_account_by_phone_text_03 = 2132017923;
    public static final int oauth_find_account_by_phone_title = 2132017925;


    //oauth_find_account_ok
    public static final int oauth_find_account_ok_text_01 = 2132017926;
    public static final int oauth_find_account_ok_title = 2132017927;
    //oauth_find_account
    public static final int oauth_find_account_title = 2132017929;
    public static final int oauth_find_account_text_01 = 2132017928;
    /**
     * oauth_guide_text_01 to _07 fill 2132017938 to 2132017944. _07 is declared second but holds
     * the highest value.
     */
    public static final int oauth_guide_text_01 = 2132017938;
    public static final int oauth_guide_text_07 = 2132017944;
    public static final int oauth_guide_text_02 = 2132017939;
    public static final int oauth_guide_text_03 = 2132017940;
    public static final int oauth_guide_text_04 = 2132017941;
    public static final int oauth_guide_text_05 = 2132017942;
    public static final int oauth_guide_text_06 = 2132017943;
    public static final int oauth_popup_title_notice = 2132017950;
    /**
     * The trailing //oauth_find_pw_by_email labels the fields that follow, not this one.
     * oauth_popup_sns_msg is 2132017949 and oauth_popup_title_notice is 2132017950, while the
     * oauth_find_pw_by_email fields below are 2132017930 to 2132017933.
     */
    public static final int oauth_popup_sns_msg = 2132017949;              //oauth_find_pw_by_email
    public static final int oauth_find_pw_by_email_title = 2132017933;
    public static final int oauth_find_pw_by_email_text_01 = 2132017930;
    public static final int oauth_find_pw_by_email_text_02 = 2132017931;


    public static final int oauth_find_pw_by_email_text_03 = 2132017932;
    //oauth_find_pw
    public static final int oauth_find_pw_text_01 = 2132017936;
    public static final int oauth_find_pw_text_02 = 2132017937;
    //oauth_find_pw_ok
    public static final int oauth_find_pw_ok_text_01 = 2132017934;
    public static final int oauth_find_pw_ok_text_02 = 2132017935;

    /**
     * These two are 2132017946 and 2132017945. They fall between oauth_guide_text_07 (2132017944)
     * and oauth_login_custom_msg (2132017947).
     */
    public static final int oauth_intergration_ok_title = 2132017946;
    public static final int oauth_intergration_ok_text_01 = 2132017945;

    //oauth_signup
    public static final int oauth_signup_title = 2132017985;
    public static final int oauth_signup_text_01 = 2132017980;

    public static final int oauth_signup_text_02 = 2132017981;
    public static final int oauth_signup_text_04 = 2132017983;

    public static final int oauth_signup_text_03 = 2132017982;
    public static final int oauth_signup_text_05 = 2132017984;
    public static final int oauth_signup_popup_title_01 = 2132017979;

    public static final int oauth_signup_popup_msg_01 = 2132017978;
    /**
     * oauth_signup_2nd_text_01 to _10 are 2132017960 to 2132017969, so text_n is 2132017959 plus
     * n. The 3nd fields continue at 2132017970 to 2132017974. 2132017951 to 2132017959 are not
     * declared in this class.
     */
    public static final int oauth_signup_2nd_text_01 = 2132017960;
    public static final int oauth_signup_2nd_text_02 = 2132017961;
    public static final int oauth_signup_2nd_text_03 = 2132017962;

    public static final int oauth_signup_2nd_text_04 = 2132017963;
    public static final int oauth_signup_2nd_text_08 = 2132017967;

    public static final int oauth_signup_2nd_text_09 = 2132017968;
    public static final int oauth_signup_2nd_text_05 = 2132017964;
    public static final int oauth_signup_2nd_text_10 = 2132017969;

    public static final int oauth_signup_2nd_text_06 = 2132017965;
    public static final int oauth_signup_2nd_text_07 = 2132017966;

    public static final int oauth_signup_3nd_text_01 = 2132017970;

    public static final int oauth_signup_3nd_text_02 = 2132017971;
    public static final int oauth_signup_3nd_text_03 = 2132017972;

    public static final int oauth_signup_3nd_text_04 = 2132017973;

    /**
     * ok_text_01 is declared between 3nd_text_04 and 3nd_text_05, but its value, 2132017975, is
     * above every 3nd field. ok_text_02 and ok_text_03 follow at 2132017976 and 2132017977.
     */
    public static final int oauth_signup_ok_text_01 = 2132017975;

    public static final int oauth_signup_3nd_text_05 = 2132017974;
    public static final int oauth_signup_ok_text_02 = 2132017976;

    public static final int oauth_signup_ok_text_03 = 2132017977;

    /**
     * oauth_validate_ci runs from 2132018001 to 2132018004 in the order msg, text_01, text_02,
     * title.
     */
    public static final int oauth_validate_ci_text_01 = 2132018002;

    public static final int oauth_validate_ci_title = 2132018004;

    public static final int oauth_validate_ci_msg = 2132018001;

    public static final int oauth_validate_ci_text_02 = 2132018003;

    /**
     * This title, at 2132018015, is the highest of the oauth_validate_member fields, whose values
     * begin at 2132018005 with oauth_validate_member_confirm.
     */
    public static final int oauth_validate_member_title = 2132018015;

    /**
     * oauth_sns_intergration_text_01 to _14 take 2132017986 to 2132017999, and the title takes
     * 2132018000. text_n is 2132017985 plus n, so text_11 is 2132017996.
     */
    public static final int oauth_sns_intergration_text_02 = 2132017987;

    public static final int oauth_sns_intergration_title = 2132018000;
    public static final int oauth_sns_intergration_text_01 = 2132017986;


    public static final int oauth_sns_intergration_text_05 = 2132017990;
    public static final int oauth_sns_intergration_text_03 = 2132017988;
    public static final int oauth_sns_intergration_text_04 = 2132017989;
    public static final int oauth_sns_intergration_text_06 = 2132017991;

    public static final int oauth_sns_intergration_text_07 = 2132017992;
    public static final int oauth_sns_intergration_text_08 = 2132017993;
    public static final int oauth_sns_intergration_text_14 = 2132017999;
    public static final int oauth_sns_intergration_text_11 = 2132017996;

    public static final int oauth_sns_intergration_text_12 = 2132017997;

    public static final int oauth_sns_intergration_text_13 = 2132017998;
    public static final int oauth_sns_intergration_text_09 = 2132017994;

    public static final int oauth_sns_intergration_text_10 = 2132017995;

    /**
     * These two are 2132017947 and 2132017948, followed directly by oauth_popup_sns_msg at
     * 2132017949.
     */
    public static final int oauth_login_custom_msg = 2132017947;
    public static final int oauth_login_custom_setting = 2132017948;

    //oauth_validate_member
    public static final int oauth_validate_member_text_01 = 2132018013;
    public static final int oauth_validate_member_text_02 = 2132018014;

    public static final int oauth_validate_member_popup_msg = 2132018011;
    public static final int oauth_validate_member_popup_title = 2132018012;
    public static final int oauth_validate_member_msg_01 = 2132018009;
    public static final int oauth_validate_member_msg_02 = 2132018010;
    public static final int oauth_validate_member_email = 2132018006;
    public static final int oauth_validate_member_login = 2132018008;


    public static final int oauth_validate_member_find = 2132018007;
    public static final int oauth_validate_member_confirm = 2132018005;

    //oauth_validate_my
    public static final int oauth_validate_my_title_01 = 2132018020;
    public static final int oauth_validate_my_title_02 = 2132018021;
    public static final int oauth_validate_my_text_01 = 2132018016;
    public static final int oauth_validate_my_text_02 = 2132018017;
    public static final int oauth_validate_my_text_03 = 2132018018;

    public static final int oauth_validate_my_text_04 = 2132018019;
    //1_1_NQ

    public static final int onetoone_text_return_wait = 2132018030;
    public static final int onetoone_text_return_complete = 2132018029;

    public static final int onetoone_text_all = 2132018027;
    public static final int onetoone_text_empty = 2132018028;

    //PAYMENTDOWNOK
    public static final int paymentdownok_text01 = 2132018039;
    public static final int paymentdownok_text02 = 2132018040;
    public static final int paymentdownok_text03 = 2132018043;
    public static final int paymentok_text04 = 2132018055;
    public static final int paymentdownok_text04 = 2132018044;
    public static final int paymentdownok_text02_year_msg_end = 2132018042;
    public static final int paymentok_text05 = 2132018056;

    public static final int paymentdownok_text05 = 2132018045;
    public static final int paymentdownok_msg02 = 2132018037;
    public static final int paymentdownok_next_btn = 2132018038;

    public static final int paymentdownok_text02_month_msg_end = 2132018041;
    public static final int paymentdownok_msg01 = 2132018036;
    //paymentfail
    public static final int paymentfail_msg = 2132018046;
    public static final int paymentfail_next_btn = 2132018047;

    //PAYMENTOK
    public static final int paymentok_text01 = 2132018050;
    public static final int paymentok_msg = 2132018048;
    public static final int paymentok_text02 = 2132018051;

    public static final int paymentok_text02_year_msg_end = 2132018053;
    public static final int paymentok_text03 = 2132018054;

    public static final int paymentok_text02_month_msg_end = 2132018052;
    public static final int paymentok_next_btn = 2132018049;

    //permission
    public static final int permission_text_00 = 2132018058;
    public static final int permission_text_01 = 2132018059;
    public static final int permission_text_02 = 2132018060;
    public static final int permission_text_item_01 = 2132018061;
    public static final int permission_text_item_011 = 2132018062;
    public static final int permission_text_item_02 = 2132018063;
    public static final int permission_text_item_021 = 2132018064;
    public static final int permission_text_ok = 2132018068;
    public static final int permission_text_item_03 = 2132018065;
    public static final int permission_text_item_031 = 2132018066;
    public static final int permission_text_item_choice = 2132018067;

    //PLAYER
    public static final int player_1080_popup_title = 2132018069;
    public static final int player_channel_text_next = 2132018071;
    public static final int player_channel_text_list_title = 2132018070;
    public static final int player_chat = 2132018072;
    public static final int player_schedule = 2132018090;
    public static final int player_share = 2132018096;
    public static final int player_setting_title = 2132018094;
    public static final int player_setting_title_help = 2132018095;


    public static final int player_setting_item_01 = 2132018091;
    public static final int player_setting_item_02 = 2132018092;
    public static final int player_setting_item_03 = 2132018093;
    public static final int player_skt_uni_popup_err_msg = 2132018098;
    public static final int player_clip_popup_title = 2132018075;
    public static final int player_clip_popup_msg = 2132018073;
    public static final int player_clip_popup_msg2 = 2132018074;
    public static final int player_err_cannot_play = 2132018078;
    public static final int player_err_end_play = 2132018079;
    public static final int player_nm_popup_err_msg = 2132018082;
    public static final int player_nm_popup_msg = 2132018084;
    public static final int player_nm_popup_live_msg = 2132018083;
    public static final int player_request_ticket_popup_title = 2132018089;
    public static final int player_request_ticket_nm_popup_msg3 = 2132018086;
    public static final int player_request_ticket_popup_msg2 = 2132018088;
    public static final int player_request_ticket_popup_msg1 = 2132018087;
    public static final int player_data_popup_msg = 2132018076;
    public static final int player_popup_upgrade_msg = 2132018085;
    public static final int player_data_popup_title = 2132018077;
    //PLAYER CHAT NICNAME
    public static final int playerchat_popup_nickname_title = 2132018133;
    public static final int playerchat_popup_nickname_msg02_filter = 2132018131;
    public static final int playerchat_popup_nickname_err02 = 2132018122;
    public static final int playerchat_popup_nickname_err04 = 2132018124;
    public static final int playerchat_popup_nickname_err01 = 2132018121;
    public static final int playerchat_popup_nickname_err05 = 2132018125;
    public static final int playerchat_popup_nickname_err03 = 2132018123;
    public static final int playerchat_popup_nickname_err07 = 2132018126;
    public static final int playerchat_popup_nickname_btn = 2132018119;
    public static final int playerchat_popup_nickname_msg02 = 2132018130;
    public static final int playerchat_popup_nickname_hint = 2132018127;
    public static final int playerchat_popup_nickname_msg01_changed = 2132018129;
    public static final int playerchat_popup_nickname_ok = 2132018132;
    public static final int playerchat_popup_nickname_msg01 = 2132018128;
    public static final int playerchat_popup_nickname_err = 2132018120;
    public static final int playerchat_popup_err_title = 2132018106;
    public static final int playerchat_popup_err_msg = 2132018105;
    public static final int playerchat_popup_ban_title = 2132018100;
    public static final int playerchat_popup_ban_msg = 2132018099;
    public static final int playerchat_popup_notsupport_msg = 2132018136;
    public static final int playerchat_popup_notfound_msg = 2132018134;
    public static final int playerchat_popup_notfound_title = 2132018135;
    public static final int playerchat_popup_close_msg = 2132018102;
    public static final int playerchat_popup_channeldel_msg = 2132018101;
    public static final int playerchat_popup_close_title = 2132018103;
    public static final int playerchat_popup_start_msg2 = 2132018138;
    public static final int playerchat_popup_start_title = 2132018139;
    public static final int playerchat_popup_start_msg = 2132018137;
    public static final int playerchat_popup_header2_notice = 2132018112;
    public static final int playerchat_popup_header_notice_emty = 2132018115;
    public static final int playerchat_popup_header_notice = 2132018114;
    public static final int playerchat_popup_header2_rule = 2132018113;
    public static final int playerchat_popup_header_rule_under_agree = 2132018118;
    public static final int playerchat_popup_header_rule_under = 2132018117;
    public static final int playerchat_popup_header_rule = 2132018116;
    public static final int playerchat_popup_err_toast03 = 2132018109;
    public static final int playerchat_popup_err_toast03_over = 2132018110;

    /**
     * This field is declared among the playerchat fields, but its value, 2132018097, sits next to
     * player_share at 2132018096.
     */
    public static final int player_share_title = 2132018097;

    /**
     * playerlive covers 2132018140 to 2132018149, and playertimeline covers 2132018150 to
     * 2132018154. The two prefixes are mixed in declaration, but each holds its own contiguous
     * run.
     */
    public static final int playerlive_local = 2132018145;
    public static final int playerlive_playing = 2132018148;
    public static final int playerlive_end_play = 2132018141;
    public static final int playerlive_before_play = 2132018140;


    public static final int playerlive_livelist_more = 2132018144;

    public static final int playerlive_live = 2132018143;
    public static final int playerlive_title = 2132018149;

    public static final int playertimeline_playing = 2132018153;

    public static final int playerlive_monopoly = 2132018146;
    public static final int playerlive_free = 2132018142;
    public static final int playertimeline_before = 2132018150;
    public static final int playertimeline_more = 2132018152;

    public static final int playertimeline_end = 2132018151;
    public static final int playerlive_new_title = 2132018147;
    public static final int playertimeline_vs = 2132018154;


    //playervod
    public static final int playervod_title01_program = 2132018162;

    public static final int playervod_empty = 2132018155;


    public static final int playervod_title01 = 2132018161;
    public static final int playervod_title02 = 2132018163;

    public static final int playervod_title03 = 2132018164;
    public static final int playervod_new = 2132018158;
    public static final int playervod_popular = 2132018160;

    public static final int playervod_more = 2132018157;
    public static final int playervod_play_continue = 2132018159;

    public static final int playervod_monthly = 2132018156;

    public static final int playervod_weekly = 2132018165;

    //profile
    public static final int profile_title = 2132018237;
    public static final int profile_detail = 2132018196;


    public static final int profile_profile_title = 2132018230;
    public static final int profile_profile_name = 2132018227;

    public static final int profile_profile_fav = 2132018225;

    public static final int profile_profile_edit = 2132018224;


    public static final int profile_detail2 = 2132018197;

    public static final int profile_profile_birth = 2132018223;

    public static final int profile_profile_name_mail = 2132018229;
    public static final int profile_profile_fav_empty = 2132018226;
    public static final int profile_profile_name_femail = 2132018228;

    /**
     * profile_contact_ fields are 2132018190 to 2132018195. The title, declared first, holds the
     * highest value.
     */
    public static final int profile_contact_title = 2132018195;
    public static final int profile_contact_edit = 2132018190;
    public static final int profile_contact_phone = 2132018193;
    public static final int profile_contact_reg_email = 2132018194;
    public static final int profile_contact_email = 2132018191;
    public static final int profile_contact_email_none = 2132018192;
    /**
     * profile_account_ spans 2132018168 to 2132018175. profile_btn_logout and profile_btn_withdraw
     * follow at 2132018176 and 2132018177.
     */
    public static final int profile_account_title = 2132018175;
    public static final int profile_account_email = 2132018168;

    public static final int profile_account_sns = 2132018172;
    public static final int profile_account_pw_change = 2132018170;
    public static final int profile_account_pw_certification = 2132018169;
    public static final int profile_account_pw_change_ok = 2132018171;
    public static final int profile_account_sns_intergration = 2132018173;
    public static final int profile_account_sns_login = 2132018174;
    /**
     * profile_license_ covers 2132018199 to 2132018209. The manage fields take 2132018202 to
     * 2132018206, and month, none and year take 2132018207 to 2132018209.
     */
    public static final int profile_license_manage = 2132018202;
    public static final int profile_license_manage_right = 2132018203;
    public static final int profile_license_manage_slot = 2132018204;
    public static final int profile_license_manage_term = 2132018205;
    public static final int profile_license_manage_term_time = 2132018206;
    public static final int profile_ticket_manage = 2132018234;
    public static final int profile_license_none = 2132018208;

    public static final int profile_license_year = 2132018209;
    public static final int profile_license_month = 2132018207;
    public static final int profile_license_change_period = 2132018201;

    public static final int profile_license_change_day = 2132018199;
    public static final int profile_license_change_name = 2132018200;
    public static final int profile_btn_logout = 2132018176;
    public static final int profile_btn_withdraw = 2132018177;
    public static final int profile_ticket_change_title = 2132018233;
    //profile app withdraw
    public static final int profile_menu_title = 2132018218;
    public static final int profile_menu_text_01 = 2132018215;
    public static final int profile_menu_text_02 = 2132018216;
    public static final int profile_menu_text_03 = 2132018217;
    public static final int profile_menu_dialog_msg = 2132018210;
    public static final int profile_menu_dialog_title = 2132018211;
    public static final int profile_menu_fail = 2132018213;
    public static final int profile_menu_upload_ok = 2132018219;
    public static final int profile_permission_1 = 2132018220;
    public static final int profile_permission_2 = 2132018221;
    public static final int profile_chatProfile_nickname_empty = 2132018185;
    public static final int profile_chatProfile_nickname = 2132018184;
    public static final int profile_chatProfile_title = 2132018189;
    public static final int profile_ticket_title = 2132018236;
    public static final int profile_ticket_myk_title = 2132018235;
    public static final int profile_input_password_certification = 2132018198;
    public static final int profile_text_password_certification = 2132018231;
    public static final int profile_text_phone_certification = 2132018232;
    public static final int profile_change_popup_title = 2132018183;
    public static final int profile_change_popup_desc_04 = 2132018182;
    public static final int profile_change_popup_desc_01 = 2132018178;
    public static final int profile_change_popup_desc_02 = 2132018180;
    public static final int profile_change_popup_desc_03 = 2132018181;
    public static final int profile_change_popup_desc_01_1 = 2132018179;
    public static final int profile_chatProfile_nickname_popup_msg_02 = 2132018187;
    //profile_chatProfile_nickname_popup_msg_01
    public static final int profile_chatProfile_nickname_popup_msg_01 = 2132018186;
    public static final int profile_chatProfile_nickname_popup_title_01 = 2132018188;
    public static final int profile_menu_error = 2132018212;
    public static final int profile_menu_permission_denied = 2132018214;
    /**
     * profile_withdraw_dialog runs from 2132018238 to 2132018251. msg_1 is 2132018238, then
     * msg_10, msg_10_filter, msg_11 and msg_12 take 2132018239 to 2132018242 before msg_2 at
     * 2132018243. The values therefore do not follow the numeric suffixes, and the title closes
     * the run at 2132018251.
     */
    public static final int profile_withdraw_dialog_msg_1 = 2132018238;
    public static final int profile_withdraw_dialog_title = 2132018251;
    public static final int profile_withdraw_dialog_msg_2 = 2132018243;
    public static final int profile_withdraw_dialog_msg_3 = 2132018244;
    public static final int profile_withdraw_dialog_msg_4 = 2132018245;
    public static final int profile_withdraw_dialog_msg_5 = 2132018246;
    public static final int profile_withdraw_dialog_msg_6 = 2132018247;
    public static final int profile_withdraw_dialog_msg_7 = 2132018248;
    public static final int profile_withdraw_dialog_msg_8 = 2132018249;
    public static final int profile_withdraw_dialog_msg_9 = 2132018250;
    public static final int profile_withdraw_dialog_msg_10 = 2132018239;
    public static final int profile_withdraw_dialog_msg_10_filter = 2132018240;
    public static final int profile_withdraw_dialog_msg_11 = 2132018241;
    public static final int profile_withdraw_dialog_msg_12 = 2132018242;
    //PROGRAM
    public static final int program_title = 2132018255;
    public static final int program_text_icon_hot = 2132018252;
    public static final int program_text_icon_new = 2132018253;
    public static final int program_text_more = 2132018254;
    //PUSH
    public static final int push_first_popup_agree_msg = 2132018257;
    public static final int push_first_popup_agree_title = 2132018258;
    public static final int push_first_popup_msg = 2132018259;
    public static final int push_first_popup_not_agree_msg = 2132018260;
    public static final int push_first_popup_not_agree_title = 2132018261;
    public static final int push_first_popup_title = 2132018262;
    //regcoupon
    public static final int regcoupon_reg_btn = 2132018299;
    public static final int regcoupon_title = 2132018300;
    public static final int regcoupon_hint = 2132018284;
    public static final int regcoupon_msg01 = 2132018285;
    public static final int regcoupon_msg02 = 2132018286;
    public static final int regcoupon_msg03 = 2132018287;
    public static final int regcoupon_msg04 = 2132018288;
    public static final int regcoupon_notice_title = 2132018290;
    public static final int regcoupon_notice_msg = 2132018289;
    public static final int regcoupon_err01 = 2132018283;
    public static final int regcoupon_popup_title = 2132018298;
    public static final int regcoupon_popup_msg02 = 2132018293;
    public static final int regcoupon_popup_msg04 = 2132018295;
    public static final int regcoupon_popup_msg05 = 2132018296;
    public static final int regcoupon_popup_msg06 = 2132018297;
    public static final int regcoupon_popup_msg01 = 2132018292;
    public static final int regcoupon_popup_msg03 = 2132018294;
    public static final int regcoupon_popup_err01 = 2132018291;
    //regemail
    public static final int regemail_text_next = 2132018306;
    public static final int regemail_text_title = 2132018307;
    public static final int regemail_text_05 = 2132018305;
    public static final int regemail_text_03 = 2132018303;
    public static final int regemail_text_04 = 2132018304;

    public static final int regemail_text_01 = 2132018301;
    public static final int regemail_text_02 = 2132018302;

    public static final int regemail_toast_msg = 2132018308;

    //REGPHONE
    public static final int regphone_text_title = 2132018326;
    public static final int regphone_text_01 = 2132018309;
    public static final int regphone_text_02 = 2132018310;
    public static final int regphone_text_09 = 2132018317;
    public static final int regphone_text_next = 2132018324;
    public static final int regphone_text_ok = 2132018325;

    public static final int regphone_text_go_login = 2132018323;
    public static final int regphone_text_03 = 2132018311;
    public static final int regphone_text_04 = 2132018312;
    public static final int regphone_text_08 = 2132018316;
    public static final int regphone_text_05 = 2132018313;

    public static final int regphone_text_06 = 2132018314;
    public static final int regphone_text_07 = 2132018315;

    public static final int regphone_text_certification_ok = 2132018319;

    public static final int regphone_text_certification_not_ok = 2132018318;
    public static final int regphone_text_err01 = 2132018320;
    public static final int regphone_text_err03 = 2132018322;

    public static final int regphone_text_err02 = 2132018321;
    //regprofile
    public static final int regprofile_text_title = 2132018338;
    public static final int regprofile_cancel = 2132018327;
    public static final int regprofile_text_01 = 2132018329;
    public static final int regprofile_text_02 = 2132018330;
    public static final int regprofile_text_03 = 2132018331;
    public static final int regprofile_text_04 = 2132018332;
    public static final int regprofile_text_05 = 2132018333;
    public static final int regprofile_text_06 = 2132018334;

    public static final int regprofile_text_07 = 2132018335;
    public static final int regprofile_text_08 = 2132018336;

    public static final int regprofile_text_next = 2132018337;

    public static final int regprofile_purpose_title = 2132018328;
    //REQUEST PAW
    public static final int requestpw_title = 2132018344;
    public static final int requestpw_msg = 2132018342;
    public static final int requestpw_edittext_hint = 2132018341;
    public static final int requestpw_edittext_err = 2132018340;
    public static final int requestpw_next = 2132018343;
    //retry
    public static final int retry;
    public static final int rooting_warn_text = 2132018346;
    //smart_tv
    public static final int smart_tv_input_code_desc = 2132018670;
    public static final int smart_tv_login_fail_dest;
    public static final int smart_tv_login_fail_title;
    public static final int smart_tv_login_success_title;
    //SCHEDULE
    public static final int schedule_text_reservation_c = 2132018542;
    public static final int schedule_text_score = 2132018545;

    public static final int schedule_text_watch = 2132018546;
    public static final int schedule_detail_status_before_1 = 2132018518;

    public static final int schedule_text_rewatch = 2132018544;
    public static final int schedule_text_myteam_type = 2132018541;
    public static final int schedule_text_reservation_d = 2132018543;

    public static final int schedule_detail_status_before = 2132018517;

    public static final int schedule_detail_season_select = 2132018515;
    public static final int schedule_text_more = 2132018529;
    public static final int schedule_detail_status_playing = 2132018520;

    public static final int schedule_text_game_end = 2132018524;
    public static final int schedule_detail_status_end = 2132018519;
    public static final int schedule_text_game_monopoly = 2132018527;

    public static final int schedule_text_game_free_true = 2132018526;
    public static final int schedule_text_game_free_false = 2132018525;
    public static final int schedule_text_my_team_default_comment = 2132018532;
    public static final int schedule_text_my_team_button = 2132018530;

    public static final int schedule_text_my_team_button_plus = 2132018531;

    public static final int schedule_text_all_type = 2132018521;
    public static final int schedule_detail_empty = 2132018513;
    public static final int schedule_text_kor = 2132018528;
    public static final int schedule_text_foreign = 2132018523;
    public static final int schedule_text_eng = 2132018522;

    public static final int schedule_text_myk_type = 2132018540;
    public static final int schedule_text_my_team_no_schedule = 2132018533;

    public static final int schedule_detail_empty_01 = 2132018514;
    public static final int schedule_detail_see_all = 2132018516;
    /**
     * myk_01 is 2132018535, myk_02 2132018536, myk_02_1 2132018537, myk_02_3 2132018538 and myk_03
     * 2132018539. There is no myk_02_2 in this class.
     */
    public static final int schedule_text_myk_02 = 2132018536;
    public static final int schedule_text_myk_02_1 = 2132018537;
    public static final int schedule_text_myk_02_3 = 2132018538;
    public static final int schedule_text_myk_01 = 2132018535;
    public static final int schedule_text_myk_03 = 2132018539;

    //SEARCh
    public static final int search_tab_text_vod = 2132018557;
    public static final int search_text_help = 2132018562;

    public static final int search_start_err_msg;
    public static final int search_start_err_title;
    public static final int search_tab_text_all = 2132018555;
    public static final int search_tab_text_live = 2132018556;
    public static final int search_text_before = 2132018558;
    public static final int search_text_free = 2132018561;
    public static final int search_text_end = 2132018560;
    public static final int search_text_reservation_c = 2132018566;
    public static final int search_title_text_live = 2132018570;

    //serviceboard_text_all
    public static final int serviceboard_text_all = 2132018573;
    public static final int serviceboard_text_empty = 2132018574;
    public static final int serviceboard_text_help = 2132018575;

    public static final int serviceboard_title_faq = 2132018576;
    public static final int serviceboard_title_qna = 2132018577;
    //service terms
    public static final int serviceterms_title = 2132018578;
    //SETFAVTEAM
    public static final int setfavteam_title = 2132018592;
    public static final int setfavteam_save = 2132018591;

    public static final int setfavteam_msg = 2132018587;
    public static final int setfavteam_popup_msg = 2132018589;
    public static final int setfavteam_popup_mark = 2132018588;
    //setfavteam_popup_title
    public static final int setfavteam_popup_title = 2132018590;
    public static final int setfavteam_toast_msg = 2132018593;
    public static final int setfavteam_toast_msg2 = 2132018594;
    //SETFAVLAGUE
    public static final int setfavleague_title = 2132018584;

    public static final int setfavleague_save = 2132018583;
    public static final int setfavleague_msg = 2132018579;
    public static final int setfavleague_popup_title = 2132018582;

    public static final int setfavleague_popup_msg = 2132018581;
    public static final int setfavleague_toast_msg = 2132018585;
    public static final int setfavleague_popup_mark = 2132018580;

    public static final int setfavleague_toast_msg2 = 2132018586;


    /**
     * setting_text_ fields span 2132018595 to 2132018650, with the title and title_01 to title_06
     * at the top (2132018644 to 2132018650). Each numbered base sits just below its suffixed
     * variants: setting_text_04 is 2132018604, and _04_detail, _04_popup_msg and _04_popup_title
     * follow at 2132018605 to 2132018607.
     */
    public static final int setting_text_title = 2132018644;
    public static final int setting_text_title_01 = 2132018645;


    public static final int setting_text_15 = 2132018636;

    public static final int setting_text_01 = 2132018595;

    public static final int setting_text_04 = 2132018604;
    public static final int setting_text_03 = 2132018599;
    public static final int setting_text_title_02 = 2132018646;
    public static final int setting_text_title_05 = 2132018649;
    public static final int setting_text_10 = 2132018626;
    public static final int setting_text_title_03 = 2132018647;

    public static final int setting_text_09 = 2132018625;
    public static final int setting_text_title_06 = 2132018650;

    public static final int setting_text_12 = 2132018630;
    public static final int setting_text_title_04 = 2132018648;
    public static final int setting_text_07 = 2132018616;
    public static final int setting_text_06 = 2132018609;
    public static final int setting_text_08 = 2132018621;
    public static final int setting_text_17 = 2132018638;
    public static final int setting_text_13 = 2132018631;
    public static final int setting_text_05 = 2132018608;


    public static final int setting_text_16 = 2132018637;
    public static final int setting_text_04_detail = 2132018605;
    public static final int setting_text_04_popup_title = 2132018607;
    public static final int setting_text_01_detail = 2132018596;
    public static final int setting_text_03_detail = 2132018600;
    public static final int setting_text_04_popup_msg = 2132018606;


    public static final int setting_text_01_popup_title = 2132018598;
    public static final int setting_text_01_popup_msg = 2132018597;
    public static final int setting_text_14_detail = 2132018635;
    public static final int setting_text_07_popup_title_agree = 2132018619;
    public static final int setting_text_17_popup_title_agree = 2132018641;
    public static final int setting_text_08_text = 2132018624;
    public static final int setting_text_07_popup_msg_agree = 2132018617;
    public static final int setting_text_08_popup_msg = 2132018622;
    public static final int setting_text_08_popup_title = 2132018623;
    public static final int setting_text_06_result_03 = 2132018615;
    public static final int setting_text_17_popup_msg_agree = 2132018639;

    public static final int setting_text_14 = 2132018634;

    /**
     * The three _03_right fields are always at 2132018601, none at 2132018602 and wifi at
     * 2132018603. They come immediately after setting_text_03_detail at 2132018600.
     */
    public static final int setting_text_03_right_none = 2132018602;
    public static final int setting_text_03_right_always = 2132018601;
    public static final int setting_text_03_right_wifi = 2132018603;

    /**
     * setting_text_06 is 2132018609, and its popup variants take 2132018610 to 2132018613.
     * result_01 (2132018614) and result_03 (2132018615) follow, and no result_02 is declared.
     */
    public static final int setting_text_06_popup_title_agree = 2132018612;
    public static final int setting_text_06_popup_msg_agree = 2132018610;
    public static final int setting_text_06_popup_msg_not_agree = 2132018611;
    public static final int setting_text_06_popup_title_not_agree = 2132018613;
    public static final int setting_text_06_result_01 = 2132018614;
    public static final int setting_text_17_popup_msg_not_agree = 2132018640;
    public static final int setting_text_17_popup_title_not_agree = 2132018642;
    public static final int setting_text_07_popup_title_not_agree = 2132018620;
    public static final int setting_text_11_onetoone = 2132018629;


    public static final int setting_text_07_popup_msg_not_agree = 2132018618;
    public static final int setting_text_11 = 2132018627;
    public static final int setting_text_11_faq = 2132018628;
    public static final int setting_text_13_ver = 2132018633;
    public static final int setting_text_13_update = 2132018632;
    //SHOW PERMISSION
    public static final int showpermission_text_01 = 2132018651;

    public static final int showpermission_text_next_btn = 2132018661;
    public static final int showpermission_text_02 = 2132018652;
    public static final int showpermission_text_051 = 2132018657;
    public static final int showpermission_text_06 = 2132018658;

    public static final int showpermission_text_061 = 2132018659;
    public static final int showpermission_text_05 = 2132018656;
    public static final int showpermission_text_07 = 2132018660;
    public static final int showpermission_text_03 = 2132018653;
    public static final int showpermission_text_04 = 2132018654;


    public static final int showpermission_text_041 = 2132018655;
    //SIGN UP OK
    public static final int signupok_text_02 = 2132018663;
    public static final int signupok_text_03 = 2132018664;

    public static final int signupok_text_fail = 2132018666;
    public static final int signupok_text_duplicate_msg = 2132018665;
    public static final int signupok_text_fail_msg = 2132018667;
    public static final int signupok_text_next = 2132018668;
    public static final int signupok_text_title = 2132018669;

    //STR
    public static final int str_modify = 2132018680;
    public static final int str_scan = 2132018681;
    public static final int str_code = 2132018679;


    //qr
    public static final int qr_code_scan_desc = 2132018282;
    //qna
    public static final int qna_btn_send = 2132018264;
    public static final int qna_send_title = 2132018267;

    public static final int qna_title = 2132018281;
    public static final int qna_text_03 = 2132018272;
    public static final int qna_text_020 = 2132018271;

    public static final int qna_text_010 = 2132018269;
    public static final int qna_btn_cancel = 2132018263;

    public static final int qna_text_06 = 2132018275;
    public static final int qna_send_ok = 2132018266;
    public static final int qna_text_02 = 2132018270;

    public static final int qna_text_05 = 2132018274;
    public static final int qna_text_08 = 2132018277;
    public static final int qna_text_01 = 2132018268;

    public static final int qna_text_09 = 2132018278;
    public static final int qna_error_email = 2132018265;
    public static final int qna_text_help_01 = 2132018279;


    public static final int qna_text_help_02 = 2132018280;
    public static final int qna_text_04 = 2132018273;
    public static final int qna_text_07 = 2132018276;

    /**
     * This second run of search fields starts at 2132018547. search_content_default_text is a
     * blank final set to 2132018548 in the static block, between this field and
     * search_content_empty_default_text at 2132018549.
     */
    public static final int search_btn_text_more = 2132018547;
    public static final int search_content_default_text;

    public static final int search_content_empty_default_text = 2132018549;

    public static final int search_content_fail = 2132018550;

    public static final int search_content_init_text = 2132018551;
    public static final int search_text_pay = 2132018565;

    public static final int search_text_live = 2132018563;
    public static final int search_text_reservation_d = 2132018567;

    public static final int search_text_rewatch = 2132018568;
    public static final int search_text_watch = 2132018569;

    public static final int search_text_bypass = 2132018559;

    public static final int search_text_monopoly = 2132018564;
    public static final int search_title_text_new_vod = 2132018571;
    public static final int search_title_text_popularity_vod = 2132018572;

    /**
     * These three login fields belong by value to the login run far above. login_err_token_msg
     * takes 2132017742, between login_err_title and login_text_01, and the two err fields take
     * 2132017752 and 2132017753.
     */
    public static final int login_err_token_msg = 2132017742;
    public static final int login_text_err02 = 2132017753;
    public static final int login_text_err01 = 2132017752;
    /**
     * brightcove_controls_rewind is 2132017221, well below every buyticket value, despite being
     * declared near the end of the class.
     */
    public static final int brightcove_controls_rewind = 2132017221;
    /**
     * This blank final is set to 2132018682. Its _dest and _title companions below get 2132018683
     * and 2132018684 from the static block.
     */
    public static final int str_unknown_error;

    /**
     * ad_player_skip and ad_player_skip_sec, at 2132017181 and 2132017182, are the two lowest
     * values declared in the class.
     */
    public static final int ad_player_skip = 2132017181;
    public static final int ad_player_skip_sec = 2132017182;
    /**
     * These two are inline constants at 2132018753 and 2132018754. The server_data_error and
     * session_error fields below are blank finals set to 2132018751, 2132018752, 2132018756 and
     * 2132018757, so the two kinds of field interleave in value around text_service_error_msg at
     * 2132018755.
     */
    public static final int text_server_error_msg = 2132018753;
    public static final int text_server_error_title = 2132018754;

    public static final int text_server_data_error_msg;
    public static final int text_server_data_error_title;

    public static final int text_session_error_title;
    public static final int text_session_error_msg;
    /**
     * This field, at 2132018222, belongs by value to the profile run, right after
     * profile_permission_2 at 2132018221.
     */
    public static final int profile_popup_timeout = 2132018222;
    /**
     * This blank final is set to 2132018727 in the static block. That value falls between
     * text_common_night (2132018726) and text_common_pm (2132018728) in the COMMON TEXT run.
     */
    public static final int text_common_ok;

    public static final int str_unknown_error_title;
    public static final int str_unknown_error_dest;

    //TERMS
    public static final int terms_text_title_01 = 2132018691;
    public static final int terms_text_title_03 = 2132018692;
    public static final int terms_text_title_04 = 2132018693;

    //CALENDAR
    public static final int text_calendar_return_day_1 = 2132018694;
    public static final int text_calendar_return_day_2 = 2132018695;
    public static final int text_calendar_return_day_3 = 2132018696;
    public static final int text_calendar_return_day_4 = 2132018697;
    public static final int text_calendar_return_day_5 = 2132018698;
    public static final int text_calendar_return_day_6 = 2132018699;
    public static final int text_calendar_return_day_7 = 2132018700;
    public static final int text_calendar_return_day_8 = 2132018701;
    public static final int text_calendar_return_day_9 = 2132018702;
    public static final int text_calendar_return_month_1 = 2132018703;
    public static final int text_calendar_return_month_2 = 2132018704;
    public static final int text_calendar_return_month_3 = 2132018705;
    public static final int text_calendar_return_month_4 = 2132018706;
    public static final int text_calendar_return_month_5 = 2132018707;
    public static final int text_calendar_return_month_6 = 2132018708;
    public static final int text_calendar_return_month_7 = 2132018709;
    public static final int text_calendar_return_month_8 = 2132018710;
    public static final int text_calendar_return_month_9 = 2132018711;

    //COMMON TEXT
    public static final int text_common_am = 2132018712;
    public static final int text_common_dawn = 2132018713;
    public static final int text_common_day = 2132018714;
    public static final int text_common_day2 = 2132018715;
    public static final int text_common_daytime = 2132018716;
    public static final int text_common_evening = 2132018717;
    public static final int text_common_friday = 2132018718;
    public static final int text_common_hour = 2132018719;
    public static final int text_common_just = 2132018720;
    public static final int text_common_minute = 2132018721;
    public static final int text_common_monday = 2132018722;
    public static final int text_common_month = 2132018723;
    public static final int text_common_month2 = 2132018724;
    public static final int text_common_morning = 2132018725;
    public static final int text_common_night = 2132018726;
    public static final int text_common_pm = 2132018728;
    public static final int text_common_saturday = 2132018729;
    public static final int text_common_sunday = 2132018730;
    public static final int text_common_thursday = 2132018731;
    public static final int text_common_today = 2132018732;
    public static final int text_common_tomorrow = 2132018733;
    public static final int text_common_tuesday = 2132018734;
    public static final int text_common_wednesday = 2132018735;
    public static final int text_common_won = 2132018736;
    public static final int text_common_year = 2132018737;

    //ERROR
    public static final int text_duplicate_popup_comment = 2132018738;
    public static final int text_duplicate_popup_title = 2132018739;
    public static final int text_else_error_msg = 2132018740;
    public static final int text_else_error_title = 2132018741;
    public static final int text_naver_data_error_msg = 2132018742;
    public static final int text_naver_data_error_title = 2132018743;
    public static final int text_service_error_msg = 2132018755;
    public static final int text_video_empty_msg = 2132018758;
    public static final int text_video_empty_title = 2132018759;

    //PIP
    public static final int text_pip_permission_01 = 2132018744;
    public static final int text_pip_permission_02 = 2132018745;
    public static final int text_pip_permission_03 = 2132018746;
    public static final int text_pip_permission_04 = 2132018747;
    public static final int text_pip_permission_cancel = 2132018748;
    public static final int text_pip_permission_ok = 2132018749;
    public static final int text_pip_permission_title = 2132018750;

    //TICKET HISTORY
    public static final int tickethistory_btn_pay_info = 2132018762;
    public static final int tickethistory_buy_ticket = 2132018763;
    public static final int tickethistory_cancel = 2132018764;
    public static final int tickethistory_coupon = 2132018765;
    public static final int tickethistory_coupon_desc = 2132018766;
    public static final int tickethistory_coupon_month = 2132018767;
    public static final int tickethistory_free_empty = 2132018768;
    public static final int tickethistory_gostore_btn = 2132018769;
    public static final int tickethistory_manager = 2132018770;
    public static final int tickethistory_manager_desc = 2132018771;
    public static final int tickethistory_month_not_tax = 2132018772;
    public static final int tickethistory_month_tax = 2132018773;
    public static final int tickethistory_pay_cancel_btn = 2132018774;
    public static final int tickethistory_pay_cancel_popup_msg_done = 2132018775;
    public static final int tickethistory_pay_cancel_popup_msg_fail = 2132018776;
    public static final int tickethistory_pay_cancel_popup_msg_request = 2132018777;
    public static final int tickethistory_pay_cancel_popup_title = 2132018778;
    public static final int tickethistory_price_month = 2132018779;
    public static final int tickethistory_price_month_add_tax = 2132018780;
    public static final int tickethistory_price_month_add_tax_01 = 2132018781;
    public static final int tickethistory_price_title = 2132018782;
    public static final int tickethistory_price_title_history = 2132018783;
    public static final int tickethistory_price_won_add_tax = 2132018784;
    public static final int tickethistory_price_year = 2132018785;
    public static final int tickethistory_price_year_add_tax = 2132018786;
    public static final int tickethistory_price_year_add_tax_01 = 2132018787;
    public static final int tickethistory_restore_err_413 = 2132018788;
    public static final int tickethistory_restore_purchase_btn = 2132018789;
    public static final int tickethistory_restore_purchase_text_01 = 2132018790;
    public static final int tickethistory_restore_purchase_text_02 = 2132018791;
    public static final int tickethistory_restore_purchase_text_03 = 2132018792;
    public static final int tickethistory_restore_purchase_text_04 = 2132018793;
    public static final int tickethistory_restore_purchase_text_05 = 2132018794;
    public static final int tickethistory_sale_percent = 2132018795;
    public static final int tickethistory_sale_title = 2132018796;
    public static final int tickethistory_term_month = 2132018797;
    public static final int tickethistory_term_title = 2132018798;
    public static final int tickethistory_term_year = 2132018799;
    public static final int tickethistory_ticket_history = 2132018800;
    public static final int tickethistory_ticket_history_empty = 2132018801;
    public static final int tickethistory_title = 2132018802;
    public static final int tickethistory_using_ticket = 2132018803;
    public static final int tickethistory_year_not_tax = 2132018804;

    //TITLE
    public static final int title_channel = 2132018807;
    public static final int title_home = 2132018808;
    public static final int title_league = 2132018809;
    public static final int title_my = 2132018810;
    public static final int title_program = 2132018811;
    public static final int title_schedule = 2132018812;
    public static final int title_search = 2132018813;

    //TUTORIAL
    public static final int tuto_text_btn_next = 2132018821;
    public static final int tuto_text_page1_01 = 2132018822;
    public static final int tuto_text_page1_02 = 2132018823;
    public static final int tuto_text_page1_03 = 2132018824;
    public static final int tuto_text_page2_01 = 2132018825;
    public static final int tuto_text_page2_02 = 2132018826;
    public static final int tuto_text_page2_03 = 2132018827;
    public static final int tuto_text_page3_01 = 2132018828;
    public static final int tuto_text_page3_02 = 2132018829;
    public static final int tuto_text_page3_03 = 2132018830;
    public static final int tuto_text_page4_01 = 2132018831;
    public static final int tuto_text_page4_02 = 2132018832;

    //TV
    public static final int tv_permission_1 = 2132018833;
    public static final int tv_permission_2 = 2132018834;
    public static final int tv_popup_01_msg;
    public static final int tv_popup_01_title = 2132018836;
    public static final int tv_popup_02_msg;
    public static final int tv_popup_02_title;
    public static final int tv_popup_03_msg = 2132018839;
    public static final int tv_popup_03_title = 2132018840;
    public static final int tv_popup_permission_msg = 2132018841;
    public static final int tv_popup_permission_title = 2132018842;
    public static final int tv_text_01 = 2132018843;
    public static final int tv_text_02 = 2132018844;
    public static final int tv_text_03 = 2132018845;
    public static final int tv_title = 2132018846;

    //WAKE UP ACCOUNT
    public static final int wakeupaccount_birth = 2132018851;
    public static final int wakeupaccount_birth_err = 2132018852;
    public static final int wakeupaccount_birth_under = 2132018853;
    public static final int wakeupaccount_input_msg = 2132018854;
    public static final int wakeupaccount_input_title = 2132018855;
    public static final int wakeupaccount_msg = 2132018856;
    public static final int wakeupaccount_name = 2132018857;
    public static final int wakeupaccount_name_err = 2132018858;
    public static final int wakeupaccount_next_btn = 2132018859;
    public static final int wakeupaccount_noti = 2132018860;
    public static final int wakeupaccount_phone = 2132018861;
    public static final int wakeupaccount_phone_err = 2132018862;
    public static final int wakeupaccount_phone_under = 2132018863;
    public static final int wakeupaccount_popup_ = 2132018864;
    public static final int wakeupaccount_popup_ok = 2132018865;
    public static final int wakeupaccount_popup_title = 2132018866;
    public static final int wakeupaccount_title = 2132018867;

    //WITHDRAW
    public static final int withdraw_free_empty = 2132018868;
    public static final int withdraw_license_title = 2132018869;
    public static final int withdraw_text_license_detail = 2132018870;
    public static final int withdraw_text_term1 = 2132018871;
    public static final int withdraw_text_term10 = 2132018872;
    public static final int withdraw_text_term2 = 2132018873;
    public static final int withdraw_text_term3 = 2132018874;
    public static final int withdraw_text_term4 = 2132018875;
    public static final int withdraw_text_term5 = 2132018876;
    public static final int withdraw_text_term6 = 2132018877;
    public static final int withdraw_text_term7 = 2132018878;
    public static final int withdraw_text_term8 = 2132018879;
    public static final int withdraw_text_term9 = 2132018880;
    public static final int withdraw_title = 2132018881;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once, when StringIds is initialized, after the inline constants already hold their
        // values. It makes 28 assignments, one for each field declared without an initializer. The
        // statements are in alphabetical order, and that order has no effect, since none reads
        // another field. The first time another class reads any of these fields, this block runs.
        dialog_common_cancel_reservation = 2132017472;
        dialog_common_close = 2132017475;
        dialog_common_ok = 2132017489;
        eventboard_finish = 2132017578;
        intro_error_geo_block_text = 2132017702;
        retry = 2132018345;
        search_content_default_text = 2132018548;
        search_start_err_msg = 2132018553;
        search_start_err_title = 2132018554;
        smart_tv_login_fail_dest = 2132018671;
        smart_tv_login_fail_title = 2132018672;
        smart_tv_login_success_title = 2132018673;
        // The three str_unknown_error assignments give consecutive values, 2132018682 to
        // 2132018684, directly above str_scan's 2132018681.
        str_unknown_error = 2132018682;
        str_unknown_error_dest = 2132018683;
        str_unknown_error_title = 2132018684;
        text_common_ok = 2132018727;
        text_server_data_error_msg = 2132018751;
        text_server_data_error_title = 2132018752;
        text_session_error_msg = 2132018756;
        text_session_error_title = 2132018757;
        // These five toast_text_reservation assignments cover 2132018814 to 2132018818. success2
        // and success_fail continue that run as inline constants at 2132018819 and 2132018820.
        toast_text_reservation_cancel = 2132018814;
        toast_text_reservation_cancel_fail = 2132018815;
        toast_text_reservation_cancel_popup_msg = 2132018816;
        toast_text_reservation_cancel_popup_title = 2132018817;
        toast_text_reservation_success = 2132018818;
        // The tv assignments are the block's last statements. Once the block completes, all 28
        // blank finals hold their values and cannot be reassigned.
        tv_popup_01_msg = 2132018835;
        tv_popup_02_msg = 2132018837;
        tv_popup_02_title = 2132018838;
    }
}
