/*
 * Concrete header binding that builds an AppBarBinding from nine slots found by mapBindings: the
 * root LinearLayout in slot 0 and eight views keyed by id through viewIdMap. It binds no
 * variables. invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, hasPendingBindings
 * reports whether the flags are nonzero, and executeBindings only clears them, all under a lock on
 * the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;


public final class ChatHeaderBindingImpl extends AppBarBinding  {

    /**
     * Slot numbers decide which array element lands in each constructor argument. For example,
     * icChatBell goes to slot 5, which the constructor casts to ImageView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ccvProfileView, 1);
        viewIdMap.put(R.id.titlePanel, 2);
        viewIdMap.put(R.id.tvAppBarTitle, 3);
        viewIdMap.put(R.id.tvAppBarDesc, 4);
        viewIdMap.put(R.id.icChatBell, 5);
        viewIdMap.put(R.id.icChatSetting, 6);
        viewIdMap.put(R.id.icChatX, 7);
        viewIdMap.put(R.id.elevationView, 8);
    }

    public ChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, null, viewIdMap));
    }

    // bindings holds the views looked up from the layout, indexed as in viewIdMap
    private ChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AppBarBinding's parameter order, not slot order, so slot 8
        // (elevationView) comes second and slot 3 (tvAppBarTitle) comes last.
        super(bindingComponent, root, (ChannelCoverView) bindings[1], (View) bindings[8], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
