/*
 * Declares the view holder for the fragment_my layout. It keeps one final reference per named view
 * and offers static factories that either bind an existing view tree or inflate the layout. The
 * factories without a component argument pass null to the deprecated overloads. Those overloads
 * call ViewDataBinding.bind or inflateInternal with R.layout.fragment_my and cast the result. The
 * class is abstract, so instances come only from those paths or from a subclass that calls the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class MyFragmentBinding extends ViewDataBinding {

  /**
   * Each view field below is final and set once in the constructor from the argument of the same
   * name. Nothing in this class reassigns or checks them.
   */
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final LinearLayout myLayout;

  public final NestedScrollView myLayoutScroll;

  public final RelativeLayout myLicenseBuyLayout;

  public final TextView myLicenseBuyText;

  public final LinearLayout myPinfoFavLeagueAdd;

  public final RelativeLayout myPinfoFavLeagueEmpty;

  public final RecyclerView myPinfoFavLeagueRecycler;

  public final LinearLayout myPinfoFavTeamAdd;

  public final RelativeLayout myPinfoFavTeamEmpty;

  public final RecyclerView myPinfoFavTeamRecycler;

  public final LinearLayout myPinfoLayout;

  public final TextView myPinfoMore;

  public final TextView myPinfoMore2;

  public final RelativeLayout myPinfoMore2Layout;

  public final RelativeLayout myPinfoMoreLayout;

  public final RelativeLayout myPinfoReserv;

  public final ImageView myPinfoUserImg;

  public final ImageView myPinfoUserInfoMoreImg;

  public final LinearLayout myPinfoUserLayout;

  public final TextView myPinfoUserLicenseBuy;

  public final RelativeLayout myPinfoUserLicenseBuyLayout;

  public final TextView myPinfoUserLicenseDetail;

  public final LinearLayout myPinfoUserLicenseDetailLayout;

  public final RelativeLayout myPinfoUserLicenseLayout;

  public final TextView myPinfoUserLicenseStatus;

  public final TextView myPinfoUserLogout;

  public final TextView myPinfoUserPurpose;

  public final TextView myPinfoUserPurposeTitle;

  public final TextView myPinfoUserTextSir;

  public final TextView myPinfoUsertextName;

  public final TextView myReservationNoData;

  public final RecyclerView myReservationRecycler;

  /**
   * The three myk fields sort after the myReservation fields because lowercase k orders after
   * uppercase R, which keeps the fields in the same order as the constructor parameters.
   */
  public final ImageView mykTutoMy;

  public final RelativeLayout mykTutoMyLayout;

  public final ImageView mykTutoMyX;

  public final Toolbar toolbar;

  public final ImageView toolbarTitleIcSetting;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final LinearLayout toolbarTvLogin;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final ImageView topmenuSetting;

  public final TextView topmenuTitle;

  public final LinearLayout topmenuTvLogin;

  public final ImageView topmenuX;

  /**
   * Forwards to bind(rootView, null). The result of getDefaultComponent is not used here.
   */
  public static MyFragmentBinding bind(View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  /**
   * Forwards with a null component to the four-argument inflate, keeping root and attachToRoot
   * unchanged.
   */
  public static MyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves the binding for rootView against R.layout.fragment_my and casts it. A view tree
   * inflated from another layout will not yield this type.
   */
  @Deprecated
  public static MyFragmentBinding bind(View rootView, Object component) {
    return (MyFragmentBinding)bind(rootView, R.layout.fragment_my, component);
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root; with
   * false, a non-null root only supplies layout parameters for the new root view.
   */
  @Deprecated
  public static MyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MyFragmentBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Traced through: inflate(inflater) calls inflate(inflater, null), which calls
   * inflateInternal(inflater, fragment_my, null, false, null). With no parent, the new root view
   * gets no layout parameters from a container and is not attached to anything.
   */
  public static MyFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument inflate with a null parent and attachToRoot false.
   */
  @Deprecated
  public static MyFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return (MyFragmentBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Parameters come in name order, character by character with uppercase first, and each one lands
   * in the field of the same name. A caller that swaps two arguments of the same type, such as two
   * TextViews, compiles and silently exchanges those fields. Mismatched types fail at compile time
   * instead.
   */
  public MyFragmentBinding(Object _bindingCompon, View _root, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout myLayout, NestedScrollView myLayoutScroll,
      RelativeLayout myLicenseBuyLayout, TextView myLicenseBuyText, LinearLayout myPinfoFavLeagueAdd,
      RelativeLayout myPinfoFavLeagueEmpty, RecyclerView myPinfoFavLeagueRecycler,
      LinearLayout myPinfoFavTeamAdd, RelativeLayout myPinfoFavTeamEmpty, RecyclerView myPinfoFavTeamRecycler,
      LinearLayout myPinfoLayout, TextView myPinfoMore, TextView myPinfoMore2,
      RelativeLayout myPinfoMore2Layout, RelativeLayout myPinfoMoreLayout, RelativeLayout myPinfoReserv,
      ImageView myPinfoUserImg, ImageView myPinfoUserInfoMoreImg, LinearLayout myPinfoUserLayout,
      TextView myPinfoUserLicenseBuy, RelativeLayout myPinfoUserLicenseBuyLayout,
      TextView myPinfoUserLicenseDetail, LinearLayout myPinfoUserLicenseDetailLayout,
      RelativeLayout myPinfoUserLicenseLayout, TextView myPinfoUserLicenseStatus, TextView myPinfoUserLogout,
      TextView myPinfoUserPurpose, TextView myPinfoUserPurposeTitle, TextView myPinfoUserTextSir,
      TextView myPinfoUsertextName, TextView myReservationNoData, RecyclerView myReservationRecycler,
      ImageView mykTutoMy, RelativeLayout mykTutoMyLayout, ImageView mykTutoMyX, Toolbar toolbar,
      ImageView toolbarTitleIcSetting, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
      LinearLayout toolbarTvLogin, RelativeLayout topmenuLayout, ImageView topmenuLeft,
      ImageView topmenuSetting, TextView topmenuTitle, LinearLayout topmenuTvLogin, ImageView topmenuX) {
    // The 0 tells ViewDataBinding that this binding watches no observable local fields.
    super(_root, 0, _bindingCompon);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.myLayout = myLayout;
    this.myLayoutScroll = myLayoutScroll;
    this.myLicenseBuyLayout = myLicenseBuyLayout;
    this.myLicenseBuyText = myLicenseBuyText;
    this.myPinfoFavLeagueAdd = myPinfoFavLeagueAdd;
    this.myPinfoFavLeagueEmpty = myPinfoFavLeagueEmpty;
    this.myPinfoFavLeagueRecycler = myPinfoFavLeagueRecycler;
    this.myPinfoFavTeamAdd = myPinfoFavTeamAdd;
    this.myPinfoFavTeamEmpty = myPinfoFavTeamEmpty;
    this.myPinfoFavTeamRecycler = myPinfoFavTeamRecycler;
    this.myPinfoLayout = myPinfoLayout;
    this.myPinfoMore = myPinfoMore;
    this.myPinfoMore2 = myPinfoMore2;
    this.myPinfoMore2Layout = myPinfoMore2Layout;
    this.myPinfoMoreLayout = myPinfoMoreLayout;
    this.myPinfoReserv = myPinfoReserv;
    this.myPinfoUserImg = myPinfoUserImg;
    this.myPinfoUserInfoMoreImg = myPinfoUserInfoMoreImg;
    this.myPinfoUserLayout = myPinfoUserLayout;
    this.myPinfoUserLicenseBuy = myPinfoUserLicenseBuy;
    this.myPinfoUserLicenseBuyLayout = myPinfoUserLicenseBuyLayout;
    this.myPinfoUserLicenseDetail = myPinfoUserLicenseDetail;
    this.myPinfoUserLicenseDetailLayout = myPinfoUserLicenseDetailLayout;
    this.myPinfoUserLicenseLayout = myPinfoUserLicenseLayout;
    this.myPinfoUserLicenseStatus = myPinfoUserLicenseStatus;
    this.myPinfoUserLogout = myPinfoUserLogout;
    this.myPinfoUserPurpose = myPinfoUserPurpose;
    this.myPinfoUserPurposeTitle = myPinfoUserPurposeTitle;
    this.myPinfoUserTextSir = myPinfoUserTextSir;
    this.myPinfoUsertextName = myPinfoUsertextName;
    this.myReservationNoData = myReservationNoData;
    this.myReservationRecycler = myReservationRecycler;
    this.mykTutoMy = mykTutoMy;
    this.mykTutoMyLayout = mykTutoMyLayout;
    this.mykTutoMyX = mykTutoMyX;
    this.toolbar = toolbar;
    this.toolbarTitleIcSetting = toolbarTitleIcSetting;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarTvLogin = toolbarTvLogin;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuSetting = topmenuSetting;
    this.topmenuTitle = topmenuTitle;
    this.topmenuTvLogin = topmenuTvLogin;
    this.topmenuX = topmenuX;
  }
}
