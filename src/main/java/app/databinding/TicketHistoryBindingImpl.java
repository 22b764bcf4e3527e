/*
 * Wires the ticket-history layout into its TicketHistoryBinding parent. The static table gives 44
 * view ids the slots 1 to 44; the public constructor has ViewDataBinding.mapBindings fill a
 * 45-slot array from root, and the private constructor casts each slot to its view type and hands
 * it to the parent, with slot 0 cast to CoordinatorLayout and left out of the parent's arguments.
 * After wiring, the binding tags the root with itself and marks itself dirty; because
 * executeBindings writes nothing to the views, each rebind only clears dirtyFlags back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class TicketHistoryBindingImpl extends TicketHistoryBinding {
    // View id -> slot in the mapped bindings array
    public static final SparseIntArray ticketHistoryViewIds = new SparseIntArray();
    // Non-zero while bindings are pending
    public long dirtyFlags = -1;

    static {
        // Each slot number is an index into the array built by ViewDataBinding.h, and the constructor's casts
        // read these same indices. Renumbering one side without the other puts a view in the wrong
        // field or throws ClassCastException.
        ticketHistoryViewIds.put(R.id.lottie_layout_full, 1);
        // Together with the entry above, slots 1 to 11 hold the loading layer and the app bar,
        // toolbar and topmenu views; in the constructor slots 1 to 4 lead the argument list while
        // 5 to 11 close it.
        ticketHistoryViewIds.put(R.id.loading_lottie_full, 2);
        ticketHistoryViewIds.put(R.id.appBarLayout, 3);
        ticketHistoryViewIds.put(R.id.collapsingToolbarLayout, 4);
        ticketHistoryViewIds.put(R.id.toolbar_title_layout, 5);
        ticketHistoryViewIds.put(R.id.toolbar_title_text, 6);
        ticketHistoryViewIds.put(R.id.toolbar, 7);
        ticketHistoryViewIds.put(R.id.topmenu_layout, 8);
        ticketHistoryViewIds.put(R.id.topmenu_left, 9);
        ticketHistoryViewIds.put(R.id.topmenu_title, 10);
        ticketHistoryViewIds.put(R.id.topmenu_x, 11);
        // Slot 12, tickethistoryLayout, is cast to NestedScrollView in the constructor, so that id
        // has to name a NestedScrollView in the layout.
        ticketHistoryViewIds.put(R.id.tickethistoryLayout, 12);
        // Slots 13 to 40 hold the tickethistoryNow ids, except slot 35, tickethistoryDetail, which
        // sits among them.
        ticketHistoryViewIds.put(R.id.tickethistoryNowLayout, 13);
        ticketHistoryViewIds.put(R.id.tickethistoryNowTitle, 14);
        ticketHistoryViewIds.put(R.id.tickethistoryNowGoStore, 15);
        ticketHistoryViewIds.put(R.id.tickethistoryNowRestore, 16);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoBoxNotEmptyLayout, 17);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoBoxLayout, 18);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoLayout, 19);
        ticketHistoryViewIds.put(R.id.tickethistoryNowName, 20);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoInnerLayout, 21);
        ticketHistoryViewIds.put(R.id.tickethistoryNowOriginPrice, 22);
        ticketHistoryViewIds.put(R.id.tickethistoryNowPrice, 23);
        ticketHistoryViewIds.put(R.id.tickethistoryNowMonth, 24);
        ticketHistoryViewIds.put(R.id.tickethistoryNowPriceLayout, 25);
        ticketHistoryViewIds.put(R.id.tickethistoryNowPriceTitle, 26);
        ticketHistoryViewIds.put(R.id.tickethistoryNowPriceDesc, 27);
        ticketHistoryViewIds.put(R.id.tickethistoryNowSaleLayout, 28);
        ticketHistoryViewIds.put(R.id.tickethistoryNowSaleTitle, 29);
        ticketHistoryViewIds.put(R.id.tickethistoryNowSaleDesc, 30);
        ticketHistoryViewIds.put(R.id.tickethistoryNowTermLayout, 31);
        ticketHistoryViewIds.put(R.id.tickethistoryNowTermTitle, 32);
        ticketHistoryViewIds.put(R.id.tickethistoryNowTermDesc, 33);
        ticketHistoryViewIds.put(R.id.tickethistoryNowToExpire, 34);
        ticketHistoryViewIds.put(R.id.tickethistoryDetail, 35);
        ticketHistoryViewIds.put(R.id.tickethistoryNowSaleBoxLayout, 36);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoBtnLayout, 37);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoEmptyLayout, 38);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoEmpty, 39);
        ticketHistoryViewIds.put(R.id.tickethistoryNowInfoBuyTicket, 40);
        // Slots 41 to 44 hold the tickethistoryOld ids; 44 is the highest slot and sets the array
        // size used below.
        ticketHistoryViewIds.put(R.id.tickethistoryOldLayout, 41);
        ticketHistoryViewIds.put(R.id.tickethistoryOldTitle, 42);
        ticketHistoryViewIds.put(R.id.tickethistoryOldRecycler, 43);
        ticketHistoryViewIds.put(R.id.tickethistoryOldEmpty, 44);
    }

    public TicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is one more than the highest slot, 44, leaving index 0 for the root. A new view needs
        // slot 45 in the table and this size raised to 46; otherwise its index lies outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 45, null, ticketHistoryViewIds));
    }

    private TicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // four are slots 3, 4, 2 and 1, and slot 35 comes fifth as a TextView. Slot 0 is not
        // passed up; it is only used for the tag reset after this call.
        super(bindingComponent, root, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[4], (LottieAnimationView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[35], (NestedScrollView) bindings[12], (TextView) bindings[15], (RelativeLayout) bindings[18], (RelativeLayout) bindings[17], (TextView) bindings[37], (TextView) bindings[40], (TextView) bindings[39], (LinearLayout) bindings[38], (LinearLayout) bindings[21], (RelativeLayout) bindings[19], (LinearLayout) bindings[13], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[27], (LinearLayout) bindings[25], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[36], (TextView) bindings[30], (LinearLayout) bindings[28], (TextView) bindings[29], (TextView) bindings[33], (LinearLayout) bindings[31], (TextView) bindings[32], (TextView) bindings[14], (TextView) bindings[34], (TextView) bindings[44], (LinearLayout) bindings[41], (RecyclerView) bindings[43], (TextView) bindings[42], (Toolbar) bindings[7], (RelativeLayout) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Storing this binding under the library's dataBinding tag lets the data-binding runtime
        // return this object when later asked for the root's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags starts at -1 and is set to 1 here; both are non-zero, so hasPendingBindings
        // returns true from construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the non-volatile long dirtyFlags is inside this lock, which keeps
        // another thread from reading a torn value.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // With no view expressions to evaluate, executing only resets the flag to 0, the sole
        // state that hasPendingBindings reads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
