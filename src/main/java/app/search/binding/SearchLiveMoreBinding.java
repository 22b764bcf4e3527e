/*
 * Declares the binding for the "live more" layout. It holds the image view, the root
 * ConstraintLayout and the ClickHandler variable, leaves the setter to a subclass, and offers
 * static factories that inflate or bind item_search_live_more.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.ids.SearchLayoutIds;
import app.searchtotal.ClickHandler;

public abstract class SearchLiveMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLiveMore;

    @NonNull
    public final ConstraintLayout layoutLiveMore;

    /**
     * click handler
     */
    public ClickHandler clickHandler;

    /**
     * click handler
     */
    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    /**
     * click handler
     */
    @Nullable
    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    public SearchLiveMoreBinding(Object _bindingComponent, View _root, ImageView imgLiveMore,
        ConstraintLayout layoutLiveMore) {
        // The two views are stored once here and never reassigned.
        super(_root, 0, _bindingComponent);
        this.imgLiveMore = imgLiveMore;
        this.layoutLiveMore = layoutLiveMore;
    }

    @NonNull
    public static SearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component; the result of getDefaultComponent is not used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout's binding is this type.
        return (SearchLiveMoreBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_live_more, root, attachToRoot, component);
    }

    @NonNull
    public static SearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent view is passed, so the result is not attached to anything.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return (SearchLiveMoreBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_live_more, null, false, component);
    }

    public static SearchLiveMoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view that was already inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static SearchLiveMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding on the existing view for item_search_live_more.
        return (SearchLiveMoreBinding)ViewDataBinding.bind(view, SearchLayoutIds.item_search_live_more, component);
    }
}
