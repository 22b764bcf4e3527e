/*
 * Abstract binding for the user preview layout, whose root is a UserPreview held in
 * userViewHolder. It carries three variables, a UserItem and two nullable Boolean flags for
 * selected and enabled, in public fields that the subclass setters fill and its executeBindings()
 * reads. Every static inflate and bind overload resolves this layout through the data binding
 * library, with a null or caller-given component, and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.UserPreview;

import app.chatmodel.UserItem;

public abstract class UserPreviewBinding extends ViewDataBinding {
  @NonNull
  public final UserPreview userViewHolder;

  public UserItem mUserInfo;

  /**
   * Boxed so that null can mean unset; the subclass draws a null flag as false.
   */
  public Boolean mSelected;

  public Boolean mEnabled;

  public UserPreviewBinding(final Object _bindingComponent, final View _root,
      final UserPreview userViewHolder) {
    super(_root, 0, _bindingComponent);
    this.userViewHolder = userViewHolder;
  }

  public abstract void setUserInfo(@Nullable final UserItem userInfo);

  @Nullable
  public UserItem getUserInfo() {
    return mUserInfo;
  }

  /**
   * Accepts null, which the implementation draws the same as false.
   */
  public abstract void setSelected(@Nullable final Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setEnabled(@Nullable final Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static UserPreviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is created without a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UserPreviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return (UserPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_user_preview, root, attachToRoot, component);
  }

  @NonNull
  public static UserPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UserPreviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the returned view is not attached to any container.
    return (UserPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_user_preview, null, false, component);
  }

  @Deprecated
  public static UserPreviewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast relies on that
    // layout being backed by this type.
    return (UserPreviewBinding)ViewDataBinding.bind(view, R.layout.sb_view_user_preview, component);
  }

  public static UserPreviewBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
