/*
 * Declares the binding for the vertical live item layout. It holds the entity and click-handler
 * variables with their getters, leaves the setters to a subclass, and offers static factories that
 * inflate or bind the layout and cast the result to this type.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.ids.SearchLayoutIds;
import net.lanvetec.presentation.common.FuncButtonClickListener;
import app.search.total.SearchTotalLiveEntity;

public abstract class LiveVerticalItemBinding extends ViewDataBinding {

    /**
     * Item entity
     */
    public SearchTotalLiveEntity entity;

    /**
     * clickHandler
     */
    public FuncButtonClickListener clickHandler;

    /**
     * Item entity
     */
    public abstract void setEntity(@Nullable SearchTotalLiveEntity entity);

    /**
     * Item entity
     */
    @Nullable
    public SearchTotalLiveEntity getEntity() {
        return entity;
    }

    /**
     * clickHandler
     */
    public abstract void setClickHandler(@Nullable FuncButtonClickListener clickHandler);

    /**
     * clickHandler
     */
    @Nullable
    public FuncButtonClickListener getClickHandler() {
        return clickHandler;
    }

    public LiveVerticalItemBinding(View _root, Object _bindingComponent
      ) {
        super(_root, 0, _bindingComponent
        );
    }

    @NonNull
    public static LiveVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not passed on; the overload below receives null as
        // the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LiveVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_search_live_vertical_live_item and builds its binding. The
        // cast holds because that layout's binding is this type.
        return (LiveVerticalItemBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_live_vertical_live_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no parent, so the inflated view is not attached to anything.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static LiveVerticalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveVerticalItemBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_live_vertical_live_item, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using a null component.
     */
    public static LiveVerticalItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LiveVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id on the existing view.
        return (LiveVerticalItemBinding)ViewDataBinding.bind(view, SearchLayoutIds.item_search_live_vertical_live_item, component);
    }
}
