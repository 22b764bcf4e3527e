/*
 * Concrete binding for a layout that lists more live items. A static table assigns six view ids to
 * slots 1 to 6, and mapBindings fills a seven-slot array with the root ConstraintLayout at slot 0.
 * The constructor then passes the cast views to the base binding. With no variables or
 * expressions, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.lanvetec.app.R;

public final class MoreLiveListBinding extends PlayerLivelistMoreViewBinding  {

    /**
     * Index 0 is not in the table because mapBindings reserves it for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLive, 1);
        sViewsWithIds.put(R.id.moreLiveListLayout, 2);
        sViewsWithIds.put(R.id.moreLiveListTitleLayout, 3);
        sViewsWithIds.put(R.id.moreLiveListTitleXbtn, 4);
        sViewsWithIds.put(R.id.moreLiveListSwipeView, 5);
        sViewsWithIds.put(R.id.moreLiveListRecycler, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public MoreLiveListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the six mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }

    private MoreLiveListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, not slot order: the recycler in slot 6
        // comes third and the swipe view in slot 5 comes fourth.
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (android.widget.RelativeLayout) bindings[2]
              , (androidx.recyclerview.widget.RecyclerView) bindings[6]
              , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
              , (android.widget.RelativeLayout) bindings[3]
              , (android.widget.ImageView) bindings[4]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's plain tag. The binding is then stored under the separate dataBinding
        // key, so the two values do not collide.
        playerLivelistMoreView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
