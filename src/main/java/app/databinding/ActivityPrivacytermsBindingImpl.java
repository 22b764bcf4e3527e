/*
 * Binds the privacy terms screen's views: nine views are looked up by resource id into slots 1 to
 * 9, with slot 0 being the root, and handed to the superclass as typed fields. No variables are
 * bound, so the only state is the dirtyFlags word, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public final class ActivityPrivacytermsBindingImpl extends ActivityPrivacytermsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ten slots cover indices 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero so a new binding reports pending work even before the constructor's
     * invalidateAll runs; 1 means dirty and 0 means bound.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lottieLayoutFull, 1);
        sViewsWithIds.put(R.id.loadingLottieFull, 2);
        sViewsWithIds.put(R.id.appBarTitleLayout, 3);
        sViewsWithIds.put(R.id.appBarTitleBtn, 4);
        sViewsWithIds.put(R.id.appBarTitleBtnBack, 5);
        sViewsWithIds.put(R.id.appBarTitleBtnX, 6);
        sViewsWithIds.put(R.id.appBarTitle, 7);
        sViewsWithIds.put(R.id.servicetermsRecyclerviewBar, 8);
        sViewsWithIds.put(R.id.webview, 9);
    }

    public ActivityPrivacytermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, null, sViewsWithIds));
    }

    private ActivityPrivacytermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[7],
                (RelativeLayout) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (LinearLayout) bindings[3],
                (LottieAnimationView) bindings[2],
                (RelativeLayout) bindings[1],
                (ImageView) bindings[8],
                (WebView) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this instance lets a later lookup on the root view return this
        // binding instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        {
            invalidateAll();
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
