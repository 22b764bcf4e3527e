/*
 * Connects a layout whose root view is a ChannelCoverView to a channel variable. The constructor
 * maps the root, registers this object on it and schedules a first pass. setVariable routes the
 * channel id to setChannel, while executeBindings only clears the dirty flags that invalidateAll
 * raises.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.widgets.ChannelCoverView;

public final class ChannelCoverBindingImpl extends ChannelCoverBinding  {
  public long mDirtyFlags = -1L;

  public ChannelCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (ChannelCoverView) androidx.databinding.ViewDataBinding.mapBindings(root, 1, null, null)[0]);
    this.ivProfileView.setTag(null);
    // Registering under the dataBinding tag lets DataBindingUtil.getBinding find this object from
    // the root view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No change detected. Do nothing.
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (net.lanvetec.presentation.common.BindingIds.channel == variableId) {
      setChannel((GroupChannel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannel(@Nullable GroupChannel Channel) {
    // Stores the channel only: no flag is set and no rebind is requested.
    this.channel = Channel;
  }
}
