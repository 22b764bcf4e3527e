/*
 * Concrete binding for the live player fragment layout. A static table assigns fifteen view ids to
 * slots 1 to 15. mapBindings fills a sixteen-slot array with the root LinearLayout at slot 0, and
 * the constructor casts each slot and hands it to the base binding. The only variable is the
 * fragment, stored by setVariable or its setter; no expression reads it, so executeBindings just
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.player.PlayerLiveFragment;
import kr.co.lanvetec.app.R;

public final class FragmentPlayerLiveBinding extends FragPlayerLiveBinding  {

    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerLiveListLayout, 1);
        sViewsWithIds.put(R.id.playerLiveListRecycler, 2);
        sViewsWithIds.put(R.id.playerLiveRelatedSceneLayout, 3);
        sViewsWithIds.put(R.id.playerLiveRelatedSceneTitleLayout, 4);
        sViewsWithIds.put(R.id.playerLiveRelatedSceneTitle, 5);
        sViewsWithIds.put(R.id.playerLiveRelatedSceneBtnNew, 6);
        sViewsWithIds.put(R.id.playerLiveRelatedSceneBtnPopular, 7);
        sViewsWithIds.put(R.id.playerLiveRelatedSceneRecycler, 8);
        sViewsWithIds.put(R.id.playerVodRelatedSceneMore, 9);
        sViewsWithIds.put(R.id.playeLiveNewSceneLayout, 10);
        sViewsWithIds.put(R.id.playerLiveNewSceneTitleLayout, 11);
        sViewsWithIds.put(R.id.playerLiveNewSceneTitle, 12);
        sViewsWithIds.put(R.id.playerLiveNewSceneMore, 13);
        sViewsWithIds.put(R.id.playerLiveNewSceneMoreIc, 14);
        sViewsWithIds.put(R.id.playerLiveNewSceneRecycler, 15);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayerLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the fifteen mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 16, null, sViewsWithIds));
    }

    private FragmentPlayerLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first takes
        // slot 10 (playeLiveNewSceneLayout) and the second takes slot 1 (playerLiveListLayout).
        super(bindingComponent, root
              , (android.widget.RelativeLayout) bindings[10]
              , (android.widget.RelativeLayout) bindings[1]
              , (androidx.recyclerview.widget.RecyclerView) bindings[2]
              , (android.widget.TextView) bindings[13]
              , (android.widget.ImageView) bindings[14]
              , (androidx.recyclerview.widget.RecyclerView) bindings[15]
              , (android.widget.TextView) bindings[12]
              , (android.widget.RelativeLayout) bindings[11]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[7]
              , (android.widget.RelativeLayout) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[8]
              , (android.widget.TextView) bindings[5]
              , (android.widget.RelativeLayout) bindings[4]
              , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
                // Sets flag 0x2, so hasPendingBindings reports true until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x2L;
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
            // Variable id 1 is the fragment, and a value of another type throws
            // ClassCastException. Any other id returns false without storing anything.
            if (1 == variableId) {
                setFragmentPlayerLive((PlayerLiveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentPlayerLive(PlayerLiveFragment FragmentPlayerLive) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.mFragmentPlayerLive = FragmentPlayerLive;
    }
}
