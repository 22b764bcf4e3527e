/*
 * Abstract binding for the message search fragment layout. It exposes the search bar, the paged
 * result list and the status frame as final fields that are assigned once in the constructor. The
 * static `inflate` and `bind` factories delegate with a null component to deprecated overloads,
 * which call `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` for
 * R.layout.sb_fragment_message_search and cast the result to this type.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.SearchBarView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class MessageSearchBinding extends ViewDataBinding {

    public final SearchBarView searchBar;

    public final PagerRecyclerView searchResultList;

    public final StatusFrameView statusFrame;

    public MessageSearchBinding(Object _bindingComponent, View _root, SearchBarView searchBar, PagerRecyclerView searchResultList, StatusFrameView statusFrame) {
        super(_root, 0, _bindingComponent);
        this.searchBar = searchBar;
        this.searchResultList = searchResultList;
        this.statusFrame = statusFrame;
    }

    public static MessageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and discarded; the overload is always passed null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static MessageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // subtype of this class.
        return (MessageSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_fragment_message_search, root, attachToRoot, component);
    }

    public static MessageSearchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to `inflate(LayoutInflater, Object)`, which inflates with no parent and does
        // not attach. The caller places the returned root view itself.
        return inflate(inflater, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static MessageSearchBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and `attachToRoot` false, the returned binding's root is not attached
        // to any view group.
        return (MessageSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_fragment_message_search, null, false, component);
    }

    public static MessageSearchBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view from this layout instead of inflating a new one; the component
        // passed on is null.
        return bind(view, null);
    }

    /**
     * * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static MessageSearchBinding bind(View view, Object component) {
        return (MessageSearchBinding) ViewDataBinding.bind(view, R.layout.sb_fragment_message_search, component);
    }
}
