/*
 * Binds a layout whose root view is itself a BottomNavigationView and tracks a single dirty flag.
 * The constructor and invalidateAll set the flag, the requested rebind runs executeBindings, which
 * clears it, and hasPendingBindings reports whether it is nonzero. No variables or expressions are
 * applied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class BottomNavBindingImpl extends FragNavViewBinding {

    /**
     * The field starts at -1, which is nonzero, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    public long pendingFlags = -1L;

    public BottomNavBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot and no id table fills only index 0, the root, which is cast to
        // BottomNavigationView.
        super(bindingComponent, view, ((BottomNavigationView) ViewDataBinding.mapBindings(view, 1, null, null)[0]));
        this.navView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Returns true for any id and keeps no value, so executeBindings has nothing to apply.
        return true;
    }

}
