/*
 * Concrete binding for a message row layout. Its nine identified children, ranging from layout
 * helpers such as a guideline and a barrier to text, image, link preview and status widgets, are
 * found once and handed to the superclass. After construction the binding is attached to the root
 * view and a rebind is queued. setVariable keeps nothing and executeBindings only resets the dirty
 * flag, so rebinding leaves the views as inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.OpenChannelOgtagView;


public final class MessageItemBinding extends OpenChannelUserMessageComponentBinding {
    /**
     * Ids fill slots 1 to 9 in the order put here. brBottom sits at slot 8, yet it is the first
     * view the superclass receives.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.sendbird.uikit.R.id.guideline, 1);
        viewIds.put(com.sendbird.uikit.R.id.contentPanel, 2);
        viewIds.put(com.sendbird.uikit.R.id.ivProfileView, 3);
        viewIds.put(com.sendbird.uikit.R.id.tvNickname, 4);
        viewIds.put(com.sendbird.uikit.R.id.tvSentAt, 5);
        viewIds.put(com.sendbird.uikit.R.id.tvMessage, 6);
        viewIds.put(com.sendbird.uikit.R.id.ogTag, 7);
        viewIds.put(com.sendbird.uikit.R.id.brBottom, 8);
        viewIds.put(com.sendbird.uikit.R.id.ivStatus, 9);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 10, null, viewIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the layout: if a view with one of these ids has a different class,
        // construction fails with ClassCastException.
        super(bindingComponent, view, (Barrier) bindings[8], (ConstraintLayout) bindings[2],
                (Guideline) bindings[1], (AppCompatImageView) bindings[3], (MyMessageStatusView) bindings[9],
                (OpenChannelOgtagView) bindings[7], (AutoLinkTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // later from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind queues executePendingBindings for a later frame rather than binding now,
        // so the flag set above stays pending until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
