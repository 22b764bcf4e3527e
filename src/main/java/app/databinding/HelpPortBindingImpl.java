/*
 * Concrete binding for the help-port layout. It finds the layout's views, hands them to the
 * HelpPortBinding base, and tracks with one dirty-flag word whether a rebind is pending. The
 * layout binds no expressions, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class HelpPortBindingImpl extends HelpPortBinding  {

    // Maps the id helpPortXbtn to slot 1 of the array that mapBindings fills. Slot 0 holds the
    // tagged layout root, which the constructor casts to RelativeLayout.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpPortXbtn, 1);
    }

    // -1L has every bit set, so the binding reports pending work until the constructor's
    // invalidateAll narrows the flags to 0x1.
    public long mDirtyFlags = -1L;

    public HelpPortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array length: one more than the highest slot used, which is 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private HelpPortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the marker tag that mapBindings used to find this view, so the tag does not stay
        // on the view.
        this.helpPortLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Zeroing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
