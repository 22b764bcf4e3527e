/*
 * Holds typed references to the views of the activity_oauth_find_pw layout and offers static
 * factories that create or attach the binding. The inflate and bind overloads without a component
 * pass a null component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result back to this type.
 * Each view field is final and is set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * None of the factories below call the constructor. Each one casts whatever binding the
 * data-binding library returns for this layout, so a ClassCastException follows if that object is
 * not of this type.
 */
public abstract class OauthFindPwBinding extends ViewDataBinding {
  /**
   * The nine header views (appBarLayout, collapsingToolbarLayout, toolbar, toolbarTitleLayout,
   * toolbarTitleText and the four topmenu views) match, by name and type, the set that
   * ProfileBinding declares.
   */
  public final AppBarLayout appBarLayout;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  public final ImageView findPw01Icon;
  public final TextView findPw01Text;
  public final ImageView findPw02Icon;
  public final TextView findPw02Text;
  public final ImageView findPw03Icon;
  public final TextView findPw03Text;
  public final RelativeLayout findPwLayout01;
  public final RelativeLayout findPwLayout02;
  public final RelativeLayout findPwLayout03;
  public final TextView findPwText02;
  public final Toolbar toolbar;
  public final RelativeLayout toolbarTitleLayout;
  public final TextView toolbarTitleText;
  public final RelativeLayout topmenuLayout;
  public final ImageView topmenuLeft;
  public final TextView topmenuTitle;
  public final ImageView topmenuX;

  /**
   * Parameters follow the field order. Many of them share a type, such as TextView, so a caller
   * that passes two of them swapped still compiles but binds the wrong views.
   */
  public
  OauthFindPwBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView findPw01Icon,
      TextView findPw01Text, ImageView findPw02Icon, TextView findPw02Text,
      ImageView findPw03Icon, TextView findPw03Text, RelativeLayout findPwLayout01,
      RelativeLayout findPwLayout02, RelativeLayout findPwLayout03, TextView findPwText02,
      Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
      RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle,
      ImageView topmenuX) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.findPw01Icon = findPw01Icon;
    this.findPw01Text = findPw01Text;
    this.findPw02Icon = findPw02Icon;
    this.findPw02Text = findPw02Text;
    this.findPw03Icon = findPw03Icon;
    this.findPw03Text = findPw03Text;
    this.findPwLayout01 = findPwLayout01;
    this.findPwLayout02 = findPwLayout02;
    this.findPwLayout03 = findPwLayout03;
    this.findPwText02 = findPwText02;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned
   * binding's getRoot() view itself, for example through setContentView.
   */
  public static
  OauthFindPwBinding inflate(
      LayoutInflater inflater
  ) {
    // The default component is fetched but its value is dropped; null is passed on either way.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  public static OauthFindPwBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot
  ) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static
  OauthFindPwBinding inflate(
      LayoutInflater inflater,
      Object component
  ) {
    return (OauthFindPwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_find_pw, null, false, component);
  }

  @Deprecated
  public static OauthFindPwBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component
  ) {
    return (OauthFindPwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_find_pw, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an already inflated activity_oauth_find_pw layout; nothing is
   * inflated here.
   */
  public static
  OauthFindPwBinding bind(
      View view
  ) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OauthFindPwBinding bind(View view,
      Object component) {
    return (OauthFindPwBinding) ViewDataBinding.bind(view, R.layout.activity_oauth_find_pw, component);
  }
}
