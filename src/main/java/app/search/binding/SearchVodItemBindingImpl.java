/*
 * Binds one VOD search row. setEntity and setClickHandler store their values, set a dirty bit and
 * schedule a rebind. executeBindings later clears the bits and pushes the entity's video data into
 * the views. The data is read through entity.vod and then entity.vod.videoEntity, and each null
 * link leaves every value after it at null or false. One click callback on mboundView6 reads the
 * current handler and entity when it fires, so it only needs attaching on the initial pass. The
 * setters, invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
 * under synchronized(this).
 */
package app.search.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.search.ids.BindingVariables;

public final class SearchVodItemBindingImpl extends SearchVodItemBinding implements app.callback.ClickCallbackListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds vg_thumbnail by this ID and stores it at index 7, the last of the 8
        // slots. The other views are found by their binding tags at indices 0 to 6.
        sViewsWithIds.put(app.search.ids.SearchViewIds.vg_thumbnail, 7);
    }
    // views
    @NonNull
    public final android.view.View mboundView6;
    // click callbacks
    @Nullable
    public final app.callback.ClickCallback mCallback32;

    public SearchVodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 views are collected into an array first, so the private constructor can pass them
        // to super before anything else runs.
        this(bindingComponent, root, mapBindings(root, 8, null, sViewsWithIds));
    }
    private SearchVodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Each tag-matched view has its tag cleared once it is found. vgThumbnail, at index 7, was
        // found by ID and is not touched.
        this.imgVodThumbnail.setTag(null);
        this.imgVodThumbnailLock.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.txtVodInfo.setTag(null);
        this.txtVodTitle.setTag(null);
        this.txtVodType.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback32 = new app.callback.ClickCallback(this, 1);
        // Field initializers such as the all-ones mDirtyFlags run before this body. This call
        // replaces that value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set. Both masks in executeBindings() include it, so the first pass binds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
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
            // Passing a different type under the entity id fails this cast with
            // ClassCastException.
            setEntity((app.search.total.SearchTotalVod) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((net.lanvetec.presentation.common.VodClickListener) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app.search.total.SearchTotalVod Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the entity and update every
            // entity-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable net.lanvetec.presentation.common.VodClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a handler change updates no view. The
            // click callback reads mClickHandler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass therefore sets fresh bits for the next pass, and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityVodVType = null;
        // entity
        app.search.total.SearchTotalVod entity = this.mEntity;
        java.lang.String entityVodImgUrl = null;
        java.lang.String entityVodVodEntityTitle = null;
        // entity.vod.canPlay
        boolean entityVodCanPlay = false;
        app.broadcast.VodState entityVod = null;
        app.broadcast.VodEntity entityVodVideoEntity = null;

        // Mask 0x5 means an entity change or the initial binding. Example: an entity whose vod is
        // null leaves canPlay false and the title, type and image URL null, and these defaults are
        // still written below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.vod
                    entityVod = entity.getVod();
                }


                if (entityVod != null) {
                    // read entity.vod.canPlay
                    entityVodCanPlay = entityVod.isCanPlay();
                    // read entity.vod.videoEntity
                    entityVodVideoEntity = entityVod.getVideoEntity();
                }


                if (entityVodVideoEntity != null) {
                    // read entity.vod.videoEntity.VType
                    entityVodVType = entityVodVideoEntity.getVType();
                    // read entity.vod.videoEntity.title
                    entityVodVodEntityTitle = entityVodVideoEntity.getTitle();
                    // read entity.vod.videoEntity.imgUrl
                    entityVodImgUrl = entityVodVideoEntity.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs with null or false values too, so the adapters also receive the defaults when
            // an entity lacks vod or videoEntity.
            app.toast.databinding.ImageBindingAdapters.loadUrlAsync(this.imgVodThumbnail, entityVodImgUrl, null, 0, 0, 0);
            app.toast.databinding.ViewBindingAdapters.setInVisibleIf(this.imgVodThumbnailLock, entityVodCanPlay);
            // Receives the whole videoEntity, which may be null, rather than a single field.
            net.lanvetec.presentation.common.ScheduleTextBinder.setVodBottomLeagueInfo(this.txtVodInfo, entityVodVideoEntity);
            app.toast.databinding.TextBindingAdapter.setText(this.txtVodTitle, entityVodVodEntityTitle);
            app.toast.databinding.TextBindingAdapter.setText(this.txtVodType, entityVodVType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set by invalidateAll. The listener is therefore attached
            // on a full invalidation, not on each entity change.
            app.toast.databinding.ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView6, mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        net.lanvetec.presentation.common.VodClickListener clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // entity
        app.search.total.SearchTotalVod entity = this.mEntity;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.vod
        app.broadcast.VodState entityVod = null;
        // entity.vod != null
        boolean entityVodJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        entityJavaLangObjectNull = (entity) != (null);
        // The click is dropped when the handler, the entity or entity.vod is null. videoEntity
        // itself is passed without a check and may be null.
        if (clickHandlerJavaLangObjectNull) {
            if (entityJavaLangObjectNull) {

                // entity.vod
                entityVod = entity.getVod();
                // entity.vod != null
                entityVodJavaLangObjectNull = (entityVod) != (null);
                if (entityVodJavaLangObjectNull) {

                    clickHandler.onClickVod(entityVod.getVideoEntity());
                }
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
