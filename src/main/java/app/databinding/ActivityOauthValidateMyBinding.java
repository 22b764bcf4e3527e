/*
 * Gives typed access to the seventeen views of the activity_oauth_validate_my layout: an app bar
 * with a collapsing toolbar and a top menu, two rows that each pair an ImageView with a TextView,
 * and a message TextView. The static inflate and bind factories go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource and cast the
 * result to this type. The constructor only records the views it receives, so any holder of an
 * instance reaches each view through a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class ActivityOauthValidateMyBinding extends ViewDataBinding {
   public final AppBarLayout appBarLayout;
   public final CollapsingToolbarLayout collapsingToolbarLayout;
   public final Toolbar toolbar;
   public final RelativeLayout toolbarTitleLayout;
   public final TextView toolbarTitleText;
   public final RelativeLayout topmenuLayout;
   public final ImageView topmenuLeft;
   public final TextView topmenuTitle;
   public final ImageView topmenuX;
   public final RelativeLayout validateMemberLayout01;
   public final ImageView validateMy01Icon;
   public final TextView validateMy01Text;
   public final ImageView validateMy02Icon;
   public final TextView validateMy02Text;
   public final RelativeLayout validateMyLayout01;
   public final RelativeLayout validateMyLayout02;
   public final TextView validateMyMsg0101;

   /**
    * Parameters follow the field declaration order. Swapping two views of the same type, such as
    * validateMy01Icon and validateMy02Icon, still compiles but binds the wrong view to each field.
    */
   public ActivityOauthValidateMyBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX, RelativeLayout validateMemberLayout01, ImageView validateMy01Icon, TextView validateMy01Text, ImageView validateMy02Icon, TextView validateMy02Text, RelativeLayout validateMyLayout01, RelativeLayout validateMyLayout02, TextView validateMyMsg0101) {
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
      this.validateMemberLayout01 = validateMemberLayout01;
      this.validateMy01Icon = validateMy01Icon;
      this.validateMy01Text = validateMy01Text;
      this.validateMy02Icon = validateMy02Icon;
      this.validateMy02Text = validateMy02Text;
      this.validateMyLayout01 = validateMyLayout01;
      this.validateMyLayout02 = validateMyLayout02;
      this.validateMyMsg0101 = validateMyMsg0101;
   }

   @Deprecated
   @NonNull
   public static ActivityOauthValidateMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Returns the binding for the new view tree; when attachToRoot is false, the caller must add
      // getRoot() to a parent itself.
      return (ActivityOauthValidateMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_validate_my, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityOauthValidateMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Delegates with a null component, the same value the deprecated overloads accept
      // explicitly.
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   public static ActivityOauthValidateMyBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // Resolves to the deprecated two-argument overload below, which yields a view tree with no
      // parent.
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static ActivityOauthValidateMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Behaves like inflate(inflater, null, false, component): the tree is inflated without a
      // parent and not attached.
      return (ActivityOauthValidateMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_validate_my, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static ActivityOauthValidateMyBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an existing view hierarchy instead of inflating a new one; the view is expected to
      // have been inflated from activity_oauth_validate_my.
      return (ActivityOauthValidateMyBinding)ViewDataBinding.bind(view, R.layout.activity_oauth_validate_my, component);
   }

   public static ActivityOauthValidateMyBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }
}
