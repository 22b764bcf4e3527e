/*
 * Declares the typed view fields for the ticket information layout and the static helpers that
 * create or attach a binding for it. Each of the twenty-three views is stored once in a final
 * field by the constructor, which a concrete subclass calls with views already looked up from the
 * tree. The inflate overloads inflate R.layout.activity_ticket_information and the bind overloads
 * wrap an existing view; the shorter forms pass the default binding component to the longer
 * deprecated forms, which do the work through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so an instance always comes from a subclass; callers normally get one from inflate or
 * bind rather than from the constructor.
 */
public abstract class TicketInformationBinding extends ViewDataBinding {

    public final LinearLayout profileLayout;
    public final TextView profileLicenseBtn;
    public final TextView profileLicenseBtnText;
    public final ImageView profileLicenseChange;
    public final RelativeLayout profileLicenseChangeLayout;
    public final RelativeLayout profileLicenseInfo;
    public final RelativeLayout profileLicenseLayout;
    public final ImageView profileLicenseLine;
    public final ImageView profileLicenseMyk;
    public final RelativeLayout profileLicenseMykLayout;
    public final RelativeLayout profileLicenseNoInfo;
    public final TextView profileLicenseText;
    public final TextView profileLicenseTitle;
    public final RelativeLayout profileLicenseTitleLayout;
    public final LinearLayout profileLicenseUse;
    public final TextView profileLicenseUseChangeDay;
    public final TextView profileLicenseUseChangeName;
    public final ImageView profileLicenseUseIc;
    public final TextView profileLicenseUseRight;
    public final TextView profileLicenseUseTerm;
    public final TextView profileLicenseUseText;
    public final NestedScrollView profileScroll;
    public final ImageView topmenuLeft;

    /**
     * Assigns each parameter to the field of the same name without checks, so a null passed for a
     * view stays null in its field.
     */
    public TicketInformationBinding(Object _bindingComponent, View _root, LinearLayout profileLayout, TextView profileLicenseBtn, TextView profileLicenseBtnText, ImageView profileLicenseChange, RelativeLayout profileLicenseChangeLayout, RelativeLayout profileLicenseInfo, RelativeLayout profileLicenseLayout, ImageView profileLicenseLine, ImageView profileLicenseMyk, RelativeLayout profileLicenseMykLayout, RelativeLayout profileLicenseNoInfo, TextView profileLicenseText, TextView profileLicenseTitle, RelativeLayout profileLicenseTitleLayout, LinearLayout profileLicenseUse, TextView profileLicenseUseChangeDay, TextView profileLicenseUseChangeName, ImageView profileLicenseUseIc, TextView profileLicenseUseRight, TextView profileLicenseUseTerm, TextView profileLicenseUseText, NestedScrollView profileScroll, ImageView topmenuLeft) {
        super(_root, 0, _bindingComponent);
        this.profileLayout = profileLayout;
        this.profileLicenseBtn = profileLicenseBtn;
        this.profileLicenseBtnText = profileLicenseBtnText;
        this.profileLicenseChange = profileLicenseChange;
        this.profileLicenseChangeLayout = profileLicenseChangeLayout;
        this.profileLicenseInfo = profileLicenseInfo;
        this.profileLicenseLayout = profileLicenseLayout;
        this.profileLicenseLine = profileLicenseLine;
        this.profileLicenseMyk = profileLicenseMyk;
        this.profileLicenseMykLayout = profileLicenseMykLayout;
        this.profileLicenseNoInfo = profileLicenseNoInfo;
        this.profileLicenseText = profileLicenseText;
        this.profileLicenseTitle = profileLicenseTitle;
        this.profileLicenseTitleLayout = profileLicenseTitleLayout;
        this.profileLicenseUse = profileLicenseUse;
        this.profileLicenseUseChangeDay = profileLicenseUseChangeDay;
        this.profileLicenseUseChangeName = profileLicenseUseChangeName;
        this.profileLicenseUseIc = profileLicenseUseIc;
        this.profileLicenseUseRight = profileLicenseUseRight;
        this.profileLicenseUseTerm = profileLicenseUseTerm;
        this.profileLicenseUseText = profileLicenseUseText;
        this.profileScroll = profileScroll;
        this.topmenuLeft = topmenuLeft;
    }

    @NonNull
    public static TicketInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so a caller need not pass one; with attachToRoot
        // false the returned tree is not added to root, which then only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the inflated tree stays detached until
        // the caller adds it, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout resource maps to a subclass of this binding; inflateInternal
        // inflates the layout and builds its binding in one step.
        return (TicketInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_information, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TicketInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TicketInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_information, null, false, bindingComponent);
    }

    @NonNull
    public static TicketInformationBinding bind(@NonNull View rootView) {
        // Binds a view tree that is already inflated from activity_ticket_information, such as one
        // inflated without data binding.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TicketInformationBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // Unlike inflate, this creates no views; it wraps rootView, which must be the root of this
        // layout for the cast to hold.
        return (TicketInformationBinding) ViewDataBinding.bind(rootView, R.layout.activity_ticket_information, bindingComponent);
    }
}
