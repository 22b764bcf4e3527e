/*
 * Concrete binding that fetches eleven slots with mapBindings, slot 0 for the root
 * ConstraintLayout and slots 1 to 10 by id through viewIdMap, and hands them to its superclass.
 * Slot 0 is also passed as the superclass's root view argument, so the constructor clears that
 * view's tag through the root field. Dirty tracking works as follows: invalidateAll sets 0x1 and
 * requests a rebind, hasPendingBindings checks for nonzero, and executeBindings resets the flags
 * to 0, each under a lock on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.EmojiReactionListView;


/**
 * Binding for another user's text message; it has no variables and only holds view references.
 */
public final class OtherUserMessageComponentBindingImpl extends OtherUserMessageComponentBinding  {

    /**
     * Slot 10 (rvEmojiReactionList) is the largest, so the count passed to mapBindings must be at
     * least 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.brBottom, 1);
        viewIdMap.put(R.id.ivProfileView, 2);
        viewIdMap.put(R.id.tvNickname, 3);
        viewIdMap.put(R.id.tvSentAt, 4);
        viewIdMap.put(R.id.contentPanel, 5);
        viewIdMap.put(R.id.ogtagBackground, 6);
        viewIdMap.put(R.id.emojiReactionListBackground, 7);
        viewIdMap.put(R.id.tvMessage, 8);
        viewIdMap.put(R.id.ovOgtag, 9);
        viewIdMap.put(R.id.rvEmojiReactionList, 10);
    }

    public OtherUserMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, null, viewIdMap));
    }

    // bindings holds the views looked up from the layout, indexed as in viewIdMap
    private OtherUserMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 0 fills the root
        // parameter, and slot 8 (tvMessage) fills the AutoLinkTextView one.
        super(bindingComponent, root, (Barrier) bindings[1], (ConstraintLayout) bindings[5], (View) bindings[7],
                (AppCompatImageView) bindings[2], (View) bindings[6], (FrameLayout) bindings[9],
                (ConstraintLayout) bindings[0], (EmojiReactionListView) bindings[10],
                (AutoLinkTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // this.root is the field holding slot 0, while plain root is the constructor parameter
        // that the next line tags with this binding.
        this.root.setTag(null);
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
