/*
 * Declares typed handles for the views of the activity_oauth_change_other_info layout, along with
 * the static entry points that produce them. Callers get an instance only through bind or inflate.
 * Those reach the library through ViewDataBinding.bind, for a view tree that already exists, or
 * ViewDataBinding.inflateInternal, for a new one, and both pass this layout's resource ID. The
 * class is abstract, so the object returned is a subclass supplied for that layout. The
 * constructor fills every view field exactly once, which is why all of them are final.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class OauthChangeOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearEditText changeemailEdittext01;

  @NonNull
  public final TextInputLayout changeemailEdittext01Layout;

  @NonNull
  public final TextView changeemailUnder01;

  @NonNull
  public final TextView changeprofileBtnNext;

  @NonNull
  public final EditText changeprofileEdittext03;

  @NonNull
  public final TextInputLayout changeprofileEdittext03Layout;

  @NonNull
  public final LinearLayout changeprofileLayout;

  @NonNull
  public final TextView changeprofilePurposeCancel;

  @NonNull
  public final LinearLayout changeprofilePurposeLayout;

  @NonNull
  public final RecyclerView changeprofilePurposeRecycler;

  @NonNull
  public final TextView changeprofilePurposeTitle;

  @NonNull
  public final NestedScrollView changeprofileScroll;

  @NonNull
  public final TextView changeprofileUnder03;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarTitleLayout;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topmenuLayout;

  @NonNull
  public final ImageView topmenuLeft;

  @NonNull
  public final TextView topmenuTitle;

  @NonNull
  public final ImageView topmenuX;

  /**
   * Views arrive by position in the same order as the fields, so a subclass passing them must keep
   * that order or views will land in the wrong fields.
   */
  public OauthChangeOtherInfoBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, ClearEditText changeemailEdittext01,
      TextInputLayout changeemailEdittext01Layout, TextView changeemailUnder01,
      TextView changeprofileBtnNext, EditText changeprofileEdittext03,
      TextInputLayout changeprofileEdittext03Layout, LinearLayout changeprofileLayout,
      TextView changeprofilePurposeCancel, LinearLayout changeprofilePurposeLayout,
      RecyclerView changeprofilePurposeRecycler, TextView changeprofilePurposeTitle,
      NestedScrollView changeprofileScroll, TextView changeprofileUnder03,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.changeemailEdittext01 = changeemailEdittext01;
    this.changeemailEdittext01Layout = changeemailEdittext01Layout;
    this.changeemailUnder01 = changeemailUnder01;
    this.changeprofileBtnNext = changeprofileBtnNext;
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

  @NonNull
  public static OauthChangeOtherInfoBinding bind(@NonNull View view) {
    // The default component is fetched but its result is not used; the view is then bound with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static OauthChangeOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like bind, this fetches the default component without using it, then passes null on with
    // root and attachToRoot as given.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OauthChangeOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree of this layout that is already inflated. The cast throws
    // ClassCastException if the library returns a binding of another type.
    return (OauthChangeOtherInfoBinding)ViewDataBinding.bind(view, R.layout.activity_oauth_change_other_info, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OauthChangeOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new tree of this layout, passing root, attachToRoot and the component through
    // unchanged.
    return (OauthChangeOtherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_change_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static OauthChangeOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: it supplies no parent and a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OauthChangeOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the new tree has no parent and the caller decides
    // where to add it.
    return (OauthChangeOtherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_change_other_info, null, false, component);
  }
}
