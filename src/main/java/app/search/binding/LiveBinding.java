/*
 * Declares the binding type for the horizontal live search item. It holds a nullable live entity
 * and a click listener, which concrete subclasses store through their abstract setters. Its static
 * factories either inflate the item_total_search_horizontal_live_item layout or attach to an
 * existing view. Every inflate overload ends in the four-argument one, and the one-argument bind
 * ends in the two-argument bind.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.lanvetec.presentation.common.FuncButtonClickListener;
import app.search.total.SearchTotalLiveEntity;

public abstract class LiveBinding extends ViewDataBinding {

    @Nullable
    public SearchTotalLiveEntity mEntity;
    @Nullable
    public FuncButtonClickListener mClickHandler;

    public LiveBinding(View _root, Object _bindingComponent
    ) {
        // The 0 tells ViewDataBinding that there are no observable fields to track, so nothing
        // inside the entity is watched. Views change only when a setter requests a rebind.
        super(_root, 0, _bindingComponent);
    }

    public abstract void setEntity(@Nullable SearchTotalLiveEntity SearchTotalLiveEntity);

    @Nullable
    public SearchTotalLiveEntity getEntity() {
        return mEntity;
    }

    public abstract void setClickHandler(@Nullable FuncButtonClickListener clickHandler);

    @Nullable
    public FuncButtonClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static LiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LiveBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the Object overload, not the ViewGroup one, so the
        // item is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Nullable
    public static LiveBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object component) {
        // Inflates the live item layout and casts its binding. When attachToRoot is true and root
        // is non-null, the new views are added to root, as with LayoutInflater.
        return (LiveBinding)ViewDataBinding.inflateInternal(inflater,app.search.ids.SearchLayoutIds.item_total_search_horizontal_live_item, root, attachToRoot, component);
    }

    /**
    * This method receives DataBindingComponent instance as type Object.
    */
    @Deprecated
    public static LiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view inflated from the live item layout. bind(View) reaches
        // this method with a null component.
        return (LiveBinding)ViewDataBinding.bind(view, app.search.ids.SearchLayoutIds.item_total_search_horizontal_live_item, component);
    }
}
