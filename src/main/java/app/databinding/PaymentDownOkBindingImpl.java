/*
 * Looks up the views of the layout behind PaymentDownOkBinding by id and hands them to that
 * class's constructor, which takes 26 views in its own parameter order. VIEW_IDS places each id in
 * slots 1 to 26, and slot 0 holds the root NestedScrollView. Rebinding uses a single dirty flag,
 * set by invalidateAll and cleared by executeBindings, which binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import kr.co.lanvetec.app.R;

public final class PaymentDownOkBindingImpl extends PaymentDownOkBinding {

    /**
     * Slot numbers only need to be unique and below the array size of 27; the constructor reads
     * views by these numbers, so changing a slot here requires changing the matching cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Maps each view id of the layout to its slot in the bindings array
    static {
        VIEW_IDS.put(R.id.paymentDownOkXbtn, 1);
        VIEW_IDS.put(R.id.paymentDownOkTime, 2);
        VIEW_IDS.put(R.id.paymentDownOkText01, 3);
        VIEW_IDS.put(R.id.paymentDownOkText01Title, 4);
        VIEW_IDS.put(R.id.paymentDownOkText01Msg, 5);
        VIEW_IDS.put(R.id.paymentDownOkText02, 6);
        VIEW_IDS.put(R.id.paymentDownOkText02Title, 7);
        VIEW_IDS.put(R.id.paymentDownOkText02Msg, 8);
        VIEW_IDS.put(R.id.paymentDownOkText02Msg2, 9);
        VIEW_IDS.put(R.id.paymentDownOkText03, 10);
        VIEW_IDS.put(R.id.paymentDownOkText03Title, 11);
        VIEW_IDS.put(R.id.paymentDownOkText03Msg, 12);
        VIEW_IDS.put(R.id.paymentDownOkText04, 13);
        VIEW_IDS.put(R.id.paymentDownOkText04Title, 14);
        VIEW_IDS.put(R.id.paymentDownOkText04Msg, 15);
        VIEW_IDS.put(R.id.paymentDownOkText05, 16);
        VIEW_IDS.put(R.id.paymentDownOkText05Title, 17);
        VIEW_IDS.put(R.id.paymentDownOkText05Msg, 18);
        VIEW_IDS.put(R.id.paymentDownOkNextBtn, 19);
        VIEW_IDS.put(R.id.paymentDownOkLine, 20);
        VIEW_IDS.put(R.id.paymentDownOkServiceLayout, 21);
        VIEW_IDS.put(R.id.paymentDownOkServiceTitle, 22);
        VIEW_IDS.put(R.id.paymentDownOkServiceContent, 23);
        VIEW_IDS.put(R.id.paymentDownOkTicketLayout, 24);
        VIEW_IDS.put(R.id.paymentDownOkTicketTitle, 25);
        VIEW_IDS.put(R.id.paymentDownOkTicketContent, 26);
    }


    public long dirtyFlags = -1L;

    public PaymentDownOkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 covers slot 0 plus the 26 registered ids; an id whose slot reached 27 would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 27, null, VIEW_IDS));
    }

    private PaymentDownOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order while slots follow VIEW_IDS, so the
        // first argument is slot 20 and the last is slot 1. For the five text groups, the
        // container slot (3, 6, 10, 13, 16) comes first, then its message slot or slots, then its
        // title slot. For the service and ticket groups, the content slot (23, 26) comes before
        // its container (21, 24) and then the title (22, 25).
        super(bindingComponent, root
            , (ImageView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view, so later bind calls on the same view reuse it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
