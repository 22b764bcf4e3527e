/*
 * Exposes typed public fields for the identified views of activity_oauth_validate_member. These
 * include a collapsing toolbar with a top menu, two ClearEditText inputs with related TextViews,
 * layouts and a TextInputLayout, several TextView buttons, and a RecyclerView. Static bind and
 * inflate factories resolve the layout through ViewDataBinding and cast the result. The
 * non-deprecated overloads fetch the default component, ignore it and forward null. The
 * constructor only stores the views it receives, so the views come from whichever subclass calls
 * it. The fields are final, so callers read views directly but cannot replace them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * Abstract, so only subclasses are constructed. The factories return them typed as this class.
 */
public abstract class OauthValidateMemberBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarTitleLayout;
    public final TextView toolbarTitleText;
    public final RelativeLayout topmenuLayout;
    public final ImageView topmenuLeft;
    public final TextView topmenuTitle;
    public final ImageView topmenuX;
    public final TextView validateMemberBtnFind;
    public final TextView validateMemberBtnLogin;
    public final TextView validateMemberBtnNext;
    /**
     * One of two inputs typed as the app's ClearEditText. Only validateMemberEdittext01 has a
     * TextInputLayout field beside it, while this one sits next to a RelativeLayout field.
     */
    public final ClearEditText validateMemberEditTextName;
    public final TextView validateMemberEditTextNameErr;
    public final RelativeLayout validateMemberEditTextNameLayout;
    public final ClearEditText validateMemberEdittext01;
    public final TextInputLayout validateMemberEdittext01Layout;
    public final RelativeLayout validateMemberEmailLayout;
    public final TextView validateMemberEmailTitle;
    public final RelativeLayout validateMemberInputLayout01;
    public final RelativeLayout validateMemberLayout01;
    public final RelativeLayout validateMemberLayout02;
    public final TextView validateMemberMsg01;
    public final TextView validateMemberMsg02;
    public final TextView validateMemberSignUp;

    @Deprecated
    public static OauthValidateMemberBinding bind(View root, Object component) {
        // The layout id selects which layout's view mapping the library uses, and the result is
        // cast to this type.
        return (OauthValidateMemberBinding) ViewDataBinding.bind(root, R.layout.activity_oauth_validate_member, component);
    }

    public static OauthValidateMemberBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, (Object) null);
    }

    @Deprecated
    public static OauthValidateMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent supplies only layout parameters and the returned
        // view is not added to it.
        return (OauthValidateMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_validate_member, root, attachToRoot, component);
    }

    public static OauthValidateMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static OauthValidateMemberBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root element's layout attributes are not applied until the
        // view is placed in a parent.
        return (OauthValidateMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_validate_member, (ViewGroup) null, false, component);
    }

    public static OauthValidateMemberBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    /**
     * Twenty-six views arrive in the same order as the field declarations, so a subclass must pass
     * them in exactly this order. Adjacent parameters of one type, such as validateMemberBtnFind,
     * validateMemberBtnLogin and validateMemberBtnNext, would still compile if swapped, and the
     * fields would silently point at the wrong views.
     */
    public OauthValidateMemberBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX, TextView validateMemberBtnFind, TextView validateMemberBtnLogin, TextView validateMemberBtnNext, ClearEditText validateMemberEditTextName, TextView validateMemberEditTextNameErr, RelativeLayout validateMemberEditTextNameLayout, ClearEditText validateMemberEdittext01, TextInputLayout validateMemberEdittext01Layout, RelativeLayout validateMemberEmailLayout, TextView validateMemberEmailTitle, RelativeLayout validateMemberInputLayout01, RelativeLayout validateMemberLayout01, RelativeLayout validateMemberLayout02, TextView validateMemberMsg01, TextView validateMemberMsg02, TextView validateMemberSignUp) {
        // Passes 0 as the count because none of the fields is a nested binding.
        super(_root, 0, _bindingComponent);
        // Plain assignments with no null checks, so a null view passed in stays null in its field.
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
        this.validateMemberBtnFind = validateMemberBtnFind;
        this.validateMemberBtnLogin = validateMemberBtnLogin;
        this.validateMemberBtnNext = validateMemberBtnNext;
        this.validateMemberEditTextName = validateMemberEditTextName;
        this.validateMemberEditTextNameErr = validateMemberEditTextNameErr;
        this.validateMemberEditTextNameLayout = validateMemberEditTextNameLayout;
        this.validateMemberEdittext01 = validateMemberEdittext01;
        this.validateMemberEdittext01Layout = validateMemberEdittext01Layout;
        this.validateMemberEmailLayout = validateMemberEmailLayout;
        this.validateMemberEmailTitle = validateMemberEmailTitle;
        this.validateMemberInputLayout01 = validateMemberInputLayout01;
        this.validateMemberLayout01 = validateMemberLayout01;
        this.validateMemberLayout02 = validateMemberLayout02;
        this.validateMemberMsg01 = validateMemberMsg01;
        this.validateMemberMsg02 = validateMemberMsg02;
        this.validateMemberSignUp = validateMemberSignUp;
    }
}
