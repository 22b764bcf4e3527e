/*
 * View binding for the toast layout. bind looks up the required text child by ViewIds.text and
 * wraps the RelativeLayout root, which also fills toastLayoutRoot. The inflate overloads inflate
 * toast_view unattached, optionally add it to the parent, then call bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.lanvetec.presentation.common.LayoutIds;
import net.lanvetec.presentation.common.ViewIds;

public final class ToastViewBinding implements androidx.viewbinding.ViewBinding {
    public final TextView text;
    public final RelativeLayout toastLayoutRoot;
    public final RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public ToastViewBinding(RelativeLayout rootView, TextView text, RelativeLayout toastLayoutRoot) {
        this.rootView = rootView;
        this.text = text;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    public static ToastViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToastViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.toast_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ToastViewBinding bind(View rootView) {
        // findChildViewById searches the root's children for the id. A missing text view leads to
        // the NullPointerException below, whose message carries the id's resource name.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.text);
        if (textView == null) {
            String name = rootView.getResources().getResourceName(ViewIds.text);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root doubles as toastLayoutRoot, and the cast throws ClassCastException if it is not
        // a RelativeLayout.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        return new ToastViewBinding(relativeLayout, textView, relativeLayout);
    }
}
