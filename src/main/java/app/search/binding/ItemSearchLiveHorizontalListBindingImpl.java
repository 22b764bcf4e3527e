/*
 * Concrete binding that shows a live section's count in txtLiveSearchCnt. mapBindings fills six
 * slots from the root using the id map, and the constructor casts them into the base fields.
 * setEntity sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, reads entity.getCount() (0 when entity is null) and
 * passes it with the count view to NumberFormatUtil.setCommaInt. No other view is written by this
 * binding.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ids.BindingVariables;
import app.search.ids.SearchViewIds;
import app.search.total.SearchTotalLiveSection;
import app.toast.databinding.NumberFormatUtil;

public final class ItemSearchLiveHorizontalListBindingImpl extends ItemSearchLiveHorizontalListBinding  {

    @Nullable
    public static final  SparseIntArray sparseIds;

    static {
        // Slots 2 to 5 are found by id; slot 0 is the root and slot 1 is the count text written in
        // executeBindings.
        sparseIds = new SparseIntArray();
        sparseIds.put(SearchViewIds.tv_live_section_title, 2);
        sparseIds.put(SearchViewIds.tv_left_bracket, 3);
        sparseIds.put(SearchViewIds.tv_right_bracket, 4);
        sparseIds.put(SearchViewIds.rc_list, 5);
    }

    public ItemSearchLiveHorizontalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with no included layouts.
        this(bindingComponent, root, mapBindings(root, 6, null, sparseIds));
    }
    private ItemSearchLiveHorizontalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed on: 5 list, 3 left bracket, 2 title, 4 right bracket, 1 count text.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtLiveSearchCnt.setTag(null);
        // Stores this binding on the root under the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass writes the count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable; 0x2 & 0x3 is nonzero, so the count is written
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BindingVariables.entity == variableId) {
            setEntity((SearchTotalLiveSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable SearchTotalLiveSection Entity) {
        this.entity = Entity;
        synchronized(this) {
            // 0x1 marks entity; OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null entity makes the view show 0.
        int entityCount = 0;
        SearchTotalLiveSection entity = this.entity;
        // 0x3 covers the entity bit and the invalidate bit; for example, after setEntity the bits
        // are 0x1, and 0x1 & 0x3 = 1, so the count is read.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.count
                entityCount = entity.getCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the view and the count to NumberFormatUtil.setCommaInt, which does the
            // writing.
            NumberFormatUtil.setCommaInt(this.txtLiveSearchCnt, entityCount);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
