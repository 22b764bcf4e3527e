/*
 * Gives typed access to the views of the activity_changephone layout, along with the static ways
 * to obtain it. A binding is made either by inflating R.layout.activity_changephone through
 * inflate, or by wrapping a view that already holds that layout through bind. Both paths end in
 * the data binding library, which builds the concrete subclass that passes each view to the
 * constructor here. The 26 view fields are final, so one binding instance always points at the
 * views of the one layout it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * Abstract, so instances come only from a subclass, and callers reach them through the static
 * inflate and bind methods below.
 */
public abstract class ActivityChangephoneBinding extends ViewDataBinding {

   public final TextView changephoneBtn01;

   public final TextView changephoneBtn02;

   public final TextView changephoneBtnNext;

   public final RelativeLayout changephoneConfirmLayout01;

   public final TextView changephoneConfirmLayout01Msg;

   public final TextView changephoneConfirmLayout01Title;

   public final RelativeLayout changephoneConfirmLayout02;

   public final ImageView changephoneConfirmLayout02Ic;

   public final TextView changephoneConfirmLayout02Login;

   public final ImageView changephoneConfirmLayout02LoginImg;

   public final TextView changephoneConfirmLayout02Text;

   /**
    * Both phone input fields are typed as the app's ClearEditText, so the subclass must cast the
    * matching layout views to that class, or construction fails with ClassCastException.
    */
   public final ClearEditText changephoneEdittext01;

   public final TextInputLayout changephoneEdittext01Layout;

   public final ClearEditText changephoneEdittext02;

   public final TextInputLayout changephoneEdittext02Layout;

   public final TextView changephoneErr01;

   public final TextView changephoneErr02;

   public final NestedScrollView changephoneScroll;

   public final TextView changephoneTime;

   public final TextView changephoneUnder02;

   public final RelativeLayout phoneInputLayout01;

   public final RelativeLayout phoneInputLayout02;

   public final RelativeLayout toolbarTitleLayout;

   public final TextView toolbarTitleText;

   public final RelativeLayout topmenuLayout;

   public final ImageView topmenuLeft;

   /**
    * Receives every view already located and cast by the subclass. Argument order must match what
    * the subclass passes, since many parameters share a type (twelve are TextViews), and a swap
    * would compile but wire the wrong view into a field.
    */
   public ActivityChangephoneBinding(Object _bindingComponent, View _root,
       TextView changephoneBtn01, TextView changephoneBtn02, TextView changephoneBtnNext,
       RelativeLayout changephoneConfirmLayout01, TextView changephoneConfirmLayout01Msg,
       TextView changephoneConfirmLayout01Title, RelativeLayout changephoneConfirmLayout02,
       ImageView changephoneConfirmLayout02Ic, TextView changephoneConfirmLayout02Login,
       ImageView changephoneConfirmLayout02LoginImg, TextView changephoneConfirmLayout02Text,
       ClearEditText changephoneEdittext01, TextInputLayout changephoneEdittext01Layout,
       ClearEditText changephoneEdittext02, TextInputLayout changephoneEdittext02Layout,
       TextView changephoneErr01, TextView changephoneErr02, NestedScrollView changephoneScroll,
       TextView changephoneTime, TextView changephoneUnder02, RelativeLayout phoneInputLayout01,
       RelativeLayout phoneInputLayout02, RelativeLayout toolbarTitleLayout,
       TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft) {
    super(_root, 0, _bindingComponent);
    this.changephoneBtn01 = changephoneBtn01;
    this.changephoneBtn02 = changephoneBtn02;
    this.changephoneBtnNext = changephoneBtnNext;
    this.changephoneConfirmLayout01 = changephoneConfirmLayout01;
    this.changephoneConfirmLayout01Msg = changephoneConfirmLayout01Msg;
    this.changephoneConfirmLayout01Title = changephoneConfirmLayout01Title;
    this.changephoneConfirmLayout02 = changephoneConfirmLayout02;
    this.changephoneConfirmLayout02Ic = changephoneConfirmLayout02Ic;
    this.changephoneConfirmLayout02Login = changephoneConfirmLayout02Login;
    this.changephoneConfirmLayout02LoginImg = changephoneConfirmLayout02LoginImg;
    this.changephoneConfirmLayout02Text = changephoneConfirmLayout02Text;
    this.changephoneEdittext01 = changephoneEdittext01;
    this.changephoneEdittext01Layout = changephoneEdittext01Layout;
    this.changephoneEdittext02 = changephoneEdittext02;
    this.changephoneEdittext02Layout = changephoneEdittext02Layout;
    this.changephoneErr01 = changephoneErr01;
    this.changephoneErr02 = changephoneErr02;
    this.changephoneScroll = changephoneScroll;
    this.changephoneTime = changephoneTime;
    this.changephoneUnder02 = changephoneUnder02;
    this.phoneInputLayout01 = phoneInputLayout01;
    this.phoneInputLayout02 = phoneInputLayout02;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
  }

  /**
   * Inflates R.layout.activity_changephone under root with no binding component. When attachToRoot
   * is true the new views are added to root; otherwise root only supplies layout parameters.
   */
  public static ActivityChangephoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Casts whatever ViewDataBinding.inflateInternal returns for this layout id, and passes the
   * component argument through unchanged.
   */
  @Deprecated
  public static ActivityChangephoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityChangephoneBinding) inflateInternal(inflater, R.layout.activity_changephone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere, and the caller must place
   * getRoot() into a view tree itself.
   */
  public static ActivityChangephoneBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityChangephoneBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityChangephoneBinding) inflateInternal(inflater, R.layout.activity_changephone, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_changephone layout, handing this layout id to
   * ViewDataBinding.bind so the library can pick the binding class for it.
   */
  public static ActivityChangephoneBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChangephoneBinding bind(View view, Object component) {
    return (ActivityChangephoneBinding) ViewDataBinding.bind(view, R.layout.activity_changephone, component);
  }
}
