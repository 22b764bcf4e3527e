/*
 * Connects an inflated activity_mykset view tree to MyksetBinding. A static table maps each view
 * id to a slot, mapBindings fills a twelve-slot array from the tree, and the private constructor
 * passes the slots to the superclass. The class keeps one dirty flag that invalidateAll sets and
 * executeBindings clears, and it stores no variable values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import kr.co.lanvetec.app.R;

public final class MyksetBindingImpl extends MyksetBinding {

    /**
     * Slot 0 is reserved for the root, so the ids take slots 1 to 11. For example,
     * R.id.myksetListRecycler sits in slot 11 and becomes the third view argument to the
     * superclass.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.myksetLayout01, 1);
        viewIdToIndex.put(R.id.topmenuX, 2);
        viewIdToIndex.put(R.id.myksetLayout02, 3);
        viewIdToIndex.put(R.id.myksetTitle, 4);
        viewIdToIndex.put(R.id.myksetText01, 5);
        viewIdToIndex.put(R.id.myksetText02, 6);
        viewIdToIndex.put(R.id.myksetSelectLayout, 7);
        viewIdToIndex.put(R.id.myksetSelectBgRecycler, 8);
        viewIdToIndex.put(R.id.myksetSelectRecycler, 9);
        viewIdToIndex.put(R.id.myksetSelectSaveBtn, 10);
        viewIdToIndex.put(R.id.myksetListRecycler, 11);
    }

    /**
     * The flag starts at -1, which is nonzero, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    public long pendingFlags = -1L;

    public MyksetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 12 covers the root plus the eleven mapped ids; a smaller count would leave no
        // room for slot 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 12, null, viewIdToIndex));
    }

    // The views are mapped once and then handed to the superclass.
    private MyksetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the real view type at that slot, or a ClassCastException is thrown
        // during construction.
        super(bindingComponent, view, ((RelativeLayout) bindings[1]), ((RelativeLayout) bindings[3]), ((RecyclerView) bindings[11]), ((RecyclerView) bindings[8]), ((RelativeLayout) bindings[7]), ((RecyclerView) bindings[9]), ((TextView) bindings[10]), ((TextView) bindings[5]), ((TextView) bindings[6]), ((TextView) bindings[4]), ((ImageView) bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view under the data binding tag key, so the binding
        // can later be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Setting 1 marks the binding dirty before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

}
