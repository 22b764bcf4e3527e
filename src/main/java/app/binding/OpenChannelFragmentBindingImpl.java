/*
 * Concrete binding for the open channel screen layout. Its constructor walks the inflated tree
 * once and fills thirteen slots, the root plus twelve identified views. It casts each slot to its
 * widget type and passes them to OpenChannelFragmentBinding in that class's parameter order. It
 * then tags the root with this binding and queues a rebind. No variables are stored and
 * executeBindings clears only the flag, so the pending rebind leaves the views as inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;


public final class OpenChannelFragmentBindingImpl extends OpenChannelFragmentBinding {
    /**
     * Slots 1 to 12 follow the order in which the ids are put here; the array index picks the cast
     * applied in the constructor.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.sendbird.uikit.R.id.bg, 1);
        viewIds.put(com.sendbird.uikit.R.id.chvChannelHeader, 2);
        viewIds.put(com.sendbird.uikit.R.id.mrvMessageList, 3);
        viewIds.put(com.sendbird.uikit.R.id.statusFrame, 4);
        viewIds.put(com.sendbird.uikit.R.id.vgInputBox, 5);
        viewIds.put(com.sendbird.uikit.R.id.tvInformation, 6);
        viewIds.put(com.sendbird.uikit.R.id.llCurrentBlockUser, 7);
        viewIds.put(com.sendbird.uikit.R.id.tvCurrentBlockUser, 8);
        viewIds.put(com.sendbird.uikit.R.id.llBlockUser, 9);
        viewIds.put(com.sendbird.uikit.R.id.llSetting, 10);
        viewIds.put(com.sendbird.uikit.R.id.tvSettingBlock, 11);
        viewIds.put(com.sendbird.uikit.R.id.llSettingBlock, 12);
    }

    public OpenChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root at index 0 plus the twelve mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 13, null, viewIds));
    }

    private OpenChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order check: llBlockUser at slot 9 is passed before llCurrentBlockUser at slot 7, and
        // the root from slot 0 sits eighth among the view arguments. Swapping two slots of the
        // same type, such as the four LinearLayouts, would still compile but would hand the wrong
        // views to the superclass.
        super(bindingComponent, view, (ImageView) bindings[1], (AppBarView) bindings[2], (LinearLayout) bindings[9],
                (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[12],
                (MessageRecyclerView) bindings[3], (ConstraintLayout) bindings[0], (StatusFrameView) bindings[4],
                (TextView) bindings[8], (AppCompatTextView) bindings[6], (TextView) bindings[11],
                (MessageInputView) bindings[5]);
        this.dirtyFlags = -1L;
        // root is the superclass field filled from slot 0. Clearing its plain tag leaves getTag
        // free, while the binding is stored under the dataBinding tag set next.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
