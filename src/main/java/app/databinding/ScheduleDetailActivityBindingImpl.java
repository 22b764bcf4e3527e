/*
 * Concrete binding on ActivityScheduleDetailBinding for a layout whose top view is a
 * RelativeLayout. The constructor has ViewDataBinding.mapBindings scan the tree into a 33-slot
 * array keyed by the id table below. It casts the slots to the types of the 32 views the parent
 * constructor takes, in the parent's order, then tags the root with this binding and requests a
 * first rebind. The dirty-flag methods only track whether that rebind is pending, and
 * executeBindings assigns nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ScheduleDetailActivityBindingImpl extends ActivityScheduleDetailBinding  {

    /**
     * Only each id's slot value matters, not the order of the put calls. The round selector
     * entries are added with slots 29, 28, 27 and 26, yet the constructor still reads them by
     * number: for example, R.id.scheduleDetailSelectRoundRecycler at slot 29 becomes the
     * RecyclerView in the fifteenth view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduleDetailSelectSeasonLayout, 1);
        sViewsWithIds.put(R.id.scheduleDetailSelectSeasonScroll, 2);
        sViewsWithIds.put(R.id.scheduleDetailSelectSeasonTitle, 3);
        sViewsWithIds.put(R.id.scheduleDetailSelectSeasonRecycler, 4);
        sViewsWithIds.put(R.id.scheduleDetailSelectSeasonX, 5);
        sViewsWithIds.put(R.id.lottieLayoutFull, 6);
        sViewsWithIds.put(R.id.loadingLottieFull, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.v_header_bg, 10);
        sViewsWithIds.put(R.id.iv_header_bg, 11);
        sViewsWithIds.put(R.id.toolbar_title_layout, 12);
        sViewsWithIds.put(R.id.toolbarLogo, 13);
        sViewsWithIds.put(R.id.toolbar_title_text, 14);
        sViewsWithIds.put(R.id.toolbarSeason, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.topmenu_layout, 17);
        sViewsWithIds.put(R.id.topmenu_left, 18);
        sViewsWithIds.put(R.id.topmenu_title, 19);
        sViewsWithIds.put(R.id.topmenu_x, 20);
        sViewsWithIds.put(R.id.scheduleDetailLayout, 21);
        sViewsWithIds.put(R.id.scheduleDetailRoundLayout, 22);
        sViewsWithIds.put(R.id.scheduleDetailRoundRecycler, 23);
        sViewsWithIds.put(R.id.scheduleDetailRoundRecyclerIcDropdown, 24);
        sViewsWithIds.put(R.id.scheduleDetailSelectRoundLayout, 25);
        sViewsWithIds.put(R.id.scheduleDetailSelectRoundRecycler, 29);
        sViewsWithIds.put(R.id.scheduleDetailSelectRoundRecyclerScroll, 28);
        sViewsWithIds.put(R.id.scheduleDetailSelectRoundIcDropup, 27);
        sViewsWithIds.put(R.id.scheduleDetailSelectRoundTitleLayout, 26);
        sViewsWithIds.put(R.id.scheduleDetailPageLayout, 30);
        sViewsWithIds.put(R.id.scheduleDetailPageRecycler, 31);
        sViewsWithIds.put(R.id.scheduleDetailEmpty, 32);
    }

    public ScheduleDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 covers slots 0 through 32: the table's highest value is 32 and slot 0 is the root, so
        // a slot of 33 or more would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 33, null, sViewsWithIds));
    }
    /**
     * Several views share a type (RecyclerView in slots 4, 23, 29 and 31; NestedScrollView in
     * slots 2, 28 and 30). A wrong slot number among them still compiles and casts, but hands the
     * parent the wrong view.
     */
    private ScheduleDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's dataBinding tag key, right after
        // the preceding call clears the slot 0 view's plain tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Replaces the flag word with 1 under the lock and calls requestRebind after releasing it.
     */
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

    /**
     * Resets the flags to 0 and binds no values, so hasPendingBindings returns false afterward
     * until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
