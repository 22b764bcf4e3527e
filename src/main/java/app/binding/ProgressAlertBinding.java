/*
 * Concrete binding for a status frame layout built from an alert area, an action area and a
 * progress area under a FrameLayout root. The constructor maps the eight ids into slots and passes
 * them, with the root, to StatusFrameViewBinding. It then registers itself on the root view and
 * queues a rebind. After that, only the dirty flag changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.ProgressView;


public final class ProgressAlertBinding extends StatusFrameViewBinding {
    /**
     * Maps the eight child ids to slots 1 to 8, leaving slot 0 for the FrameLayout root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.sendbird.uikit.R.id.alertPanel, 1);
        viewIds.put(com.sendbird.uikit.R.id.ivAlertIcon, 2);
        viewIds.put(com.sendbird.uikit.R.id.ivAlertText, 3);
        viewIds.put(com.sendbird.uikit.R.id.actionPanel, 4);
        viewIds.put(com.sendbird.uikit.R.id.ivAction, 5);
        viewIds.put(com.sendbird.uikit.R.id.tvAction, 6);
        viewIds.put(com.sendbird.uikit.R.id.progressPanel, 7);
        viewIds.put(com.sendbird.uikit.R.id.progress, 8);
    }

    public ProgressAlertBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 9, null, viewIds));
    }

    private ProgressAlertBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root from slot 0 is passed third, after the two LinearLayout panels from slots 4 and
        // 1. The progress id at slot 8 is cast to ProgressView, and progressPanel at slot 7 is
        // cast to FrameLayout.
        super(bindingComponent, view, (LinearLayout) bindings[4], (LinearLayout) bindings[1],
                (FrameLayout) bindings[0], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (ProgressView) bindings[8], (FrameLayout) bindings[7],
                (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // frameParentPanel is the superclass field filled from slot 0; its plain tag is cleared
        // once mapping is done.
        this.frameParentPanel.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a later executePendingBindings rather than binding immediately.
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
            // Only resets the flag; nothing from bound data is written to the views.
            this.dirtyFlags = 0;
        }
    }
}
