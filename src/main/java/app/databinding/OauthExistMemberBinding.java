/*
 * Holds typed references to the views of the activity_oauth_exist_member layout and offers static
 * factories that produce them. The inflate and bind overloads without a component argument pass
 * null to the deprecated overloads with a component argument. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_oauth_exist_member and cast the result to this type. A concrete subclass from
 * the data binding library fills the fields through the constructor, so callers only read the
 * final view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract because the concrete binding for this layout supplies the views. Every field is final
 * and set once in the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class OauthExistMemberBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  public final TextView validateMemberBtnFind;

  public final TextView validateMemberBtnLogin;

  public final RelativeLayout validateMemberEmailLayout;

  public final TextView validateMemberEmailTitle;

  public final RelativeLayout validateMemberLayout02;

  public final TextView validateMemberMsg02;

  /**
   * Receives views already found in the inflated hierarchy, in the order of this parameter list.
   * Several parameters share a type (RelativeLayout, TextView, ImageView), so swapped arguments
   * still compile but put views into the wrong fields.
   */
  public OauthExistMemberBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX,
      TextView validateMemberBtnFind, TextView validateMemberBtnLogin,
      RelativeLayout validateMemberEmailLayout, TextView validateMemberEmailTitle,
      RelativeLayout validateMemberLayout02, TextView validateMemberMsg02) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.validateMemberBtnFind = validateMemberBtnFind;
    this.validateMemberBtnLogin = validateMemberBtnLogin;
    this.validateMemberEmailLayout = validateMemberEmailLayout;
    this.validateMemberEmailTitle = validateMemberEmailTitle;
    this.validateMemberLayout02 = validateMemberLayout02;
    this.validateMemberMsg02 = validateMemberMsg02;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container until the caller adds getRoot() somewhere.
   */
  public static OauthExistMemberBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OauthExistMemberBinding inflate(LayoutInflater inflater,
      Object component) {
    // The component argument is passed straight through to inflateInternal along with the fixed
    // layout ID; the cast holds only because that layout maps to a subclass of this type.
    return (OauthExistMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_exist_member, null, false, component);
  }

  /**
   * With a parent, inflation can take layout params from that parent; attachToRoot decides whether
   * the new root is also added to it.
   */
  public static OauthExistMemberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OauthExistMemberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OauthExistMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_exist_member, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; the view must be the
   * root of activity_oauth_exist_member for the lookup by layout ID to produce this binding.
   */
  public static OauthExistMemberBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OauthExistMemberBinding bind(View view, Object component) {
    return (OauthExistMemberBinding) ViewDataBinding.bind(view, R.layout.activity_oauth_exist_member, component);
  }
}
