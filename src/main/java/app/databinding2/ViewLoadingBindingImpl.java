/*
 * Concrete binding for the loading overlay. It maps the view tree into a two-slot array, with the
 * root ConstraintLayout at 0 and the Lottie view at 1, and toggles the root's visibility from
 * isShowLoading. setIsShowLoading sets dirty bit 1 and invalidateAll sets the flags to 2.
 * executeBindings clears the flags under the lock and, when either bit was set, calls setVisibleIf
 * with freshly loaded show and hide animations. Because the constructor ends with invalidateAll,
 * the first pass keeps the layout hidden until isShowLoading is TRUE.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.toast.databinding.ViewBindingAdapters;

import com.airbnb.lottie.LottieAnimationView;

import net.lanvetec.presentation.common.AnimResIds;
import net.lanvetec.presentation.common.BindingIds;
import net.lanvetec.presentation.common.ViewIds;

public final class ViewLoadingBindingImpl extends ViewLoadingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins with all bits set, and the constructor's invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(ViewIds.loadingLottie, 1);
    }

    public ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the bound-view array size: slot 0 for the root layout and slot 1 for loadingLottie.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }

    private ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, (LottieAnimationView) boundViews[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIsShowLoading(Boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.isShowLoading);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.isShowLoading != variableId) {
            return false;
        }
        // A non-Boolean value for this id fails the cast with ClassCastException.
        setIsShowLoading((Boolean) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isShowLoading = this.isShowLoading;
        boolean isVisible = false;
        long changedFlags = dirtyFlags & 3;
        // Mask 3 covers both bits, and a null isShowLoading leaves isVisible false. For example,
        // flags 1 with TRUE shows the layout, and flags 2 with null hides it.
        if (changedFlags != 0 && isShowLoading != null) {
            isVisible = isShowLoading.booleanValue();
        }
        if (changedFlags != 0) {
            // Both animations are loaded from the root's context on every pass, whichever one
            // setVisibleIf ends up using.
            ViewBindingAdapters.setVisibleIf(this.rootLayout, isVisible, AnimationUtils.loadAnimation(getRoot().getContext(), AnimResIds.anim_visible), AnimationUtils.loadAnimation(getRoot().getContext(), AnimResIds.anim_gone));
        }
    }
}
