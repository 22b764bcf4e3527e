/*
 * Keeps a ChannelPreview root view in step with one GroupChannel variable. setChannel, or
 * setVariable with the channel id, stores the channel, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock and redraws through
 * ChannelPreview.drawChannel. The constructor ends with invalidateAll, so the first pass draws
 * even before any channel is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.ChannelPreview;


public final class ChannelPreviewBindingImpl extends ChannelPreviewBinding {

    public long mDirtyFlags;

    public ChannelPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 and no id table fills only slot 0, which is the root, so
        // the ChannelPreview is the root view itself.
        super(bindingComponent, root, (ChannelPreview)ViewDataBinding.mapBindings(root, 1, null, null)[0]);
        // All bits are set here, then invalidateAll three lines below overwrites them with 2.
        this.mDirtyFlags = -1L;
        this.channelPreview.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit value 2 stands for a full invalidate, kept apart from bit value 1, which
            // setChannel uses for the channel.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingIds.channel is accepted. Any other id returns false, and the caller then knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingIds.channel == variableId) {
            this.setChannel((GroupChannel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setChannel(GroupChannel channel) {
        this.channel = channel;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a channel set before the first pass leaves the
            // flags at 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.channel);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GroupChannel channel = this.channel;
        // Mask 3 covers both bits: flags 1 after setChannel give 1 & 3 = 1 and redraw, and so do 2
        // or 3. A null channel is handed to drawChannel unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            ChannelPreview.drawChannel(this.channelPreview, channel);
        }

    }
}
