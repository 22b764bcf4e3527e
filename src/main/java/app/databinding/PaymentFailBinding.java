/*
 * Concrete binding for the payment-failure activity layout. Three view ids map to slots 1 to 3,
 * and mapBindings fills a four-slot array with the root RelativeLayout at slot 0. The constructor
 * hands the close icon, next button and time text to the base binding. With no variables, the
 * binding work is limited to dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.lanvetec.app.R;

public final class PaymentFailBinding extends ActivityPaymentfailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymefailkCloseIcon, 1);
        sViewsWithIds.put(R.id.paymentfailTime, 2);
        sViewsWithIds.put(R.id.paymefailkNextBtn, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the three mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private PaymentFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 1 (close icon), then slot 3 (next button), then
        // slot 2 (time).
        super(bindingComponent, root
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
