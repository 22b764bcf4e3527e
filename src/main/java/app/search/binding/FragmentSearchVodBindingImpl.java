/*
 * Concrete binding for fragment_search_vod that passes its two variables on to an included header
 * binding. mapBindings walks the root into a seven-slot array using the include table and the
 * id-to-slot map, and the constructor hands those slots to the base fields and keeps slot 2 as the
 * header binding. Setters record dirty bits and request a rebind. executeBindings later reads and
 * clears the bits under the lock, pushes only the changed variables to the header, and then runs
 * the header's own bindings. The dirty bits are the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ids.BindingVariables;
import app.search.ids.SearchLayoutIds;
import app.search.ids.SearchViewIds;
import app.search.total.SearchTotalVodSectionHeader;
import net.lanvetec.presentation.common.SpotvLoadingView;
import net.lanvetec.presentation.common.VodTabListener;

public final class FragmentSearchVodBindingImpl extends FragmentSearchVodBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final  SparseIntArray sparseIds;

    static {
        // Seven slots: 0 is the root, 1 is the tab frame that holds the include, 2 is the included
        // header binding, and 3 to 6 are the views mapped by id below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 includes item_search_section_vod_header and that its
        // binding goes into slot 2.
        includes.setIncludes(1,
                new String[] {"item_search_section_vod_header"},
                new int[] {2},
                new int[] {SearchLayoutIds.item_search_section_vod_header});
        // Maps view ids to slots; the slot numbers must match the casts in the private
        // constructor.
        sparseIds = new SparseIntArray();
        sparseIds.put(SearchViewIds.v_search_comment, 3);
        sparseIds.put(SearchViewIds.txt_search_void_comment, 4);
        sparseIds.put(SearchViewIds.rc_list, 5);
        sparseIds.put(SearchViewIds.v_loading, 6);
    }
    @NonNull
    public final VodHeaderBinding mboundView0;

    public FragmentSearchVodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inline because Java allows no statement before this(...).
        this(bindingComponent, root, mapBindings(root, 7, includes, sparseIds));
    }
    private FragmentSearchVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed on: 5 list, 4 comment text, 6 loading view, 3 comment frame, 1 tab
        // frame.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (SpotvLoadingView) bindings[6]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (VodHeaderBinding) bindings[2];
        // Links the header back to this binding only when slot 2 holds one.
        if (this.mboundView0 != null) {
            this.mboundView0.mContainingBinding = this;
        }
        this.vTab.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so it can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable; both tests in executeBindings include it, for
                // example 0x4 & 0x6 = 0x4, so both variables are pushed again.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own views rebind and not only the variables passed
        // to it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the header reports its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller that the variable is not in this layout.
        if (BindingVariables.entity == variableId) {
            setEntity((SearchTotalVodSectionHeader) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((VodTabListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable SearchTotalVodSectionHeader Entity) {
        this.entity = Entity;
        synchronized(this) {
            // OR keeps any bits already pending; 0x1 marks entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable VodTabListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 marks clickHandler; other pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its lifecycle-aware bindings follow this fragment's
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTotalVodSectionHeader entity = this.entity;
        VodTabListener clickHandler = this.clickHandler;
        // 0x6 is the clickHandler bit or the invalidate bit. For example, after only setEntity the
        // bits are 0x1: 0x1 & 0x6 = 0 skips this, while 0x1 & 0x5 = 1 pushes the entity.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setEntity(entity);
        }
        // Runs the header's bindings in this same pass, whatever bits were set.
        mboundView0.executeBindingsInternal();
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
