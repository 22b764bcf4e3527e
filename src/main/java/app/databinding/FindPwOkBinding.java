/*
 * Abstract binding for the activity_findpwok layout that exposes a single TextView,
 * findPwOkBtnNext, and static factories that inflate or bind that layout through ViewDataBinding.
 * The non-deprecated factories fetch the default component but pass null on. Each factory returns
 * whatever binding class the library maps to R.layout.activity_findpwok, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class FindPwOkBinding extends ViewDataBinding {
  public final TextView findPwOkBtnNext;

  public
  FindPwOkBinding(
      Object _bindingComponent, View _root, TextView findPwOkBtnNext
  ) {
    // 0 local fields: no observed-field listener slots are reserved in ViewDataBinding.
    super(_root, 0, _bindingComponent);
    this.findPwOkBtnNext = findPwOkBtnNext;
  }

  public static
  FindPwOkBinding inflate(
      LayoutInflater inflater
  ) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  public static FindPwOkBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot
  ) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static
  FindPwOkBinding inflate(
      LayoutInflater inflater,
      Object component
  ) {
    return (FindPwOkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_findpwok, null, false, component);
  }

  @Deprecated
  public static FindPwOkBinding inflate(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component
  ) {
    // root, when given, supplies layout parameters and receives the view only if attachToRoot is
    // true.
    return (FindPwOkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_findpwok, root, attachToRoot, component);
  }

  public static
  FindPwOkBinding bind(
      View view
  ) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FindPwOkBinding bind(View view,
      Object component) {
    // view must be the root of an inflated activity_findpwok layout, or the cast fails.
    return (FindPwOkBinding) ViewDataBinding.bind(view, R.layout.activity_findpwok, component);
  }
}
