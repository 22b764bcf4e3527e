/*
 * Concrete binding for a layout whose single bound view is the root itself, a WebView. It has no
 * variables or expressions, so its dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

public final class ActivityOauthAuthenticationBindingImpl extends ActivityOauthAuthenticationBinding  {

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOauthAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot count of 1 covers only the root, which mapBindings places at index 0 and the next
        // constructor casts to WebView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private ActivityOauthAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (android.webkit.WebView) bindings[0]
            );
        this.webview.setTag(null);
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
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
