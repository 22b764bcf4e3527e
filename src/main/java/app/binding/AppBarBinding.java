/*
 * Holds typed references to the child views of the sb_view_app_bar layout, and creates instances
 * either by inflating that layout or by binding a view that is already inflated. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sb_view_app_bar. The overloads without a component argument pass null through to the
 * deprecated ones. The constructor copies each child view into a final field, so those references
 * cannot be replaced after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class AppBarBinding extends ViewDataBinding {

  public final ChannelCoverView ccvProfileView;

  public final View elevationView;

  public final ImageView icChatBell;

  public final ImageView icChatSetting;

  public final ImageView icChatX;

  public final LinearLayout titlePanel;

  public final AppCompatTextView tvAppBarDesc;

  public final AppCompatTextView tvAppBarTitle;

  public AppBarBinding(Object _bindingComponent, View _root,
      ChannelCoverView ccvProfileView, View elevationView, ImageView icChatBell,
      ImageView icChatSetting, ImageView icChatX, LinearLayout titlePanel,
      AppCompatTextView tvAppBarDesc, AppCompatTextView tvAppBarTitle) {
    // Hands the root view and the component to ViewDataBinding before the fields are filled; the
    // constructor checks none of the views, so a null argument is stored as it is.
    super(_root, 0, _bindingComponent);
    this.ccvProfileView = ccvProfileView;
    this.elevationView = elevationView;
    this.icChatBell = icChatBell;
    this.icChatSetting = icChatSetting;
    this.icChatX = icChatX;
    this.titlePanel = titlePanel;
    this.tvAppBarDesc = tvAppBarDesc;
    this.tvAppBarTitle = tvAppBarTitle;
  }

  public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_app_bar, root, attachToRoot, component);
  }

  public static AppBarBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the layout is inflated detached, and its root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AppBarBinding inflate(LayoutInflater inflater, Object component) {
    return (AppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_app_bar, null, false, component);
  }

  public static AppBarBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AppBarBinding bind(View view, Object component) {
    return (AppBarBinding) ViewDataBinding.bind(view, R.layout.sb_view_app_bar, component);
  }
}
