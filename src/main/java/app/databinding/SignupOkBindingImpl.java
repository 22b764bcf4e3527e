/*
 * Concrete binding for the sign-up completion layout. It maps three views (a scroll root, a
 * content layout and a next button), passes them to SignupOkBinding, removes the root's marker tag
 * and schedules a first rebind. A dirty-flag word records pending work, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class SignupOkBindingImpl extends SignupOkBinding  {

    // Ids fill slots 1 and 2 and the tagged root takes slot 0, hence the array of 3.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signupokLayout, 1);
        sViewsWithIds.put(R.id.signupokBtnNext, 2);
    }

    public long mDirtyFlags = -1L;

    public SignupOkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private SignupOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in reverse slot order, 2, 1, 0, so the next button comes first
        // and the NestedScrollView root comes last.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // signupokLayoutScroll is the field holding the root scroll view. Clearing its tag removes
        // the marker used while mapping.
        this.signupokLayoutScroll.setTag(null);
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
        // The id and value are not read, because this layout declares no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
