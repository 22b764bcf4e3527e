/*
 * Binds the message list layout: a ConstraintLayout root holding a paging recycler view, a tooltip
 * box with its text, a scroll-to-bottom view and a typing indicator. The static id table tells
 * mapBindings which child goes in which slot, and the private constructor casts each slot to the
 * type the parent class expects. The only variable is the message list, which setVariable routes
 * to setMessageList. executeBindings makes no view updates and just clears the dirty mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.PagerRecyclerView;


public final class MessageListBindingImpl extends MessageListBinding {
    /**
     * Maps each child view id to its slot index. Slot 0 is the root, so mapBindings gets 6 slots
     * for 5 ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rvMessageList, 1);
        sViewsWithIds.put(R.id.vgTooltipBox, 2);
        sViewsWithIds.put(R.id.tvTooltipText, 3);
        sViewsWithIds.put(R.id.ivScrollBottomIcon, 4);
        sViewsWithIds.put(R.id.tvTypingIndicator, 5);
    }

    public MessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private MessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by type, not in id order: slot 4 (ivScrollBottomIcon) is the LinearLayout
        // and slot 2 (vgTooltipBox) is the FrameLayout.
        super(bindingComponent, root, (LinearLayout) bindings[4], (PagerRecyclerView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (FrameLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only BindingIds.messageList is accepted. Any other id returns false, so the caller can tell that
        // the variable is unknown here.
        if (BindingIds.messageList == variableId) {
            setMessageList((java.util.List<BaseMessage>) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageList(@Nullable java.util.List<BaseMessage> MessageList) {
        // Only stores the list; no dirty bit is set and no rebind is requested.
        this.mMessageList = MessageList;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
