/*
 * Connects the views of the buy-ticket screen layout to typed fields and drives two nested
 * bindings through them. The static tables tell mapBindings which array slot each view lands in,
 * and the private constructor casts each slot to the field type the parent class expects. Rebind
 * state lives in mDirtyFlags, guarded by this object's monitor. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to both included bindings, impleBuyTicket
 * first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.lanvetec.app.R;

public final class BuyTicketBindingImpl extends ActivityBuyticketBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count passed to mapBindings. Slot 1, the LinearLayout, is
        // the parent of the two included layouts, which land in slots 2 and 3.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"imple_buyticket","imple_regcoupon"},
            new int[] {2,3},
            new int[] {R.layout.imple_buyticket,
                R.layout.imple_regcoupon});
        // Maps view ids to slots 4 to 16. Slot 0 is the root and slots 1 to 3 come from the
        // include table, so these ids take the remaining numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_layout_full, 4);
        sViewsWithIds.put(R.id.loading_lottie_full, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar_title_layout, 8);
        sViewsWithIds.put(R.id.toolbar_title_text, 9);
        sViewsWithIds.put(R.id.toolbar_title_text2, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.topmenu_layout, 12);
        sViewsWithIds.put(R.id.topmenu_left, 13);
        sViewsWithIds.put(R.id.topmenu_title, 14);
        sViewsWithIds.put(R.id.topmenu_x, 15);
        sViewsWithIds.put(R.id.buyticketScroll, 16);
    }

    public BuyTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling a 17-element array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BuyTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (ImpleBuyticketBinding) bindings[2]
            , (ImpleRegcouponBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // mapBindings found this LinearLayout and the root by their tags. Clearing both tags
        // afterwards leaves no binding marker on the views.
        this.buyticketLayout.setTag(null);
        // Registers both included bindings as children of this one, so they are rebound together
        // with it.
        setContainedBinding(this.impleBuyTicket);
        setContainedBinding(this.impleRegCoupon);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        impleBuyTicket.invalidateAll();
        impleRegCoupon.invalidateAll();
        // The children are invalidated before the rebind request, so the scheduled pass finds them
        // dirty as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the children are asked
            // afterwards, and a true from any of the three means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (impleBuyTicket.hasPendingBindings()) {
            return true;
        }
        if (impleRegCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps neither argument and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their observers follow the same lifecycle
        // as this binding.
        impleBuyTicket.setLifecycleOwner(lifecycleOwner);
        impleRegCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change made while they execute sets
            // the flags again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(impleBuyTicket);
        executeBindingsOn(impleRegCoupon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
