/*
 * Concrete binding for the emoji reaction count component. It finds the image and text views by
 * id, tags the root with itself and tracks only whether a binding pass is pending. It has no
 * variables, so executeBindings() only clears the flag word.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public final class EmojiReactionCountComponentBindingImpl extends EmojiReactionCountComponentBinding  {

    /**
     * Slots 1 and 2 of the bindings array receive the emoji image and the count text; slot 0 holds
     * the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmoji, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }

    public EmojiReactionCountComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }
    private EmojiReactionCountComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // initialize
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 has no other use here. It only makes hasPendingBindings true until executeBindings()
                // runs.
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
            // Any variable id is accepted with true, and the value is discarded.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Once the flags are cleared, hasPendingBindings() reports false until invalidateAll()
            // runs again.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
