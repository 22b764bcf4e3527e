/*
 * Binds the player chat rule layout without variables. It maps ten slots through viewIdToIndex and
 * passes all of them, the root included, to PlayerChatRuleViewBinding's constructor. The
 * dirtyFlags cycle matches the other Impl classes: -1 at creation, 1 after invalidateAll, and 0
 * after executeBindings, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class PlayerChatRuleBinding extends PlayerChatRuleViewBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public PlayerChatRuleBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in slot 0 plus indices 1 to 9 from the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, null, viewIdToIndex));
    }

    private PlayerChatRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other Impl classes, the root in slot 0, cast to ConstraintLayout, is passed
        // as the last argument instead of being handled locally. The other slots are reordered to
        // match the superclass parameters. For example, the second argument is slot 9,
        // player_chat_rule_agree_layout.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[9], (RelativeLayout) bindings[6], (TextView) bindings[8], (ScrollView) bindings[7], (RelativeLayout) bindings[3], (View) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tag through the inherited playerChatRuleView field rather than through the
        // slot array.
        this.playerChatRuleView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and its value dropped.
        return true;
    }

    // Maps view ids to their slots in the bindings array
    static {
        viewIdToIndex.put(R.id.ivLive, 1);
        viewIdToIndex.put(R.id.player_chat_rule_layout, 2);
        viewIdToIndex.put(R.id.player_chat_rule_header_layout, 3);
        viewIdToIndex.put(R.id.player_chat_rule_header_x, 4);
        viewIdToIndex.put(R.id.player_chat_rule_header_line, 5);
        viewIdToIndex.put(R.id.player_chat_rule_body_layout, 6);
        viewIdToIndex.put(R.id.player_chat_rule_body_scroll, 7);
        viewIdToIndex.put(R.id.player_chat_rule_body_msg, 8);
        viewIdToIndex.put(R.id.player_chat_rule_agree_layout, 9);
    }
}
