/*
 * Holds typed references to the views of the activity_oauth_find_account layout, and builds an
 * instance either by inflating that layout or by wrapping a view tree already inflated from it.
 * The non-deprecated inflate and bind overloads forward to the deprecated ones with a null
 * component. Those call ViewDataBinding, and the result is cast to this type. The class is
 * abstract, so views reach the final fields only through a subclass constructor, and each field is
 * set once. The fields form three numbered icon, text and layout sets, plus the app bar, toolbar
 * and top-menu views.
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

public abstract class ActivityOauthFindAccountBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ImageView findAccount01Icon;

  public final TextView findAccount01Text;

  public final ImageView findAccount02Icon;

  public final TextView findAccount02Text;

  public final ImageView findAccount03Icon;

  public final TextView findAccount03Text;

  public final RelativeLayout findAccountLayout01;

  public final RelativeLayout findAccountLayout02;

  public final RelativeLayout findAccountLayout03;

  public final TextView findAccountText02;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * Callable only from a subclass because the class is abstract. It hands the root and component
   * to ViewDataBinding first, then copies each view into the same-named field without checks, so a
   * null argument leaves that field null for the life of the binding.
   */
  public ActivityOauthFindAccountBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView findAccount01Icon, TextView findAccount01Text, ImageView findAccount02Icon,
      TextView findAccount02Text, ImageView findAccount03Icon, TextView findAccount03Text,
      RelativeLayout findAccountLayout01, RelativeLayout findAccountLayout02,
      RelativeLayout findAccountLayout03, TextView findAccountText02, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.findAccount01Icon = findAccount01Icon;
    this.findAccount01Text = findAccount01Text;
    this.findAccount02Icon = findAccount02Icon;
    this.findAccount02Text = findAccount02Text;
    this.findAccount03Icon = findAccount03Icon;
    this.findAccount03Text = findAccount03Text;
    this.findAccountLayout01 = findAccountLayout01;
    this.findAccountLayout02 = findAccountLayout02;
    this.findAccountLayout03 = findAccountLayout03;
    this.findAccountText02 = findAccountText02;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container; this matches the deprecated overload called with a null component.
   */
  public static ActivityOauthFindAccountBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOauthFindAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.activity_oauth_find_account, which is a subclass of this type.
    return (ActivityOauthFindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_find_account, null, false, component);
  }

  /**
   * A non-null root supplies the layout params for the inflated tree; the tree is added to root
   * only when attachToRoot is true.
   */
  public static ActivityOauthFindAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityOauthFindAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityOauthFindAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_find_account, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones, so the view must be the root of
   * a tree inflated from activity_oauth_find_account.
   */
  public static ActivityOauthFindAccountBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOauthFindAccountBinding bind(View view,
      Object component) {
    // The layout id tells the binding lookup which concrete class to build for this view; the
    // result is cast back to the abstract type.
    return (ActivityOauthFindAccountBinding) ViewDataBinding.bind(view, R.layout.activity_oauth_find_account, component);
  }
}
