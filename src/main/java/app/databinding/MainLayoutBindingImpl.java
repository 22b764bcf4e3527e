/*
 * Concrete binding for the main layout. It finds twelve views, namely a tagged root and eleven by
 * id, passes them to the MainBinding base, clears the root's marker tag and schedules a first
 * rebind. The dirty flags decide what hasPendingBindings reports. With no bound expressions,
 * executeBindings does nothing but reset them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class MainLayoutBindingImpl extends MainBinding  {

    // Ids fill slots 1 to 11, and slot 0 is the tagged root. That is why mapBindings is asked for
    // an array of 12.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_layout_full, 1);
        sViewsWithIds.put(R.id.loading_lottie_full, 2);
        sViewsWithIds.put(R.id.main_frame_layout, 3);
        sViewsWithIds.put(R.id.mykTutoLayout, 4);
        sViewsWithIds.put(R.id.mykTutoHome, 5);
        sViewsWithIds.put(R.id.mykTutoHomeX, 6);
        sViewsWithIds.put(R.id.channelTooltipLayout, 7);
        sViewsWithIds.put(R.id.channelTooltip1Layout, 8);
        sViewsWithIds.put(R.id.channelTooltip1Text, 9);
        sViewsWithIds.put(R.id.channelTooltip1Close, 10);
        sViewsWithIds.put(R.id.channelTooltip2Layout, 11);
    }

    // All bits set means pending until the constructor's call to invalidateAll replaces the value
    // with 0x1.
    public long mDirtyFlags = -1L;

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor's parameters, not the slot order. For
        // example, bindings[10], the view with id channelTooltip1Close, is passed first. Each cast
        // must match the real view type in that slot, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Removes the marker tag that mapBindings matched on, so it does not stay on the root
        // view.
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs later rather than
        // inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flags is the entire rebind. hasPendingBindings returns false afterwards
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
