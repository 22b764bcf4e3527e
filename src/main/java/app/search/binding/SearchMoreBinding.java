/*
 * Declares the binding for the VOD "more" layout. It holds its text view and the ClickHandler
 * variable, leaves the setter to a subclass, and offers static factories that inflate or bind
 * item_search_more and cast the result to this type.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.ids.SearchLayoutIds;
import app.searchtotal.ClickHandler;

public abstract class SearchMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtVodMoreSearch;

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

    public SearchMoreBinding(Object _bindingComponent, View _root, TextView txtVodMoreSearch) {
        // The text view is stored once and never reassigned.
        super(_root, 0, _bindingComponent);
        this.txtVodMoreSearch = txtVodMoreSearch;
    }

    @NonNull
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component; the result of getDefaultComponent is not used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because item_search_more maps to this binding type.
        return (SearchMoreBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_more, root, attachToRoot, component);
    }

    @NonNull
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent view is passed, so the result is not attached.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchMoreBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_more, null, false, component);
    }

    public static SearchMoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view that was already inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static SearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding on the existing view for item_search_more.
        return (SearchMoreBinding)ViewDataBinding.bind(view, SearchLayoutIds.item_search_more, component);
    }
}
