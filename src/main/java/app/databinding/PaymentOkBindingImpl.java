/*
 * Concrete PaymentOkBinding. The static table gives 27 view ids slots 1 to 27, and mapBindings
 * walks the inflated tree into a 28-entry array, with slot 0 for the root NestedScrollView. The
 * private constructor passes the slots to the parent in the parent's own argument order. The
 * layout has no variables or expressions, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import kr.co.lanvetec.app.R;

public final class PaymentOkBindingImpl extends PaymentOkBinding  {

    /**
     * Keys are resource ids and values are array slots. If an id is not found in the inflated
     * tree, its slot stays null and so does the matching parent field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentokXbtn, 1);
        sViewsWithIds.put(R.id.paymentokMsg, 2);
        sViewsWithIds.put(R.id.paymentokTime, 3);
        sViewsWithIds.put(R.id.paymentokText01, 4);
        sViewsWithIds.put(R.id.paymentokText01Title, 5);
        sViewsWithIds.put(R.id.paymentokText01Msg, 6);
        sViewsWithIds.put(R.id.paymentokText02, 7);
        sViewsWithIds.put(R.id.paymentokText02Title, 8);
        sViewsWithIds.put(R.id.paymentokText02Msg, 9);
        sViewsWithIds.put(R.id.paymentokText02Msg2, 10);
        sViewsWithIds.put(R.id.paymentokText03, 11);
        sViewsWithIds.put(R.id.paymentokText03Title, 12);
        sViewsWithIds.put(R.id.paymentokText03Msg, 13);
        sViewsWithIds.put(R.id.paymentokText04, 14);
        sViewsWithIds.put(R.id.paymentokText04Title, 15);
        sViewsWithIds.put(R.id.paymentokText04Msg, 16);
        sViewsWithIds.put(R.id.paymentokText05, 17);
        sViewsWithIds.put(R.id.paymentokText05Title, 18);
        sViewsWithIds.put(R.id.paymentokText05Msg, 19);
        sViewsWithIds.put(R.id.paymetokNextBtn, 20);
        sViewsWithIds.put(R.id.paymentokLine, 21);
        sViewsWithIds.put(R.id.paymentokServiceLayout, 22);
        sViewsWithIds.put(R.id.paymentokServiceTitle, 23);
        sViewsWithIds.put(R.id.paymentokServiceContent, 24);
        sViewsWithIds.put(R.id.paymentokTicketLayout, 25);
        sViewsWithIds.put(R.id.paymentokTicketTitle, 26);
        sViewsWithIds.put(R.id.paymentokTicketContent, 27);
    }
    /**
     * All bits start set, so a binding caught before its constructor finishes still reports
     * pending work.
     */
    public long mDirtyFlags = -1L;

    public PaymentOkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the highest slot, 27, plus one, leaving room for the root at index 0.
        this(bindingComponent, root, mapBindings(root, 28, null, sViewsWithIds));
    }
    /**
     * The order here follows the parent's parameters, not the slot table. The first view passed is
     * slot 21 and the last is slot 20, so any change to the parent's parameters must be mirrored
     * in these casts.
     */
    private PaymentOkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[20]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and queues executeBindings, which is the only path back to zero.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so a half-finished
        // update is never read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the flag marks the pass as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
