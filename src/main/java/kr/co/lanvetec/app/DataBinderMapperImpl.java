/*
 * Turns a layout resource id plus an inflated root view into the binding object chosen for that
 * layout. A static table maps each R.layout id to a dense index from 1 to 73. getDataBinder
 * switches on that index, checks that the root view's tag equals the exact tag string expected for
 * that layout, and then either constructs the binding class named in that case or throws. Ids
 * missing from the table yield null. Other lookups turn tags back into layout ids and binding ids
 * into names through the LayoutIds and DataBindingIds maps, and collectDependencies returns the
 * mappers of other packages.
 */
package kr.co.lanvetec.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.network.DataBindingIds;
import app.network.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfileLicenseBinding;
import app.databinding.ImpleBuyticketBindingImpl;
import app.databinding.FindPwOkBindingImpl;
import app.databinding.OauthFindPwBindingImpl;
import app.databinding.ActivityProfileBinding;
import app.databinding.TicketHistoryBindingImpl;
import app.databinding.ChangeTicketBindingImpl;
import app.databinding.ChangeTicketDetailBinding;
import app.databinding.BuyTicketDetailBindingImpl;
import app.databinding.BuyTicketBindingImpl;
import app.databinding.ActivityChangeTicketBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.IntergrationOkBinding;
import app.databinding.QnaBinding;
import app.databinding.TutorialBindingImpl;
import app.databinding.HelpLandBindingImpl;
import app.databinding.LivelandDetailBindingImpl;
import app.databinding.ChangeEmailBindingImpl;
import app.databinding.ChangeNicknameBindingImpl;
import app.databinding.ActivityChangephoneBindingImpl;
import app.databinding.ActivityChangeprofileBindingImpl;
import app.databinding.ConsentWithdrawBindingImpl;
import app.databinding.EventBoardBinding;
import app.databinding.EventDetailBindingImpl;
import app.databinding.FindIdBindingImpl;
import app.databinding.FindPasswordBinding;
import app.databinding.MainLayoutBindingImpl;
import app.databinding.MykActivityBindingImpl;
import app.databinding.MyksetBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.NoticeBoardDetailBinding;
import app.databinding.NoticeBinding;
import app.databinding.ActivityOauthAuthenticationBindingImpl;
import app.databinding.OauthChangeOtherInfoBindingImpl;
import app.databinding.OauthExistMemberBindingImpl;
import app.databinding.FindAccountBinding;
import app.databinding.ActivityOauthRegistrationOtherInfoBindingImpl;
import app.databinding.SignupOkBindingImpl;
import app.databinding.WebViewActivityBindingImpl;
import app.databinding.ValidateCiActivityBinding;
import app.databinding.ValidateMemberBindingImpl;
import app.databinding.ActivityOauthValidateMyBindingImpl;
import app.databinding.PaymentDownOkBindingImpl;
import app.databinding.PaymentFailBinding;
import app.databinding.PaymentOkBindingImpl;
import app.databinding.PlayerBinding;
import app.databinding.ActivityPrivacytermsBindingImpl;
import app.databinding.ChangePwBindingImpl;
import app.databinding.RequestPwBindingImpl;
import app.databinding.ScheduleDetailActivityBindingImpl;
import app.databinding.ServiceTermsBindingImpl;
import app.databinding.ActivitySetFavLeagueBindingImpl;
import app.databinding.SetFavTeamBinding;
import app.databinding.ActivitySignupokBindingImpl;
import app.databinding.SingleRootBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.TermsBindingImpl;
import app.databinding.WakeupAccountBindingImpl;
import app.databinding.WithdrawBinding;
import app.databinding.BottomNavBindingImpl;
import app.databinding.FragmentPlayerLiveBinding;
import app.databinding.PlayerVodFragmentBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.FragmentLeagueBindingImpl;
import app.databinding.MyPageBinding;
import app.databinding.ProgramBindingImpl;
import app.databinding.ScheduleBinding;
import app.databinding.HelpPortBindingImpl;
import app.databinding.ImpleRegcouponBindingImpl;
import app.databinding.PlayerChatRuleBinding;
import app.databinding.PlayerChatBinding;
import app.databinding.LandscapePlayerBinding;
import app.databinding.MoreLiveListBinding;

