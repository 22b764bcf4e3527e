/*
 * Gives typed access to the activity_nm_webview layout's views: a WebView, a top menu layout with
 * an image, and a Lottie animation view with its surrounding layout. The static bind and inflate
 * overloads follow the same pattern as the other abstract bindings. Non-deprecated overloads
 * forward a null component to deprecated ones, which resolve the layout through ViewDataBinding
 * and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public abstract class NmWebViewBinding extends ViewDataBinding {
    public final LottieAnimationView loadingLottieFull;
    public final RelativeLayout lottieLayoutFull;
    public final RelativeLayout topmenuLayout;
    public final ImageView topmenuLeft;
    public final WebView webview;

    @Deprecated
    public static NmWebViewBinding bind(View root, Object component) {
        return (NmWebViewBinding) ViewDataBinding.bind(root, R.layout.activity_nm_webview, component);
    }

    /**
     * Equivalent to bind(root, null). The component returned on the previous line is not used.
     */
    public static NmWebViewBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, (Object) null);
    }

    @Deprecated
    public static NmWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NmWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nm_webview, root, attachToRoot, component);
    }

    public static NmWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned unattached.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static NmWebViewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the inflater has nothing to build layout parameters from, so the root
        // element's layout attributes are not applied until the view is added somewhere.
        return (NmWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nm_webview, (ViewGroup) null, false, component);
    }

    public static NmWebViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    public NmWebViewBinding(Object _bindingComponent, View _root, LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull, RelativeLayout topmenuLayout, ImageView topmenuLeft, WebView webview) {
        // Passes 0 as the count, since every field here is a plain view.
        super(_root, 0, _bindingComponent);
        this.loadingLottieFull = loadingLottieFull;
        this.lottieLayoutFull = lottieLayoutFull;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.webview = webview;
    }
}
