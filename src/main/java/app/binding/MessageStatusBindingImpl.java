/*
 * Concrete binding for the message status layout, which has no data variables. It finds three
 * views by id: the status image, the view at ivStatusNow as a TextView, and the progress view. It
 * passes them to the MyMessageStatusBinding constructor. The flag methods only record whether a
 * rebind is pending, and executeBindings clears that flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MessageProgressView;


public final class MessageStatusBindingImpl extends MyMessageStatusBinding {

    /**
     * Slot per id: ivStatusNow 1, ivStatus 2, mpvProgressStatus 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Binding indices of the child views that have an id
    static {
        sViewsWithIds.put(R.id.ivStatusNow, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.mpvProgressStatus, 3);
    }

    public MessageStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private MessageStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. Slot 2 (ivStatus) comes first,
        // then slot 1 (ivStatusNow) cast to TextView, then slot 3.
        super(bindingComponent, root, (AppCompatImageView)bindings[2], (TextView)bindings[1], (MessageProgressView)bindings[3]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key before invalidateAll queues
        // the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
