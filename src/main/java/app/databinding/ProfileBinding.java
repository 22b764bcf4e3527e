/*
 * Holds typed references to the views of the activity_profile layout: forty-six fields in all,
 * among them a NestedScrollView and the same collapsing header views that OauthFindPwBinding
 * keeps. The static inflate and bind overloads without a component drop through to the deprecated
 * ones with a null component. Those pass the layout id to ViewDataBinding and cast what comes
 * back. Every field is public, final and set once by the constructor, so a reference never changes
 * after the binding is made.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * None of the factories below call the constructor. Each casts the binding that ViewDataBinding
 * returns for activity_profile, which throws ClassCastException if that object is not a
 * ProfileBinding.
 */
public abstract class ProfileBinding extends ViewDataBinding {

  /**
   * Fields are in alphabetical order of name, which is also the order the constructor takes them
   * in, so a new field belongs at its alphabetical place in both lists.
   */
  public final AppBarLayout appBarLayout;
  public final TextView chatProfileInfoEditBtn;
  public final LinearLayout chatProfileInfoLayout;
  public final TextView chatProfileInfoNickname;
  public final RelativeLayout chatProfileInfoNicknameLayout;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  public final TextView contactInfoEditBtn;
  public final LinearLayout profileAccountLayout;
  public final TextView profileContactEmail;
  public final TextView profileContactEmailTitle;
  public final TextView profileContactPhone;
  public final TextView profileEmail;
  public final RelativeLayout profileEmailLayout;
  public final TextView profileEmailTitle;
  public final TextView profileInfoBirth;
  public final TextView profileInfoEditBtn;
  public final TextView profileInfoFav;
  public final TextView profileInfoGender;
  public final LinearLayout profileInfoLayout;
  public final TextView profileInfoName;
  public final LinearLayout profileLayout;
  public final RelativeLayout profileMainLayout;
  public final TextView profileMainName;
  public final LinearLayout profileMainNameLayout;
  public final RelativeLayout profileMainText;
  public final LinearLayout profileMenu;
  public final RelativeLayout profileMenu01;
  public final RelativeLayout profileMenu02;
  public final RelativeLayout profileMenu03;
  public final RelativeLayout profileMenuLayout;
  public final RelativeLayout profileMenuTitle;
  public final ImageView profilePwChange;
  public final RelativeLayout profilePwChangeLayout;
  /**
   * This is the only scrolling container among the bound views, and the only field whose type
   * comes from androidx.core.
   */
  public final NestedScrollView profileScroll;
  public final TextView profileSnsBtn;
  public final ImageView profileSnsIcon;
  public final RelativeLayout profileSnsLayout;
  public final TextView profileSnsText;
  public final Toolbar toolbar;
  public final RelativeLayout toolbarTitleLayout;
  public final TextView toolbarTitleText;
  public final RelativeLayout topmenuLayout;
  public final ImageView topmenuLeft;
  public final TextView topmenuTitle;
  public final ImageView topmenuX;
  public final TextView withdraw;

