/*
 * Holds a typed reference to the single timeline text view of sb_view_time_line_message_component.
 * Its static factories inflate that layout or bind a view that is already inflated. The short
 * inflate and bind overloads forward a null component to the deprecated ones, which call
 * ViewDataBinding with the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;

public abstract class TimelineMessageComponentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTimeline;

  /**
   * This is the only view field, so the subclass must pass the non-null text view from the layout.
   */
  public TimelineMessageComponentBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvTimeline) {
    super(_root, 0, _bindingComponent);
    this.tvTimeline = tvTimeline;
  }

  @NonNull
  public static TimelineMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TimelineMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect. When root is non-null and attachToRoot is
    // true, the inflated layout is added to root.
    return ViewDataBinding.<TimelineMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_time_line_message_component, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TimelineMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_time_line_message_component, null, false, component);
  }

  public static TimelineMessageComponentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TimelineMessageComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from sb_view_time_line_message_component for the cast to
    // hold.
    return (TimelineMessageComponentBinding)bind(view, R.layout.sb_view_time_line_message_component, component);
  }
}
