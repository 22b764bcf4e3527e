/*
 * Holds the two views of the imple_help_port layout, a RelativeLayout and an ImageView. Static
 * factories either bind an existing view or inflate the layout, then cast the result to this type.
 * The short overloads call DataBindingUtil.getDefaultComponent, drop its result and pass null as
 * the component to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class HelpPortBinding extends ViewDataBinding {
  public final RelativeLayout helpPortLayout;

  public final ImageView helpPortXbtn;

  public static HelpPortBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HelpPortBinding bind(View view, Object bindingComponent) {
    return ((HelpPortBinding)bind(view, R.layout.imple_help_port, bindingComponent));
  }

  public static HelpPortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HelpPortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes the binding the library creates for this layout id is a HelpPortBinding.
    return ((HelpPortBinding)inflateInternal(inflater, R.layout.imple_help_port, root, attachToRoot, bindingComponent));
  }

  public static HelpPortBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static HelpPortBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no root and attachToRoot false, the inflated view has no parent and is returned
    // unattached.
    return ((HelpPortBinding)inflateInternal(inflater, R.layout.imple_help_port, null, false, bindingComponent));
  }

  public HelpPortBinding(Object bindingComponent, View root, RelativeLayout helpPortLayout,
      ImageView helpPortXbtn) {
    // 0 local fields: nothing in this layout is observed for changes.
    super(root, 0, bindingComponent);
    this.helpPortLayout = helpPortLayout;
    this.helpPortXbtn = helpPortXbtn;
  }
}
