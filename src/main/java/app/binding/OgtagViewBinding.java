/*
 * Exposes the views of the sb_view_ogtag layout: an image with an overlay image, title,
 * description and URL texts, plus the ConstraintLayout helpers that place them (a barrier and two
 * placeholders). Callers build the layout through an inflate overload or attach to an existing one
 * with bind. The overloads without a component argument forward null to the deprecated forms,
 * which call the data binding library with the sb_view_ogtag layout id and cast the result. All
 * fields are set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.View;

public abstract class OgtagViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A Barrier draws nothing; it follows the outer edge of the views it references, so views
     * constrained to it move when those views change size.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier contentBarrier;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOgImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOgImageOveray;
    /**
     * A Placeholder draws nothing itself; it takes the position of whichever view is assigned to
     * it with setContentId.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Placeholder phOgBottom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Placeholder phOgTop;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOgDescription;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOgTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOgUrl;

    /**
     * Stores the eight view references as given; nothing is checked, so the caller must pass views
     * from one inflated sb_view_ogtag layout.
     */
    public OgtagViewBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.Barrier contentBarrier
        , androidx.appcompat.widget.AppCompatImageView ivOgImage
        , androidx.appcompat.widget.AppCompatImageView ivOgImageOveray
        , androidx.constraintlayout.widget.Placeholder phOgBottom
        , androidx.constraintlayout.widget.Placeholder phOgTop
        , androidx.appcompat.widget.AppCompatTextView tvOgDescription
        , androidx.appcompat.widget.AppCompatTextView tvOgTitle
        , androidx.appcompat.widget.AppCompatTextView tvOgUrl
    ) {
        super(_root, 0, _bindingComponent);
        this.contentBarrier = contentBarrier;
        this.ivOgImage = ivOgImage;
        this.ivOgImageOveray = ivOgImageOveray;
        this.phOgBottom = phOgBottom;
        this.phOgTop = phOgTop;
        this.tvOgDescription = tvOgDescription;
        this.tvOgTitle = tvOgTitle;
        this.tvOgUrl = tvOgUrl;
    }
    /**
     * The result of getDefaultComponent is not used, and null is forwarded as the component;
     * attachToRoot true adds the new view to root.
     */
    public static OgtagViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static OgtagViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (OgtagViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_ogtag, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is passed, so the view comes back detached and its layout parameters are not
     * resolved against a parent.
     */
    public static OgtagViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static OgtagViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (OgtagViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_ogtag, null, false, bindingComponent);
    }
    /**
     * The view passed in must be the root of an sb_view_ogtag layout, because the library resolves
     * the binding by that layout id.
     */
    public static OgtagViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OgtagViewBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ClassCastException results if the library returns a binding of another type for this
        // layout.
        return (OgtagViewBinding) androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_ogtag, bindingComponent);
    }
}
