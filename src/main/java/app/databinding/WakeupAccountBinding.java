/*
 * Holds typed references to the views of the activity_wakeupaccount layout: a collapsing toolbar
 * header with a title, a top menu with left and X images, three input rows for name, birth and
 * phone, a scroll view and a next button. Each row has a ClearEditText, its TextInputLayout and an
 * Err TextView, and the birth and phone rows add an Under TextView that the name row lacks. Static
 * factories bind an existing view or inflate the layout and cast the result to this type. The
 * shorter factories forward a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class WakeupAccountBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Toolbar here is the androidx.appcompat widget, not the platform android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * Edit texts are the app's own ClearEditText widget, while their wrappers are Material
   * TextInputLayout.
   */
  public final ClearEditText wakeupaccountEditTextBirth;

  public final TextView wakeupaccountEditTextBirthErr;

  public final TextInputLayout wakeupaccountEditTextBirthLayout;

  public final TextView wakeupaccountEditTextBirthUnder;

  public final ClearEditText wakeupaccountEditTextName;

  public final TextView wakeupaccountEditTextNameErr;

  public final TextInputLayout wakeupaccountEditTextNameLayout;

  public final ClearEditText wakeupaccountEditTextPhone;

  public final TextView wakeupaccountEditTextPhoneErr;

  public final TextInputLayout wakeupaccountEditTextPhoneLayout;

  public final TextView wakeupaccountEditTextPhoneUnder;

  /**
   * This field is the NestedScrollView itself, despite the Layout suffix.
   */
  public final NestedScrollView wakeupaccountLayout;

  public final TextView wakeupaccountNextBtn;

  public static WakeupAccountBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WakeupAccountBinding bind(View view, Object bindingComponent) {
    // Casts what the library builds for activity_wakeupaccount to this type.
    return ((WakeupAccountBinding)bind(view, R.layout.activity_wakeupaccount, bindingComponent));
  }

  public static WakeupAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static WakeupAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the inflated hierarchy becomes a child of root; with false, root
    // only supplies layout parameters.
    return ((WakeupAccountBinding)inflateInternal(inflater, R.layout.activity_wakeupaccount, root, attachToRoot, bindingComponent));
  }

  public static WakeupAccountBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static WakeupAccountBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root and a false attach give a parentless view whose top-level layout parameters are
    // not resolved.
    return ((WakeupAccountBinding)inflateInternal(inflater, R.layout.activity_wakeupaccount, null, false, bindingComponent));
  }

  /**
   * The three ClearEditText parameters and the eight TextView parameters are positional. Passing
   * two of the same type in swapped order compiles and runs but puts, for example, the phone input
   * in the name field.
   */
  public WakeupAccountBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX,
      ClearEditText wakeupaccountEditTextBirth, TextView wakeupaccountEditTextBirthErr,
      TextInputLayout wakeupaccountEditTextBirthLayout, TextView wakeupaccountEditTextBirthUnder,
      ClearEditText wakeupaccountEditTextName, TextView wakeupaccountEditTextNameErr,
      TextInputLayout wakeupaccountEditTextNameLayout, ClearEditText wakeupaccountEditTextPhone,
      TextView wakeupaccountEditTextPhoneErr, TextInputLayout wakeupaccountEditTextPhoneLayout,
      TextView wakeupaccountEditTextPhoneUnder, NestedScrollView wakeupaccountLayout,
      TextView wakeupaccountNextBtn) {
    // 0 local fields: the binding observes no data fields.
    super(root, 0, bindingComponent);
    // Assignments follow the parameter list one to one; each of the twenty-two fields is final and
    // set only here.
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.wakeupaccountEditTextBirth = wakeupaccountEditTextBirth;
    this.wakeupaccountEditTextBirthErr = wakeupaccountEditTextBirthErr;
    this.wakeupaccountEditTextBirthLayout = wakeupaccountEditTextBirthLayout;
    this.wakeupaccountEditTextBirthUnder = wakeupaccountEditTextBirthUnder;
    this.wakeupaccountEditTextName = wakeupaccountEditTextName;
    this.wakeupaccountEditTextNameErr = wakeupaccountEditTextNameErr;
    this.wakeupaccountEditTextNameLayout = wakeupaccountEditTextNameLayout;
    this.wakeupaccountEditTextPhone = wakeupaccountEditTextPhone;
    this.wakeupaccountEditTextPhoneErr = wakeupaccountEditTextPhoneErr;
    this.wakeupaccountEditTextPhoneLayout = wakeupaccountEditTextPhoneLayout;
    this.wakeupaccountEditTextPhoneUnder = wakeupaccountEditTextPhoneUnder;
    this.wakeupaccountLayout = wakeupaccountLayout;
    this.wakeupaccountNextBtn = wakeupaccountNextBtn;
  }
}
