/*
 * Concrete binding for a file image message layout: a profile view, nickname, a content panel with
 * thumbnail, overlay and icon, an emoji reaction list with its background, the sent-at time and
 * two barriers. The constructor resolves these by id into a 12-slot array and passes them to
 * OtherFileImageMessageComponentBinding in that class's parameter order. It declares no variables,
 * so its dirty flags hold only the full-rebind bit. invalidateAll sets that bit and
 * executeBindings clears it without updating any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OtherFileImageMessageComponentBindingImpl extends OtherFileImageMessageComponentBinding  {

    /**
     * Ids fill slots 1 to 11 and slot 0 is the root, so mapBindings is asked for 12 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivProfileView, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvNickname, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.contentPanel, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.emojiReactionListBackground, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivThumbnail, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivThumbnailOveray, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivThumbnailIcon, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.rvEmojiReactionList, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.contentBarrier, 9);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvSentAt, 10);
        sViewsWithIds.put(com.sendbird.uikit.R.id.brBottom, 11);
    }

    public OtherFileImageMessageComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, null, sViewsWithIds));
    }
    private OtherFileImageMessageComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (brBottom) goes first and slot 0, the root ConstraintLayout, goes ninth. Slot 5
        // is cast to RoundCornerView and slot 4 to a plain View, so changing either view's type in
        // the layout breaks this cast.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.sendbird.uikit.widgets.RoundCornerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sendbird.uikit.widgets.EmojiReactionListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the root's tag before this binding is stored under the dataBinding key.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and executeBindings resets it without any view work.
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
