/*
 * Binds the views of the activity_terms layout to final fields: a title, a close icon, a
 * scrollable text area and a WebView. The static inflate and bind methods pass the fixed layout id
 * to the data binding library. It returns a concrete subclass that supplies the views through the
 * constructor. The plain overloads pass a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kr.co.lanvetec.app.R;

public abstract class TermsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView termsBtnX;

    public final TextView termsContent;

    public final RelativeLayout termsContentLayout;

    public final ScrollView termsContentScroll;

    public final RelativeLayout termsLayout;

    public final TextView termsTitle;

    public final WebView webview;

    /**
     * Assigns the seven views once. They are final, so each must already be resolved when this
     * constructor runs.
     */
    public TermsBinding(Object _bindingComponent, View _root,
        ImageView termsBtnX, TextView termsContent, RelativeLayout termsContentLayout,
        ScrollView termsContentScroll, RelativeLayout termsLayout, TextView termsTitle,
        WebView webview) {
        super(_root, 0, _bindingComponent);
        this.termsBtnX = termsBtnX;
        this.termsContent = termsContent;
        this.termsContentLayout = termsContentLayout;
        this.termsContentScroll = termsContentScroll;
        this.termsLayout = termsLayout;
        this.termsTitle = termsTitle;
        this.webview = webview;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the result stays detached.
     */
    public static TermsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TermsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (TermsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    public static TermsBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TermsBinding inflate(LayoutInflater inflater, Object component) {
        return (TermsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_terms instead of inflating a new one.
     */
    public static TermsBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TermsBinding bind(View view, Object component) {
        return (TermsBinding)androidx.databinding.ViewDataBinding.bind(view, R.layout.activity_terms, component);
    }
}
