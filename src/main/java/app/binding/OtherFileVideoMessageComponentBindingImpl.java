/*
 * Concrete binding for the video file message component with no variables. The constructor maps
 * twelve slots through viewsWithIds and hands them to the superclass. executeBindings only resets
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.RoundCornerView;


public final class OtherFileVideoMessageComponentBindingImpl extends OtherFileVideoMessageComponentBinding {

    /**
     * Maps view id to slot index; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivProfileView, 1);
        viewsWithIds.put(R.id.tvNickname, 2);
        viewsWithIds.put(R.id.contentPanel, 3);
        viewsWithIds.put(R.id.emojiReactionListBackground, 4);
        viewsWithIds.put(R.id.ivThumbnail, 5);
        viewsWithIds.put(R.id.ivThumbnailOveray, 6);
        viewsWithIds.put(R.id.ivThumbnailIcon, 7);
        viewsWithIds.put(R.id.rvEmojiReactionList, 8);
        viewsWithIds.put(R.id.contentBarrier, 9);
        viewsWithIds.put(R.id.tvSentAt, 10);
        viewsWithIds.put(R.id.brBottom, 11);
    }

    public OtherFileVideoMessageComponentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers the root at slot 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 12, null, viewsWithIds));
    }

    private OtherFileVideoMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the root field, and slots 11 and 9 as brBottom and contentBarrier;
        // any change to the table needs the matching index here.
        super(bindingComponent, root, (Barrier)bindings[11], (Barrier)bindings[9], (ConstraintLayout)bindings[3], (View)bindings[4], (AppCompatImageView)bindings[1], (RoundCornerView)bindings[5], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[6], (ConstraintLayout)bindings[0], (EmojiReactionListView)bindings[8], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[10]);
        this.dirtyFlags = -1L;
        // this.root is the field from slot 0 and root is the parameter; the field's tag is cleared
        // before the parameter is tagged with this binding.
        this.root.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is updated.
            this.dirtyFlags = 0L;
        }
    }
}
