/*
 * Declares the binding for the frag_nav_view layout, which exposes a single BottomNavigationView.
 * The binding is created by inflating R.layout.frag_nav_view or by wrapping an existing view. The
 * overloads without a component forward to the deprecated ones, passing a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.lanvetec.app.R;

public abstract class FragNavViewBinding extends ViewDataBinding {

   public final BottomNavigationView navView;

   /**
    * The navView reference is set once here and stays fixed for the life of the binding.
    */
   public FragNavViewBinding(Object _bindingComponent, View _root,
       BottomNavigationView navView) {
    super(_root, 0, _bindingComponent);
    this.navView = navView;
  }

  public static FragNavViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragNavViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragNavViewBinding) inflateInternal(inflater, R.layout.frag_nav_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated tree stays detached and nothing is attached to a root.
   */
  public static FragNavViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragNavViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragNavViewBinding) inflateInternal(inflater, R.layout.frag_nav_view, null, false, component);
  }

  public static FragNavViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragNavViewBinding bind(View view, Object component) {
    return (FragNavViewBinding) ViewDataBinding.bind(view, R.layout.frag_nav_view, component);
  }
}
