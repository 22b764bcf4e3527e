/*
 * Gives field access to the views of the activity_mykset layout, which include relative layouts,
 * recycler views, text views, a save button and a close image. The inflate overloads create the
 * view tree and bind wraps an existing one. Each short overload forwards a null component to its
 * deprecated partner, which passes the activity_mykset layout id to ViewDataBinding and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public abstract class MyksetBinding extends ViewDataBinding {
  public final RelativeLayout myksetLayout01;

  public final RelativeLayout myksetLayout02;

  public final RecyclerView myksetListRecycler;

  public final RecyclerView myksetSelectBgRecycler;

  public final RelativeLayout myksetSelectLayout;

  public final RecyclerView myksetSelectRecycler;

  public final TextView myksetSelectSaveBtn;

  public final TextView myksetText01;

  public final TextView myksetText02;

  public final TextView myksetTitle;

  public final ImageView topmenuX;

  /**
   * Each argument is stored in the field of the same name. MyksetBindingImpl supplies these
   * arguments from its mapped view array in an order that differs from the array indices, so both
   * sides must change together.
   */
  public MyksetBinding(Object _bindingComponent, View _root,
      RelativeLayout myksetLayout01, RelativeLayout myksetLayout02, RecyclerView myksetListRecycler,
      RecyclerView myksetSelectBgRecycler, RelativeLayout myksetSelectLayout,
      RecyclerView myksetSelectRecycler, TextView myksetSelectSaveBtn, TextView myksetText01,
      TextView myksetText02, TextView myksetTitle, ImageView topmenuX) {
    super(_root, 0, _bindingComponent);
    this.myksetLayout01 = myksetLayout01;
    this.myksetLayout02 = myksetLayout02;
    this.myksetListRecycler = myksetListRecycler;
    this.myksetSelectBgRecycler = myksetSelectBgRecycler;
    this.myksetSelectLayout = myksetSelectLayout;
    this.myksetSelectRecycler = myksetSelectRecycler;
    this.myksetSelectSaveBtn = myksetSelectSaveBtn;
    this.myksetText01 = myksetText01;
    this.myksetText02 = myksetText02;
    this.myksetTitle = myksetTitle;
    this.topmenuX = topmenuX;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root is used only for
   * layout parameters.
   */
  public static MyksetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MyksetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding built for R.layout.activity_mykset is a
    // MyksetBinding; otherwise a ClassCastException is thrown.
    return (MyksetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mykset, root, attachToRoot, component);
  }

  /**
   * The result has no parent view, so the caller attaches binding.getRoot() itself.
   */
  public static MyksetBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyksetBinding inflate(LayoutInflater inflater, Object component) {
    return (MyksetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mykset, null, false, component);
  }

  /**
   * Use this when the activity_mykset view tree already exists and only the field references are
   * needed.
   */
  public static MyksetBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyksetBinding bind(View view, Object component) {
    return (MyksetBinding)ViewDataBinding.bind(view, R.layout.activity_mykset, component);
  }
}
