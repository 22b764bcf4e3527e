/*
 * Builds the account-withdrawal binding on top of ActivityWithdrawBinding. mapBindings turns the
 * view tree into a 24-slot array using sViewsWithIds, and each slot is cast and passed to the
 * superclass constructor. The binding then registers on the root and marks itself dirty. Dirty
 * state is one flag word guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings resets it without writing to any view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.lanvetec.app.R;

public final class WithdrawBinding extends ActivityWithdrawBinding {

    /**
     * The root view fills slot 0, so the 23 ids use slots 1 to 23. A new id must take slot 24, and
     * the size passed to mapBindings must grow to match.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topmenu_layout, 6);
        sViewsWithIds.put(R.id.topmenu_left, 7);
        sViewsWithIds.put(R.id.topmenu_title, 8);
        sViewsWithIds.put(R.id.topmenu_x, 9);
        sViewsWithIds.put(R.id.withDrawLicenseTitle, 10);
        sViewsWithIds.put(R.id.withDrawPeroidLayout, 11);
        sViewsWithIds.put(R.id.withDrawPeroidTitle, 12);
        sViewsWithIds.put(R.id.withDrawPeriodDetail, 13);
        sViewsWithIds.put(R.id.withdrawTitle, 14);
        sViewsWithIds.put(R.id.withdrawContent, 15);
        sViewsWithIds.put(R.id.withdrawDetailchk01, 16);
        sViewsWithIds.put(R.id.withdrawDetailchk01Img, 17);
        sViewsWithIds.put(R.id.withdrawDetailchk01Msg, 18);
        sViewsWithIds.put(R.id.withdrawDetailchk02, 19);
        sViewsWithIds.put(R.id.withdrawDetailchk02Img, 20);
        sViewsWithIds.put(R.id.withdrawDetailchk02Msg, 21);
        sViewsWithIds.put(R.id.withdrawBtnCancel, 22);
        sViewsWithIds.put(R.id.withdrawBtnNext, 23);
    }

    public WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the 23 ids plus the root. bindings[23] is read below, so any smaller size would
        // make that read go past the end of the array.
        this(bindingComponent, root, mapBindings(root, 24, null, sViewsWithIds));
    }
    /**
     * Slots are not passed in numeric order. bindings[13] comes before bindings[11], bindings[22]
     * and [23] come before [15], and bindings[14] comes last. Each position must match the
     * superclass parameter it feeds. Slot 15 is the only WebView, and most other slots are
     * TextView or ImageView, so a swap between same-typed slots compiles unnoticed.
     */
    private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The binding is stored on the root view under androidx.databinding.library.R.id.dataBinding. This must happen
        // before invalidateAll so the rebind can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones. This call lowers it to 1
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding being stale.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class schedules the rebind without this
        // monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is pending. The flag stays set from construction or
            // invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports true, without storing the value or affecting any
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
