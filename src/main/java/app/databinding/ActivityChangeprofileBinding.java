/*
 * Holds final references to the views of the activity_changeprofile layout, so an activity can
 * reach them through fields instead of looking each one up. The static inflate overloads build a
 * new view tree from that layout, and bind wraps a tree that already exists. In each pair, the
 * short overload passes a null component to the deprecated one, which hands the layout id to
 * ViewDataBinding and casts the result to this type. The fields are set once, in the constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class ActivityChangeprofileBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final TextView changeprofileBtnFemale;

  public final TextView changeprofileBtnMale;

  public final TextView changeprofileBtnNext;

  /**
   * The first two text inputs use the app's ClearEditText type, and each is paired with its own
   * TextInputLayout field that follows it.
   */
  public final ClearEditText changeprofileEdittext01;

  public final TextInputLayout changeprofileEdittext01Layout;

  public final ClearEditText changeprofileEdittext02;

  public final TextInputLayout changeprofileEdittext02Layout;

  /**
   * Unlike the two inputs above, the third input is a plain EditText, so only the EditText API is
   * available on it.
   */
  public final EditText changeprofileEdittext03;

  public final TextInputLayout changeprofileEdittext03Layout;

  public final LinearLayout changeprofileLayout;

  public final TextView changeprofilePurposeCancel;

  public final LinearLayout changeprofilePurposeLayout;

  public final RecyclerView changeprofilePurposeRecycler;

  public final TextView changeprofilePurposeTitle;

  public final NestedScrollView changeprofileScroll;

  public final TextView changeprofileUnder01;

  public final TextView changeprofileUnder02;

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
   * Each argument is stored in the field of the same name. Callers must keep this exact argument
   * order, because swapping two arguments of the same type, such as two TextViews, compiles but
   * puts the views in the wrong fields.
   */
  public ActivityChangeprofileBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, TextView changeprofileBtnFemale, TextView changeprofileBtnMale,
      TextView changeprofileBtnNext, ClearEditText changeprofileEdittext01,
      TextInputLayout changeprofileEdittext01Layout, ClearEditText changeprofileEdittext02,
      TextInputLayout changeprofileEdittext02Layout, EditText changeprofileEdittext03,
      TextInputLayout changeprofileEdittext03Layout, LinearLayout changeprofileLayout,
      TextView changeprofilePurposeCancel, LinearLayout changeprofilePurposeLayout,
      RecyclerView changeprofilePurposeRecycler, TextView changeprofilePurposeTitle,
      NestedScrollView changeprofileScroll, TextView changeprofileUnder01,
      TextView changeprofileUnder02, TextView changeprofileUnder03,
      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    // Java requires the superclass call first, so ViewDataBinding receives the root view and
    // component before any view field is stored.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.changeprofileBtnFemale = changeprofileBtnFemale;
    this.changeprofileBtnMale = changeprofileBtnMale;
    this.changeprofileBtnNext = changeprofileBtnNext;
    this.changeprofileEdittext01 = changeprofileEdittext01;
    this.changeprofileEdittext01Layout = changeprofileEdittext01Layout;
    this.changeprofileEdittext02 = changeprofileEdittext02;
    this.changeprofileEdittext02Layout = changeprofileEdittext02Layout;
    this.changeprofileEdittext03 = changeprofileEdittext03;
    this.changeprofileEdittext03Layout = changeprofileEdittext03Layout;
    this.changeprofileLayout = changeprofileLayout;
    this.changeprofilePurposeCancel = changeprofilePurposeCancel;
    this.changeprofilePurposeLayout = changeprofilePurposeLayout;
    this.changeprofilePurposeRecycler = changeprofilePurposeRecycler;
    this.changeprofilePurposeTitle = changeprofilePurposeTitle;
    this.changeprofileScroll = changeprofileScroll;
    this.changeprofileUnder01 = changeprofileUnder01;
    this.changeprofileUnder02 = changeprofileUnder02;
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

  /**
   * With attachToRoot true, the inflated layout is added to root as a child. With false, root only
   * supplies layout parameters and the new tree stays detached.
   */
  public static ActivityChangeprofileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityChangeprofileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding built for R.layout.activity_changeprofile is of this
    // type; otherwise a ClassCastException is thrown.
    return (ActivityChangeprofileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeprofile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself, for example
   * through binding.getRoot().
   */
  public static ActivityChangeprofileBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityChangeprofileBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityChangeprofileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_changeprofile, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated activity_changeprofile layout instead of
   * inflating a new tree.
   */
  public static ActivityChangeprofileBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChangeprofileBinding bind(View view, Object component) {
    // Uses the same layout id as the inflate overloads, so both paths yield a binding of this
    // type.
    return (ActivityChangeprofileBinding)ViewDataBinding.bind(view, R.layout.activity_changeprofile, component);
  }
}
