/*
 * Holds references to the views of the activity_changeemail layout and supplies the usual inflate
 * and bind factories. The views include one email ClearEditText with its TextInputLayout and
 * helper text, a next button, a scroll container and a collapsing toolbar header. The
 * non-deprecated factories pass a null component to the deprecated ones. Those call the library
 * with R.layout.activity_changeemail and cast the result. A concrete subclass supplies the views
 * through the constructor, and the final fields never change afterwards.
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

public abstract class ChangeEmailBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final TextView changeemailBtnNext;

  public final ClearEditText changeemailEdittext01;

  public final TextInputLayout changeemailEdittext01Layout;

  public final LinearLayout changeemailLayout;

  public final NestedScrollView changeemailScroll;

  public final TextView changeemailUnder01;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * The parameter order must match the order in which the concrete subclass passes its looked-up
   * views. Swapping two parameters of the same type, such as two TextViews, would compile and
   * silently wire the wrong view.
   */
  public ChangeEmailBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      TextView changeemailBtnNext, ClearEditText changeemailEdittext01,
      TextInputLayout changeemailEdittext01Layout, LinearLayout changeemailLayout,
      NestedScrollView changeemailScroll, TextView changeemailUnder01,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    // Zero observable local fields are declared, so the base class registers no property-change
    // listeners.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.changeemailBtnNext = changeemailBtnNext;
    this.changeemailEdittext01 = changeemailEdittext01;
    this.changeemailEdittext01Layout = changeemailEdittext01Layout;
    this.changeemailLayout = changeemailLayout;
    this.changeemailScroll = changeemailScroll;
    this.changeemailUnder01 = changeemailUnder01;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  public static ChangeEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read but not used, and the call below supplies null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ChangeEmailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in the Object-component overload with no parent and attachToRoot false, so the caller
    // must attach the returned root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangeEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ChangeEmailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeemail, root, attachToRoot, component);
  }

  @Deprecated
  public static ChangeEmailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChangeEmailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeemail, null, false, component);
  }

  public static ChangeEmailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChangeEmailBinding bind(View view, Object component) {
    return (ChangeEmailBinding) androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_changeemail, component);
  }
}
