/*
 * Binds a CoordinatorLayout-rooted screen to typed view fields. That screen has a loading
 * animation, a collapsing app bar with toolbar and top menu, and a scrolling body of five
 * title/message rows, a RecyclerView, two check rows and a payment button. The public constructor
 * has the library fill an array of views using the id table, and the private constructor casts
 * each array entry and passes it to the parent class. The layout declares no variables or
 * expressions, so the only state is dirtyFlags. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class BuyTicketDetailBindingImpl extends BuyTicketDetailBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root, so the 42 entries here use slots 1 to 42, and no two ids may share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_layout_full, 1);
        sViewsWithIds.put(R.id.loading_lottie_full, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar_title_layout, 5);
        sViewsWithIds.put(R.id.toolbar_title_text, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topmenu_layout, 8);
        sViewsWithIds.put(R.id.topmenu_left, 9);
        sViewsWithIds.put(R.id.topmenu_title, 10);
        sViewsWithIds.put(R.id.topmenu_x, 11);
        sViewsWithIds.put(R.id.buyticketDetailScroll, 12);
        sViewsWithIds.put(R.id.buyticketDetailLayout, 13);
        sViewsWithIds.put(R.id.buyticketDetailText01, 14);
        sViewsWithIds.put(R.id.buyticketDetailText01Title, 15);
        sViewsWithIds.put(R.id.buyticketDetailText01Msg, 16);
        sViewsWithIds.put(R.id.buyticketDetailText02, 17);
        sViewsWithIds.put(R.id.buyticketDetailText02Title, 18);
        sViewsWithIds.put(R.id.buyticketDetailText02Msg, 19);
        sViewsWithIds.put(R.id.buyticketDetailText02added, 20);
        sViewsWithIds.put(R.id.buyticketDetailText03, 21);
        sViewsWithIds.put(R.id.buyticketDetailText03Title, 22);
        sViewsWithIds.put(R.id.buyticketDetailText03Msg, 23);
        sViewsWithIds.put(R.id.buyticketDetailText04, 24);
        sViewsWithIds.put(R.id.buyticketDetailText04Title, 25);
        sViewsWithIds.put(R.id.buyticketDetailText04Msg, 26);
        sViewsWithIds.put(R.id.buyticketDetailText05, 27);
        sViewsWithIds.put(R.id.buyticketDetailText05Title, 28);
        sViewsWithIds.put(R.id.buyticketDetailText05Msg, 29);
        sViewsWithIds.put(R.id.buyticketDetailRecycler, 30);
        sViewsWithIds.put(R.id.buyticketDetailchk01, 31);
        sViewsWithIds.put(R.id.buyticketDetailchk01Img, 32);
        sViewsWithIds.put(R.id.buyticketDetailchk01Msg, 33);
        sViewsWithIds.put(R.id.buyticketDetailchk02, 34);
        sViewsWithIds.put(R.id.buyticketDetailchk02Img, 35);
        sViewsWithIds.put(R.id.buyticketDetailchk02Msg, 36);
        sViewsWithIds.put(R.id.buyticketDetailPaymentBtn, 37);
        sViewsWithIds.put(R.id.buyticketItemLine, 38);
        sViewsWithIds.put(R.id.buyticketItemServiceTitle, 39);
        sViewsWithIds.put(R.id.buyticketItemServiceContent, 40);
        sViewsWithIds.put(R.id.buyticketItemTicketTitle, 41);
        sViewsWithIds.put(R.id.buyticketItemTicketContent, 42);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1
     * before any rebind runs. Every read and write in this class goes through synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * The 43 passed to mapBindings is the array length: slot 0 for the root plus the 42 slots in
     * sViewsWithIds. Adding an id to the table means raising this count as well.
     */
    public BuyTicketDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 43, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
    private BuyTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not slot order; the app
        // bar in slot 3 comes first and the payment button in slot 37 third. Each cast must match
        // the view's type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root
                , (AppBarLayout) bindings[3]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[37]
                , (RecyclerView) bindings[30]
                , (NestedScrollView) bindings[12]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[31]
                , (ImageView) bindings[32]
                , (TextView) bindings[33]
                , (LinearLayout) bindings[34]
                , (ImageView) bindings[35]
                , (TextView) bindings[36]
                , (ImageView) bindings[38]
                , (TextView) bindings[40]
                , (TextView) bindings[39]
                , (TextView) bindings[42]
                , (TextView) bindings[41]
                , (CollapsingToolbarLayout) bindings[4]
                , (LottieAnimationView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (Toolbar) bindings[7]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding under the library's dataBinding key, so a later
        // lookup on the root returns this same instance. This happens after the root's plain tag
        // has been cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty at once, so the first rebind pass reaches executeBindings for
        // the freshly mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single flag this binding uses; any nonzero value makes
                // hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the rebind later reaches executeBindings, which sets
        // the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent clear in executeBindings() is seen whole.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when dirtyFlags is 0, that is after executeBindings has run with no
        // invalidateAll since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so clearing the flag set by invalidateAll is
            // the whole of the work; afterwards hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

}
