/*
 * Concrete user profile binding with no variables. The constructor maps eight slots, passes seven
 * views to the superclass and tags the root. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;


public final class UserProfileBindingImpl extends UserProfileBinding {

    /**
     * Holds slots 1 to 7 by view id; slot 0, the ScrollView root, has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.parent, 1);
        viewsWithIds.put(R.id.profileView, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.btCreateChannel, 4);
        viewsWithIds.put(R.id.ivDivider, 5);
        viewsWithIds.put(R.id.tvTitleUserId, 6);
        viewsWithIds.put(R.id.tvUserId, 7);
    }

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, null, viewsWithIds));
    }

    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[4], (AppCompatImageView)bindings[5], (LinearLayout)bindings[1], (ChannelCoverView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7]);
        this.dirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id; no value is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes.
            this.dirtyFlags = 0L;
        }
    }
}
