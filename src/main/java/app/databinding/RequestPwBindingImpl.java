/*
 * Concrete binding for the password-request screen. It maps nine views, passes seven of them to
 * the RequestPwBinding base, binds an included top-title layout when one is present, clears the
 * root's marker tag and schedules a rebind. A single dirty-flag word tracks pending work, and
 * executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class RequestPwBindingImpl extends RequestPwBinding  {

    // Ids fill slots 2 to 8. Slot 0 is the tagged root RelativeLayout and slot 1 is the included
    // top-title view, neither found by id, so the array length is 9.
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.requestpwLayout, 3);
        sViewsWithIds.put(R.id.requestpwMsg, 4);
        sViewsWithIds.put(R.id.requestpwEdittextLayout, 5);
        sViewsWithIds.put(R.id.requestpwEdittext, 6);
        sViewsWithIds.put(R.id.requestpwEdittextUnder, 7);
        sViewsWithIds.put(R.id.requestpwBtnNext, 8);
    }

    public long mDirtyFlags = -1L;

    public RequestPwBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private RequestPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives views in its own parameter order, starting with bindings[8], the view
        // with id requestpwBtnNext, and the root RelativeLayout is not passed at all.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Slot 1 stays null when mapping found no included view. The check then skips the bind
        // instead of failing the cast. LayoutToptitleBinding.bind attaches a binding to that
        // subtree, but the result is not kept here.
        Object toptitle = bindings[1];
        if (toptitle != null) {
            LayoutToptitleBinding.bind((View) toptitle);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and requests a rebind, which later clears them through
        // executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
