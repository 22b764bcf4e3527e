/*
 * Binds the service terms layout without variables. An 11-slot view array is built from
 * viewIdToIndex, its slots go to ServiceTermsBinding's constructor, and the root's tag is cleared.
 * A dirtyFlags value tracks whether a rebind is pending. executeBindings only clears that flag,
 * since nothing is evaluated, while invalidateAll sets it to 1 and schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public final class ServiceTermsBindingImpl extends ServiceTermsBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ServiceTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 11 covers the root in slot 0 plus indices 1 through 10. An index above 10 in
        // the static block needs a larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, null, viewIdToIndex));
    }

    private ServiceTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 7, which is mapped to appBarTitle. Arguments follow the
        // superclass parameter order, not slot order, so edits to the table must be mirrored here.
        // Afterwards the root RelativeLayout in slot 0 has its tag cleared.
        super(bindingComponent, root, (TextView) bindings[7], (RelativeLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[3], (LottieAnimationView) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[8], (ImageView) bindings[9], (WebView) bindings[10]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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

    // Maps view ids to their slots in the bindings array
    static {
        viewIdToIndex.put(R.id.lottieLayoutFull, 1);
        viewIdToIndex.put(R.id.loadingLottieFull, 2);
        viewIdToIndex.put(R.id.appBarTitleLayout, 3);
        viewIdToIndex.put(R.id.appBarTitleBtn, 4);
        viewIdToIndex.put(R.id.appBarTitleBtnBack, 5);
        viewIdToIndex.put(R.id.appBarTitleBtnX, 6);
        viewIdToIndex.put(R.id.appBarTitle, 7);
        viewIdToIndex.put(R.id.servicetermsRecyclerview, 8);
        viewIdToIndex.put(R.id.servicetermsRecyclerviewBar, 9);
        viewIdToIndex.put(R.id.webview, 10);
    }
}
