/*
 * Gives typed access to the message text view of the admin message component layout. Its static
 * factories create the binding either by inflating that layout or by wrapping a view already
 * inflated from it. Each plain factory calls a deprecated overload that takes a binding component,
 * passing null. That overload hands the layout resource to the data binding library, which builds
 * the concrete binding, and the result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdminMessageComponentBinding extends ViewDataBinding {

  public final AppCompatTextView tvMessage;

  /**
   * Stores the text view that the subclass found in the inflated hierarchy; the field is final, so
   * it stays fixed for the life of the binding.
   */
  public AdminMessageComponentBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvMessage) {
    super(_root, 0, _bindingComponent);
    this.tvMessage = tvMessage;
  }

  public static AdminMessageComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdminMessageComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AdminMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_admin_message_component, root, attachToRoot, component);
  }

  public static AdminMessageComponentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AdminMessageComponentBinding inflate(LayoutInflater inflater, Object component) {
    return (AdminMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_admin_message_component, null, false, component);
  }

  public static AdminMessageComponentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdminMessageComponentBinding bind(View view, Object component) {
    return (AdminMessageComponentBinding)ViewDataBinding.bind(view,com.sendbird.uikit.R.layout.sb_view_admin_message_component, component);
  }
}
