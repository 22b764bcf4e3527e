/*
 * View binding for the list-footer loading layout, whose root FrameLayout is itself the exposed
 * footer view. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and then hands it to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lanvetec.presentation.common.LayoutIds;

public final class ListFooterLoadingBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout listFooterLoading;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public ListFooterLoadingBinding(FrameLayout rootView, FrameLayout listFooterLoading) {
        this.rootView = rootView;
        this.listFooterLoading = listFooterLoading;
    }

    public static ListFooterLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListFooterLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, while
        // the parent still supplies layout params. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View view = inflater.inflate(LayoutIds.list_footer_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListFooterLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) rootView;
        // The same FrameLayout fills both fields because the root is the footer itself; any other
        // root type fails the cast with ClassCastException.
        return new ListFooterLoadingBinding(frameLayout, frameLayout);
    }
}
