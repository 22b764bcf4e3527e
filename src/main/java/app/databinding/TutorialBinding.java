/*
 * Declares the binding type for the activity_tutorial layout. It holds a LoopingViewPager, a
 * PageIndicatorView, a LinearLayout and three TextViews as final fields set once by the
 * constructor. The static inflate and bind overloads route to the library's inflate or bind call
 * for that layout id and cast the result. The overloads without a component pass null as the
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;

import kr.co.lanvetec.app.R;

public abstract class TutorialBinding extends ViewDataBinding {

    @NonNull
    public final TextView tutoGo;

    @NonNull
    public final PageIndicatorView tutoIndicator;

    @NonNull
    public final LinearLayout tutoIndicatorLayout;

    @NonNull
    public final TextView tutoText01;

    @NonNull
    public final TextView tutoText02;

    @NonNull
    public final LoopingViewPager tutoViewpager;

    /**
     * Parameters follow alphabetical field order. A subclass that swaps tutoText01 and tutoText02
     * gets no error, only the wrong TextView in each field.
     */
    public TutorialBinding(Object _bindingComponent, View _root
        , TextView tutoGo
        , PageIndicatorView tutoIndicator
        , LinearLayout tutoIndicatorLayout
        , TextView tutoText01
        , TextView tutoText02
        , LoopingViewPager tutoViewpager
    ) {
        // The superclass receives root and component first; only then are the final view fields
        // assigned.
        super(_root, 0, _bindingComponent);
        this.tutoGo = tutoGo;
        this.tutoIndicator = tutoIndicator;
        this.tutoIndicatorLayout = tutoIndicatorLayout;
        this.tutoText01 = tutoText01;
        this.tutoText02 = tutoText02;
        this.tutoViewpager = tutoViewpager;
    }

    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root, otherwise root only supplies layout
        // parameters. A binding of another type makes the cast throw ClassCastException.
        return (TutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the new views unattached.
        return (TutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }

    public static TutorialBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * This method receives the DataBindingComponent instance as an Object.
     */
    @Deprecated
    public static TutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from activity_tutorial instead of creating new ones.
        return (TutorialBinding) ViewDataBinding.bind(view, R.layout.activity_tutorial, component);
    }
}
