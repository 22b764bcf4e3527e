/*
 * Connects a BaseMessage variable to the MessagePreview root. setMessage, or setVariable with the
 * message id, stores the message, marks bit 1 dirty and requests a rebind. executeBindings takes
 * and clears the flags under the object's lock, then draws through MessagePreview.drawMessage.
 * invalidateAll sets bit 2 in the constructor, so a first draw happens even with no message set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.MessagePreview;


public final class SearchResultPreviewBindingImpl extends SearchResultPreviewBinding {

    public long mDirtyFlags;

    public SearchResultPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no id table, slot 0 is the root, which is the MessagePreview
        // itself.
        super(bindingComponent, root, (MessagePreview)ViewDataBinding.mapBindings(root, 1, null, null)[0]);
        // All bits are set, then invalidateAll replaces them with 2.
        this.mDirtyFlags = -1L;
        this.messagePreview.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BindingIds.message is recognised. Other ids report false.
        if (BindingIds.message == variableId) {
            this.setMessage((BaseMessage)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMessage(BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps a pending bit 2, so a message set before the first pass leaves the flags at
            // 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.message);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseMessage message = this.mMessage;
        // Mask 3 matches bit 1, bit 2 or both. For example, flags 1 after setMessage give 1 & 3 =
        // 1, so it redraws; a null message is passed on unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            MessagePreview.drawMessage(this.messagePreview, message);
        }

    }
}
