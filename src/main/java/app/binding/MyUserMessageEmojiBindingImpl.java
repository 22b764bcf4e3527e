/*
 * Concrete MyUserMessageComponentBinding that finds, by id, a barrier, a status view, a sent-at
 * text, a content panel, two background views, the message text, a FrameLayout and a reaction
 * list. It also finds the ConstraintLayout root and passes all of them to the superclass. The
 * layout has no variables, so the dirty flag is the only state. invalidateAll sets it to 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings is true while it is
 * non-zero. The root is tagged with this binding so it can be looked up from the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyUserMessageEmojiBindingImpl extends MyUserMessageComponentBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the layout root, so the numbered ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.brBottom, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivStatus, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvSentAt, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.contentPanel, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ogtagBackground, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.emojiReactionListBackground, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvMessage, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ovOgtag, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.rvEmojiReactionList, 9);
    }

    public MyUserMessageEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the ConstraintLayout root and 1 to 9 for the ids in sViewsWithIds;
        // the size must grow with the map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, null, sViewsWithIds));
    }
    // Receives the views found under the root, indexed as in sViewsWithIds
    private MyUserMessageEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so the indices jump
        // around; a wrong index would fail here with ClassCastException or pass the wrong view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.sendbird.uikit.widgets.MyMessageStatusView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sendbird.uikit.widgets.EmojiReactionListView) bindings[9]
            , (com.sendbird.uikit.widgets.AutoLinkTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // this.root is the root layout field inherited from the superclass; without the prefix the
        // name would refer to the constructor's View parameter.
        this.root.setTag(null);
        // Ties the binding to its root view so lookups through the data binding key return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards against a concurrent executeBindings clearing the flag halfway
                // through.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
