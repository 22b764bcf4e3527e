/*
 * Binds a layout of toolbar, top menu and validate_ci views to OauthValidateCiBinding's typed
 * fields, without variables. The constructor maps 22 slots through viewIdToIndex and passes the 21
 * non-root slots in the superclass's parameter order. It then clears the tag on the root
 * CoordinatorLayout in slot 0. dirtyFlags is -1 at creation, 1 after invalidateAll and 0 after
 * executeBindings, and it is changed only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class ValidateCiActivityBinding extends OauthValidateCiBinding {
    /**
     * Each class has its own table. appBarLayout maps to 1 both here and in
     * ActivityChangeprofileBindingImpl, but through separate SparseIntArray instances.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ValidateCiActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The size 22 is the root slot plus indices 1 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 22, null, viewIdToIndex));
    }

    private ValidateCiActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order diverge. The third argument is slot 5 (toolbar), the tenth
        // is slot 17 (validate_ci_01_icon), and slots 10 to 16 appear only among the later
        // arguments. Any change to the table must be mirrored in this list.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (Toolbar) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[17], (TextView) bindings[18], (ImageView) bindings[20], (TextView) bindings[21], (ImageView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[12], (RelativeLayout) bindings[16], (RelativeLayout) bindings[19], (RelativeLayout) bindings[13], (TextView) bindings[11], (RelativeLayout) bindings[10]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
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
            // The initial -1 also counts as pending here.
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
        // Slots 1 to 9 use the same ids and indices as ActivityChangeprofileBindingImpl's table.
        // From slot 10 on, the two tables differ.
        viewIdToIndex.put(R.id.appBarLayout, 1);
        viewIdToIndex.put(R.id.collapsingToolbarLayout, 2);
        viewIdToIndex.put(R.id.toolbar_title_layout, 3);
        viewIdToIndex.put(R.id.toolbar_title_text, 4);
        viewIdToIndex.put(R.id.toolbar, 5);
        viewIdToIndex.put(R.id.topmenu_layout, 6);
        viewIdToIndex.put(R.id.topmenu_left, 7);
        viewIdToIndex.put(R.id.topmenu_title, 8);
        viewIdToIndex.put(R.id.topmenu_x, 9);
        viewIdToIndex.put(R.id.validateMemberLayout01, 10);
        viewIdToIndex.put(R.id.validate_ci_msg_0101, 11);
        viewIdToIndex.put(R.id.validate_ci_layout, 12);
        viewIdToIndex.put(R.id.validate_ci_layout_05, 13);
        viewIdToIndex.put(R.id.validate_ci_05_icon, 14);
        viewIdToIndex.put(R.id.validate_ci_05_text, 15);
        viewIdToIndex.put(R.id.validate_ci_layout_01, 16);
        viewIdToIndex.put(R.id.validate_ci_01_icon, 17);
        viewIdToIndex.put(R.id.validate_ci_01_text, 18);
        viewIdToIndex.put(R.id.validate_ci_layout_02, 19);
        viewIdToIndex.put(R.id.validate_ci_02_icon, 20);
        viewIdToIndex.put(R.id.validate_ci_02_text, 21);
    }
}
