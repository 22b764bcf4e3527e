/*
 * Holds typed references to the three views of the activity_hptalk_webview layout: a WebView, an
 * animation view and a RelativeLayout. An instance comes either from inflating that layout afresh
 * or from binding a tree already built from it. The overloads without a component forward with
 * DataBindingUtil's default to the deprecated ones, which name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public abstract class HptalkWebviewBinding extends ViewDataBinding {

    /**
     * Kept separate from lottieLayoutFull, so the animation and the layout can each be shown,
     * hidden or changed on their own.
     */
    @NonNull public final LottieAnimationView loadingLottieFull;

    @NonNull public final RelativeLayout lottieLayoutFull;

    @NonNull public final WebView webview;

    public HptalkWebviewBinding(Object _bindingComponent, View _root,
        LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull, WebView webview) {
        // No observable local fields, hence the 0.
        super(_bindingComponent, _root, 0);
        this.loadingLottieFull = loadingLottieFull;
        this.lottieLayoutFull = lottieLayoutFull;
        this.webview = webview;
    }

    @NonNull
    public static HptalkWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HptalkWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<HptalkWebviewBinding>inflateInternal(inflater, R.layout.activity_hptalk_webview, root, attachToRoot, component);
    }

    @NonNull
    public static HptalkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HptalkWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Not attached to any parent, so the top view receives no parent layout parameters.
        return ViewDataBinding.<HptalkWebviewBinding>inflateInternal(inflater, R.layout.activity_hptalk_webview, null, false, component);
    }

    public static HptalkWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HptalkWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_hptalk_webview tree; the cast relies on the base
        // class resolving that layout id.
        return (HptalkWebviewBinding)bind(view, R.layout.activity_hptalk_webview, component);
    }
}
