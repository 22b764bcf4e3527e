/*
 * Gives typed access to the views of the fragment_search_total layout: the root ConstraintLayout,
 * a loading view, a RecyclerView, a TextView and a FrameLayout. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, and pass the result to bind. bind
 * looks up each required child by id and builds the instance, or stops at the first missing view
 * with an exception that names it. The fields are final, so a binding keeps the views it was built
 * with.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ids.SearchLayoutIds;
import app.search.ids.SearchViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.lanvetec.presentation.common.SpotvLoadingView;

public final class FragmentSearchTotalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SpotvLoadingView loadingView;

    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final TextView txtSearchVoidComment;

    @NonNull
    public final FrameLayout vSearchComment;

    public FragmentSearchTotalBinding(@NonNull ConstraintLayout root,
            @NonNull SpotvLoadingView loadingView, @NonNull RecyclerView rcList,
            @NonNull TextView txtSearchVoidComment, @NonNull FrameLayout vSearchComment) {
        this.root = root;
        this.loadingView = loadingView;
        this.rcList = rcList;
        this.txtSearchVoidComment = txtSearchVoidComment;
        this.vSearchComment = vSearchComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the view is neither attached nor measured against a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root and not the
        // parent; attaching is done by hand below, so bind always receives the inflated view.
        View root = inflater.inflate(SearchLayoutIds.fragment_search_total, parent, false);
        if (attachToParent) {
            // parent is nullable, but attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchTotalBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that was not found.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first view that
        // was not found; lookups run in the order shown and stop at that view.
        missingId: {
            id = SearchViewIds.loadingView;
            SpotvLoadingView loadingView = (SpotvLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = SearchViewIds.rc_list;
            RecyclerView rcList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            id = SearchViewIds.txt_search_void_comment;
            TextView txtSearchVoidComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSearchVoidComment == null) {
                break missingId;
            }

            id = SearchViewIds.v_search_comment;
            FrameLayout vSearchComment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (vSearchComment == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentSearchTotalBinding((ConstraintLayout) rootView, loadingView, rcList,
                    txtSearchVoidComment, vSearchComment);
        }
        // getResourceName turns the numeric id into its resource name for the message; an id
        // unknown to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
