/*
 * Gives typed final access to the views of R.layout.imple_regcoupon: an input row made of a
 * clearable text field and a button, four message texts with an icon, a divider, and a title and
 * content text. The static inflate overloads create that tree and the bind overloads wrap one that
 * already exists. The forms without a component forward with null to the deprecated forms, and
 * those make the single ViewDataBinding call. The library then constructs the concrete subclass,
 * which stores the found views through this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings("unchecked")
public abstract class ImpleRegcouponBinding extends ViewDataBinding {

    /**
     * Stores each argument in the final field of the same name. The order of parameters is the
     * contract with the subclass, and a view passed in the wrong position would be bound to the
     * wrong field with no check here.
     */
    public ImpleRegcouponBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.RelativeLayout impleRegcouponEditLayout
        , kr.co.lanvetec.app.util.ClearEditText impleRegcouponEdittext
        , android.widget.Button impleRegcouponEdittextBtn
        , android.widget.LinearLayout impleRegcouponLayout
        , android.widget.ImageView impleRegcouponLine
        , android.widget.TextView impleRegcouponMsg01
        , android.widget.TextView impleRegcouponMsg02
        , android.widget.TextView impleRegcouponMsg03
        , android.widget.TextView impleRegcouponMsg04
        , android.widget.ImageView impleRegcouponMsgImg
        , android.widget.RelativeLayout impleRegcouponMsgLayout
        , android.widget.TextView impleRegcouponTextContent
        , android.widget.TextView impleRegcouponTextTitle
    ) {
        // The root and the binding component go to ViewDataBinding, and every other argument is
        // kept only in the fields below.
        super(_root, 0, _bindingComponent);
        this.impleRegcouponEditLayout = impleRegcouponEditLayout;
        this.impleRegcouponEdittext = impleRegcouponEdittext;
        this.impleRegcouponEdittextBtn = impleRegcouponEdittextBtn;
        this.impleRegcouponLayout = impleRegcouponLayout;
        this.impleRegcouponLine = impleRegcouponLine;
        this.impleRegcouponMsg01 = impleRegcouponMsg01;
        this.impleRegcouponMsg02 = impleRegcouponMsg02;
        this.impleRegcouponMsg03 = impleRegcouponMsg03;
        this.impleRegcouponMsg04 = impleRegcouponMsg04;
        this.impleRegcouponMsgImg = impleRegcouponMsgImg;
        this.impleRegcouponMsgLayout = impleRegcouponMsgLayout;
        this.impleRegcouponTextContent = impleRegcouponTextContent;
        this.impleRegcouponTextTitle = impleRegcouponTextTitle;
    }
    public final android.widget.RelativeLayout impleRegcouponEditLayout;
    /**
     * The project's own ClearEditText, placed next to impleRegcouponEdittextBtn inside
     * impleRegcouponEditLayout.
     */
    public final kr.co.lanvetec.app.util.ClearEditText impleRegcouponEdittext;
    public final android.widget.Button impleRegcouponEdittextBtn;
    public final android.widget.LinearLayout impleRegcouponLayout;
    public final android.widget.ImageView impleRegcouponLine;
    /**
     * Four separate message texts are exposed, so each line of the message block can be set on its
     * own.
     */
    public final android.widget.TextView impleRegcouponMsg01;
    public final android.widget.TextView impleRegcouponMsg02;
    public final android.widget.TextView impleRegcouponMsg03;
    public final android.widget.TextView impleRegcouponMsg04;
    public final android.widget.ImageView impleRegcouponMsgImg;
    public final android.widget.RelativeLayout impleRegcouponMsgLayout;
    public final android.widget.TextView impleRegcouponTextContent;
    public final android.widget.TextView impleRegcouponTextTitle;

    /**
     * The result of getDefaultComponent is dropped, and null is passed on as the component.
     */
    public static ImpleRegcouponBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ImpleRegcouponBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root's layout parameters are not resolved and the caller must
        // add getRoot() to a container itself.
        return (ImpleRegcouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.imple_regcoupon, null, false, bindingComponent);
    }
    /**
     * Supplying the parent lets the root's layout parameters take effect. Pass false for
     * attachToRoot when the container adds children itself, as list adapters do.
     */
    public static ImpleRegcouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ImpleRegcouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImpleRegcouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.imple_regcoupon, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps views that were already inflated from imple_regcoupon, for instance a row created
     * elsewhere. No new views are created.
     */
    public static ImpleRegcouponBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ImpleRegcouponBinding bind(View view, Object bindingComponent) {
        // The library finds the binding for this layout id, and the cast requires that id to map
        // to a subclass of this type.
        return (ImpleRegcouponBinding) ViewDataBinding.bind(view, R.layout.imple_regcoupon, bindingComponent);
    }
}
