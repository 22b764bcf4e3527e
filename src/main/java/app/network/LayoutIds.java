/*
 * Holds one static lookup from layout tag strings of the form layout/<name>_0 to their layout
 * resource ids, filled once when the class is first initialized. Each DebugLog.addLayoutPairs call
 * adds four tag-to-id entries, and a final direct put adds one more, for 73 entries in all, which
 * matches the initial capacity. Callers look up an id by tag string; a tag that is not listed gets
 * null from get.
 */
package app.network;

import java.util.HashMap;

import app.debug.DebugLog;
import kr.co.lanvetec.app.R;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly and serves only as a
 * holder for the static map.
 */
public abstract class LayoutIds {
    // Maps the generated layout tags to their layout resource ids
    public static final HashMap layoutIds;

    static {
        // The capacity of 73 equals the entry count. HashMap rounds it up to a 128-slot table
        // whose 0.75 load factor allows 96 entries, so filling the map never triggers a resize.
        HashMap hashMap = new HashMap(73);
        // Assigned before filling, so the field and the local refer to the same map that the
        // helper calls below populate.
        layoutIds = hashMap;
        // The argument order is the first id, the map, its tag, then an id and a tag for each of
        // the next three layouts. Each tag must follow its own id, or a lookup returns the id of a
        // neighbouring layout.
        DebugLog.addLayoutPairs(R.layout.activity_buyticket, hashMap, "layout/activity_buyticket_0", R.layout.activity_buyticketdetail, "layout/activity_buyticketdetail_0", R.layout.activity_changeemail, "layout/activity_changeemail_0", R.layout.activity_changenickname, "layout/activity_changenickname_0");
        // Putting the same tag twice would overwrite the earlier id, since HashMap keeps only one
        // value per key.
        DebugLog.addLayoutPairs(R.layout.activity_changephone, hashMap, "layout/activity_changephone_0", R.layout.activity_changeprofile, "layout/activity_changeprofile_0", R.layout.activity_changeticket, "layout/activity_changeticket_0", R.layout.activity_changeticketdetail, "layout/activity_changeticketdetail_0");
        DebugLog.addLayoutPairs(R.layout.activity_consent_agreement, hashMap, "layout/activity_consent_agreement_0", R.layout.activity_eventboard, "layout/activity_eventboard_0", R.layout.activity_eventdetail, "layout/activity_eventdetail_0", R.layout.activity_findid, "layout/activity_findid_0");
        DebugLog.addLayoutPairs(R.layout.activity_findpw, hashMap, "layout/activity_findpw_0", R.layout.activity_findpwok, "layout/activity_findpwok_0", R.layout.activity_hptalk_webview, "layout/activity_hptalk_webview_0", R.layout.activity_livelanddetail, "layout/activity_livelanddetail_0");
        DebugLog.addLayoutPairs(R.layout.activity_main, hashMap, "layout/activity_main_0", R.layout.activity_myk, "layout/activity_myk_0", R.layout.activity_mykset, "layout/activity_mykset_0", R.layout.activity_nm_webview, "layout/activity_nm_webview_0");
        DebugLog.addLayoutPairs(R.layout.activity_noticeboarddetail, hashMap, "layout/activity_noticeboarddetail_0", R.layout.activity_noticewebview, "layout/activity_noticewebview_0", R.layout.activity_oauth_authentication, "layout/activity_oauth_authentication_0", R.layout.activity_oauth_change_other_info, "layout/activity_oauth_change_other_info_0");
        DebugLog.addLayoutPairs(R.layout.activity_oauth_exist_member, hashMap, "layout/activity_oauth_exist_member_0", R.layout.activity_oauth_find_account, "layout/activity_oauth_find_account_0", R.layout.activity_oauth_find_pw, "layout/activity_oauth_find_pw_0", R.layout.activity_oauth_intergration_ok, "layout/activity_oauth_intergration_ok_0");
        DebugLog.addLayoutPairs(R.layout.activity_oauth_registration_other_info, hashMap, "layout/activity_oauth_registration_other_info_0", R.layout.activity_oauth_signup_ok, "layout/activity_oauth_signup_ok_0", R.layout.activity_oauth_terms, "layout/activity_oauth_terms_0", R.layout.activity_oauth_validate_ci, "layout/activity_oauth_validate_ci_0");
        DebugLog.addLayoutPairs(R.layout.activity_oauth_validate_member, hashMap, "layout/activity_oauth_validate_member_0", R.layout.activity_oauth_validate_my, "layout/activity_oauth_validate_my_0", R.layout.activity_paymentdownok, "layout/activity_paymentdownok_0", R.layout.activity_paymentfail, "layout/activity_paymentfail_0");
        DebugLog.addLayoutPairs(R.layout.activity_paymentok, hashMap, "layout/activity_paymentok_0", R.layout.activity_player, "layout/activity_player_0", R.layout.activity_privacyterms, "layout/activity_privacyterms_0", R.layout.activity_profile, "layout/activity_profile_0");
        DebugLog.addLayoutPairs(R.layout.activity_qna, hashMap, "layout/activity_qna_0", R.layout.activity_regpw, "layout/activity_regpw_0", R.layout.activity_requestpw, "layout/activity_requestpw_0", R.layout.activity_scheduledetail, "layout/activity_scheduledetail_0");
        DebugLog.addLayoutPairs(R.layout.activity_serviceterms, hashMap, "layout/activity_serviceterms_0", R.layout.activity_setfavleague, "layout/activity_setfavleague_0", R.layout.activity_setfavteam, "layout/activity_setfavteam_0", R.layout.activity_signupok, "layout/activity_signupok_0");
        DebugLog.addLayoutPairs(R.layout.activity_smarttvlogin, hashMap, "layout/activity_smarttvlogin_0", R.layout.activity_splash, "layout/activity_splash_0", R.layout.activity_terms, "layout/activity_terms_0", R.layout.activity_ticket_information, "layout/activity_ticket_information_0");
        DebugLog.addLayoutPairs(R.layout.activity_tickethistory, hashMap, "layout/activity_tickethistory_0", R.layout.activity_tutorial, "layout/activity_tutorial_0", R.layout.activity_wakeupaccount, "layout/activity_wakeupaccount_0", R.layout.activity_withdraw, "layout/activity_withdraw_0");
        // Fragment layouts use the same tag pattern as activity layouts, so this one map serves
        // both.
        DebugLog.addLayoutPairs(R.layout.frag_nav_view, hashMap, "layout/frag_nav_view_0", R.layout.frag_player_live, "layout/frag_player_live_0", R.layout.frag_player_vod, "layout/frag_player_vod_0", R.layout.fragment_home, "layout/fragment_home_0");
        DebugLog.addLayoutPairs(R.layout.fragment_league, hashMap, "layout/fragment_league_0", R.layout.fragment_my, "layout/fragment_my_0", R.layout.fragment_program, "layout/fragment_program_0", R.layout.fragment_schedule, "layout/fragment_schedule_0");
        DebugLog.addLayoutPairs(R.layout.imple_buyticket, hashMap, "layout/imple_buyticket_0", R.layout.imple_changeticket, "layout/imple_changeticket_0", R.layout.imple_help_land, "layout/imple_help_land_0", R.layout.imple_help_port, "layout/imple_help_port_0");
        DebugLog.addLayoutPairs(R.layout.imple_regcoupon, hashMap, "layout/imple_regcoupon_0", R.layout.player_chat_rule_view, "layout/player_chat_rule_view_0", R.layout.player_chat_view, "layout/player_chat_view_0", R.layout.player_chat_view_land, "layout/player_chat_view_land_0");
        // The 73rd layout, left over after 18 groups of four, is put directly. Its id is boxed
        // because the map stores Integer values.
        hashMap.put("layout/player_livelist_more_view_0", Integer.valueOf(R.layout.player_livelist_more_view));
    }
}
