/*
 * Holds references to the views of the activity_regpw layout and provides static factories for it.
 * The views are three ClearEditText inputs, each with a TextInputLayout wrapper and a TextView
 * with the same numeric suffix, plus a next button, a scroll container and a collapsing toolbar
 * header. The static factories lead to the library's inflateInternal or bind with
 * R.layout.activity_regpw and cast the result to this type. A concrete subclass fills that object
 * through the constructor, and the final fields are fixed once it returns.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class RegPasswordBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final TextView changepwBtnNext;

  /**
   * The three inputs differ only in their 01, 02 and 03 suffix. That suffix is the same one used
   * by the TextInputLayout and TextView fields declared next to each input.
   */
  public final ClearEditText changepwEdittext01;

  public final TextInputLayout changepwEdittext01Layout;

  public final ClearEditText changepwEdittext02;

  public final TextInputLayout changepwEdittext02Layout;

  public final ClearEditText changepwEdittext03;

  public final TextInputLayout changepwEdittext03Layout;

  public final LinearLayout changepwLayout;

  public final NestedScrollView changepwScroll;

  public final TextView changepwUnder01;

  public final TextView changepwUnder02;

  public final TextView changepwUnder03;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * Twenty-one views follow the component and the root. Several share a type (three ClearEditText,
   * three TextInputLayout and many TextViews), so a caller that reorders arguments gets no compile
   * error, only the wrong view in a field.
   */
  public RegPasswordBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      TextView changepwBtnNext, ClearEditText changepwEdittext01,
      TextInputLayout changepwEdittext01Layout, ClearEditText changepwEdittext02,
      TextInputLayout changepwEdittext02Layout, ClearEditText changepwEdittext03,
      TextInputLayout changepwEdittext03Layout, LinearLayout changepwLayout,
      NestedScrollView changepwScroll, TextView changepwUnder01, TextView changepwUnder02,
      TextView changepwUnder03, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    // No observable fields are tracked, so the base class creates no listener slots.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.changepwBtnNext = changepwBtnNext;
    this.changepwEdittext01 = changepwEdittext01;
    this.changepwEdittext01Layout = changepwEdittext01Layout;
    this.changepwEdittext02 = changepwEdittext02;
    this.changepwEdittext02Layout = changepwEdittext02Layout;
    this.changepwEdittext03 = changepwEdittext03;
    this.changepwEdittext03Layout = changepwEdittext03Layout;
    this.changepwLayout = changepwLayout;
    this.changepwScroll = changepwScroll;
    this.changepwUnder01 = changepwUnder01;
    this.changepwUnder02 = changepwUnder02;
    this.changepwUnder03 = changepwUnder03;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  public static RegPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The fetched default component is discarded, and the delegate receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RegPasswordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the Object overload, which uses a null parent and attachToRoot false, so the
    // returned root view is left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RegPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. When
    // root is null, there is no parent to attach to.
    return (RegPasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_regpw, root, attachToRoot, component);
  }

  @Deprecated
  public static RegPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return (RegPasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_regpw, null, false, component);
  }

  /**
   * For a view already inflated from activity_regpw. It passes a null component, as the other
   * non-deprecated factories do.
   */
  public static RegPasswordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RegPasswordBinding bind(View view, Object component) {
    return (RegPasswordBinding) androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_regpw, component);
  }
}
