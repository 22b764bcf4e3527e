/*
 * Binds the activity_signupok screen: a collapsing app bar with a toolbar, title and top menu
 * icons, above a scrolling layout that holds a text and a next button. Each of the thirteen view
 * fields is final and is assigned once in the constructor, which a subclass calls with views
 * already looked up from the layout. Static inflate and bind methods create instances. The short
 * overloads forward a null component to the deprecated ones, which delegate to ViewDataBinding and
 * cast the result.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class ActivitySignupokBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final TextView signupokBtnNext;

  public final LinearLayout signupokLayout;

  public final NestedScrollView signupokLayoutScroll;

  public final TextView signupokText01;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * Parameter order matters: ActivitySignupokBindingImpl passes its bindings array slots in
   * exactly this order, so reordering a parameter without changing that call puts a view in the
   * wrong field or fails a cast.
   */
  public ActivitySignupokBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView signupokBtnNext, LinearLayout signupokLayout, NestedScrollView signupokLayoutScroll,
      TextView signupokText01, Toolbar toolbar, RelativeLayout toolbarTitleLayout,
      TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft,
      TextView topmenuTitle, ImageView topmenuX) {
    // Zero observable local fields are registered with the base class.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.signupokBtnNext = signupokBtnNext;
    this.signupokLayout = signupokLayout;
    this.signupokLayoutScroll = signupokLayoutScroll;
    this.signupokText01 = signupokText01;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  /**
   * Suits a fragment or adapter where the parent is known; passing attachToRoot false with a
   * non-null root still lets root supply layout parameters.
   */
  public static ActivitySignupokBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Casts the result of ViewDataBinding.f, so the layout must map to this binding class or a
   * ClassCastException follows.
   */
  @Deprecated
  public static ActivitySignupokBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySignupokBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_signupok, root, attachToRoot, component);
  }

  public static ActivitySignupokBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySignupokBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySignupokBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_signupok, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere from activity_signupok; the view passed must be that
   * layout's root for the lookup to match.
   */
  public static ActivitySignupokBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySignupokBinding bind(View view, Object component) {
    return (ActivitySignupokBinding)ViewDataBinding.bind(view, R.layout.activity_signupok, component);
  }
}
