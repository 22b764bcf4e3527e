/*
 * Gives typed access to the views of the fragment_smart_tv_code_input layout: a root
 * ConstraintLayout, six EditText fields and a description TextView. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent when asked, and then call bind. bind looks
 * up the children in a fixed order, editText1 to editText6 and then tv_desc, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.ids.SearchLayoutIds;
import app.search.ids.SearchViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the constructor, so a binding always points at the views it
 * was built with.
 */
public final class FragmentSmartTvCodeInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final TextView tvDesc;

    /**
     * The constructor stores the views as given; bind is the path that checks that each of them
     * exists.
     */
    public FragmentSmartTvCodeInputBinding(@NonNull ConstraintLayout root,
            @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
            @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
            @NonNull TextView tvDesc) {
        this.root = root;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSmartTvCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartTvCodeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root; it is added to the
        // parent below if requested.
        View root = inflater.inflate(SearchLayoutIds.fragment_smart_tv_code_input, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because parent is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartTvCodeInputBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that was not found.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // view.
        missingId: {
            // Lookups run editText1 through editText6, then tv_desc, and stop at the first
            // failure.
            id = SearchViewIds.editText1;
            EditText editText1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = SearchViewIds.editText2;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = SearchViewIds.editText3;
            EditText editText3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText3 == null) {
                break missingId;
            }

            id = SearchViewIds.editText4;
            EditText editText4 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText4 == null) {
                break missingId;
            }

            id = SearchViewIds.editText5;
            EditText editText5 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText5 == null) {
                break missingId;
            }

            id = SearchViewIds.editText6;
            EditText editText6 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText6 == null) {
                break missingId;
            }

            id = SearchViewIds.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout.
            return new FragmentSmartTvCodeInputBinding((ConstraintLayout) rootView, editText1,
                    editText2, editText3, editText4, editText5, editText6, tvDesc);
        }
        // For example, if editText3 is absent, id still holds SearchViewIds.editText3 and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
