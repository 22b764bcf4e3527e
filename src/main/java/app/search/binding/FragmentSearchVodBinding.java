/*
 * Abstract data-binding class for the fragment_search_vod layout. It holds final references to a
 * list, a comment text, a loading view, a comment frame and a tab frame, plus two bound variables:
 * a section header entity and a tab click listener. Subclasses implement the setters so that a
 * change schedules a rebind, while the getters read the fields directly. Every static inflate and
 * bind method passes this layout's id down to ViewDataBinding and casts the binding it returns to
 * this type.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ids.SearchLayoutIds;
import app.search.total.SearchTotalVodSectionHeader;
import net.lanvetec.presentation.common.SpotvLoadingView;
import net.lanvetec.presentation.common.VodTabListener;

public abstract class FragmentSearchVodBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final TextView txtSearchVoidComment;

    @NonNull
    public final SpotvLoadingView vLoading;

    @NonNull
    public final FrameLayout vSearchComment;

    @NonNull
    public final FrameLayout vTab;

    /**
     * Current value of the entity variable; written by the subclass's setEntity and read by
     * getEntity and by the binding pass.
     */
    public SearchTotalVodSectionHeader entity;

    /**
     * Current value of the clickHandler variable; written by setClickHandler and read by
     * getClickHandler.
     */
    public VodTabListener clickHandler;

    public FragmentSearchVodBinding(Object _bindingComponent, View _root,
            RecyclerView rcList, TextView txtSearchVoidComment, SpotvLoadingView vLoading,
            FrameLayout vSearchComment, FrameLayout vTab) {
        // The 0 passed to the parent constructor is kept as given; its meaning lies in ViewDataBinding.
        super(_root, 0, _bindingComponent);
        this.rcList = rcList;
        this.txtSearchVoidComment = txtSearchVoidComment;
        this.vLoading = vLoading;
        this.vSearchComment = vSearchComment;
        this.vTab = vTab;
    }

    /**
     * Implementations store the value and request a rebind; views change only when the bindings
     * next run.
     */
    public abstract void setEntity(@Nullable SearchTotalVodSectionHeader entity);

    @Nullable
    public SearchTotalVodSectionHeader getEntity() {
        return entity;
    }

    public abstract void setClickHandler(@Nullable VodTabListener clickHandler);

    @Nullable
    public VodTabListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static FragmentSearchVodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is not used; the four-argument overload is then called with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchVodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_search_vod into root as attachToRoot says and returns
        // its binding, which is cast to this type.
        return (FragmentSearchVodBinding) inflateInternal(inflater, SearchLayoutIds.fragment_search_vod, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentSearchVodBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the view has no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchVodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the inflated view unattached.
        return (FragmentSearchVodBinding) inflateInternal(inflater, SearchLayoutIds.fragment_search_vod, null, false, component);
    }

    @NonNull
    public static FragmentSearchVodBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with a null component, so no component is supplied.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSearchVodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id with the view so the binding is created for fragment_search_vod,
        // then casts it to this type.
        return (FragmentSearchVodBinding) bind(view, SearchLayoutIds.fragment_search_vod, component);
    }
}
