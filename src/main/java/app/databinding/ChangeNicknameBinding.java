/*
 * Exposes typed final references to the views of R.layout.activity_changenickname: a collapsing
 * toolbar with a top menu, and a scrolling form made of a clearable text input in a
 * TextInputLayout, an error text, a helper text and two action texts. Callers get an instance
 * either by inflating that layout through the static inflate overloads or by wrapping an existing
 * tree with bind. The overloads without a component pass null to the deprecated overloads, which
 * make the single ViewDataBinding call. The library then builds the concrete subclass, whose
 * constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings("unchecked")
public abstract class ChangeNicknameBinding extends ViewDataBinding {

    /**
     * Each view argument goes straight into the same-named final field, in the order declared, so
     * the subclass must pass views in exactly this parameter order for each field to receive the
     * right view.
     */
    public ChangeNicknameBinding(java.lang.Object _bindingComponent, android.view.View _root
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView changeNicknameErrText
        , kr.co.lanvetec.app.util.ClearEditText changeNicknameInput
        , com.google.android.material.textfield.TextInputLayout changeNicknameInputLayout
        , android.widget.LinearLayout changeNicknameLayout
        , android.widget.TextView changeNicknameNextBtn
        , androidx.core.widget.NestedScrollView changeNicknameScroll
        , android.widget.TextView changeNicknameUnderText
        , android.widget.TextView changeNicknameValiBtn
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.RelativeLayout toolbarTitleLayout
        , android.widget.TextView toolbarTitleText
        , android.widget.RelativeLayout topmenuLayout
        , android.widget.ImageView topmenuLeft
        , android.widget.TextView topmenuTitle
        , android.widget.ImageView topmenuX
    ) {
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.changeNicknameErrText = changeNicknameErrText;
        this.changeNicknameInput = changeNicknameInput;
        this.changeNicknameInputLayout = changeNicknameInputLayout;
        this.changeNicknameLayout = changeNicknameLayout;
        this.changeNicknameNextBtn = changeNicknameNextBtn;
        this.changeNicknameScroll = changeNicknameScroll;
        this.changeNicknameUnderText = changeNicknameUnderText;
        this.changeNicknameValiBtn = changeNicknameValiBtn;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.TextView changeNicknameErrText;
    /**
     * ClearEditText is the project's own input type. It sits inside the TextInputLayout held in
     * the next field, so hints and errors shown by that layout apply to this input.
     */
    public final kr.co.lanvetec.app.util.ClearEditText changeNicknameInput;
    public final com.google.android.material.textfield.TextInputLayout changeNicknameInputLayout;
    public final android.widget.LinearLayout changeNicknameLayout;
    public final android.widget.TextView changeNicknameNextBtn;
    public final androidx.core.widget.NestedScrollView changeNicknameScroll;
    public final android.widget.TextView changeNicknameUnderText;
    public final android.widget.TextView changeNicknameValiBtn;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.RelativeLayout toolbarTitleLayout;
    public final android.widget.TextView toolbarTitleText;
    public final android.widget.RelativeLayout topmenuLayout;
    public final android.widget.ImageView topmenuLeft;
    public final android.widget.TextView topmenuTitle;
    public final android.widget.ImageView topmenuX;

    /**
     * getDefaultComponent is called and its result ignored, so null is the component the
     * deprecated overload receives.
     */
    public static ChangeNicknameBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ChangeNicknameBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout resource is activity_changenickname even though the class name differs.
        // Changing one without the other breaks the cast, because the library chooses the concrete
        // class by layout id.
        return (ChangeNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_changenickname, null, false, bindingComponent);
    }
    /**
     * Pass the intended parent here so the root's layout parameters are resolved against it.
     * attachToRoot decides whether the tree is added to that parent at once.
     */
    public static ChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChangeNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_changenickname, root, attachToRoot, bindingComponent);
    }
    /**
     * For a tree already inflated from activity_changenickname, for example by setContentView. No
     * new views are created.
     */
    public static ChangeNicknameBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ChangeNicknameBinding bind(View view, Object bindingComponent) {
        // The binding comes from the library's lookup for this layout id, and the result is cast
        // to this type.
        return (ChangeNicknameBinding) ViewDataBinding.bind(view, R.layout.activity_changenickname, bindingComponent);
    }
}
