/*
 * Declares the binding for one VOD search result row. It holds six non-null view references fixed
 * at construction: the thumbnail, the lock overlay, the thumbnail container and three text views.
 * It also holds a SearchTotalVod entity and a VodClickListener, whose setters subclasses
 * implement. The static inflate and bind factories all resolve to the item_search_vod layout, with
 * a null component unless one is passed.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.lanvetec.presentation.common.VodClickListener;
import app.search.total.SearchTotalVod;

public abstract class SearchVodItemBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgVodThumbnail;
    @NonNull
    public final android.widget.FrameLayout imgVodThumbnailLock;
    @NonNull
    public final android.widget.TextView txtVodInfo;
    @NonNull
    public final android.widget.TextView txtVodTitle;
    @NonNull
    public final android.widget.TextView txtVodType;
    @NonNull
    public final android.widget.FrameLayout vgThumbnail;
    public SearchTotalVod mEntity;
    /**
     * Not read while views are bound. The click callback in SearchVodItemBindingImpl reads it at
     * the moment a click fires.
     */
    public VodClickListener mClickHandler;

    public SearchVodItemBinding(Object _bindingComponent, View _root
        , com.makeramen.roundedimageview.RoundedImageView imgVodThumbnail
        , android.widget.FrameLayout imgVodThumbnailLock
        , android.widget.TextView txtVodInfo
        , android.widget.TextView txtVodTitle
        , android.widget.TextView txtVodType
        , android.widget.FrameLayout vgThumbnail
    ) {
        // Zero observable fields, so view updates come only from setEntity and setClickHandler
        // requesting a rebind.
        super(_root, 0, _bindingComponent);
        // The six views are stored as passed. Their @NonNull annotations expect the caller to
        // supply each one from the inflated layout.
        this.imgVodThumbnail = imgVodThumbnail;
        this.imgVodThumbnailLock = imgVodThumbnailLock;
        this.txtVodInfo = txtVodInfo;
        this.txtVodTitle = txtVodTitle;
        this.txtVodType = txtVodType;
        this.vgThumbnail = vgThumbnail;
    }

    public abstract void setEntity(@Nullable SearchTotalVod searchVod);

    @Nullable
    public SearchTotalVod getEntity() {
        return mEntity;
    }

    public abstract void setClickHandler(@Nullable net.lanvetec.presentation.common.VodClickListener vodClickListener);

    @Nullable
    public net.lanvetec.presentation.common.VodClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static SearchVodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SearchVodItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, which inflates the
        // row without a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SearchVodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static SearchVodItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static SearchVodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object component) {
        // Inflates item_search_vod and returns its binding cast to this type. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (SearchVodItemBinding)ViewDataBinding.inflateInternal(inflater,app.search.ids.SearchLayoutIds.item_search_vod, root, attachToRoot, component);
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    */
    @Deprecated
    public static SearchVodItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view that was inflated from item_search_vod.
        return (SearchVodItemBinding)ViewDataBinding.bind(view, app.search.ids.SearchLayoutIds.item_search_vod, component);
    }
}
