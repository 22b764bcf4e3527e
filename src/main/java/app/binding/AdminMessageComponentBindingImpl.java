/*
 * Concrete binding for the admin message component. It locates the text view in an inflated
 * hierarchy and tags the root with itself. It keeps only a dirty-flag word, because it has no
 * variables and its executeBindings() sets nothing on any view.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public final class AdminMessageComponentBindingImpl extends AdminMessageComponentBinding  {

    /**
     * Maps the text view's id to slot 1 of the bindings array; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
    }

    public AdminMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the views into an array of 2 slots, and the private constructor then casts slot
        // 1 to the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }
    private AdminMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // initialize
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the library's binding tag lets a later bind() on the same root
        // find this instance instead of creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 exists only to report a pending binding until executeBindings() runs.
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
        // No variable is stored: the value is ignored and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set from the start, so the binding is pending until the first executeBindings().
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
