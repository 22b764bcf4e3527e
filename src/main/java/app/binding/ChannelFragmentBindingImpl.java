/*
 * Concrete binding for sb_fragment_channel that finds the layout's views through viewIdMap, hands
 * them to ChannelFragmentBinding and tags the root view with itself. It tracks pending work in
 * mDirtyFlags under a lock on the instance. setVariable routes only the vm id to setVm, and
 * executeBindings clears the flags without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.R;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;


public final class ChannelFragmentBindingImpl extends ChannelFragmentBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the layout
     * root, and the largest slot here, 5, must stay below the count of 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.chvChannelHeader, 1);
        viewIdMap.put(R.id.mrvMessageList, 2);
        viewIdMap.put(R.id.statusFrame, 3);
        viewIdMap.put(R.id.vgInputBox, 4);
        viewIdMap.put(R.id.tvInformation, 5);
    }

    /**
     * This initializer runs after the super constructor and before the constructor body, so the
     * invalidateAll call in the body replaces -1 with 0x2 straight away.
     */
    public long mDirtyFlags = -1L;

    public ChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, null, viewIdMap));
    }

    // bindings holds the views looked up from the layout, indexed as in viewIdMap
    private ChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarView) bindings[1],
                (MessageRecyclerView) bindings[2],
                (StatusFrameView) bindings[3],
                (AppCompatTextView) bindings[5],
                (MessageInputView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, where lookups of a
        // view's existing binding find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, from the constructor's 0x2 until executeBindings sets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.vm == variableId) {
            setVm((ChannelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(ChannelViewModel Vm) {
        this.vm = Vm;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
