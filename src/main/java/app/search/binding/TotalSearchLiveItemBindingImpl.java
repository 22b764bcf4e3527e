/*
 * Wraps an included item_search_live_item_base layout and forwards its own entity and click
 * handler to that child binding. The setters store each value in LiveBinding's fields, set a dirty
 * bit and schedule a rebind. executeBindings then hands the changed values to liveItemBase and
 * runs the child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also each reach the child, so parent and child are driven as one.
 */
package app.search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search.ids.BindingVariables;

public final class TotalSearchLiveItemBindingImpl extends LiveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Marks the root view, at index 0, as holding the include tagged
        // item_search_live_item_base. Its binding goes to index 1 of the 2-slot array that
        // mapBindings builds.
        sIncludes.setIncludes(0, 
            new String[] {"item_search_live_item_base"},
            new int[] {1},
            new int[] {app.search.ids.SearchLayoutIds.item_search_live_item_base});
    }
    // views
    @Nullable
    public final ItemSearchLiveItemBaseBinding liveItemBase;

    public TotalSearchLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(root, 2, sIncludes, null));
    }
    private TotalSearchLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LiveBinding takes no view references, so only the root and the component are passed. The
        // child is stored after super returns.
        super(root, bindingComponent
            );
        this.liveItemBase = (ItemSearchLiveItemBaseBinding) bindings[1];
        if (this.liveItemBase != null) {
            // Linking the child to this binding makes ViewDataBinding route the child's rebind
            // requests through this parent, whose executeBindings then runs them.
            this.liveItemBase.mContainingBinding = this;
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after liveItemBase is assigned, because invalidateAll also invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        liveItemBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // runs the child's bindings.
        if (liveItemBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner as this binding.
        liveItemBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.entity == variableId) {
            setEntity((app.search.total.SearchTotalLiveEntity) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((net.lanvetec.presentation.common.FuncButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app.search.total.SearchTotalLiveEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity is held here and passed to the child on the next pass in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable net.lanvetec.presentation.common.FuncButtonClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x2, or the initial 0x4, makes the next pass forward the handler to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        app.search.total.SearchTotalLiveEntity entity = mEntity;
        // clickHandler
        net.lanvetec.presentation.common.FuncButtonClickListener clickHandler = mClickHandler;

        // Example: after setClickHandler alone the flags are 0x2, so mask 0x6 matches and 0x5 does
        // not, and only the handler is forwarded. On the first pass, 0x4 matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {
                liveItemBase.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                liveItemBase.setEntity(entity);
        }
        // Runs the child's own pending updates within this pass, including those just caused by
        // the two child setters above.
        liveItemBase.executeBindingsInternal();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
