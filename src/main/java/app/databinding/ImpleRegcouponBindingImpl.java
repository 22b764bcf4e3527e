/*
 * Wires the coupon-registration layout's views into ImpleRegcouponBinding. mapBindings fills a
 * 13-slot array using sViewsWithIds, and the constructor casts each slot to its view type for the
 * superclass. It then tags the root with this binding and calls invalidateAll. A single
 * synchronized flag word tracks pending work: invalidateAll sets it, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.lanvetec.app.R;

public final class ImpleRegcouponBindingImpl extends ImpleRegcouponBinding  {

    /**
     * Slot 0 is the root, so these 12 ids take slots 1 to 12. Adding a view means giving it slot
     * 13 and raising the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.impleRegcouponMsgLayout, 1);
        sViewsWithIds.put(R.id.impleRegcouponMsgImg, 2);
        sViewsWithIds.put(R.id.impleRegcouponMsg01, 3);
        sViewsWithIds.put(R.id.impleRegcouponMsg02, 4);
        sViewsWithIds.put(R.id.impleRegcouponMsg03, 5);
        sViewsWithIds.put(R.id.impleRegcouponMsg04, 6);
        sViewsWithIds.put(R.id.impleRegcouponEditLayout, 7);
        sViewsWithIds.put(R.id.impleRegcouponEdittext, 8);
        sViewsWithIds.put(R.id.impleRegcouponEdittextBtn, 9);
        sViewsWithIds.put(R.id.impleRegcouponLine, 10);
        sViewsWithIds.put(R.id.impleRegcouponTextTitle, 11);
        sViewsWithIds.put(R.id.impleRegcouponTextContent, 12);
    }

    public ImpleRegcouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the 12 ids plus the root. The highest slot read below is bindings[12], so the
        // array cannot be shorter.
        this(bindingComponent, root, mapBindings(root, 13, null, sViewsWithIds));
    }
    private ImpleRegcouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions decide which superclass parameter gets each view. The root,
        // bindings[0], is passed fourth as a LinearLayout, and the five TextView slots (3, 4, 5,
        // 6, 11, 12) can be swapped without a compile error.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[7]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the plain tag of impleRegcouponLayout. The binding itself is kept under a
        // separate keyed tag, set next.
        impleRegcouponLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock is released before the base class
        // schedules work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the start value and
            // invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable but keeps none of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view state changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
