/*
 * Holds direct references to the identified views in the activity_oauth_registration_other_info
 * layout and offers static factories that inflate that layout or attach to a view that is already
 * inflated. Every factory ends in the data binding library's inflateInternal or bind call with
 * this layout's id, then casts the result to this type. A concrete subclass constructor fills the
 * fields with the views it found. The fields are final and set once in the constructor, so callers
 * read them directly instead of calling findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class ActivityOauthRegistrationOtherInfoBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBarLayout;

  /**
   * These email views have the same names as the email views in ChangeEmailBinding. The two
   * classes share no supertype other than ViewDataBinding, so each screen's code must use its own
   * binding type.
   */
  public final ClearEditText changeemailEdittext01;

  public final TextInputLayout changeemailEdittext01Layout;

  public final TextView changeemailUnder01;

  public final TextView changeprofileBtnCancel;

  public final TextView changeprofileBtnNext;

  public final TextView changeprofileComment;

  /**
   * Unlike the email field, this input is a plain EditText wrapped in a RelativeLayout, not a
   * ClearEditText inside a TextInputLayout.
   */
  public final EditText changeprofileEdittext03;

  public final RelativeLayout changeprofileEdittext03Layout;

  public final LinearLayout changeprofileLayout;

  public final TextView changeprofilePurposeCancel;

  public final LinearLayout changeprofilePurposeLayout;

  public final RecyclerView changeprofilePurposeRecycler;

  public final TextView changeprofilePurposeTitle;

  public final NestedScrollView changeprofileScroll;

  public final TextView changeprofileUnder03;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * The order of the view parameters must match the order in which the concrete subclass passes
   * the views it looked up. Many parameters are TextViews, so swapping two of them would still
   * compile and would silently put the wrong view in a field.
   */
  public ActivityOauthRegistrationOtherInfoBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      ClearEditText changeemailEdittext01, TextInputLayout changeemailEdittext01Layout,
      TextView changeemailUnder01, TextView changeprofileBtnCancel, TextView changeprofileBtnNext,
      TextView changeprofileComment, EditText changeprofileEdittext03,
      RelativeLayout changeprofileEdittext03Layout, LinearLayout changeprofileLayout,
      TextView changeprofilePurposeCancel, LinearLayout changeprofilePurposeLayout,
      RecyclerView changeprofilePurposeRecycler, TextView changeprofilePurposeTitle,
      NestedScrollView changeprofileScroll, TextView changeprofileUnder03,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
      RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle,
      ImageView topmenuX) {
    // The 0 tells the base class that this binding observes no local fields, so it registers no
    // observable listeners. The optional component is passed through as given.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.changeemailEdittext01 = changeemailEdittext01;
    this.changeemailEdittext01Layout = changeemailEdittext01Layout;
    this.changeemailUnder01 = changeemailUnder01;
    this.changeprofileBtnCancel = changeprofileBtnCancel;
    this.changeprofileBtnNext = changeprofileBtnNext;
    this.changeprofileComment = changeprofileComment;
    this.changeprofileEdittext03 = changeprofileEdittext03;
    this.changeprofileEdittext03Layout = changeprofileEdittext03Layout;
    this.changeprofileLayout = changeprofileLayout;
    this.changeprofilePurposeCancel = changeprofilePurposeCancel;
    this.changeprofilePurposeLayout = changeprofilePurposeLayout;
    this.changeprofilePurposeRecycler = changeprofilePurposeRecycler;
    this.changeprofilePurposeTitle = changeprofilePurposeTitle;
    this.changeprofileScroll = changeprofileScroll;
    this.changeprofileUnder03 = changeprofileUnder03;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  public static ActivityOauthRegistrationOtherInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and then discarded. The delegate call below passes null as
    // the component, so this lookup does not change the result.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityOauthRegistrationOtherInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload with a null component. That overload inflates
    // with no parent and attachToRoot false, so no parent layout parameters are applied and the
    // caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  /**
   * The cast succeeds only because the library maps this layout id to a subclass of this type.
   * Using a different layout id here would fail at the cast.
   */
  @Deprecated
  public static ActivityOauthRegistrationOtherInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityOauthRegistrationOtherInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_registration_other_info, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOauthRegistrationOtherInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityOauthRegistrationOtherInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_registration_other_info, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout without going through these factories. The
   * view must be that layout's root, because the library resolves the binding by the layout id
   * passed below.
   */
  public static ActivityOauthRegistrationOtherInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOauthRegistrationOtherInfoBinding bind(View view, Object component) {
    return (ActivityOauthRegistrationOtherInfoBinding) androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_oauth_registration_other_info, component);
  }
}
