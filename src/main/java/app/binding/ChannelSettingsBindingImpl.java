/*
 * Binds the channel-settings layout, which declares no data variables. A static table maps each
 * view id to a slot in a 28-entry array, `mapBindings` fills that array from the root view, and
 * the private constructor passes the slots to the superclass as typed view references. The dirty
 * flag only records whether a rebind is pending: `invalidateAll` sets it and asks for a rebind,
 * and `executeBindings` clears it without touching any view.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public final class ChannelSettingsBindingImpl extends ChannelSettingsBinding {

    /**
     * Maps view ids to slots 1 to 27, and the private constructor reads back exactly these
     * indices. Slot 0 is the root LinearLayout, which has no entry here, so the array size passed
     * to `mapBindings` is 28.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ccvChannelImage, 1);
        viewsWithIds.put(R.id.tvChannelName, 2);
        viewsWithIds.put(R.id.divider0, 3);
        viewsWithIds.put(R.id.moderationItem, 4);
        viewsWithIds.put(R.id.ivModerationNext, 5);
        viewsWithIds.put(R.id.ivModerationIcon, 6);
        viewsWithIds.put(R.id.tvModerationName, 7);
        viewsWithIds.put(R.id.divider1, 8);
        viewsWithIds.put(R.id.notiItem, 9);
        viewsWithIds.put(R.id.ivNotiIcon, 10);
        viewsWithIds.put(R.id.tvNotiName, 11);
        viewsWithIds.put(R.id.scSwitch, 12);
        viewsWithIds.put(R.id.divider2, 13);
        viewsWithIds.put(R.id.membersItem, 14);
        viewsWithIds.put(R.id.ivMembersIcon, 15);
        viewsWithIds.put(R.id.tvMembersName, 16);
        viewsWithIds.put(R.id.tvMemberCount, 17);
        viewsWithIds.put(R.id.ivNext, 18);
        viewsWithIds.put(R.id.divider3, 19);
        viewsWithIds.put(R.id.searchItem, 20);
        viewsWithIds.put(R.id.ivSearchIcon, 21);
        viewsWithIds.put(R.id.tvSearcTitle, 22);
        viewsWithIds.put(R.id.divider4, 23);
        viewsWithIds.put(R.id.leaveItem, 24);
        viewsWithIds.put(R.id.ivLeaveIcon, 25);
        viewsWithIds.put(R.id.tvLeaveName, 26);
        viewsWithIds.put(R.id.divider5, 27);
    }

    /**
     * Starts at -1, with every bit set, so `hasPendingBindings` reports true until the first
     * `executeBindings`. After that the flag is only ever 0 or 1.
     */
    public long mDirtyFlags = -1;

    public ChannelSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` walks the tree under root and stores each view whose id is in the table at
        // its slot. For example, R.id.scSwitch lands at index 12, which the next constructor casts
        // to SwitchCompat.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 28, null, viewsWithIds));
    }

    private ChannelSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, ((com.sendbird.uikit.widgets.ChannelCoverView) bindings[1]), ((android.view.View) bindings[3]), ((android.view.View) bindings[8]), ((android.view.View) bindings[13]), ((android.view.View) bindings[19]), ((android.view.View) bindings[23]), ((android.view.View) bindings[27]), ((androidx.appcompat.widget.AppCompatImageView) bindings[25]), ((androidx.appcompat.widget.AppCompatImageView) bindings[15]), ((androidx.appcompat.widget.AppCompatImageView) bindings[6]), ((android.widget.ImageView) bindings[5]), ((android.widget.ImageView) bindings[18]), ((androidx.appcompat.widget.AppCompatImageView) bindings[10]), ((androidx.appcompat.widget.AppCompatImageView) bindings[21]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[24]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[14]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9]), ((androidx.appcompat.widget.SwitchCompat) bindings[12]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[20]), ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[26]), ((androidx.appcompat.widget.AppCompatTextView) bindings[17]), ((androidx.appcompat.widget.AppCompatTextView) bindings[16]), ((androidx.appcompat.widget.AppCompatTextView) bindings[7]), ((androidx.appcompat.widget.AppCompatTextView) bindings[11]), ((androidx.appcompat.widget.AppCompatTextView) bindings[22]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a rebind as pending and schedules it, so `executeBindings` runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so the batch only clears the flag under the lock.
        // After this, `hasPendingBindings` returns false until the next `invalidateAll`.
        synchronized (this) {
            // batch finished;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. 1 is the only value written here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object variable) {
        // There are no variables, so every id is reported as accepted even though nothing is
        // stored.
        return true;
    }
}
