/*
 * Connects the toast layout views to ToastBinding. The static table gives the icon panel, success
 * icon, error icon and text slots 1 to 4, the root LinearLayout takes slot 0, and the private
 * constructor casts each slot into the parent's fields. No variables exist, so executeBindings
 * just clears the dirty mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;


public final class ToastBindingImpl extends ToastBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iconPanel, 1);
        sViewsWithIds.put(R.id.ivSuccess, 2);
        sViewsWithIds.put(R.id.ivError, 3);
        sViewsWithIds.put(R.id.tvToastText, 4);
    }

    public ToastBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private ToastBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivError is slot 3 and ivSuccess is slot 2, and
        // the root in slot 0 becomes toastPanel.
        super(bindingComponent, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (AppCompatTextView) bindings[4]);
        // toastPanel is the root, so this clears the root's tag before the binding is stored under
        // the dataBinding id.
        toastPanel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
