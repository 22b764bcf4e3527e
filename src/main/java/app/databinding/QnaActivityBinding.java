/*
 * Declares an abstract data-binding type for the activity_qna layout that keeps a public final
 * reference to each view it exposes: three ClearEditText inputs, an agreement row with its next
 * button, two subject rows, a subject-selection RecyclerView with a cancel button, and the app
 * bar, toolbar and top menu views. The static inflate and bind factories pass
 * R.layout.activity_qna to ViewDataBinding and cast the returned binding to this type. The
 * constructor only stores the views a subclass hands it, matched by parameter position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class QnaActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final TextView qnaAgreeBtnNext;
    public final ImageView qnaAgreeImg;
    public final RelativeLayout qnaAgreeLayout;
    public final TextView qnaAgreeText;
    /**
     * Typed as ClearEditText from the app's util package rather than a platform widget type.
     */
    public final ClearEditText qnaEdittext01;
    public final ClearEditText qnaEdittext02;
    public final ClearEditText qnaEdittext03;
    public final LinearLayout qnaLayout;
    public final NestedScrollView qnaLayoutScroll;
    /**
     * Subject-related fields come as a RelativeLayout, a RecyclerView and a cancel TextView for
     * the selection panel, plus two RelativeLayout and TextView pairs for qnaSubject1 and
     * qnaSubject2.
     */
    public final TextView qnaSelectSubjectBtnCancel;
    public final RelativeLayout qnaSelectSubjectLayout;
    public final RecyclerView qnaSelectSubjectRecycler;
    public final LinearLayout qnaSpinner2Layout;
    public final TextView qnaSubject1;
    public final RelativeLayout qnaSubject1Layout;
    public final TextView qnaSubject2;
    public final RelativeLayout qnaSubject2Layout;
    /**
     * Header fields from here down match BuyTicketDetailBinding's toolbar and topmenu fields name
     * for name and type for type.
     */
    public final Toolbar toolbar;
    public final RelativeLayout toolbarTitleLayout;
    public final TextView toolbarTitleText;
    public final RelativeLayout topmenuLayout;
    public final ImageView topmenuLeft;
    public final TextView topmenuTitle;
    public final ImageView topmenuX;

    /**
     * Many parameters share a type (TextView, RelativeLayout, ClearEditText), so swapped arguments
     * of the same type compile but wire each field to the wrong view; the order must follow the
     * field list.
     */
    public QnaActivityBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, TextView qnaAgreeBtnNext, ImageView qnaAgreeImg, RelativeLayout qnaAgreeLayout, TextView qnaAgreeText, ClearEditText qnaEdittext01, ClearEditText qnaEdittext02, ClearEditText qnaEdittext03, LinearLayout qnaLayout, NestedScrollView qnaLayoutScroll, TextView qnaSelectSubjectBtnCancel, RelativeLayout qnaSelectSubjectLayout, RecyclerView qnaSelectSubjectRecycler, LinearLayout qnaSpinner2Layout, TextView qnaSubject1, RelativeLayout qnaSubject1Layout, TextView qnaSubject2, RelativeLayout qnaSubject2Layout, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
        super(_root, 0, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.qnaAgreeBtnNext = qnaAgreeBtnNext;
        this.qnaAgreeImg = qnaAgreeImg;
        this.qnaAgreeLayout = qnaAgreeLayout;
        this.qnaAgreeText = qnaAgreeText;
        this.qnaEdittext01 = qnaEdittext01;
        this.qnaEdittext02 = qnaEdittext02;
        this.qnaEdittext03 = qnaEdittext03;
        this.qnaLayout = qnaLayout;
        this.qnaLayoutScroll = qnaLayoutScroll;
        this.qnaSelectSubjectBtnCancel = qnaSelectSubjectBtnCancel;
        this.qnaSelectSubjectLayout = qnaSelectSubjectLayout;
        this.qnaSelectSubjectRecycler = qnaSelectSubjectRecycler;
        this.qnaSpinner2Layout = qnaSpinner2Layout;
        this.qnaSubject1 = qnaSubject1;
        this.qnaSubject1Layout = qnaSubject1Layout;
        this.qnaSubject2 = qnaSubject2;
        this.qnaSubject2Layout = qnaSubject2Layout;
        this.toolbar = toolbar;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.toolbarTitleText = toolbarTitleText;
        this.topmenuLayout = topmenuLayout;
        this.topmenuLeft = topmenuLeft;
        this.topmenuTitle = topmenuTitle;
        this.topmenuX = topmenuX;
    }

    /**
     * Inflates activity_qna under root, attaching the result to it only when attachToRoot is true;
     * the cast throws ClassCastException if the runtime maps this layout id to another binding
     * class.
     */
    @Deprecated
    public static QnaActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (QnaActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qna, root, attachToRoot, component);
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static QnaActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Null parent and attachToRoot false: the root view comes back detached, and its XML layout_
     * attributes are not turned into LayoutParams until a container adopts it.
     */
    @Deprecated
    public static QnaActivityBinding inflate(LayoutInflater inflater, Object component) {
        return (QnaActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qna, (ViewGroup) null, false, component);
    }

    /**
     * Delegates to the parent-less form with a null component.
     */
    public static QnaActivityBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from activity_qna rather than creating one; it should be that
     * layout's root, or the cast can fail.
     */
    @Deprecated
    public static QnaActivityBinding bind(View view, Object component) {
        return (QnaActivityBinding) ViewDataBinding.bind(view, R.layout.activity_qna, component);
    }

    /**
     * Binds with a null component through the form above.
     */
    public static QnaActivityBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
