/*
 * Binds the VOD section header, which has two tabs, recent and popular, each driven by a count
 * from SearchTotalVodSectionHeader. The setters store the entity or handler in fields inherited
 * from VodHeaderBinding, set a dirty bit and schedule a rebind. executeBindings turns the two
 * counts into visibility and selected states for the tab labels, their count texts, the bracket
 * views and the two clickable views mboundView1 and mboundView2. Clicks go through two callbacks
 * whose source ids, 1 and 2, pick which tab method of the current VodTabListener runs.
 */
package app.search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search.ids.BindingVariables;

public final class SearchVodTabsBindingImpl extends VodHeaderBinding implements app.callback.ClickCallbackListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by ID and land at indices 11 and 12 of the 13-slot array.
        // Every other view comes from a binding tag at indices 0 to 10.
        sViewsWithIds.put(app.search.ids.SearchViewIds.guide_top_margin, 11);
        sViewsWithIds.put(app.search.ids.SearchViewIds.v_divider, 12);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    // click callbacks
    @Nullable
    public final app.callback.ClickCallback mCallback2;
    @Nullable
    public final app.callback.ClickCallback mCallback3;

    public SearchVodTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, matching the highest index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(root, 13, null, sViewsWithIds));
    }
    private SearchVodTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow VodHeaderBinding's constructor order, not index order, so each
        // index here has to match the view expected in that position.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // mboundView1 is the view at index 4 and mboundView2 is the view at index 7. The numbers
        // in the field names do not follow the indices.
        this.mboundView1 = (android.view.View) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[7];
        this.mboundView2.setTag(null);
        this.tvLeftBracket.setTag(null);
        this.tvLeftBracket2.setTag(null);
        this.tvRightBracket.setTag(null);
        this.tvRightBracket2.setTag(null);
        this.txtNewVodSearch.setTag(null);
        this.txtNewVodSearchCnt.setTag(null);
        this.txtPopularityVodSearch.setTag(null);
        this.txtPopularityVodSearchCnt.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.callback.ClickCallback(this, 1);
        mCallback3 = new app.callback.ClickCallback(this, 2);
        // Sets flag 0x4, so the first pass in executeBindings() attaches the click listeners and also evaluates
        // the entity block, because 0x4 is inside mask 0x5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, leaving only 0x4. That is enough, because both blocks
            // in executeBindings() test masks that include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Each executeBindings pass resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.entity == variableId) {
            // Takes a SearchTotalVodSectionHeader under the entity id. Any other type fails the
            // cast.
            setEntity((app.search.total.SearchTotalVodSectionHeader) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((net.lanvetec.presentation.common.VodTabListener) variable);
        }
        else {
            // Any other id returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app.search.total.SearchTotalVodSectionHeader Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0x1 reruns the count block and every visibility and selection update below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable net.lanvetec.presentation.common.VodTabListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No block in executeBindings() tests 0x2. The handler is read fresh on each click, so no view
            // update is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock, so bits that a setter sets during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        app.search.total.SearchTotalVodSectionHeader entity = this.entity;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.popularVodCount <= 0
        boolean popularVodCountLessThanOrEntityPopularVodCountLessThanEqual0 = false;
        // entity.recentVodCount
        int entityRecentVodCount = 0;
        // entity.popularVodCount > 0
        boolean popularVodCountGreaterThanOrEntityPopularVodCountGreaterThan0 = false;
        // entity.popularVodCount
        int entityPopularVodCount = 0;
        // entity.recentVodCount > 0
        boolean recentVodCountGreaterThanOrEntityRecentVodCountGreaterThan0 = false;
        // entity.recentVodCount <= 0
        boolean entityRecentVodCountLessThanEqual0 = false;

        // Mask 0x5 means an entity change or the initial binding. A handler-only change (0x2)
        // skips both this block and the view updates. A negative count falls on the same side as 0
        // in each comparison below.
        if ((dirtyFlags & 0x5L) != 0) {

                // read entity != null
                entityJavaLangObjectNull = (entity) != (null);

                if (entityJavaLangObjectNull) {
                    // read entity.recentVodCount
                    entityRecentVodCount = entity.getRecentVodCount();
                    // read entity.popularVodCount
                    entityPopularVodCount = entity.getPopularVodCount();
                }


                // read entity.recentVodCount > 0
                recentVodCountGreaterThanOrEntityRecentVodCountGreaterThan0 = (entityRecentVodCount) > (0);
                // read entity.popularVodCount <= 0
                popularVodCountLessThanOrEntityPopularVodCountLessThanEqual0 = (entityPopularVodCount) <= (0);
                // read entity.popularVodCount > 0
                popularVodCountGreaterThanOrEntityPopularVodCountGreaterThan0 = (entityPopularVodCount) > (0);
                // read entity.recentVodCount <= 0
                entityRecentVodCountLessThanEqual0 = (entityRecentVodCount) <= (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial flag, because the callbacks read the current handler at
            // click time.
            app.toast.databinding.ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView1, mCallback2);
            app.toast.databinding.ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView2, mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Each pair of flags is complementary. With recentVodCount 0 and popularVodCount
                // 12, mboundView1 gets true, while tvLeftBracket, tvRightBracket and
                // txtNewVodSearchCnt get false. On the popular side, mboundView2 gets false, and
                // tvLeftBracket2, tvRightBracket2 and txtPopularityVodSearchCnt get true.
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.mboundView1, entityRecentVodCountLessThanEqual0, null, null);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.mboundView2, popularVodCountLessThanOrEntityPopularVodCountLessThanEqual0, null, null);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.tvLeftBracket, recentVodCountGreaterThanOrEntityRecentVodCountGreaterThan0, null, null);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.tvLeftBracket2, popularVodCountGreaterThanOrEntityPopularVodCountGreaterThan0, null, null);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.tvRightBracket, recentVodCountGreaterThanOrEntityRecentVodCountGreaterThan0, null, null);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.tvRightBracket2, popularVodCountGreaterThanOrEntityPopularVodCountGreaterThan0, null, null);
                // The tab label receives false as its selected state whenever its count is 0 or
                // less.
                app.toast.databinding.ViewBindingAdapters.setSelectedState(this.txtNewVodSearch, recentVodCountGreaterThanOrEntityRecentVodCountGreaterThan0);
                // The count text is set on every entity pass, even when its view is given a false
                // visibility flag.
                app.toast.databinding.NumberFormatUtil.setCommaInt(this.txtNewVodSearchCnt, entityRecentVodCount);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.txtNewVodSearchCnt, recentVodCountGreaterThanOrEntityRecentVodCountGreaterThan0, null, null);
                app.toast.databinding.ViewBindingAdapters.setSelectedState(this.txtPopularityVodSearch, popularVodCountGreaterThanOrEntityPopularVodCountGreaterThan0);
                app.toast.databinding.NumberFormatUtil.setCommaInt(this.txtPopularityVodSearchCnt, entityPopularVodCount);
                app.toast.databinding.ViewBindingAdapters.setVisibleIf(this.txtPopularityVodSearchCnt, popularVodCountGreaterThanOrEntityPopularVodCountGreaterThan0, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for mboundView1 and 2 for mboundView2, as set in the constructor. Any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                net.lanvetec.presentation.common.VodTabListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the click does nothing. The tab callbacks need no entity.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickRecentVodTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                net.lanvetec.presentation.common.VodTabListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickPopularVodTab();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
