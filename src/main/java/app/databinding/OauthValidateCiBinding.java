/*
 * Exposes the views of the activity_oauth_validate_ci layout as final fields: toolbar and app bar
 * views, a top menu, and several validation rows, each made of an icon, a text and its container.
 * The inflate overloads create the view tree and bind wraps an existing one. Each short overload
 * forwards a null component to its deprecated partner, which passes the activity_oauth_validate_ci
 * layout id to ViewDataBinding and casts the result to this type. The constructor assigns every
 * field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class OauthValidateCiBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * The icon and text fields come in pairs numbered 01, 02 and 05, each with a RelativeLayout
   * field of the same number. No 03 or 04 pair is among these fields.
   */
  public final ImageView validateCi01Icon;

  public final TextView validateCi01Text;

  public final ImageView validateCi02Icon;

  public final TextView validateCi02Text;

  public final ImageView validateCi05Icon;

  public final TextView validateCi05Text;

  public final LinearLayout validateCiLayout;

  public final RelativeLayout validateCiLayout01;

  public final RelativeLayout validateCiLayout02;

  public final RelativeLayout validateCiLayout05;

  public final TextView validateCiMsg0101;

  public final RelativeLayout validateMemberLayout01;

  /**
   * Each argument is stored in the field of the same name. Many arguments share a type, such as
   * ImageView or RelativeLayout, so a reordering at the call site would still compile but would
   * mix up the views.
   */
  public OauthValidateCiBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX, ImageView validateCi01Icon,
      TextView validateCi01Text, ImageView validateCi02Icon, TextView validateCi02Text,
      ImageView validateCi05Icon, TextView validateCi05Text, LinearLayout validateCiLayout,
      RelativeLayout validateCiLayout01, RelativeLayout validateCiLayout02,
      RelativeLayout validateCiLayout05, TextView validateCiMsg0101,
      RelativeLayout validateMemberLayout01) {
    // Java requires the superclass call first, so ViewDataBinding gets the root and component
    // before the view fields are assigned.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.validateCi01Icon = validateCi01Icon;
    this.validateCi01Text = validateCi01Text;
    this.validateCi02Icon = validateCi02Icon;
    this.validateCi02Text = validateCi02Text;
    this.validateCi05Icon = validateCi05Icon;
    this.validateCi05Text = validateCi05Text;
    this.validateCiLayout = validateCiLayout;
    this.validateCiLayout01 = validateCiLayout01;
    this.validateCiLayout02 = validateCiLayout02;
    this.validateCiLayout05 = validateCiLayout05;
    this.validateCiMsg0101 = validateCiMsg0101;
    this.validateMemberLayout01 = validateMemberLayout01;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root. With false, root only
   * provides layout parameters.
   */
  public static OauthValidateCiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OauthValidateCiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding built for R.layout.activity_oauth_validate_ci is of
    // this type; otherwise a ClassCastException is thrown.
    return (OauthValidateCiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_validate_ci, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent, so the caller attaches it.
   */
  public static OauthValidateCiBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OauthValidateCiBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OauthValidateCiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_validate_ci, null, false, component);
  }

  /**
   * Wraps an already inflated activity_oauth_validate_ci root instead of creating new views.
   */
  public static OauthValidateCiBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OauthValidateCiBinding bind(View view, Object component) {
    return (OauthValidateCiBinding)ViewDataBinding.bind(view, R.layout.activity_oauth_validate_ci, component);
  }
}