/**
 * A DataBinderMapper subclass, so the data binding runtime calls into it through the overridden
 * methods below. It keeps no per-instance state: every lookup goes through the static
 * layoutIdToIndex table or the static maps in LayoutIds and DataBindingIds. Any number of
 * instances therefore behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are the dense indexes the switches in getDataBinder dispatch on. They
   * run without gaps from 1 to 73. Zero is deliberately unused, because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder treats 0 as "not one of these layouts". Adding a layout
   * means taking the next free number, adding a put in the static block and adding a case in the
   * right switch block.
   */
  private static final int LAYOUT_ACTIVITYBUYTICKET = 1;
  private static final int LAYOUT_ACTIVITYBUYTICKETDETAIL = 2;
  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 3;
  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 4;
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 5;
  private static final int LAYOUT_ACTIVITYCHANGEPROFILE = 6;
  private static final int LAYOUT_ACTIVITYCHANGETICKET = 7;
  private static final int LAYOUT_ACTIVITYCHANGETICKETDETAIL = 8;
  private static final int LAYOUT_ACTIVITYCONSENTAGREEMENT = 9;
  private static final int LAYOUT_ACTIVITYEVENTBOARD = 10;
  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 11;
  private static final int LAYOUT_ACTIVITYFINDID = 12;
  private static final int LAYOUT_ACTIVITYFINDPW = 13;
  private static final int LAYOUT_ACTIVITYFINDPWOK = 14;
  private static final int LAYOUT_ACTIVITYHPTALKWEBVIEW = 15;
  private static final int LAYOUT_ACTIVITYLIVELANDDETAIL = 16;
  private static final int LAYOUT_ACTIVITYMAIN = 17;
  private static final int LAYOUT_ACTIVITYMYK = 18;
  private static final int LAYOUT_ACTIVITYMYKSET = 19;
  private static final int LAYOUT_ACTIVITYNMWEBVIEW = 20;
  private static final int LAYOUT_ACTIVITYNOTICEBOARDDETAIL = 21;
  private static final int LAYOUT_ACTIVITYNOTICEWEBVIEW = 22;
  private static final int LAYOUT_ACTIVITYOAUTHAUTHENTICATION = 23;
  private static final int LAYOUT_ACTIVITYOAUTHCHANGEOTHERINFO = 24;
  private static final int LAYOUT_ACTIVITYOAUTHEXISTMEMBER = 25;
  private static final int LAYOUT_ACTIVITYOAUTHFINDACCOUNT = 26;
  private static final int LAYOUT_ACTIVITYOAUTHFINDPW = 27;
  private static final int LAYOUT_ACTIVITYOAUTHINTERGRATIONOK = 28;
  private static final int LAYOUT_ACTIVITYOAUTHREGISTRATIONOTHERINFO = 29;
  private static final int LAYOUT_ACTIVITYOAUTHSIGNUPOK = 30;
  private static final int LAYOUT_ACTIVITYOAUTHTERMS = 31;
  private static final int LAYOUT_ACTIVITYOAUTHVALIDATECI = 32;
  private static final int LAYOUT_ACTIVITYOAUTHVALIDATEMEMBER = 33;
  private static final int LAYOUT_ACTIVITYOAUTHVALIDATEMY = 34;
  private static final int LAYOUT_ACTIVITYPAYMENTDOWNOK = 35;
  private static final int LAYOUT_ACTIVITYPAYMENTFAIL = 36;
  private static final int LAYOUT_ACTIVITYPAYMENTOK = 37;
  private static final int LAYOUT_ACTIVITYPLAYER = 38;
  private static final int LAYOUT_ACTIVITYPRIVACYTERMS = 39;
  private static final int LAYOUT_ACTIVITYPROFILE = 40;
  private static final int LAYOUT_ACTIVITYQNA = 41;
  private static final int LAYOUT_ACTIVITYREGPW = 42;
  private static final int LAYOUT_ACTIVITYREQUESTPW = 43;
  private static final int LAYOUT_ACTIVITYSCHEDULEDETAIL = 44;
  private static final int LAYOUT_ACTIVITYSERVICETERMS = 45;
  private static final int LAYOUT_ACTIVITYSETFAVLEAGUE = 46;
  private static final int LAYOUT_ACTIVITYSETFAVTEAM = 47;
  private static final int LAYOUT_ACTIVITYSIGNUPOK = 48;
  private static final int LAYOUT_ACTIVITYSMARTTVLOGIN = 49;
  /**
   * Index 50 is the boundary between the two dispatch blocks in getDataBinder. Indexes 1 to 50 are
   * matched by the first switch. Anything greater than 50 falls through that switch and is handled
   * by the second block guarded by the greater-than-50 test. Moving this number changes which
   * block must hold the case.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 50;
  /**
   * The first index handled by the second block. 51 minus 50 gives 1, and integer division by 50
   * gives method index 0, so the inner switch in case 0 reaches this layout.
   */
  private static final int LAYOUT_ACTIVITYTERMS = 51;
  private static final int LAYOUT_ACTIVITYTICKETINFORMATION = 52;
  private static final int LAYOUT_ACTIVITYTICKETHISTORY = 53;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 54;
  private static final int LAYOUT_ACTIVITYWAKEUPACCOUNT = 55;
  private static final int LAYOUT_ACTIVITYWITHDRAW = 56;
  private static final int LAYOUT_FRAGNAVVIEW = 57;
  private static final int LAYOUT_FRAGPLAYERLIVE = 58;
  private static final int LAYOUT_FRAGPLAYERVOD = 59;
  private static final int LAYOUT_FRAGMENTHOME = 60;
  private static final int LAYOUT_FRAGMENTLEAGUE = 61;
  private static final int LAYOUT_FRAGMENTMY = 62;
  private static final int LAYOUT_FRAGMENTPROGRAM = 63;
  private static final int LAYOUT_FRAGMENTSCHEDULE = 64;
  private static final int LAYOUT_IMPLEBUYTICKET = 65;
  private static final int LAYOUT_IMPLECHANGETICKET = 66;
  private static final int LAYOUT_IMPLEHELPLAND = 67;
  private static final int LAYOUT_IMPLEHELPPORT = 68;
  private static final int LAYOUT_IMPLEREGCOUPON = 69;
  private static final int LAYOUT_PLAYERCHATRULEVIEW = 70;
  private static final int LAYOUT_PLAYERCHATVIEW = 71;
  private static final int LAYOUT_PLAYERCHATVIEWLAND = 72;
  /**
   * The highest index. It equals the count of LAYOUT_ constants and the initial capacity given to
   * layoutIdToIndex. It also stays below 100, so every index in the second block computes method
   * index 0.
   */
  private static final int LAYOUT_PLAYERLIVELISTMOREVIEW = 73;

  /**
   * Maps an R.layout resource id to its LAYOUT_ index. It is filled once in the static
   * initializer, so it is complete before any method of this class can run. It is only read
   * afterwards: getDataBinder uses it to decide whether a layout belongs to this mapper and which
   * case builds its binding.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 73 matches the number of put calls below, so the array is sized for
    // every entry up front.
    layoutIdToIndex = new SparseIntArray(73);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. If two puts used the same resource id, the later put would
    // replace the earlier index.
    layoutIdToIndex.put(R.layout.activity_buyticket, LAYOUT_ACTIVITYBUYTICKET);
    layoutIdToIndex.put(R.layout.activity_buyticketdetail, LAYOUT_ACTIVITYBUYTICKETDETAIL);
    layoutIdToIndex.put(R.layout.activity_changeemail, LAYOUT_ACTIVITYCHANGEEMAIL);
    layoutIdToIndex.put(R.layout.activity_changenickname, LAYOUT_ACTIVITYCHANGENICKNAME);
    layoutIdToIndex.put(R.layout.activity_changephone, LAYOUT_ACTIVITYCHANGEPHONE);
    layoutIdToIndex.put(R.layout.activity_changeprofile, LAYOUT_ACTIVITYCHANGEPROFILE);
    layoutIdToIndex.put(R.layout.activity_changeticket, LAYOUT_ACTIVITYCHANGETICKET);
    layoutIdToIndex.put(R.layout.activity_changeticketdetail, LAYOUT_ACTIVITYCHANGETICKETDETAIL);
    layoutIdToIndex.put(R.layout.activity_consent_agreement, LAYOUT_ACTIVITYCONSENTAGREEMENT);
    layoutIdToIndex.put(R.layout.activity_eventboard, LAYOUT_ACTIVITYEVENTBOARD);
    layoutIdToIndex.put(R.layout.activity_eventdetail, LAYOUT_ACTIVITYEVENTDETAIL);
    layoutIdToIndex.put(R.layout.activity_findid, LAYOUT_ACTIVITYFINDID);
    layoutIdToIndex.put(R.layout.activity_findpw, LAYOUT_ACTIVITYFINDPW);
    layoutIdToIndex.put(R.layout.activity_findpwok, LAYOUT_ACTIVITYFINDPWOK);
    layoutIdToIndex.put(R.layout.activity_hptalk_webview, LAYOUT_ACTIVITYHPTALKWEBVIEW);
    layoutIdToIndex.put(R.layout.activity_livelanddetail, LAYOUT_ACTIVITYLIVELANDDETAIL);
    layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToIndex.put(R.layout.activity_myk, LAYOUT_ACTIVITYMYK);
    layoutIdToIndex.put(R.layout.activity_mykset, LAYOUT_ACTIVITYMYKSET);
    layoutIdToIndex.put(R.layout.activity_nm_webview, LAYOUT_ACTIVITYNMWEBVIEW);
    layoutIdToIndex.put(R.layout.activity_noticeboarddetail, LAYOUT_ACTIVITYNOTICEBOARDDETAIL);
    layoutIdToIndex.put(R.layout.activity_noticewebview, LAYOUT_ACTIVITYNOTICEWEBVIEW);
    layoutIdToIndex.put(R.layout.activity_oauth_authentication, LAYOUT_ACTIVITYOAUTHAUTHENTICATION);
    layoutIdToIndex.put(R.layout.activity_oauth_change_other_info, LAYOUT_ACTIVITYOAUTHCHANGEOTHERINFO);
    layoutIdToIndex.put(R.layout.activity_oauth_exist_member, LAYOUT_ACTIVITYOAUTHEXISTMEMBER);
    layoutIdToIndex.put(R.layout.activity_oauth_find_account, LAYOUT_ACTIVITYOAUTHFINDACCOUNT);
    layoutIdToIndex.put(R.layout.activity_oauth_find_pw, LAYOUT_ACTIVITYOAUTHFINDPW);
    layoutIdToIndex.put(R.layout.activity_oauth_intergration_ok, LAYOUT_ACTIVITYOAUTHINTERGRATIONOK);
    layoutIdToIndex.put(R.layout.activity_oauth_registration_other_info, LAYOUT_ACTIVITYOAUTHREGISTRATIONOTHERINFO);
    layoutIdToIndex.put(R.layout.activity_oauth_signup_ok, LAYOUT_ACTIVITYOAUTHSIGNUPOK);
    layoutIdToIndex.put(R.layout.activity_oauth_terms, LAYOUT_ACTIVITYOAUTHTERMS);
    layoutIdToIndex.put(R.layout.activity_oauth_validate_ci, LAYOUT_ACTIVITYOAUTHVALIDATECI);
    layoutIdToIndex.put(R.layout.activity_oauth_validate_member, LAYOUT_ACTIVITYOAUTHVALIDATEMEMBER);
    layoutIdToIndex.put(R.layout.activity_oauth_validate_my, LAYOUT_ACTIVITYOAUTHVALIDATEMY);
    layoutIdToIndex.put(R.layout.activity_paymentdownok, LAYOUT_ACTIVITYPAYMENTDOWNOK);
    layoutIdToIndex.put(R.layout.activity_paymentfail, LAYOUT_ACTIVITYPAYMENTFAIL);
    layoutIdToIndex.put(R.layout.activity_paymentok, LAYOUT_ACTIVITYPAYMENTOK);
    layoutIdToIndex.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    layoutIdToIndex.put(R.layout.activity_privacyterms, LAYOUT_ACTIVITYPRIVACYTERMS);
    layoutIdToIndex.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIdToIndex.put(R.layout.activity_qna, LAYOUT_ACTIVITYQNA);
    layoutIdToIndex.put(R.layout.activity_regpw, LAYOUT_ACTIVITYREGPW);
    layoutIdToIndex.put(R.layout.activity_requestpw, LAYOUT_ACTIVITYREQUESTPW);
    layoutIdToIndex.put(R.layout.activity_scheduledetail, LAYOUT_ACTIVITYSCHEDULEDETAIL);
    layoutIdToIndex.put(R.layout.activity_serviceterms, LAYOUT_ACTIVITYSERVICETERMS);
    layoutIdToIndex.put(R.layout.activity_setfavleague, LAYOUT_ACTIVITYSETFAVLEAGUE);
    layoutIdToIndex.put(R.layout.activity_setfavteam, LAYOUT_ACTIVITYSETFAVTEAM);
    layoutIdToIndex.put(R.layout.activity_signupok, LAYOUT_ACTIVITYSIGNUPOK);
    layoutIdToIndex.put(R.layout.activity_smarttvlogin, LAYOUT_ACTIVITYSMARTTVLOGIN);
    layoutIdToIndex.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdToIndex.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    layoutIdToIndex.put(R.layout.activity_ticket_information, LAYOUT_ACTIVITYTICKETINFORMATION);
    layoutIdToIndex.put(R.layout.activity_tickethistory, LAYOUT_ACTIVITYTICKETHISTORY);
    layoutIdToIndex.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIdToIndex.put(R.layout.activity_wakeupaccount, LAYOUT_ACTIVITYWAKEUPACCOUNT);
    layoutIdToIndex.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // Fragment, navigation, included and player-panel layouts go into the same table as activity
    // layouts. getDataBinder makes no distinction between them; each just gets its own index.
    layoutIdToIndex.put(R.layout.frag_nav_view, LAYOUT_FRAGNAVVIEW);
    layoutIdToIndex.put(R.layout.frag_player_live, LAYOUT_FRAGPLAYERLIVE);
    layoutIdToIndex.put(R.layout.frag_player_vod, LAYOUT_FRAGPLAYERVOD);
    layoutIdToIndex.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToIndex.put(R.layout.fragment_league, LAYOUT_FRAGMENTLEAGUE);
    layoutIdToIndex.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutIdToIndex.put(R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    layoutIdToIndex.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    layoutIdToIndex.put(R.layout.imple_buyticket, LAYOUT_IMPLEBUYTICKET);
    layoutIdToIndex.put(R.layout.imple_changeticket, LAYOUT_IMPLECHANGETICKET);
    layoutIdToIndex.put(R.layout.imple_help_land, LAYOUT_IMPLEHELPLAND);
    layoutIdToIndex.put(R.layout.imple_help_port, LAYOUT_IMPLEHELPPORT);
    layoutIdToIndex.put(R.layout.imple_regcoupon, LAYOUT_IMPLEREGCOUPON);
    layoutIdToIndex.put(R.layout.player_chat_rule_view, LAYOUT_PLAYERCHATRULEVIEW);
    layoutIdToIndex.put(R.layout.player_chat_view, LAYOUT_PLAYERCHATVIEW);
    layoutIdToIndex.put(R.layout.player_chat_view_land, LAYOUT_PLAYERCHATVIEWLAND);
    layoutIdToIndex.put(R.layout.player_livelist_more_view, LAYOUT_PLAYERLIVELISTMOREVIEW);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated through
   * layoutIdToIndex. An id not in the table returns null. For an id in the table, the view must
   * carry a non-null tag, otherwise a RuntimeException is thrown. The tag must also equal the
   * string expected for that layout, otherwise an IllegalArgumentException is thrown. When both
   * hold, a new binding is constructed from the component and view. Every index from 1 to 73 has a
   * case that either returns or throws, so null comes only from unknown ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not put in the static block, SparseIntArray.get returns its default of 0.
    // That 0 is what signals "not a layout of this mapper" to the next check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only a positive index proceeds. A zero index skips straight to the final return of null,
    // without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and reused by every comparison below. A null tag
      // fails here, before any case is chosen. So a known layout inflated without its tag throws a
      // RuntimeException rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers indexes 1 to 50, and each case ends in either a return or a throw. An index in that
      // range therefore never leaves this switch normally. Only indexes 51 to 73 match no case
      // here and continue to the second block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYTICKET: {
          // equals is called on the string literal, so the check is done against the expected
          // text. A tag that is not a String, or is a different string, never matches, and the
          // case then throws instead of returning.
          if ("layout/activity_buyticket_0".equals(tag)) {
            return new BuyTicketBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows the tag actually on the
          // view. No other layout is tried once a case has matched the index.
          throw new IllegalArgumentException("The tag for activity_buyticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYTICKETDETAIL: {
          if ("layout/activity_buyticketdetail_0".equals(tag)) {
            return new BuyTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyticketdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_changeemail_0".equals(tag)) {
            return new ChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changeemail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENICKNAME: {
          if ("layout/activity_changenickname_0".equals(tag)) {
            return new ChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changenickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_changephone_0".equals(tag)) {
            return new ActivityChangephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changephone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPROFILE: {
          if ("layout/activity_changeprofile_0".equals(tag)) {
            return new ActivityChangeprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changeprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETICKET: {
          if ("layout/activity_changeticket_0".equals(tag)) {
            return new ActivityChangeTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changeticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETICKETDETAIL: {
          if ("layout/activity_changeticketdetail_0".equals(tag)) {
            return new ChangeTicketDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changeticketdetail is invalid. Received: " + tag);
        }
        // The binding class built here is decided only by this case, not by the layout's name.
        // Renaming the layout or the binding class needs this case, its tag string and the table
        // entry to be changed together.
        case  LAYOUT_ACTIVITYCONSENTAGREEMENT: {
          if ("layout/activity_consent_agreement_0".equals(tag)) {
            return new ConsentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTBOARD: {
          if ("layout/activity_eventboard_0".equals(tag)) {
            return new EventBoardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eventboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_eventdetail_0".equals(tag)) {
            return new EventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eventdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDID: {
          if ("layout/activity_findid_0".equals(tag)) {
            return new FindIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPW: {
          if ("layout/activity_findpw_0".equals(tag)) {
            return new FindPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findpw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWOK: {
          if ("layout/activity_findpwok_0".equals(tag)) {
            return new FindPwOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findpwok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPTALKWEBVIEW: {
          if ("layout/activity_hptalk_webview_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hptalk_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELANDDETAIL: {
          if ("layout/activity_livelanddetail_0".equals(tag)) {
            return new LivelandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livelanddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYK: {
          if ("layout/activity_myk_0".equals(tag)) {
            return new MykActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYKSET: {
          if ("layout/activity_mykset_0".equals(tag)) {
            return new MyksetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mykset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNMWEBVIEW: {
          if ("layout/activity_nm_webview_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nm_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEBOARDDETAIL: {
          if ("layout/activity_noticeboarddetail_0".equals(tag)) {
            return new NoticeBoardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noticeboarddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEWEBVIEW: {
          if ("layout/activity_noticewebview_0".equals(tag)) {
            return new NoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noticewebview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHAUTHENTICATION: {
          if ("layout/activity_oauth_authentication_0".equals(tag)) {
            return new ActivityOauthAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHCHANGEOTHERINFO: {
          if ("layout/activity_oauth_change_other_info_0".equals(tag)) {
            return new OauthChangeOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_change_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHEXISTMEMBER: {
          if ("layout/activity_oauth_exist_member_0".equals(tag)) {
            return new OauthExistMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_exist_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHFINDACCOUNT: {
          if ("layout/activity_oauth_find_account_0".equals(tag)) {
            return new FindAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_find_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHFINDPW: {
          if ("layout/activity_oauth_find_pw_0".equals(tag)) {
            return new OauthFindPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_find_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHINTERGRATIONOK: {
          if ("layout/activity_oauth_intergration_ok_0".equals(tag)) {
            return new IntergrationOkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_intergration_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHREGISTRATIONOTHERINFO: {
          if ("layout/activity_oauth_registration_other_info_0".equals(tag)) {
            return new ActivityOauthRegistrationOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_registration_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHSIGNUPOK: {
          if ("layout/activity_oauth_signup_ok_0".equals(tag)) {
            return new SignupOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_signup_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHTERMS: {
          if ("layout/activity_oauth_terms_0".equals(tag)) {
            return new WebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHVALIDATECI: {
          if ("layout/activity_oauth_validate_ci_0".equals(tag)) {
            return new ValidateCiActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_validate_ci is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHVALIDATEMEMBER: {
          if ("layout/activity_oauth_validate_member_0".equals(tag)) {
            return new ValidateMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_validate_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHVALIDATEMY: {
          if ("layout/activity_oauth_validate_my_0".equals(tag)) {
            return new ActivityOauthValidateMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_validate_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDOWNOK: {
          if ("layout/activity_paymentdownok_0".equals(tag)) {
            return new PaymentDownOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paymentdownok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTFAIL: {
          if ("layout/activity_paymentfail_0".equals(tag)) {
            return new PaymentFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paymentfail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTOK: {
          if ("layout/activity_paymentok_0".equals(tag)) {
            return new PaymentOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paymentok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYTERMS: {
          if ("layout/activity_privacyterms_0".equals(tag)) {
            return new ActivityPrivacytermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacyterms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQNA: {
          if ("layout/activity_qna_0".equals(tag)) {
            return new QnaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGPW: {
          if ("layout/activity_regpw_0".equals(tag)) {
            return new ChangePwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regpw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTPW: {
          if ("layout/activity_requestpw_0".equals(tag)) {
            return new RequestPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requestpw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDETAIL: {
          if ("layout/activity_scheduledetail_0".equals(tag)) {
            return new ScheduleDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheduledetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICETERMS: {
          if ("layout/activity_serviceterms_0".equals(tag)) {
            return new ServiceTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_serviceterms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETFAVLEAGUE: {
          if ("layout/activity_setfavleague_0".equals(tag)) {
            return new ActivitySetFavLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setfavleague is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETFAVTEAM: {
          if ("layout/activity_setfavteam_0".equals(tag)) {
            return new SetFavTeamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setfavteam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPOK: {
          if ("layout/activity_signupok_0".equals(tag)) {
            return new ActivitySignupokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signupok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTTVLOGIN: {
          if ("layout/activity_smarttvlogin_0".equals(tag)) {
            return new SingleRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smarttvlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // The last case of the first switch. Index 51 or higher matches none of these cases,
            // so control leaves the switch and reaches the greater-than-50 test below.
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
      // layouts past the first 50 are handled in a second block
      if(localizedLayoutId > 50) {
        // Rebases the index so the second block counts from 1. For example, fragment_home has
        // index 60, so index becomes 60 minus 50, which is 10.
        final int index = localizedLayoutId - 50;
        // Integer division groups rebased indexes into blocks of 50. Continuing the example, 10
        // divided by 50 gives 0. Every index from 51 to 99 gives 0, and since the highest index is
        // 73, case 0 is the only group ever reached. An index of 100 or more would find no case
        // and end in null.
        final int methodIndex = index / 50;
        switch(methodIndex) {
          case 0: {
            // Switches on the original index, not the rebased one, so these cases use the same
            // LAYOUT_ constants as the table. The cases cover 51 to 73, and each returns or
            // throws.
            switch(localizedLayoutId) {
              case  LAYOUT_ACTIVITYTERMS: {
                if ("layout/activity_terms_0".equals(tag)) {
                  return new TermsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYTICKETINFORMATION: {
                if ("layout/activity_ticket_information_0".equals(tag)) {
                  return new ProfileLicenseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ticket_information is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYTICKETHISTORY: {
                if ("layout/activity_tickethistory_0".equals(tag)) {
                  return new TicketHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tickethistory is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYTUTORIAL: {
                if ("layout/activity_tutorial_0".equals(tag)) {
                  return new TutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYWAKEUPACCOUNT: {
                if ("layout/activity_wakeupaccount_0".equals(tag)) {
                  return new WakeupAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wakeupaccount is invalid. Received: " + tag);
              }
              case  LAYOUT_ACTIVITYWITHDRAW: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                  return new WithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
              }
              // Fragment and included layouts go through exactly the same tag check and
              // construction as activity layouts. The expected tag only follows the same pattern
              // with that layout's own name.
              case  LAYOUT_FRAGNAVVIEW: {
                if ("layout/frag_nav_view_0".equals(tag)) {
                  return new BottomNavBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_nav_view is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGPLAYERLIVE: {
                if ("layout/frag_player_live_0".equals(tag)) {
                  return new FragmentPlayerLiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_player_live is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGPLAYERVOD: {
                if ("layout/frag_player_vod_0".equals(tag)) {
                  return new PlayerVodFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_player_vod is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                  return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTLEAGUE: {
                if ("layout/fragment_league_0".equals(tag)) {
                  return new FragmentLeagueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_league is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTMY: {
                if ("layout/fragment_my_0".equals(tag)) {
                  return new MyPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTPROGRAM: {
                if ("layout/fragment_program_0".equals(tag)) {
                  return new ProgramBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSCHEDULE: {
                if ("layout/fragment_schedule_0".equals(tag)) {
                  return new ScheduleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
              }
              case  LAYOUT_IMPLEBUYTICKET: {
                if ("layout/imple_buyticket_0".equals(tag)) {
                  return new ImpleBuyticketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for imple_buyticket is invalid. Received: " + tag);
              }
              case  LAYOUT_IMPLECHANGETICKET: {
                if ("layout/imple_changeticket_0".equals(tag)) {
                  return new ChangeTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for imple_changeticket is invalid. Received: " + tag);
              }
              case  LAYOUT_IMPLEHELPLAND: {
                if ("layout/imple_help_land_0".equals(tag)) {
                  return new HelpLandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for imple_help_land is invalid. Received: " + tag);
              }
              case  LAYOUT_IMPLEHELPPORT: {
                if ("layout/imple_help_port_0".equals(tag)) {
                  return new HelpPortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for imple_help_port is invalid. Received: " + tag);
              }
              case  LAYOUT_IMPLEREGCOUPON: {
                if ("layout/imple_regcoupon_0".equals(tag)) {
                  return new ImpleRegcouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for imple_regcoupon is invalid. Received: " + tag);
              }
              case  LAYOUT_PLAYERCHATRULEVIEW: {
                if ("layout/player_chat_rule_view_0".equals(tag)) {
                  return new PlayerChatRuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for player_chat_rule_view is invalid. Received: " + tag);
              }
              case  LAYOUT_PLAYERCHATVIEW: {
                if ("layout/player_chat_view_0".equals(tag)) {
                  return new PlayerChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for player_chat_view is invalid. Received: " + tag);
              }
              case  LAYOUT_PLAYERCHATVIEWLAND: {
                if ("layout/player_chat_view_land_0".equals(tag)) {
                  return new LandscapePlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for player_chat_view_land is invalid. Received: " + tag);
              }
              // Index 73, the last case. Any new layout with index 74 or higher needs its case
              // added in this inner switch, because the method index stays 0 until 99.
              case  LAYOUT_PLAYERLIVELISTMOREVIEW: {
                if ("layout/player_livelist_more_view_0".equals(tag)) {
                  return new MoreLiveListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for player_livelist_more_view is invalid. Received: " + tag);
              }
            }
            // Reached only if the inner switch matches no case. For the indexes 51 to 73 in the
            // table every case returns or throws, so in practice the method moves on to the final
            // null only from here for indexes it does not know.
            break;
          }
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout. That happens only when the
    // resource id is absent from layoutIdToIndex. A mapper that merges several mappers can then go
    // on to others, such as those returned by collectDependencies.
    return null;
  }

  /**
   * The overload for layouts whose content is inflated as several root views. It looks up the
   * layout id like the single-view version, and only the first view's tag is checked, for a known
   * layout. No case constructs a binding here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted. This also keeps the
    // views[0] access below from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike, so the
    // caller gets null in both cases.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id through the static LayoutIds.layoutIds map.
   * Both a null tag and a tag missing from the map give 0, the same "not found" value used by
   * layoutIdToIndex.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map's values come back untyped and are cast to Integer. The key is the tag itself, with
    // no trimming or other normalisation, so it must match the stored key exactly.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    // The null check comes before unboxing, so a missing tag returns 0 rather than throwing a
    // NullPointerException from unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding id into its name through DataBindingIds.bindingNames. The looked-up value
   * is cast to String and returned as is. No default replaces a missing entry, so the caller gets
   * whatever the lookup yields for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingIds.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages that the data binding runtime should consult alongside
   * this one. A new list is built on every call, so callers each get their own list and instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 is only a sizing hint; the list ends up holding the four mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx data binding base-adapters mapper is added first, followed by mappers from
    // three other packages. Each is created as a fresh instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sendbird.uikit.DataBinderMapperImpl());
    result.add(new net.lanvetec.presentation.DataBinderMapperImpl());
    result.add(new net.lanvetec.presentation.common.DataBinderMapperImpl());
    return result;
  }
}