  /**
   * Arguments are matched only by position. Swapping profileInfoBirth and profileInfoFav, both
   * TextView, would still compile and leave each field pointing at the other's view, so any change
   * to this list must be mirrored exactly by whatever calls it.
   */
  public
  ProfileBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      TextView chatProfileInfoEditBtn, LinearLayout chatProfileInfoLayout,
      TextView chatProfileInfoNickname, RelativeLayout chatProfileInfoNicknameLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView contactInfoEditBtn,
      LinearLayout profileAccountLayout, TextView profileContactEmail,
      TextView profileContactEmailTitle, TextView profileContactPhone, TextView profileEmail,
      RelativeLayout profileEmailLayout, TextView profileEmailTitle,
      TextView profileInfoBirth, TextView profileInfoEditBtn, TextView profileInfoFav,
      TextView profileInfoGender, LinearLayout profileInfoLayout,
      TextView profileInfoName, LinearLayout profileLayout,
      RelativeLayout profileMainLayout, TextView profileMainName,
      LinearLayout profileMainNameLayout, RelativeLayout profileMainText,
      LinearLayout profileMenu, RelativeLayout profileMenu01, RelativeLayout profileMenu02,
      RelativeLayout profileMenu03, RelativeLayout profileMenuLayout,
      RelativeLayout profileMenuTitle, ImageView profilePwChange,
      RelativeLayout profilePwChangeLayout, NestedScrollView profileScroll,
      TextView profileSnsBtn, ImageView profileSnsIcon, RelativeLayout profileSnsLayout,
      TextView profileSnsText, Toolbar toolbar, RelativeLayout toolbarTitleLayout,
      TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft,
      TextView topmenuTitle, ImageView topmenuX, TextView withdraw) {
    // Java requires the superclass call first, so every view field below is still null while
    // ViewDataBinding's constructor runs.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.chatProfileInfoEditBtn = chatProfileInfoEditBtn;
    this.chatProfileInfoLayout = chatProfileInfoLayout;
    this.chatProfileInfoNickname = chatProfileInfoNickname;
    this.chatProfileInfoNicknameLayout = chatProfileInfoNicknameLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactInfoEditBtn = contactInfoEditBtn;
    this.profileAccountLayout = profileAccountLayout;
    this.profileContactEmail = profileContactEmail;
    this.profileContactEmailTitle = profileContactEmailTitle;
    this.profileContactPhone = profileContactPhone;
    this.profileEmail = profileEmail;
    this.profileEmailLayout = profileEmailLayout;
    this.profileEmailTitle = profileEmailTitle;
    this.profileInfoBirth = profileInfoBirth;
    this.profileInfoEditBtn = profileInfoEditBtn;
    this.profileInfoFav = profileInfoFav;
    this.profileInfoGender = profileInfoGender;
    this.profileInfoLayout = profileInfoLayout;
    this.profileInfoName = profileInfoName;
    this.profileLayout = profileLayout;
    this.profileMainLayout = profileMainLayout;
    this.profileMainName = profileMainName;
    this.profileMainNameLayout = profileMainNameLayout;
    this.profileMainText = profileMainText;
    this.profileMenu = profileMenu;
    this.profileMenu01 = profileMenu01;
    this.profileMenu02 = profileMenu02;
    this.profileMenu03 = profileMenu03;
    this.profileMenuLayout = profileMenuLayout;
    this.profileMenuTitle = profileMenuTitle;
    this.profilePwChange = profilePwChange;
    this.profilePwChangeLayout = profilePwChangeLayout;
    this.profileScroll = profileScroll;
    this.profileSnsBtn = profileSnsBtn;
    this.profileSnsIcon = profileSnsIcon;
    this.profileSnsLayout = profileSnsLayout;
    this.profileSnsText = profileSnsText;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.withdraw = withdraw;
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view has no parent until the
   * caller attaches it, for example with setContentView(binding.getRoot()).
   */
  public static
  ProfileBinding inflate(
      LayoutInflater inflater
  ) {
    // Only the call happens here; the returned component is ignored and null is forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * If attachToRoot is true and root is not null, the inflated layout becomes a child of root. If
   * attachToRoot is false, root only shapes the layout parameters.
   */
  public static ProfileBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot
  ) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Kept for callers that supply their own component object; both non-deprecated inflate overloads
   * reach this path with null.
   */
  @Deprecated
  public static
  ProfileBinding inflate(
      LayoutInflater inflater,
      Object component
  ) {
    // The cast ties this method to the activity_profile id; pointing it at another layout would
    // fail at the cast rather than at compile time.
    return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @Deprecated
  public static ProfileBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component
  ) {
    return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already the root of an inflated activity_profile layout instead of
   * inflating a new one.
   */
  public static
  ProfileBinding bind(
      View view
  ) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument bind, the only overload taking a View and an Object.
    return bind(view, null);
  }

  @Deprecated
  public static ProfileBinding bind(View view,
      Object component) {
    // Uses the same layout id as the inflate methods, so binding and inflating yield the same
    // binding type for this layout.
    return (ProfileBinding) ViewDataBinding.bind(view, R.layout.activity_profile, component);
  }
}
