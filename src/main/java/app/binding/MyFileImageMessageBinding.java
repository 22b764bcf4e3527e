/*
 * Base binding for the sb_view_my_file_image_message layout. It holds three data variables, the
 * file message, its group channel and the message group type, for a subclass to set and render.
 * Each variable has an abstract setter and a plain getter over a public field. The static inflate
 * and bind overloads without a component forward to the deprecated overloads with a null
 * component, and those pass the layout id to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.R;
import com.sendbird.uikit.consts.MessageGroupType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyFileImageMessageBinding extends ViewDataBinding {
  /**
   * Public so the concrete binding's setters can assign it; getMessage returns it unchanged.
   */
  public FileMessage mMessage;

  public GroupChannel mChannel;

  public MessageGroupType mMessageGroupType;

  public MyFileImageMessageBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setMessage(@Nullable FileMessage message);

  public FileMessage getMessage() {
    return mMessage;
  }

  public abstract void setChannel(@Nullable GroupChannel channel);

  public GroupChannel getChannel() {
    return mChannel;
  }

  /**
   * Like the other setters, this is abstract: storing the value and scheduling a redraw are left
   * to the subclass.
   */
  public abstract void setMessageGroupType(@Nullable MessageGroupType messageGroupType);

  public MessageGroupType getMessageGroupType() {
    return mMessageGroupType;
  }

  @NonNull
  public static MyFileImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static MyFileImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyFileImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MyFileImageMessageBinding>inflateInternal(inflater, R.layout.sb_view_my_file_image_message, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MyFileImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFileImageMessageBinding>inflateInternal(inflater, R.layout.sb_view_my_file_image_message, null, false, component);
  }

  public static MyFileImageMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyFileImageMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating one.
    return (MyFileImageMessageBinding)ViewDataBinding.bind(view, R.layout.sb_view_my_file_image_message, component);
  }
}
