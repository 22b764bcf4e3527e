/*
 * Wires the change-ticket layout into its ChangeTicketBinding parent: the static table assigns
 * twelve view ids to slots 1 to 12, the public constructor has ViewDataBinding.mapBindings fill a
 * 13-slot array from root, and the private constructor casts those slots into the parent's
 * constructor arguments. The rebind cycle carries no data: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import kr.co.lanvetec.app.R;

public final class ChangeTicketBindingImpl extends ChangeTicketBinding {
    // View id -> slot in the mapped bindings array
    public static final SparseIntArray changeTicketViewIds = new SparseIntArray();
    // Non-zero while bindings are pending
    public long dirtyFlags = -1;

    static {
        changeTicketViewIds.put(R.id.impleChangeticketMsgLayout, 1);
        changeTicketViewIds.put(R.id.impleChangeticketMsgText1, 2);
        changeTicketViewIds.put(R.id.impleChangeticketMsgPrice, 3);
        changeTicketViewIds.put(R.id.impleChangeticketMsgText2, 4);
        changeTicketViewIds.put(R.id.impleChangeticketMsgTextPeriod, 5);
        changeTicketViewIds.put(R.id.impleChangeticketMsgTextPeriodInfo, 6);
        changeTicketViewIds.put(R.id.impleChangeticketMsgTextChangeDay, 7);
        changeTicketViewIds.put(R.id.impleChangeticketMsgTextChangeDayInfo, 8);
        changeTicketViewIds.put(R.id.impleChangeticketMsgTextChangeName, 9);
        changeTicketViewIds.put(R.id.impleChangeticketMsgTextChangeNameInfo, 10);
        changeTicketViewIds.put(R.id.impleChangeticketRecycler, 11);
        changeTicketViewIds.put(R.id.changeticketPaymentBtn, 12);
    }

    public ChangeTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12 for changeticketPaymentBtn, plus one for slot 0, which has no
        // table entry and is cast to LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, null, changeTicketViewIds));
    }

    private ChangeTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the payment button in
        // slot 12 comes first, then slot 0.
        super(bindingComponent, root, (TextView) bindings[12], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[11]);
        this.impleChangeticketLayout.setTag((Object) null);
        // Storing this binding under the library's dataBinding tag lets the data-binding runtime
        // return this object when it is later asked for the root's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the non-volatile long dirtyFlags happens under this lock, so no
        // thread can see a half-written value.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
