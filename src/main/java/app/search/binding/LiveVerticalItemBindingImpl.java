/*
 * Binds the vertical live item, a FrameLayout that includes the base live item layout. It forwards
 * its entity and click handler to that included binding. Own bits are 0x1 for the entity, 0x2 for
 * the handler and 0x4 for a full refresh. executeBindings pushes only the changed variables into
 * includedLayout and then runs that layout's pass at once, so both update together. Invalidation,
 * the pending-bindings check and the lifecycle owner are passed on to the included binding as
 * well.
 */
package app.search.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.search.ids.BindingVariables;
import app.search.ids.SearchLayoutIds;
import net.lanvetec.presentation.common.FuncButtonClickListener;
import app.search.total.SearchTotalLiveEntity;

public final class LiveVerticalItemBindingImpl extends LiveVerticalItemBinding  {

    /**
     * Declares that slot 0, the root, includes item_search_live_item_base, whose binding is placed
     * in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_search_live_item_base"},
            new int[] {1},
            new int[] {SearchLayoutIds.item_search_live_item_base});
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1;
    // include
    public final ItemSearchLiveItemBaseBinding includedLayout;

    public LiveVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the FrameLayout and 1 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sIncludes, null));
    }
    private LiveVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.includedLayout = (ItemSearchLiveItemBaseBinding) bindings[1];
        // Linking the included binding back to this one routes its rebind requests through this
        // outer binding.
        if (this.includedLayout != null) {
            // link the included binding back to this one
            this.includedLayout.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Also invalidates the included layout, so the first pass fills both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Extends the full refresh to the included binding, which then reapplies all of its views.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one still has dirty bits.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings share one lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the entity or the click handler.
        boolean variableSet = true;
        if (BindingVariables.entity == variableId) {
            setEntity((SearchTotalLiveEntity) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((FuncButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable SearchTotalLiveEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // The entity bit is read by the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable FuncButtonClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // The handler bit is read by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are taken and cleared under the lock before any variable is read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTotalLiveEntity entity = this.entity;
        FuncButtonClickListener clickHandler = this.clickHandler;
        // Mask 0x6 covers a handler change or a full refresh, and mask 0x5 covers an entity change
        // or a full refresh. Example: only setEntity ran, so the flags are 0x1 and only the entity
        // is pushed down.
        if ((dirtyFlags & 0x6L) != 0) {
                // read clickHandler
                this.includedLayout.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read entity
                this.includedLayout.setEntity(entity);
        }
        // run the included layout's bindings
        includedLayout.executeBindingsInternal();
    }
}
