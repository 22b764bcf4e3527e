/*
 * Declares the binding for the sb_view_search_bar layout, exposing the root ConstraintLayout, a
 * LinearLayout, an edit text, three image views and a text view. Static factories inflate the
 * layout or bind an existing view. Those without a component fetch the default component, drop the
 * result and forward with null. The component-taking ones call ViewDataBinding and cast its return
 * value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatEditText etInputText;
  public final AppCompatImageView ivClear;
  public final AppCompatImageView ivDivider;
  public final AppCompatImageView ivSearchIcon;
  public final ConstraintLayout searchBar;
  public final LinearLayout searchEditBox;
  public final AppCompatTextView tvSearch;
  /**
   * A subclass must supply each view in this parameter order; three parameters share the image
   * view type, so swapping two of them compiles but wires the wrong view.
   */
  public SearchBarBinding(Object _bindingComponent, View _root, AppCompatEditText etInputText,
      AppCompatImageView ivClear, AppCompatImageView ivDivider, AppCompatImageView ivSearchIcon,
      ConstraintLayout searchBar, LinearLayout searchEditBox, AppCompatTextView tvSearch) {
    super(_root, 0, _bindingComponent);
    this.etInputText = etInputText;
    this.ivClear = ivClear;
    this.ivDivider = ivDivider;
    this.ivSearchIcon = ivSearchIcon;
    this.searchBar = searchBar;
    this.searchEditBox = searchEditBox;
    this.tvSearch = tvSearch;
  }
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the tree is added to root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SearchBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null parent inflates the tree detached from any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds views already under view instead of inflating new ones.
    return bind(view, null);
  }

  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchBarBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_search_bar, component);
  }
}
