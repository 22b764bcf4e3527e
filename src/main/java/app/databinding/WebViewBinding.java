/*
 * Wires a web-view layout into its HptalkWebviewBinding parent: the static table gives the
 * WebView, a RelativeLayout and a LottieAnimationView slots 1 to 3, the public constructor has
 * ViewDataBinding.mapBindings fill a four-slot array with slot 0 cast to RelativeLayout, and the
 * private constructor passes slots 3, 2 and 1 up. The binding then tags the root with itself and
 * schedules a rebind whose executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public final class WebViewBinding extends HptalkWebviewBinding {
    // View id -> slot in the mapped bindings array
    public static final SparseIntArray webViewIds = new SparseIntArray();
    // Non-zero while bindings are pending
    public long dirtyFlags = -1;

    static {
        webViewIds.put(R.id.webview, 1);
        webViewIds.put(R.id.lottieLayoutFull, 2);
        webViewIds.put(R.id.loadingLottieFull, 3);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null, webViewIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order, Lottie view, loading layout, web view, is the reverse of
        // slot order; a cast that does not match the view type in the layout throws
        // ClassCastException.
        super(bindingComponent, root, (LottieAnimationView) bindings[3], (RelativeLayout) bindings[2], (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the value 1 is ever set; it marks the binding pending until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
