/*
 * Concrete binding for the open channel settings layout, with no data variables. A static table
 * gives each of 16 id-carrying views a slot, mapBindings fills an array of 17 from the root, and
 * the constructor casts each slot into the matching base parameter. The dirty flag only records
 * whether a rebind is pending; executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;


public final class OpenChannelSettingsBindingImpl extends OpenChannelSettingsBinding {

    /**
     * Slots run from 1 to 16 in the order the ids are put in; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Binding indices of the child views that have an id
    static {
        sViewsWithIds.put(R.id.ccvChannelImage, 1);
        sViewsWithIds.put(R.id.tvChannelName, 2);
        sViewsWithIds.put(R.id.divider0, 3);
        sViewsWithIds.put(R.id.tvInformationTitle, 4);
        sViewsWithIds.put(R.id.tvInformationContent, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.participantsItem, 7);
        sViewsWithIds.put(R.id.ivParticipantsIcon, 8);
        sViewsWithIds.put(R.id.tvParticipantsTitle, 9);
        sViewsWithIds.put(R.id.tvParticipantsCount, 10);
        sViewsWithIds.put(R.id.ivNext, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.channelDeleteItem, 13);
        sViewsWithIds.put(R.id.ivChannelDeleteIcon, 14);
        sViewsWithIds.put(R.id.tvChannelDeleteTitle, 15);
        sViewsWithIds.put(R.id.divider3, 16);
    }

    public OpenChannelSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the 16 entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 17, null, sViewsWithIds));
    }

    private OpenChannelSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical parameters. Slot 13 (channelDeleteItem)
        // comes second, and slots 3, 6, 12 and 16 give divider0 to divider3. Slots 5 and 4 go in
        // that order, so tvInformationContent precedes tvInformationTitle.
        super(bindingComponent, root, (ChannelCoverView)bindings[1], (ConstraintLayout)bindings[13], (View)bindings[3], (View)bindings[6], (View)bindings[12], (View)bindings[16], (AppCompatImageView)bindings[14],
                (ImageView)bindings[11], (AppCompatImageView)bindings[8], (ConstraintLayout)bindings[7], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9]);
        // All bits are set, then invalidateAll overwrites them with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
