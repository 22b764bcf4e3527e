/*
 * Finds the views of a consent screen by id and passes them to the ConsentAgreementBinding
 * constructor, with the root NestedScrollView in slot 0 and nine text views in slots 1 to 9. The
 * constructor marks the binding dirty through invalidateAll. executeBindings later only resets
 * that flag, because no variable-driven expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import kr.co.lanvetec.app.R;

public final class ConsentWithdrawBindingImpl extends ConsentAgreementBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Maps each view id of the layout to its slot in the bindings array
    static {
        VIEW_IDS.put(R.id.consentLicenseName, 1);
        VIEW_IDS.put(R.id.consentAgreementBtn, 2);
        VIEW_IDS.put(R.id.consentCancelBtn, 3);
        VIEW_IDS.put(R.id.withDrawPoint1, 4);
        VIEW_IDS.put(R.id.withDrawPoint2, 5);
        VIEW_IDS.put(R.id.withDrawPoint3, 6);
        VIEW_IDS.put(R.id.withDrawPoint4, 7);
        VIEW_IDS.put(R.id.withDrawPoint5, 8);
        VIEW_IDS.put(R.id.withDrawPoint6, 9);
    }



    public long dirtyFlags = -1L;

    public ConsentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 covers slot 0 plus the nine ids registered in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, null, VIEW_IDS));
    }
    private ConsentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its parameters, not in
        // VIEW_IDS order: slot 2 comes first, then 3, then 1, then 4 through 9.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty right after construction, so a rebind is scheduled before the
        // first frame.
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
