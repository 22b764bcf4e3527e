/*
 * Concrete binding for the current user's file message layout. It maps ten id-bearing views into
 * slots 1 to 10, hands them to the base constructor, tags the root with itself and marks one
 * pending pass. It has no variables, so executeBindings() updates no view and only clears the flag
 * word.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public final class MyFileMessageComponentBindingImpl extends MyFileMessageComponentBinding  {

    /**
     * Slot numbers follow the order in which the ids are put here, not the order of the fields.
     * Each cast in the private constructor must therefore pick the slot assigned to that view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvSentAt, 2);
        sViewsWithIds.put(R.id.contentPanelWithReactions, 3);
        sViewsWithIds.put(R.id.emojiReactionListBackground, 4);
        sViewsWithIds.put(R.id.contentPanel, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.tvFileName, 7);
        sViewsWithIds.put(R.id.rvEmojiReactionList, 8);
        sViewsWithIds.put(R.id.contentBarrier, 9);
        sViewsWithIds.put(R.id.brBottom, 10);
    }

    public MyFileMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are needed: the root at slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
    }
    private MyFileMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's alphabetical order; for example, the first two
        // are the bottom barrier from slot 10 and the content barrier from slot 9.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.sendbird.uikit.widgets.MyMessageStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sendbird.uikit.widgets.EmojiReactionListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // initialize
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it keeps hasPendingBindings() true until
                // executeBindings() runs.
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

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
