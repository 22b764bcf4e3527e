/*
 * Concrete binding, declared as an NmWebViewBinding, for a layout whose root is a RelativeLayout
 * holding a top menu, a WebView and a Lottie animation inside its own container. It finds the five
 * views in one mapBindings pass and hands them to the superclass constructor. It also keeps a
 * dirty flag, which a rebind only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class LoadingBindingImpl extends NmWebViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views take slots 1 to 5 and slot 0 is the root, which is why mapBindings receives a size
        // of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topmenuLayout, 1);
        sViewsWithIds.put(R.id.topmenuLeft, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.lottieLayoutFull, 4);
        sViewsWithIds.put(R.id.loadingLottieFull, 5);
    }

    public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the animation view in slot 5 comes first
        // and the WebView in slot 3 comes last.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding marked dirty with a rebind scheduled as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work and asks the base class to schedule executeBindings, which
                // here just resets the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first rebind, because the field starts at all ones
            // and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
