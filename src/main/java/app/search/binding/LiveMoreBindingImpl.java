/*
 * Binds the "more live" row, whose only behaviour is a click area that calls onClickLiveMore on
 * the current ClickHandler. Bit 0x1 of dirtyFlags marks a handler change and bit 0x2 the full
 * refresh from invalidateAll, and executeBindings acts only on 0x2.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.toast.databinding.ViewBindingAdapters;
import app.callback.ClickCallbackListener;
import app.callback.ClickCallback;
import app.search.ids.BindingVariables;
import app.search.ids.SearchViewIds;
import app.searchtotal.ClickHandler;

public final class LiveMoreBindingImpl extends SearchLiveMoreBinding implements ClickCallbackListener {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Puts the untagged image view into slot 2 of the bindings array.
        viewsWithIds.put(SearchViewIds.img_live_more, 2);
    }

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    public final View clickArea;

    public final ClickCallback clickCallback;

    public LiveMoreBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the click area and 2 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, null, viewsWithIds));
    }

    private LiveMoreBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.layoutLiveMore.setTag(null);
        this.clickArea = (View) bindings[1];
        this.clickArea.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        // Makes sure the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so this is what attaches the
                // click listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.clickHandler == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because the handler is read when the click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // marks the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.setGlobalSingleClickListener(this.clickArea, clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the handler that is current at click time. If none is set, the tap does nothing.
        ClickHandler clickHandler = this.clickHandler;

        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
                clickHandler.onClickLiveMore();
        }
    }
}
