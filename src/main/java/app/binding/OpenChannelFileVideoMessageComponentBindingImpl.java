/*
 * Concrete binding that fetches ten slots with mapBindings: slot 0 for the root ConstraintLayout
 * and slots 1 to 9 keyed by id through viewIdMap. It passes them to its superclass in that class's
 * parameter order. After tagging the root view with itself, it calls invalidateAll, which sets
 * mDirtyFlags to 0x1 and requests a rebind. executeBindings then sets the flags to 0, so
 * hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;


/**
 * Binding for an open channel's video file message; it has no variables and only holds view
 * references.
 */
public final class OpenChannelFileVideoMessageComponentBindingImpl extends OpenChannelFileVideoMessageComponentBinding  {

    /**
     * Slot numbers are positions in the mapBindings array, so they must stay below the count of 10
     * and match the casts in the constructor. For example, slot 4 (guideline) is read as a
     * Guideline.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivProfileView, 1);
        viewIdMap.put(R.id.tvNickname, 2);
        viewIdMap.put(R.id.tvSentAt, 3);
        viewIdMap.put(R.id.guideline, 4);
        viewIdMap.put(R.id.contentPanel, 5);
        viewIdMap.put(R.id.ivThumbnail, 6);
        viewIdMap.put(R.id.ivThumbnailOveray, 7);
        viewIdMap.put(R.id.ivThumbnailIcon, 8);
        viewIdMap.put(R.id.ivStatus, 9);
    }

    public OpenChannelFileVideoMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, null, viewIdMap));
    }

    // bindings holds the views looked up from the layout, indexed as in viewIdMap
    private OpenChannelFileVideoMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 5
        // (contentPanel) goes first and slot 1 (ivProfileView) third.
        super(bindingComponent, root, (ConstraintLayout) bindings[5], (Guideline) bindings[4],
                (AppCompatImageView) bindings[1], (MyMessageStatusView) bindings[9], (RoundCornerView) bindings[6],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
