/*
 * Declares the binding for the sb_view_my_message_status layout, holding its status image view, a
 * text view and a message progress view. Static factories either inflate the layout or bind an
 * existing view. Overloads without a component fetch the default component, discard it and forward
 * with null. The remaining overloads call ViewDataBinding and cast its result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sendbird.uikit.widgets.MessageProgressView;

public abstract class MyMessageStatusBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView ivStatus;
  public final TextView ivStatusNow;
  public final MessageProgressView mpvProgressStatus;
  public MyMessageStatusBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivStatus, TextView ivStatusNow, MessageProgressView mpvProgressStatus) {
    super(_root, 0, _bindingComponent);
    this.ivStatus = ivStatus;
    this.ivStatusNow = ivStatusNow;
    this.mpvProgressStatus = mpvProgressStatus;
  }
  @NonNull
  public static MyMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the new tree is added to root; if false, root (when given) supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MyMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyMessageStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_my_message_status, root, attachToRoot, component);
  }

  @NonNull
  public static MyMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With a null parent the tree is inflated detached from any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MyMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyMessageStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_my_message_status, null, false, component);
  }

  public static MyMessageStatusBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds views already present under view instead of inflating new ones.
    return bind(view, null);
  }

  @Deprecated
  public static MyMessageStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which throws ClassCastException if the runtime
    // returns a binding of another class.
    return (MyMessageStatusBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_my_message_status, component);
  }
}
