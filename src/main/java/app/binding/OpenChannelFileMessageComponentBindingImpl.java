/*
 * Concrete binding for the open-channel file component with no variables. The constructor maps
 * nine slots and hands eight views to the superclass. executeBindings only clears the dirty flag,
 * so nothing is drawn from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MyMessageStatusView;


public final class OpenChannelFileMessageComponentBindingImpl extends OpenChannelFileMessageComponentBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivProfileView, 1);
        viewsWithIds.put(R.id.tvNickname, 2);
        viewsWithIds.put(R.id.tvSentAt, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.contentPanel, 5);
        viewsWithIds.put(R.id.ivIcon, 6);
        viewsWithIds.put(R.id.tvFileName, 7);
        viewsWithIds.put(R.id.ivStatus, 8);
    }

    public OpenChannelFileMessageComponentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, null, viewsWithIds));
    }

    private OpenChannelFileMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewsWithIds: 5 contentPanel, 4 guideline, 6 ivIcon, 1 ivProfileView, 8
        // ivStatus, 7 tvFileName, 2 tvNickname, 3 tvSentAt.
        super(bindingComponent, root, (ConstraintLayout)bindings[5], (Guideline)bindings[4], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[1], (MyMessageStatusView)bindings[8], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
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
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; it makes hasPendingBindings false until the
            // next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
