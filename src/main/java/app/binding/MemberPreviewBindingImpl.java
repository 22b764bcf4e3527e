/*
 * Binds a layout whose root view is itself a MemberPreview widget and maps no other child views.
 * Construction tags the root with this binding and schedules a rebind. The dirty flag is the only
 * state, and it is guarded by the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.MemberPreview;


public final class MemberPreviewBindingImpl extends MemberPreviewBinding {
    public long dirtyFlags;

    public MemberPreviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot and no id map, so the array holds only the root, cast straight to
        // MemberPreview.
        super(bindingComponent, view, (MemberPreview) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.memberViewHolder.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled without keeping the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
