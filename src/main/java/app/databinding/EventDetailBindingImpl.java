/*
 * Concrete binding for activity_eventdetail. A static table assigns each view id an array slot,
 * mapBindings walks the inflated tree into an array using that table, and the private constructor
 * casts the slots into the parent's fields. The layout has no variables or expressions, so the
 * rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import kr.co.lanvetec.app.R;

public final class EventDetailBindingImpl extends EventDetailBinding  {

    /**
     * Slot 0 is kept for the tagged root view, so ids start at 1 and the array needs 10 entries.
     * For example, eventdetail sits in slot 9, and bindings[9] becomes the WebView field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventdetailTopLayout, 1);
        sViewsWithIds.put(R.id.eventdetailBtnBack, 2);
        sViewsWithIds.put(R.id.eventdetailTitleLayout, 3);
        sViewsWithIds.put(R.id.eventdetailTitle, 4);
        sViewsWithIds.put(R.id.eventdetailTime, 5);
        sViewsWithIds.put(R.id.eventdetailScroll, 6);
        sViewsWithIds.put(R.id.eventdetailContent, 7);
        sViewsWithIds.put(R.id.eventdetailImg, 8);
        sViewsWithIds.put(R.id.eventdetail, 9);
    }

    public EventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(root, 10, null, sViewsWithIds));
    }
    private EventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (kr.co.lanvetec.app.util.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag that mapBindings read to put this root in slot 0.
        this.eventdetailLayout.setTag(null);
        // Stores this binding on the root, so a later lookup from the view returns it instead of
        // building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against invalidateAll and executeBindings running on
        // different threads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, and it is what turns hasPendingBindings false
            // after a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;
}
