/*
 * Concrete binding for the message-box dialog. It maps the inflated view tree into an array
 * indexed by the ids in sViewsWithIds, hands the typed views to the base constructor, and creates
 * three ClickCallback objects for the left button, right button and close click layer. mDirtyFlags
 * is guarded by synchronized(this): setClickHandler sets bit 1, invalidateAll sets it to exactly
 * 2, and executeBindings swaps it to zero and attaches listeners only when bit 2 was set. A click
 * arrives in _internalCallbackOnClick with its callback's source id, which selects the method to
 * call on the current clickHandler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickCallback;
import app.callback.ClickCallbackListener;
import app.dialog2.DialogClickHandler;
import app.toast.databinding.ViewBindingAdapters;

import net.lanvetec.presentation.common.BindingIds;
import net.lanvetec.presentation.common.ViewIds;
import net.lanvetec.presentation.common.dialog.common.MaxHeightScrollView;

public final class DialogMessageBoxBindingImpl extends DialogMessageBoxBinding implements ClickCallbackListener {
    /**
     * Maps view ids to slots in the bound-view array; slots 0 to 3 are not listed here, and the
     * constructor reads them and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View buttonLeftLayout;
    public final View buttonRightLayout;
    public final ClickCallback rightButtonCallback;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public final ClickCallback closeCallback;
    public final ClickCallback leftButtonCallback;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings only acts on
            // bit 2 and the click dispatch reads clickHandler live.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(ViewIds.dialog_title, 4);
        sViewsWithIds.put(ViewIds.group_close, 5);
        sViewsWithIds.put(ViewIds.dialogXClose, 6);
        sViewsWithIds.put(ViewIds.dialog_message_scroll, 7);
        sViewsWithIds.put(ViewIds.dialog_message, 8);
        sViewsWithIds.put(ViewIds.v_divider, 9);
        sViewsWithIds.put(ViewIds.dialog_button1, 10);
        sViewsWithIds.put(ViewIds.dialog_button2, 11);
    }

    public DialogMessageBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bound-view array, slots 0 through 11, matching the highest mapped
        // index 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    private DialogMessageBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Arguments follow the base constructor's order: button1 from slot 10, button2 from 11,
        // message 8, scroll 7, title 4, close icon 6, group 5, click layer 1, divider 9.
        super(bindingComponent, root, (TextView) boundViews[10], (TextView) boundViews[11], (TextView) boundViews[8], (MaxHeightScrollView) boundViews[7], (TextView) boundViews[4], (ImageView) boundViews[6], (Group) boundViews[5], (View) boundViews[1], (View) boundViews[9]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        View view = (View) boundViews[2];
        this.buttonLeftLayout = view;
        view.setTag(null);
        View view2 = (View) boundViews[3];
        this.buttonRightLayout = view2;
        view2.setTag(null);
        this.vCheckDaysClickLayer.setTag(null);
        // Tagging the root with this binding lets later bind or getBinding calls on the same view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 is
        // close, 2 is left, 3 is right.
        this.rightButtonCallback = new ClickCallback(this, 3);
        this.closeCallback = new ClickCallback(this, 1);
        this.leftButtonCallback = new ClickCallback(this, 2);
        // Sets bit 2 so the first executeBindings attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void setClickHandler(DialogClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.clickHandler != variableId) {
            return false;
        }
        setClickHandler((DialogClickHandler) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so a later setClickHandler does not reattach listeners;
        // none is needed, since the callbacks read clickHandler when clicked.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapters.setGlobalSingleClickListener(this.buttonLeftLayout, this.leftButtonCallback);
            ViewBindingAdapters.setGlobalSingleClickListener(this.buttonRightLayout, this.rightButtonCallback);
            ViewBindingAdapters.setGlobalSingleClickListener(this.vCheckDaysClickLayer, this.closeCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DialogClickHandler rightHandler;
        // Source 1 calls onClickClose, 2 onClickLeftButton, 3 onClickRightButton; any other id, or
        // a null handler, does nothing. Tapping buttonRightLayout, for example, fires
        // rightButtonCallback with id 3.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && (rightHandler = this.clickHandler) != null) {
                    rightHandler.onClickRightButton();
                    return;
                }
                return;
            }
            DialogClickHandler leftHandler = this.clickHandler;
            if (leftHandler != null) {
                leftHandler.onClickLeftButton();
                return;
            }
            return;
        }
        DialogClickHandler closeHandler = this.clickHandler;
        if (closeHandler != null) {
            closeHandler.onClickClose();
        }
    }
}
