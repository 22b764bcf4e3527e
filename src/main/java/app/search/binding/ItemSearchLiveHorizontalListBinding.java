/*
 * Abstract data-binding class for the item_search_live_horizontal_list layout. It holds final
 * references to a RecyclerView, two bracket text views, a section title and a count text, along
 * with one bound variable, a SearchTotalLiveSection. The subclass implements setEntity to schedule
 * a rebind, and getEntity reads the field. Every static inflate and bind method passes this
 * layout's id to ViewDataBinding and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import app.search.ids.SearchLayoutIds;
import app.search.total.SearchTotalLiveSection;

public abstract class ItemSearchLiveHorizontalListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final TextView tvLeftBracket;

    @NonNull
    public final TextView tvLiveSectionTitle;

    @NonNull
    public final TextView tvRightBracket;

    @NonNull
    public final TextView txtLiveSearchCnt;

    /**
     * Current value of the entity variable; written by the subclass's setEntity and read by
     * getEntity and the binding pass.
     */
    public SearchTotalLiveSection entity;

    public ItemSearchLiveHorizontalListBinding(Object _bindingComponent, View _root,
            RecyclerView rcList, TextView tvLeftBracket, TextView tvLiveSectionTitle,
            TextView tvRightBracket, TextView txtLiveSearchCnt) {
        super(_root, 0, _bindingComponent);
        this.rcList = rcList;
        this.tvLeftBracket = tvLeftBracket;
        this.tvLiveSectionTitle = tvLiveSectionTitle;
        this.tvRightBracket = tvRightBracket;
        this.txtLiveSearchCnt = txtLiveSearchCnt;
    }

    /**
     * Implementations store the section and request a rebind; the views update only when the
     * bindings run.
     */
    public abstract void setEntity(@Nullable SearchTotalLiveSection entity);

    @Nullable
    public SearchTotalLiveSection getEntity() {
        return entity;
    }

    @NonNull
    public static ItemSearchLiveHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is not used; the overload below gets a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSearchLiveHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_search_live_horizontal_list into root as attachToRoot
        // says, and the binding it returns is cast to this type.
        return (ItemSearchLiveHorizontalListBinding) inflateInternal(inflater, SearchLayoutIds.item_search_live_horizontal_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchLiveHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the view has no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemSearchLiveHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the inflated view unattached.
        return (ItemSearchLiveHorizontalListBinding) inflateInternal(inflater, SearchLayoutIds.item_search_live_horizontal_list,
                null, false, component);
    }

    @NonNull
    public static ItemSearchLiveHorizontalListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with no component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemSearchLiveHorizontalListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so the binding is created for item_search_live_horizontal_list,
        // then casts it.
        return (ItemSearchLiveHorizontalListBinding) bind(view, SearchLayoutIds.item_search_live_horizontal_list,
                component);
    }
}
